/*
 * Stores and reads visit records in the history table, each record being a linkId keyed by its
 * accessTime. The operations are suspend-style methods run through CoroutinesRoom.execute.
 * getHistories reads the newest rows, collects their link ids, and calls loadLinksByIds to fetch
 * the matching link rows in batched IN queries before pairing each record with its link.
 * trimHistories keeps only the newest rows, and deleteAllHistories empties the table. The adapters
 * and delete statements are built once in the constructor, and insertionAdapter is public so
 * InsertHistoryCallable can use it with the shared database.
 */
package app.data.dao;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;

import app.links.main.data.local.entities.History;
import app.links.main.data.local.entities.HistoryEntity;
import app.links.main.data.local.entities.LinkEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class HistoryDaoImpl implements HistoryDao {
    public final RoomDatabase database;
    /**
     * Used by InsertHistoryCallable.
     */
    public final EntityInsertionAdapter<History> insertionAdapter;
    /**
     * Used by update; it matches the row by accessTime.
     */
    public final EntityDeletionOrUpdateAdapter<History> updateAdapter;

    /**
     * Removes every history row.
     */
    public final SharedSQLiteStatement clearStatement;

    /**
     * Keeps the newest rows up to a bound count and deletes the rest.
     */
    public final SharedSQLiteStatement trimStatement;

    public HistoryDaoImpl(final RoomDatabase database) {
        super();
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<History>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE means a visit with the same accessTime as an existing row replaces
                // that row. Inserting (1000, link 7) and then (1000, link 9) leaves one row
                // pointing at link 9.
                return "INSERT OR REPLACE INTO `history` (`accessTime`,`linkId`) VALUES (?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt,
                             final History value) {
                // accessTime is the key that an insert-or-replace overwrites.
                stmt.bindLong(1, value.accessTime);
                stmt.bindLong(2, value.linkId);
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<History>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `history` SET `accessTime` = ?,`linkId` = ? WHERE `accessTime` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt,
                             final History value) {
                // accessTime is both the new value and the WHERE key, so this can change only the
                // linkId of an existing row. If no row has that accessTime, nothing is updated.
                stmt.bindLong(1, value.accessTime);
                stmt.bindLong(2, value.linkId);
                stmt.bindLong(3, value.accessTime);
            }
        };
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM history";
                return _query;
            }
        };
        this.trimStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The subquery picks the accessTime values of the newest rows up to the bound, and
                // every other row is deleted: with 120 rows and a bound of 100, the 20 oldest go.
                // A bound of 0 keeps nothing. SQLite reads a negative bound as no limit, so a
                // negative bound keeps everything.
                final String _query = "DELETE FROM history WHERE accessTime NOT IN(\n          SELECT accessTime FROM history ORDER BY accessTime DESC LIMIT ?\n        )";
                return _query;
            }
        };
    }

    @Override
    public Object getHistories(final int limit,
            final Continuation<? super List<HistoryEntity>> _continuation) {
        // Rows come back newest first. A limit of 0 yields an empty list, and SQLite reads a
        // negative limit as no limit.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM history ORDER BY accessTime DESC LIMIT ?", 1);
        final int _argIndex = 1;
        _statement.bindLong(_argIndex, limit);
        return CoroutinesRoom.execute(HistoryDaoImpl.this.database, false, new Callable<List<HistoryEntity>>() {
            @Override
            public List<HistoryEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(HistoryDaoImpl.this.database, _statement, true, null);
                try {
                    final int _cursorIndexOfAccessTime = CursorUtil.getColumnIndexOrThrow(_cursor, "accessTime");
                    final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkId");
                    // Keys are the distinct link ids of the fetched rows, and their values start
                    // null until loadLinksByIds fills them. Rows with link ids 5, 5 and 9 give
                    // keys 5 and 9 and a single query for both.
                    final LongSparseArray<LinkEntity> _collectionLink = new LongSparseArray<LinkEntity>(10);
                    while (_cursor.moveToNext()) {
                        final long _tmpKey;
                        _tmpKey = _cursor.getLong(_cursorIndexOfLinkId);
                        _collectionLink.put(_tmpKey, null);
                    }
                    // Rewinding to before the first row lets the second loop's moveToNext start
                    // again at row one.
                    _cursor.moveToPosition(-1);
                    // Links are loaded before mapping, so each history row looks up its link in
                    // the map instead of issuing a query per row.
                    loadLinksByIds(_collectionLink);
                    final List<HistoryEntity> _result = new ArrayList<HistoryEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final HistoryEntity _item;
                        final History _tmpHistory;
                        // A History is built unless both of its columns are NULL.
                        if (!(_cursor.isNull(_cursorIndexOfAccessTime) && _cursor.isNull(_cursorIndexOfLinkId))) {
                            final long _tmpId;
                            _tmpId = _cursor.getLong(_cursorIndexOfAccessTime);
                            final long _tmpLinkId;
                            _tmpLinkId = _cursor.getLong(_cursorIndexOfLinkId);
                            _tmpHistory = new History(_tmpId,_tmpLinkId);
                        } else {
                            _tmpHistory = null;
                        }
                        final LinkEntity _tmpLinkEntity;
                        final long _tmpKey_1;
                        _tmpKey_1 = _cursor.getLong(_cursorIndexOfLinkId);
                        // A link id with no row in the link table stays null in the map, so that
                        // HistoryEntity carries a null link.
                        _tmpLinkEntity = _collectionLink.get(_tmpKey_1);
                        _item = new HistoryEntity(_tmpHistory, _tmpLinkEntity);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, _continuation);
    }

    @Override
    public Object deleteAllHistories(final Continuation<? super Unit> _continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The clear runs in a transaction; a failure rolls it back and no rows are
                // removed.
                final SupportSQLiteStatement _stmt = clearStatement.acquire();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    clearStatement.release(_stmt);
                }
            }
        }, _continuation);
    }

    @Override
    public Object trimHistories(final int maxCount,
            final Continuation<? super Unit> _continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = trimStatement.acquire();
                // maxCount is the number of newest rows the trim keeps.
                _stmt.bindLong(1, maxCount);
                // The trim runs in a transaction, so a failure leaves the table as it was.
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    trimStatement.release(_stmt);
                }
            }
        }, _continuation);
    }

    @Override
    public Object insert(final History history,
            final Continuation<? super Long> _continuation) {
        // InsertHistoryCallable returns the row id reported by insertAndReturnId.
        return CoroutinesRoom.execute(database, true, new InsertHistoryCallable(this, history), _continuation);
    }

    @Override
    public Object update(final History history,
            final Continuation<? super Unit> _continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // handle runs the UPDATE for this record, and the count of affected rows it
                    // returns is not used.
                    updateAdapter.handle(history);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, _continuation);
    }

    /**
     * Fills each key of _map in place with its LinkEntity by reading the link rows whose id is one
     * of the keys. Keys with no matching row keep their null value.
     */
    public final void loadLinksByIds(final LongSparseArray<LinkEntity> _map ) {
        // An empty map returns at once, so no query with an empty IN list is ever built.
        if (_map.isEmpty()) {
            return;
        }
        // SQLite limits bound variables, so large key sets are loaded in chunks of 999
        if (_map.size() > 999) {
            LongSparseArray<LinkEntity> _tmpInnerMap;
            _tmpInnerMap = new LongSparseArray<LinkEntity>(999);
            int _tmpIndex;
            int _mapIndex;
            _tmpIndex = 0;
            _mapIndex = 0;
            final int _limit;
            _limit = 999;
            // Keys are copied into a fresh inner map. Each time it reaches 999 keys, a recursive
            // call loads it by the single-query path, since its size is not above 999, and putAll
            // copies the loaded links back. With 2500 keys this loads chunks of 999 and 999 in the
            // loop and 502 after it.
            while (_mapIndex < _map.size()) {
                final long _tmpKey;
                _tmpKey = _map.keyAt(_mapIndex);
                _tmpInnerMap.put(_tmpKey, null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == _limit) {
                    loadLinksByIds(_tmpInnerMap);
                    _map.putAll(_tmpInnerMap);
                    // A new map starts the next chunk, so keys already loaded are not queried
                    // again.
                    _tmpInnerMap = new LongSparseArray<LinkEntity>(999);
                    _tmpIndex = 0;
                }
            }
            // Leftover keys that did not fill a whole chunk are loaded here.
            if (_tmpIndex > 0) {
                loadLinksByIds(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT `id`,`url`,`previewUrl`,`title`,`description`,`createdTime`,`lastAccessTime`,`categoryId`,`isFavourite` FROM `link` WHERE `id` IN (");
        final int _inputSize;
        _inputSize = _map.size();
        // Adds one ? per key; with 3 keys the clause reads IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql;
        _sql = _stringBuilder.toString();
        final int _argCount;
        _argCount = _inputSize + 0;
        final RoomSQLiteQuery _stmt;
        _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex;
        _argIndex = 1;
        // Keys are bound in the map's index order, matching the placeholders one to one.
        for (int _i = 0; _i < _map.size(); _i++) {
            final long _item;
            _item = _map.keyAt(_i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor;
        _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            final int _itemKeyIndex;
            // Without an id column no row can be matched to a key, so the map is left as it was.
            _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId;
            // getColumnIndex returns -1 instead of throwing, and each absent column below falls
            // back to 0, null or false.
            _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfUrl;
            _cursorIndexOfUrl = CursorUtil.getColumnIndex(_cursor, "url");
            final int _cursorIndexOfPreviewUrl;
            _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndex(_cursor, "previewUrl");
            final int _cursorIndexOfTitle;
            _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
            final int _cursorIndexOfDescription;
            _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
            final int _cursorIndexOfCreatedTime;
            _cursorIndexOfCreatedTime = CursorUtil.getColumnIndex(_cursor, "createdTime");
            final int _cursorIndexOfLastAccessTime;
            _cursorIndexOfLastAccessTime = CursorUtil.getColumnIndex(_cursor, "lastAccessTime");
            final int _cursorIndexOfCategoryId;
            _cursorIndexOfCategoryId = CursorUtil.getColumnIndex(_cursor, "categoryId");
            final int _cursorIndexOfIsFavourite;
            _cursorIndexOfIsFavourite = CursorUtil.getColumnIndex(_cursor, "isFavourite");
            while (_cursor.moveToNext()) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
                // Only rows whose id was requested are stored; each replaces the null placeholder
                // for its key.
                if (_map.containsKey(_tmpKey_1)) {
                    final LinkEntity _item_1;
                    final long _tmpId;
                    if (_cursorIndexOfId == -1) {
                        _tmpId = 0;
                    } else {
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                    }
                    final String _tmpUrl;
                    if (_cursorIndexOfUrl == -1) {
                        _tmpUrl = null;
                    } else {
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                    }
                    final String _tmpPreviewUrl;
                    if (_cursorIndexOfPreviewUrl == -1) {
                        _tmpPreviewUrl = null;
                    } else {
                        _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
                    }
                    final String _tmpTitle;
                    if (_cursorIndexOfTitle == -1) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    }
                    final String _tmpDescription;
                    if (_cursorIndexOfDescription == -1) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                    }
                    final long _tmpCreatedTime;
                    if (_cursorIndexOfCreatedTime == -1) {
                        _tmpCreatedTime = 0;
                    } else {
                        _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
                    }
                    final long _tmpLastAccessTime;
                    if (_cursorIndexOfLastAccessTime == -1) {
                        _tmpLastAccessTime = 0;
                    } else {
                        _tmpLastAccessTime = _cursor.getLong(_cursorIndexOfLastAccessTime);
                    }
                    final long _tmpCategoryId;
                    if (_cursorIndexOfCategoryId == -1) {
                        _tmpCategoryId = 0;
                    } else {
                        _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                    }
                    final boolean _tmpIsFavourite;
                    if (_cursorIndexOfIsFavourite == -1) {
                        _tmpIsFavourite = false;
                    } else {
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsFavourite);
                        _tmpIsFavourite = _tmp != 0;
                    }
                    _item_1 = new LinkEntity(_tmpId,_tmpUrl,_tmpPreviewUrl,_tmpTitle,_tmpDescription,_tmpCreatedTime,_tmpLastAccessTime,_tmpCategoryId,_tmpIsFavourite);
                    _map.put(_tmpKey_1, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }
}

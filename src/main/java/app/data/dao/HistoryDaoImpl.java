package app.data.dao;

import android.database.Cursor;

import app.links.main.data.local.entity.AccessTimeUpdate;
import app.links.main.data.local.entity.HistoryEntity;
import app.links.main.data.local.entity.LinkEntity;
import e.u.q;
import e.u.s;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * History persistence; each row pairs an accessTime with a linkId, and the linked LinkEntity is
 * attached on read.
 */
public final class HistoryDaoImpl implements TagDao {
    public final e.u.i_2 database;
    public final e.u.e_2<AccessTimeUpdate> insertionAdapter;

    public final s clearStatement;

    public final s trimStatement;

    public HistoryDaoImpl(final e.u.i_2 database) {
        super();
        this.database = database;
        this.insertionAdapter = new e.u.e_2<AccessTimeUpdate>(database) {
            @Override
            public String b() {
                return "INSERT OR REPLACE INTO `history` (`accessTime`,`linkId`) VALUES (?,?)";
            }

            @Override
            public void d(final e.x.a.f.f_2 stmt,
                             final AccessTimeUpdate value) {
                // The entity's id field is bound as accessTime, so accessTime is the key that an
                // insert-or-replace overwrites.
                stmt.e.bindLong(1, value.id);
                stmt.e.bindLong(2, value.linkId);
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.clearStatement = new s(database) {
            @Override
            public String b() {
                final String _query = "DELETE FROM history";
                return _query;
            }
        };
        this.trimStatement = new s(database) {
            @Override
            public String b() {
                // Keeps only the newest N rows by accessTime, N being the bound limit; rows tied
                // at the cutoff time are kept together.
                final String _query = "DELETE FROM history WHERE accessTime NOT IN(\n          SELECT accessTime FROM history ORDER BY accessTime DESC LIMIT ?\n        )";
                return _query;
            }
        };
    }

    @Override
    public Object getTagsByType(final int limit,
            final Continuation<? super List<HistoryEntity>> _continuation) {
        // Two passes: the first collects distinct link ids, the cursor is rewound to -1, links
        // load in bulk, and the second builds the items.
        final q _statement = q.j("SELECT * FROM history ORDER BY accessTime DESC LIMIT ?", 1);
        final int _argIndex = 1;
        _statement.k(_argIndex, limit);
        return e.u.b_2.a(HistoryDaoImpl.this.database, false, new Callable<List<HistoryEntity>>() {
            @Override
            public List<HistoryEntity> call() throws Exception {
                // The true flag asks for a cursor that can be walked twice.
                final Cursor _cursor = e.u.w.b_2.c(HistoryDaoImpl.this.database, _statement, true, null);
                try {
                    final int _cursorIndexOfAccessTime = e.r.a0.c_2.g(_cursor, "accessTime");
                    final int _cursorIndexOfLinkId = e.r.a0.c_2.g(_cursor, "linkId");
                    final e.f.e_2<LinkEntity> _collectionLink = new e.f.e_2<LinkEntity>(10);
                    while (_cursor.moveToNext()) {
                        final long _tmpKey;
                        _tmpKey = _cursor.getLong(_cursorIndexOfLinkId);
                        _collectionLink.i(_tmpKey, null);
                    }
                    _cursor.moveToPosition(-1);
                    loadLinksByIds(_collectionLink);
                    final List<HistoryEntity> _result = new ArrayList<HistoryEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final HistoryEntity _item;
                        final AccessTimeUpdate _tmpHistory;
                        // The history part is null only when both columns are null; the link stays
                        // null when no link row has that id.
                        if (!(_cursor.isNull(_cursorIndexOfAccessTime) && _cursor.isNull(_cursorIndexOfLinkId))) {
                            final long _tmpId;
                            _tmpId = _cursor.getLong(_cursorIndexOfAccessTime);
                            final long _tmpLinkId;
                            _tmpLinkId = _cursor.getLong(_cursorIndexOfLinkId);
                            _tmpHistory = new AccessTimeUpdate(_tmpId,_tmpLinkId);
                        } else {
                            _tmpHistory = null;
                        }
                        final LinkEntity _tmpLinkEntity;
                        final long _tmpKey_1;
                        _tmpKey_1 = _cursor.getLong(_cursorIndexOfLinkId);
                        _tmpLinkEntity = _collectionLink.e(_tmpKey_1);
                        _item = new HistoryEntity(_tmpHistory, _tmpLinkEntity);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.t();
                }
            }
        }, _continuation);
    }

    @Override
    public Object deleteAllTags(final Continuation<? super Unit> _continuation) {
        return e.u.b_2.a(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final e.x.a.f.f_2 _stmt = clearStatement.a();
                database.c();
                try {
                    _stmt.a();
                    database.l();
                    return Unit.INSTANCE;
                } finally {
                    database.g();
                    clearStatement.c(_stmt);
                }
            }
        }, _continuation);
    }

    @Override
    public Object deleteTagById(final int id,
            final Continuation<? super Unit> _continuation) {
        return e.u.b_2.a(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final e.x.a.f.f_2 _stmt = trimStatement.a();
                // The id argument is used as the row count kept by the trim, not as a row id.
                _stmt.e.bindLong(1, id);
                database.c();
                try {
                    _stmt.a();
                    database.l();
                    return Unit.INSTANCE;
                } finally {
                    database.g();
                    trimStatement.c(_stmt);
                }
            }
        }, _continuation);
    }

    @Override
    public Object insertHistory(final Object history,
            final Continuation _continuation) {
        return e.u.b_2.a(database, true, new InsertHistoryCallable(this, (AccessTimeUpdate) history), _continuation);
    }

    /**
     * Fills each key of the map with its LinkEntity; keys without a matching link row keep a null
     * value.
     */
    public final void loadLinksByIds(final e.f.e_2<LinkEntity> _map ) {
        if (_map.g()) {
            return;
        }
        // SQLite limits bound variables, so large key sets are loaded in chunks of 999
        if (_map.m() > 999) {
            e.f.e_2<LinkEntity> _tmpInnerMap;
            _tmpInnerMap = new e.f.e_2<LinkEntity>(999);
            int _tmpIndex;
            int _mapIndex;
            _tmpIndex = 0;
            _mapIndex = 0;
            final int _limit;
            _limit = 999;
            // Example: 2500 keys give chunks of 999, 999 and 502; each chunk is loaded recursively
            // and copied back into the map.
            while (_mapIndex < _map.m()) {
                final long _tmpKey;
                _tmpKey = _map.h(_mapIndex);
                _tmpInnerMap.i(_tmpKey, null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == _limit) {
                    loadLinksByIds(_tmpInnerMap);
                    _map.j(_tmpInnerMap);
                    _tmpInnerMap = new e.f.e_2<LinkEntity>(999);
                    _tmpIndex = 0;
                }
            }
            // Loads the last partial chunk; it is skipped when the key count is an exact multiple
            // of 999.
            if (_tmpIndex > 0) {
                loadLinksByIds(_tmpInnerMap);
                _map.j(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT `id`,`url`,`previewUrl`,`title`,`description`,`createdTime`,`lastAccessTime`,`categoryId`,`isFavourite` FROM `link` WHERE `id` IN (");
        final int _inputSize;
        _inputSize = _map.m();
        // Appends one placeholder per key, so the arg count equals the map size.
        e.u.w.c_2.a(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql;
        _sql = _stringBuilder.toString();
        final int _argCount;
        _argCount = _inputSize + 0;
        final q _stmt;
        _stmt = q.j(_sql, _argCount);
        int _argIndex;
        _argIndex = 1;
        for (int _i = 0; _i < _map.m(); _i++) {
            final long _item;
            _item = _map.h(_i);
            _stmt.k(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor;
        _cursor = e.u.w.b_2.c(database, _stmt, false, null);
        try {
            final int _itemKeyIndex;
            _itemKeyIndex = e.r.a0.c_2.f(_cursor, "id");
            // With no id column, no rows can be matched to keys, so the map is left unfilled.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId;
            _cursorIndexOfId = e.r.a0.c_2.f(_cursor, "id");
            final int _cursorIndexOfUrl;
            _cursorIndexOfUrl = e.r.a0.c_2.f(_cursor, "url");
            final int _cursorIndexOfPreviewUrl;
            _cursorIndexOfPreviewUrl = e.r.a0.c_2.f(_cursor, "previewUrl");
            final int _cursorIndexOfTitle;
            _cursorIndexOfTitle = e.r.a0.c_2.f(_cursor, "title");
            final int _cursorIndexOfDescription;
            _cursorIndexOfDescription = e.r.a0.c_2.f(_cursor, "description");
            final int _cursorIndexOfCreatedTime;
            _cursorIndexOfCreatedTime = e.r.a0.c_2.f(_cursor, "createdTime");
            final int _cursorIndexOfLastAccessTime;
            _cursorIndexOfLastAccessTime = e.r.a0.c_2.f(_cursor, "lastAccessTime");
            final int _cursorIndexOfCategoryId;
            _cursorIndexOfCategoryId = e.r.a0.c_2.f(_cursor, "categoryId");
            final int _cursorIndexOfIsFavourite;
            _cursorIndexOfIsFavourite = e.r.a0.c_2.f(_cursor, "isFavourite");
            while (_cursor.moveToNext()) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
                // Only rows whose id was requested are stored. A column missing from the cursor
                // gives 0, null or false.
                if (_map.c(_tmpKey_1)) {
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
                    _map.i(_tmpKey_1, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }
}

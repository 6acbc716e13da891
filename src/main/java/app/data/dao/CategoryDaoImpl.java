/*
 * Maps CategoryEntity rows in the category table to and from SQLite through Room. Each operation
 * is a suspend-style method that hands a Callable to CoroutinesRoom.execute along with the
 * caller's Continuation. The constructor builds the insert and update adapters and two reusable
 * delete statements once. They sit in public fields so the insert, update and delete-links
 * Callable classes in this package can reach them together with the shared database. Reads bind
 * their query first and release it in the Callable's finally block, so each Callable runs only
 * once. deleteCategoryWithLinks wraps the interface's default body in one Room transaction.
 */
package app.data.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;

import app.links.main.data.local.entities.CategoryDetail;
import app.links.main.data.local.entities.CategoryEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

final public class CategoryDaoImpl implements CategoryDao {
    /**
     * Shared with the package's Callable classes, which open and end their transactions on it.
     */
    public final RoomDatabase database;
    /**
     * Used by InsertCategoryCallable; it compiles the insert SQL once and rebinds it for each
     * entity.
     */
    public final EntityInsertionAdapter<CategoryEntity> insertionAdapter;

    /**
     * Used by UpdateCategoryCallable to rewrite a row matched by its id.
     */
    public final EntityDeletionOrUpdateAdapter<CategoryEntity> updateAdapter;

    /**
     * Deletes one category row by id. SharedSQLiteStatement hands out the same compiled statement
     * through acquire and takes it back through release, so every acquire here is paired with a
     * release.
     */
    public final SharedSQLiteStatement deleteCategoryStatement;

    /**
     * Deletes every link whose categoryId matches. SQLite ignores case in table names, so linK
     * names the same link table that the join in getAllCategories reads.
     */
    public final SharedSQLiteStatement deleteLinksStatement;

    public CategoryDaoImpl(final RoomDatabase database) {
        super();
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<CategoryEntity>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE makes an entity whose id already exists delete and replace that row
                // instead of failing. nullif(?, 0) turns an id of 0 into NULL, so a new entity
                // left at 0 gets a key chosen by SQLite when id is the integer primary key; any
                // other id is inserted as given.
                return "INSERT OR REPLACE INTO `category` (`id`,`icon`,`title`,`createdTime`,`lastModifiedTime`,`isPrimary`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt,
                             final CategoryEntity value) {
                // Slots follow the column list above: 1 id, 2 icon, 3 title, 4 and 5 the two
                // times, 6 isPrimary.
                stmt.bindLong(1, value.id);
                if (value.icon == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.icon);
                }
                if (value.title == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.title);
                }
                stmt.bindLong(4, value.createdTime);
                stmt.bindLong(5, value.lastModifiedTime);
                // SQLite has no boolean type, so isPrimary is stored as 1 or 0; the readers below
                // map any nonzero value back to true.
                final int _tmp = value.isPrimary ? 1 : 0;
                stmt.bindLong(6, _tmp);
            }
        };
        new AtomicBoolean(false);
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<CategoryEntity>(database) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint failure abort this statement with an error rather
                // than replace other rows.
                return "UPDATE OR ABORT `category` SET `id` = ?,`icon` = ?,`title` = ?,`createdTime` = ?,`lastModifiedTime` = ?,`isPrimary` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt,
                             final CategoryEntity value) {
                // The id is bound twice, as the new value in slot 1 and as the WHERE key in slot
                // 7, so the row keeps its id. An entity whose id matches no row changes nothing.
                stmt.bindLong(1, value.id);
                if (value.icon == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.icon);
                }
                if (value.title == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.title);
                }
                stmt.bindLong(4, value.createdTime);
                stmt.bindLong(5, value.lastModifiedTime);
                final int _tmp = value.isPrimary ? 1 : 0;
                stmt.bindLong(6, _tmp);
                stmt.bindLong(7, value.id);
            }
        };
        this.deleteCategoryStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM category WHERE id == ?";
                return _query;
            }
        };
        this.deleteLinksStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM linK WHERE categoryId == ?";
                return _query;
            }
        };
    }

    @Override
    public Object getPrimaryCategory(final Continuation<? super CategoryEntity> _continuation) {
        // No ORDER BY is given, so if several rows have isPrimary 1, SQLite decides which one
        // LIMIT 1 returns.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM category WHERE isPrimary == 1 LIMIT 1", 0);
        // The false flag runs this read without a transaction.
        return CoroutinesRoom.execute(database, false, new Callable<CategoryEntity>() {
            @Override
            public CategoryEntity call() throws Exception {
                // The cursor and the acquired statement are both freed in the finally block,
                // whether mapping succeeds or throws.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Columns are looked up by name, and a missing column throws instead of being
                    // read at the wrong index.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
                    final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
                    final int _cursorIndexOfIsPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrimary");
                    final CategoryEntity _result;
                    // An empty table, or one with no row marked primary, leaves the cursor without
                    // a first row and yields null.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpIcon;
                        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final long _tmpCreatedTime;
                        _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
                        final long _tmpLastModifiedTime;
                        _tmpLastModifiedTime = _cursor.getLong(_cursorIndexOfLastModifiedTime);
                        final boolean _tmpIsPrimary;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsPrimary);
                        _tmpIsPrimary = _tmp != 0;
                        _result = new CategoryEntity(_tmpId,_tmpIcon,_tmpTitle,_tmpCreatedTime,_tmpLastModifiedTime,_tmpIsPrimary);
                    } else {
                        _result = null;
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
    public Object getCategoryByTitle(final String title, final Continuation<? super CategoryEntity> _continuation) {
        // LIKE matches without case for ASCII letters, and % or _ in the title act as wildcards; a
        // null title binds NULL and matches nothing.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM category WHERE title LIKE ? LIMIT 1", 1);
        int _argIndex = 1;
        if (title == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, title);
        }
        return CoroutinesRoom.execute(database, false, new Callable<CategoryEntity>() {
            @Override
            public CategoryEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
                    final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
                    final int _cursorIndexOfIsPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrimary");
                    final CategoryEntity _result;
                    // Only the first match is mapped; no match yields null.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpIcon;
                        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final long _tmpCreatedTime;
                        _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
                        final long _tmpLastModifiedTime;
                        _tmpLastModifiedTime = _cursor.getLong(_cursorIndexOfLastModifiedTime);
                        final boolean _tmpIsPrimary;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsPrimary);
                        _tmpIsPrimary = _tmp != 0;
                        _result = new CategoryEntity(_tmpId,_tmpIcon,_tmpTitle,_tmpCreatedTime,_tmpLastModifiedTime,_tmpIsPrimary);
                    } else {
                        _result = null;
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
    public Object deleteCategoryById(final long categoryId, final Continuation<? super Unit> _continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = deleteCategoryStatement.acquire();
                _stmt.bindLong(1, categoryId);
                // The delete runs in its own transaction. If executeUpdateDelete throws,
                // setTransactionSuccessful is skipped and endTransaction rolls the change back.
                database.beginTransaction();
                try {
                    // This statement touches only the category table, and the row count it returns
                    // is not used.
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    // Releasing hands the shared statement back for the next acquire, even when
                    // the delete fails.
                    deleteCategoryStatement.release(_stmt);
                }
            }
        }, _continuation);
    }

    @Override
    public Object getAllCategories(final Continuation<? super List<CategoryDetail>> _continuation) {
        // The LEFT JOIN keeps categories that have no links, and COUNT(link.id) skips the NULL id
        // such a row carries. A category with 3 links gives 3 joined rows that collapse to one row
        // with linkCount 3; a category with none gives one row with linkCount 0. The newest
        // createdTime comes first.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT category.*, COUNT(link.id) as linkCount \n            FROM category\n            LEFT JOIN link  \n            ON link.categoryId == category.id\n            GROUP BY category.id\n            ORDER BY category.createdTime DESC", 0);
        return CoroutinesRoom.execute(database, true, new Callable<List<CategoryDetail>>() {
            @Override
            public List<CategoryDetail> call() throws Exception {
                // Reading inside a transaction makes the category rows and their counts come from
                // one consistent state. It is marked successful only after every row has been
                // mapped.
                database.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                        final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
                        final int _cursorIndexOfLastModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedTime");
                        final int _cursorIndexOfIsPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrimary");
                        final int _cursorIndexOfLinkCount = CursorUtil.getColumnIndexOrThrow(_cursor, "linkCount");
                        // getCount presizes the list to the number of grouped rows, one per
                        // category.
                        final List<CategoryDetail> _result = new ArrayList<CategoryDetail>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final CategoryDetail _item;
                            final int _tmpLinkCount;
                            _tmpLinkCount = _cursor.getInt(_cursorIndexOfLinkCount);
                            final CategoryEntity _tmpCategory;
                            // A category object is built unless all six category columns are NULL;
                            // in that case the detail keeps its link count with a null category.
                            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfCreatedTime) && _cursor.isNull(_cursorIndexOfLastModifiedTime) && _cursor.isNull(_cursorIndexOfIsPrimary))) {
                                final long _tmpId;
                                _tmpId = _cursor.getLong(_cursorIndexOfId);
                                final String _tmpIcon;
                                _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                                final String _tmpTitle;
                                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                                final long _tmpCreatedTime;
                                _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
                                final long _tmpLastModifiedTime;
                                _tmpLastModifiedTime = _cursor.getLong(_cursorIndexOfLastModifiedTime);
                                final boolean _tmpIsPrimary;
                                final int _tmp;
                                _tmp = _cursor.getInt(_cursorIndexOfIsPrimary);
                                _tmpIsPrimary = _tmp != 0;
                                _tmpCategory = new CategoryEntity(_tmpId,_tmpIcon,_tmpTitle,_tmpCreatedTime,_tmpLastModifiedTime,_tmpIsPrimary);
                            } else {
                                _tmpCategory = null;
                            }
                            _item = new CategoryDetail(_tmpCategory,_tmpLinkCount);
                            _result.add(_item);
                        }
                        // Committing after the loop means an exception during mapping ends the
                        // transaction without marking it successful.
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    database.endTransaction();
                }
            }
        }, _continuation);
    }

    @Override
    public Object insert(final CategoryEntity category,
            final Continuation<? super Long> _continuation) {
        // InsertCategoryCallable performs the insert and returns the row id from
        // insertAndReturnId.
        return CoroutinesRoom.execute(database, true, new InsertCategoryCallable(this, category), _continuation);
    }

    @Override
    public Object update(final CategoryEntity category,
            final Continuation<? super Unit> _continuation) {
        // UpdateCategoryCallable applies updateAdapter, matching the row by the entity's id.
        return CoroutinesRoom.execute(database, true, new UpdateCategoryCallable(this, category), _continuation);
    }

    @Override
    public Object deleteLinksOfCategory(final long categoryId,
            final Continuation<? super Unit> _continuation) {
        // DeleteLinksCallable runs deleteLinksStatement with this id, which removes links but
        // leaves the category row.
        return CoroutinesRoom.execute(database, true, new DeleteLinksCallable(this, categoryId), _continuation);
    }

    @Override
    public Object deleteCategoryWithLinks(final long categoryId,
            final Continuation<? super Unit> _continuation) {
        // withTransaction runs the default body in one Room transaction. Statements it issues
        // through this DAO open nested transactions that join the outer one, so they commit or
        // roll back together.
        return RoomDatabaseKt.withTransaction(database, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> continuation) {
                // Passes this DAO as the receiver that the interface's default body works on.
                return CategoryDao.DefaultImpls.deleteCategoryWithLinks(CategoryDaoImpl.this, categoryId, continuation);
            }
        }, _continuation);
    }
}

/*
 * Implements the link DAO on Room by hand: each method builds an SQL statement, binds its
 * arguments and hands a Callable to CoroutinesRoom.execute, which runs it for the suspending
 * caller and resumes the passed Continuation with the result. Writes pass true so Room wraps them
 * in a transaction, and most also open their own begin, setTransactionSuccessful and end block.
 * Reads pass false. Write statements are created once in the constructor and borrowed per call
 * with acquire and release. Reads take a pooled RoomSQLiteQuery that is released after its cursor
 * closes, and each matching row is mapped to a LinkEntity by column name.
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
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import android.database.Cursor;

import app.links.main.data.local.entities.LinkEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LinkDaoImpl extends LinkDao {
    /**
     * Every adapter and shared statement below is built on this database, and InsertLinkCallable
     * reads it directly together with insertAdapter.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter<LinkEntity> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<LinkEntity> updateAdapter;
    /**
     * Each shared statement hands out one reusable compiled statement through acquire, and callers
     * release it in a finally block so the next call can borrow it again instead of compiling a
     * new one.
     */
    public final SharedSQLiteStatement updateLastAccessTimeStatement;
    public final SharedSQLiteStatement updateFavouriteStatement;
    public final SharedSQLiteStatement deleteLinkStatement;
    public final SharedSQLiteStatement deleteHistoryStatement;

    /**
     * Creates each adapter and shared statement once per DAO; their SQL is compiled on first
     * acquire rather than here.
     */
    public LinkDaoImpl(RoomDatabase _database) {
        this.database = _database;
        this.insertAdapter = new EntityInsertionAdapter<LinkEntity>(_database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) binds an id of 0 as NULL, leaving the key to the database; any
                // other id is written as given, and on a uniqueness conflict OR REPLACE deletes
                // the clashing row before inserting this one.
                return "INSERT OR REPLACE INTO `link` (`id`,`url`,`previewUrl`,`title`,`description`,`createdTime`,`lastAccessTime`,`categoryId`,`isFavourite`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LinkEntity value) {
                LinkEntity entity = value;
                // The raw id is bound here; the nullif in the SQL is what turns 0 into NULL.
                statement.bindLong(1, entity.id);
                String url = entity.url;
                if (url == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, url);
                }
                String previewUrl = entity.previewUrl;
                if (previewUrl == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, previewUrl);
                }
                String title = entity.title;
                if (title == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, title);
                }
                String description = entity.description;
                if (description == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, description);
                }
                statement.bindLong(6, entity.createdTime);
                statement.bindLong(7, entity.lastAccessTime);
                statement.bindLong(8, entity.categoryId);
                statement.bindLong(9, entity.isFavourite ? 1L : 0L);
            }
        };
        new AtomicBoolean(false);
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<LinkEntity>(_database) {
            @Override
            public String createQuery() {
                // Parameters 1 to 9 overwrite every column and parameter 10 selects the row, so
                // the row whose id equals the entity's id is rewritten in full; OR ABORT undoes
                // only this statement on a constraint violation.
                return "UPDATE OR ABORT `link` SET `id` = ?,`url` = ?,`previewUrl` = ?,`title` = ?,`description` = ?,`createdTime` = ?,`lastAccessTime` = ?,`categoryId` = ?,`isFavourite` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LinkEntity value) {
                LinkEntity entity = value;
                statement.bindLong(1, entity.id);
                String url = entity.url;
                if (url == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, url);
                }
                String previewUrl = entity.previewUrl;
                if (previewUrl == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, previewUrl);
                }
                String title = entity.title;
                if (title == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, title);
                }
                String description = entity.description;
                if (description == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, description);
                }
                statement.bindLong(6, entity.createdTime);
                statement.bindLong(7, entity.lastAccessTime);
                statement.bindLong(8, entity.categoryId);
                statement.bindLong(9, entity.isFavourite ? 1L : 0L);
                // The same id fills the WHERE clause, so an entity whose id matches no row changes
                // nothing and raises no error.
                statement.bindLong(10, entity.id);
            }
        };
        this.updateLastAccessTimeStatement = new SharedSQLiteStatement(_database) {
            @Override
            public String createQuery() {
                return "UPDATE link SET lastAccessTime = ? WHERE id = ?";
            }
        };
        this.updateFavouriteStatement = new SharedSQLiteStatement(_database) {
            @Override
            public String createQuery() {
                return "UPDATE link set isFavourite = ? WHERE id = ?";
            }
        };
        this.deleteLinkStatement = new SharedSQLiteStatement(_database) {
            @Override
            public String createQuery() {
                return "DELETE FROM link WHERE id=?";
            }
        };
        this.deleteHistoryStatement = new SharedSQLiteStatement(_database) {
            @Override
            public String createQuery() {
                // Removes the history rows of one link.
                return "DELETE FROM history WHERE history.linkId = ?";
            }
        };
    }

    @Override
    public Object insert(final LinkEntity linkEntity, Continuation<? super Long> $completion) {
        // The Long that InsertLinkCallable returns, the id from insertAndReturnId, is what resumes
        // $completion.
        return CoroutinesRoom.execute(this.database, true, new InsertLinkCallable(this, linkEntity), $completion);
    }

    @Override
    public Object update(final LinkEntity linkEntity, Continuation<? super Unit> $completion) {
        // Runs as a write through Room's transaction flag, in the same way as insert.
        return CoroutinesRoom.execute(this.database, true, new UpdateLinkCallable(this, linkEntity), $completion);
    }

    /**
     * Deletes every history row whose linkId matches; when no row matches, zero rows are removed
     * and the call completes normally.
     */
    @Override
    public Object deleteLinkHistories(final long linkId, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The id is bound on the borrowed statement before the transaction starts, and the
                // statement is released only after endTransaction, whether or not the delete
                // throws.
                SupportSQLiteStatement statement = LinkDaoImpl.this.deleteHistoryStatement.acquire();
                statement.bindLong(1, linkId);
                // setTransactionSuccessful runs only if executeUpdateDelete returns, so a delete
                // that throws is rolled back by endTransaction.
                LinkDaoImpl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    LinkDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    LinkDaoImpl.this.database.endTransaction();
                    LinkDaoImpl.this.deleteHistoryStatement.release(statement);
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteLink(long linkId, Continuation<? super Unit> $completion) {
        // runs the default deleteLink body inside a transaction
        return RoomDatabaseKt.withTransaction(this.database, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public final Object invoke(Continuation<? super Unit> $completion2) {
                // LinkDaoImpl.super reaches LinkDao's own deleteLink; a plain call to deleteLink
                // here would re-enter this override and recurse.
                return LinkDaoImpl.super.deleteLink(linkId, $completion2);
            }
        }, $completion);
    }

    @Override
    public Object removeLinkById(final long linkId, Continuation<? super Unit> $completion) {
        // This statement touches only the link table; history rows are removed by
        // deleteLinkHistories. The deleted-row count is discarded, so an unknown id completes
        // normally.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement statement = LinkDaoImpl.this.deleteLinkStatement.acquire();
                statement.bindLong(1, linkId);
                LinkDaoImpl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    LinkDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    LinkDaoImpl.this.database.endTransaction();
                    LinkDaoImpl.this.deleteLinkStatement.release(statement);
                }
            }
        }, $completion);
    }

    @Override
    public Object searchLinks(String query, Continuation<? super List<LinkEntity>> $completion) {
        // Both LIKE parameters receive the same query string unchanged, so substring matching
        // needs % wildcards from the caller: "news" alone matches only a title or description
        // equal to it, ignoring ASCII case in SQLite. A null query binds NULL, and LIKE NULL
        // matches no row.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM link WHERE title LIKE ? OR description LIKE ?", 2);
        if (query == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, query);
        }
        if (query == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, query);
        }
        // Binding happens on the calling thread before execute, and the pooled query is released
        // inside call's finally, so this Callable must run only once.
        return CoroutinesRoom.execute(this.database, false, new Callable<List<LinkEntity>>() {
            @Override
            public List<LinkEntity> call() {
                Cursor cursor = DBUtil.query(LinkDaoImpl.this.database, statement, false, null);
                try {
                    // Indices are looked up by name once per query, so the mapping does not depend
                    // on the column order of SELECT *; a missing column throws.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int previewUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "previewUrl");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int createdTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdTime");
                    int lastAccessTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastAccessTime");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
                    int isFavouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavourite");
                    // The list is presized from the row count; an empty result gives an empty
                    // list, not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // isFavourite is read as true for any nonzero stored value.
                        arrayList.add(new LinkEntity(cursor.getLong(idIndex), cursor.getString(urlIndex), cursor.getString(previewUrlIndex), cursor.getString(titleIndex), cursor.getString(descriptionIndex), cursor.getLong(createdTimeIndex), cursor.getLong(lastAccessTimeIndex), cursor.getLong(categoryIdIndex), cursor.getInt(isFavouriteIndex) != 0));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed before the query goes back to the pool, because the
                    // cursor still refers to the query's bindings.
                    cursor.close();
                    statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getFavouriteLinks(int limit, Continuation<? super List<LinkEntity>> $completion) {
        // Only rows whose isFavourite is exactly 1 match, in no specified order. The limit is
        // bound as given: 0 returns an empty list, and in SQLite a negative limit removes the cap.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM link WHERE isFavourite == 1 LIMIT ?", 1);
        statement.bindLong(1, limit);
        return CoroutinesRoom.execute(this.database, false, new Callable<List<LinkEntity>>() {
            @Override
            public List<LinkEntity> call() {
                Cursor cursor = DBUtil.query(LinkDaoImpl.this.database, statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int previewUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "previewUrl");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int createdTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdTime");
                    int lastAccessTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastAccessTime");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
                    int isFavouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavourite");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new LinkEntity(cursor.getLong(idIndex), cursor.getString(urlIndex), cursor.getString(previewUrlIndex), cursor.getString(titleIndex), cursor.getString(descriptionIndex), cursor.getLong(createdTimeIndex), cursor.getLong(lastAccessTimeIndex), cursor.getLong(categoryIdIndex), cursor.getInt(isFavouriteIndex) != 0));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getLinkByUrl(String url, Continuation<? super LinkEntity> $completion) {
        // A null url binds NULL, and url = NULL is never true in SQL, so that case always returns
        // null.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM link WHERE url=? LIMIT 1", 1);
        if (url == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, url);
        }
        return CoroutinesRoom.execute(this.database, false, new Callable<LinkEntity>() {
            @Override
            public LinkEntity call() {
                // Stays null when the cursor is empty; LIMIT 1 together with moveToFirst keeps
                // only the first matching row.
                LinkEntity linkEntity = null;
                Cursor cursor = DBUtil.query(LinkDaoImpl.this.database, statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int previewUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "previewUrl");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int createdTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdTime");
                    int lastAccessTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastAccessTime");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
                    int isFavouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavourite");
                    if (cursor.moveToFirst()) {
                        linkEntity = new LinkEntity(cursor.getLong(idIndex), cursor.getString(urlIndex), cursor.getString(previewUrlIndex), cursor.getString(titleIndex), cursor.getString(descriptionIndex), cursor.getLong(createdTimeIndex), cursor.getLong(lastAccessTimeIndex), cursor.getLong(categoryIdIndex), cursor.getInt(isFavouriteIndex) != 0);
                    }
                    return linkEntity;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getLinksByCategoryId(long categoryId, Continuation<? super List<LinkEntity>> $completion) {
        // Rows come back newest first by createdTime; rows with equal createdTime have no fixed
        // order among themselves.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM link WHERE categoryId=? ORDER BY createdTime DESC", 1);
        statement.bindLong(1, categoryId);
        return CoroutinesRoom.execute(this.database, false, new Callable<List<LinkEntity>>() {
            @Override
            public List<LinkEntity> call() {
                Cursor cursor = DBUtil.query(LinkDaoImpl.this.database, statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int previewUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "previewUrl");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int createdTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdTime");
                    int lastAccessTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastAccessTime");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
                    int isFavouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavourite");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new LinkEntity(cursor.getLong(idIndex), cursor.getString(urlIndex), cursor.getString(previewUrlIndex), cursor.getString(titleIndex), cursor.getString(descriptionIndex), cursor.getLong(createdTimeIndex), cursor.getLong(lastAccessTimeIndex), cursor.getLong(categoryIdIndex), cursor.getInt(isFavouriteIndex) != 0));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Parameter order follows the SQL text: the new time is bound first and the id second. An id
     * that matches no row updates zero rows without error.
     */
    @Override
    public Object updateLastAccessTime(final long linkId, final long lastAccessTime, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is borrowed and bound before the transaction begins, then released
                // after endTransaction even if the update throws.
                SupportSQLiteStatement statement = LinkDaoImpl.this.updateLastAccessTimeStatement.acquire();
                statement.bindLong(1, lastAccessTime);
                statement.bindLong(2, linkId);
                LinkDaoImpl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    LinkDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    LinkDaoImpl.this.database.endTransaction();
                    LinkDaoImpl.this.updateLastAccessTimeStatement.release(statement);
                }
            }
        }, $completion);
    }

    /**
     * isFavourite is stored unchanged, not clamped to 0 or 1. getFavouriteLinks selects only rows
     * equal to 1, while every read maps any nonzero value to true.
     */
    @Override
    public Object updateFavourite(final long linkId, final int isFavourite, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement statement = LinkDaoImpl.this.updateFavouriteStatement.acquire();
                statement.bindLong(1, isFavourite);
                statement.bindLong(2, linkId);
                // The update is committed only if executeUpdateDelete returns; otherwise
                // endTransaction rolls it back before the statement is released.
                LinkDaoImpl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    LinkDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    LinkDaoImpl.this.database.endTransaction();
                    LinkDaoImpl.this.updateFavouriteStatement.release(statement);
                }
            }
        }, $completion);
    }
}

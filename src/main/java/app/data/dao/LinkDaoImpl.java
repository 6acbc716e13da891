package app.data.dao;

import android.database.Cursor;

import app.bookmarks.core.data.db.entity.LinkEntity;
import e.u.q;
import e.u.s;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * DAO over the link table; every write runs inside a database transaction and every query binds
 * its arguments before handing work to the coroutine runner.
 */
public final class LinkDaoImpl extends LinkDao {
    public final e.u.i_2 database;
    public final e.u.e_2<LinkEntity> insertAdapter;
    public final e.u.d_2<LinkEntity> updateAdapter;
    public final s updateLastAccessTimeStatement;
    public final s updateFavouriteStatement;
    public final s deleteLinkStatement;
    public final s deleteHistoryStatement;

    public LinkDaoImpl(e.u.i_2 _database) {
        this.database = _database;
        this.insertAdapter = new e.u.e_2<LinkEntity>(_database) {
            @Override
            public String b() {
                // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a fresh rowid; any
                // nonzero id replaces the existing row with that id.
                return "INSERT OR REPLACE INTO `link` (`id`,`url`,`previewUrl`,`title`,`description`,`createdTime`,`lastAccessTime`,`categoryId`,`isFavourite`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void d(e.x.a.f.f_2 statement, LinkEntity value) {
                LinkEntity entity = value;
                statement.e.bindLong(1, entity.id);
                String str = entity.url;
                // Null strings are bound as SQL NULL, since a string bind does not accept null.
                if (str == null) {
                    statement.e.bindNull(2);
                } else {
                    statement.e.bindString(2, str);
                }
                String str2 = entity.previewUrl;
                if (str2 == null) {
                    statement.e.bindNull(3);
                } else {
                    statement.e.bindString(3, str2);
                }
                String str3 = entity.title;
                if (str3 == null) {
                    statement.e.bindNull(4);
                } else {
                    statement.e.bindString(4, str3);
                }
                String str4 = entity.description;
                if (str4 == null) {
                    statement.e.bindNull(5);
                } else {
                    statement.e.bindString(5, str4);
                }
                statement.e.bindLong(6, entity.createdTime);
                statement.e.bindLong(7, entity.lastAccessTime);
                statement.e.bindLong(8, entity.categoryId);
                // The boolean is stored as an integer, 1 for true and 0 for false, and read back
                // as nonzero means true.
                statement.e.bindLong(9, entity.isFavourite ? 1L : 0L);
            }
        };
        new AtomicBoolean(false);
        this.updateAdapter = new e.u.d_2<LinkEntity>(_database) {
            @Override
            public String b() {
                // UPDATE OR ABORT fails the statement on a constraint conflict instead of
                // replacing rows; the id is both set and matched.
                return "UPDATE OR ABORT `link` SET `id` = ?,`url` = ?,`previewUrl` = ?,`title` = ?,`description` = ?,`createdTime` = ?,`lastAccessTime` = ?,`categoryId` = ?,`isFavourite` = ? WHERE `id` = ?";
            }

            @Override
            public void d(e.x.a.f.f_2 statement, LinkEntity value) {
                LinkEntity entity = value;
                statement.e.bindLong(1, entity.id);
                String str = entity.url;
                if (str == null) {
                    statement.e.bindNull(2);
                } else {
                    statement.e.bindString(2, str);
                }
                String str2 = entity.previewUrl;
                if (str2 == null) {
                    statement.e.bindNull(3);
                } else {
                    statement.e.bindString(3, str2);
                }
                String str3 = entity.title;
                if (str3 == null) {
                    statement.e.bindNull(4);
                } else {
                    statement.e.bindString(4, str3);
                }
                String str4 = entity.description;
                if (str4 == null) {
                    statement.e.bindNull(5);
                } else {
                    statement.e.bindString(5, str4);
                }
                statement.e.bindLong(6, entity.createdTime);
                statement.e.bindLong(7, entity.lastAccessTime);
                statement.e.bindLong(8, entity.categoryId);
                statement.e.bindLong(9, entity.isFavourite ? 1L : 0L);
                // The WHERE id uses the current entity id, so an update never moves a row to
                // another id.
                statement.e.bindLong(10, entity.id);
            }
        };
        this.updateLastAccessTimeStatement = new s(_database) {
            @Override
            public String b() {
                return "UPDATE link SET lastAccessTime = ? WHERE id = ?";
            }
        };
        this.updateFavouriteStatement = new s(_database) {
            @Override
            public String b() {
                return "UPDATE link set isFavourite = ? WHERE id = ?";
            }
        };
        this.deleteLinkStatement = new s(_database) {
            @Override
            public String b() {
                return "DELETE FROM link WHERE id=?";
            }
        };
        this.deleteHistoryStatement = new s(_database) {
            @Override
            public String b() {
                // Removes history rows for a link, not tag rows, despite the method that uses it.
                return "DELETE FROM history WHERE history.linkId = ?";
            }
        };
    }

    @Override
    public Object insertLink(final LinkEntity linkEntity, h.n.d_2<? super Long> $completion) {
        return e.u.b_2.a(this.database, true, new InsertLinkCallable(this, linkEntity), $completion);
    }

    @Override
    public Object updateLink(final LinkEntity linkEntity, h.n.d_2<? super h.j_2> $completion) {
        return e.u.b_2.a(this.database, true, new UpdateLinkCallable(this, linkEntity), $completion);
    }

    @Override
    public Object detachLinkTags(final long linkId, h.n.d_2<? super h.j_2> $completion) {
        return e.u.b_2.a(this.database, true, new Callable<h.j_2>() {
            @Override
            public h.j_2 call() {
                e.x.a.f.f_2 acquire = LinkDaoImpl.this.deleteHistoryStatement.a();
                acquire.e.bindLong(1, linkId);
                // The transaction begins after binding; it is committed only when the statement
                // returns without throwing.
                LinkDaoImpl.this.database.c();
                try {
                    acquire.a();
                    LinkDaoImpl.this.database.l();
                    return h.j_2.a;
                } finally {
                    // The transaction ends in every case; without the success mark set earlier it
                    // rolls back.
                    LinkDaoImpl.this.database.g();
                    s statement = LinkDaoImpl.this.deleteHistoryStatement;
                    // Releases the shared statement only when this call got the cached instance,
                    // so it can be reused.
                    if (acquire == statement.c) {
                        statement.a.set(false);
                    }
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteLink(long linkId, h.n.d_2<? super h.j_2> $completion) {
        // runs the default deleteLink body inside a transaction
        e.r.a0.c_2 roomHelper = null;
        return roomHelper.j(this.database, new h.p.b.l() {
            @Override
            public final Object p(Object obj) {
                h.n.d_2 $completion2 = (h.n.d_2) obj;
                return LinkDao.deleteLinkDefault(LinkDaoImpl.this, linkId, $completion2);
            }
        }, $completion);
    }

    @Override
    public Object removeLinkById(final long linkId, h.n.d_2<? super h.j_2> $completion) {
        return e.u.b_2.a(this.database, true, new Callable<h.j_2>() {
            @Override
            public h.j_2 call() {
                e.x.a.f.f_2 acquire = LinkDaoImpl.this.deleteLinkStatement.a();
                acquire.e.bindLong(1, linkId);
                LinkDaoImpl.this.database.c();
                try {
                    acquire.a();
                    LinkDaoImpl.this.database.l();
                    return h.j_2.a;
                } finally {
                    LinkDaoImpl.this.database.g();
                    s statement = LinkDaoImpl.this.deleteLinkStatement;
                    if (acquire == statement.c) {
                        statement.a.set(false);
                    }
                }
            }
        }, $completion);
    }

    @Override
    public Object searchLinks(String str, h.n.d_2<? super List<LinkEntity>> $completion) {
        // Both placeholders get the same pattern, so a row matches if either title or description
        // does; the caller supplies any % wildcards.
        final q acquire = q.j("SELECT * FROM link WHERE title LIKE ? OR description LIKE ?", 2);
        // A null search term binds NULL, and LIKE against NULL matches no rows, so the result is
        // empty.
        if (str == null) {
            acquire.o(1);
        } else {
            acquire.p(1, str);
        }
        if (str == null) {
            acquire.o(2);
        } else {
            acquire.p(2, str);
        }
        // Read queries pass false, so they are not run inside a write transaction.
        return e.u.b_2.a(this.database, false, new Callable<List<? extends LinkEntity>>() {
            @Override
            public List<? extends LinkEntity> call() {
                // Column indexes are looked up by name, so the query's column order does not
                // matter.
                Cursor cursor = e.u.w.b_2.c(LinkDaoImpl.this.database, acquire, false, null);
                try {
                    int idIndex = e.r.a0.c_2.g(cursor, "id");
                    int urlIndex = e.r.a0.c_2.g(cursor, "url");
                    int previewUrlIndex = e.r.a0.c_2.g(cursor, "previewUrl");
                    int titleIndex = e.r.a0.c_2.g(cursor, "title");
                    int descriptionIndex = e.r.a0.c_2.g(cursor, "description");
                    int createdTimeIndex = e.r.a0.c_2.g(cursor, "createdTime");
                    int lastAccessTimeIndex = e.r.a0.c_2.g(cursor, "lastAccessTime");
                    int categoryIdIndex = e.r.a0.c_2.g(cursor, "categoryId");
                    int isFavouriteIndex = e.r.a0.c_2.g(cursor, "isFavourite");
                    // The list is sized from the row count; zero rows give an empty list, never
                    // null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new LinkEntity(cursor.getLong(idIndex), cursor.getString(urlIndex), cursor.getString(previewUrlIndex), cursor.getString(titleIndex), cursor.getString(descriptionIndex), cursor.getLong(createdTimeIndex), cursor.getLong(lastAccessTimeIndex), cursor.getLong(categoryIdIndex), cursor.getInt(isFavouriteIndex) != 0));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    // Releases the query object after the cursor is closed, even when reading
                    // fails.
                    acquire.t();
                }
            }
        }, $completion);
    }

    @Override
    public Object getLinksByCategoryId(int i, h.n.d_2<? super List<LinkEntity>> $completion) {
        final q acquire = q.j("SELECT * FROM link WHERE isFavourite == 1 LIMIT ?", 1);
        acquire.k(1, i);
        return e.u.b_2.a(this.database, false, new Callable<List<? extends LinkEntity>>() {
            @Override
            public List<? extends LinkEntity> call() {
                Cursor cursor = e.u.w.b_2.c(LinkDaoImpl.this.database, acquire, false, null);
                try {
                    int idIndex = e.r.a0.c_2.g(cursor, "id");
                    int urlIndex = e.r.a0.c_2.g(cursor, "url");
                    int previewUrlIndex = e.r.a0.c_2.g(cursor, "previewUrl");
                    int titleIndex = e.r.a0.c_2.g(cursor, "title");
                    int descriptionIndex = e.r.a0.c_2.g(cursor, "description");
                    int createdTimeIndex = e.r.a0.c_2.g(cursor, "createdTime");
                    int lastAccessTimeIndex = e.r.a0.c_2.g(cursor, "lastAccessTime");
                    int categoryIdIndex = e.r.a0.c_2.g(cursor, "categoryId");
                    int isFavouriteIndex = e.r.a0.c_2.g(cursor, "isFavourite");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new LinkEntity(cursor.getLong(idIndex), cursor.getString(urlIndex), cursor.getString(previewUrlIndex), cursor.getString(titleIndex), cursor.getString(descriptionIndex), cursor.getLong(createdTimeIndex), cursor.getLong(lastAccessTimeIndex), cursor.getLong(categoryIdIndex), cursor.getInt(isFavouriteIndex) != 0));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    acquire.t();
                }
            }
        }, $completion);
    }

    @Override
    public Object getLinkByUrl(String url, h.n.d_2<? super LinkEntity> $completion) {
        // LIMIT 1 returns at most one row even if several links share the url.
        final q acquire = q.j("SELECT * FROM link WHERE url=? LIMIT 1", 1);
        if (url == null) {
            acquire.o(1);
        } else {
            acquire.p(1, url);
        }
        return e.u.b_2.a(this.database, false, new Callable<LinkEntity>() {
            @Override
            public LinkEntity call() {
                // Stays null when no row matches, so callers receive null for an unknown url.
                LinkEntity linkEntity = null;
                Cursor cursor = e.u.w.b_2.c(LinkDaoImpl.this.database, acquire, false, null);
                try {
                    int idIndex = e.r.a0.c_2.g(cursor, "id");
                    int urlIndex = e.r.a0.c_2.g(cursor, "url");
                    int previewUrlIndex = e.r.a0.c_2.g(cursor, "previewUrl");
                    int titleIndex = e.r.a0.c_2.g(cursor, "title");
                    int descriptionIndex = e.r.a0.c_2.g(cursor, "description");
                    int createdTimeIndex = e.r.a0.c_2.g(cursor, "createdTime");
                    int lastAccessTimeIndex = e.r.a0.c_2.g(cursor, "lastAccessTime");
                    int categoryIdIndex = e.r.a0.c_2.g(cursor, "categoryId");
                    int isFavouriteIndex = e.r.a0.c_2.g(cursor, "isFavourite");
                    if (cursor.moveToFirst()) {
                        linkEntity = new LinkEntity(cursor.getLong(idIndex), cursor.getString(urlIndex), cursor.getString(previewUrlIndex), cursor.getString(titleIndex), cursor.getString(descriptionIndex), cursor.getLong(createdTimeIndex), cursor.getLong(lastAccessTimeIndex), cursor.getLong(categoryIdIndex), cursor.getInt(isFavouriteIndex) != 0);
                    }
                    return linkEntity;
                } finally {
                    cursor.close();
                    acquire.t();
                }
            }
        }, $completion);
    }

    @Override
    public Object getLinksByFolderId(long folderId, h.n.d_2<? super List<LinkEntity>> $completion) {
        // Newest links first, ordered by createdTime descending.
        final q acquire = q.j("SELECT * FROM link WHERE categoryId=? ORDER BY createdTime DESC", 1);
        acquire.k(1, folderId);
        return e.u.b_2.a(this.database, false, new Callable<List<? extends LinkEntity>>() {
            @Override
            public List<? extends LinkEntity> call() {
                Cursor cursor = e.u.w.b_2.c(LinkDaoImpl.this.database, acquire, false, null);
                try {
                    int idIndex = e.r.a0.c_2.g(cursor, "id");
                    int urlIndex = e.r.a0.c_2.g(cursor, "url");
                    int previewUrlIndex = e.r.a0.c_2.g(cursor, "previewUrl");
                    int titleIndex = e.r.a0.c_2.g(cursor, "title");
                    int descriptionIndex = e.r.a0.c_2.g(cursor, "description");
                    int createdTimeIndex = e.r.a0.c_2.g(cursor, "createdTime");
                    int lastAccessTimeIndex = e.r.a0.c_2.g(cursor, "lastAccessTime");
                    int categoryIdIndex = e.r.a0.c_2.g(cursor, "categoryId");
                    int isFavouriteIndex = e.r.a0.c_2.g(cursor, "isFavourite");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new LinkEntity(cursor.getLong(idIndex), cursor.getString(urlIndex), cursor.getString(previewUrlIndex), cursor.getString(titleIndex), cursor.getString(descriptionIndex), cursor.getLong(createdTimeIndex), cursor.getLong(lastAccessTimeIndex), cursor.getLong(categoryIdIndex), cursor.getInt(isFavouriteIndex) != 0));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    acquire.t();
                }
            }
        }, $completion);
    }

    @Override
    public Object moveLink(final long linkId, final long lastAccessTime, h.n.d_2<? super h.j_2> $completion) {
        return e.u.b_2.a(this.database, true, new Callable<h.j_2>() {
            @Override
            public h.j_2 call() {
                e.x.a.f.f_2 acquire = LinkDaoImpl.this.updateLastAccessTimeStatement.a();
                // Binding order follows the SQL: the new time at position 1, the link id at
                // position 2.
                acquire.e.bindLong(1, lastAccessTime);
                acquire.e.bindLong(2, linkId);
                LinkDaoImpl.this.database.c();
                try {
                    acquire.a();
                    LinkDaoImpl.this.database.l();
                    return h.j_2.a;
                } finally {
                    LinkDaoImpl.this.database.g();
                    s statement = LinkDaoImpl.this.updateLastAccessTimeStatement;
                    if (acquire == statement.c) {
                        statement.a.set(false);
                    }
                }
            }
        }, $completion);
    }

    @Override
    public Object updateLinkOrder(final long linkId, final int i, h.n.d_2<? super h.j_2> $completion) {
        return e.u.b_2.a(this.database, true, new Callable<h.j_2>() {
            @Override
            public h.j_2 call() {
                e.x.a.f.f_2 acquire = LinkDaoImpl.this.updateFavouriteStatement.a();
                acquire.e.bindLong(1, i);
                acquire.e.bindLong(2, linkId);
                LinkDaoImpl.this.database.c();
                try {
                    acquire.a();
                    LinkDaoImpl.this.database.l();
                    return h.j_2.a;
                } finally {
                    LinkDaoImpl.this.database.g();
                    s statement = LinkDaoImpl.this.updateFavouriteStatement;
                    if (acquire == statement.c) {
                        statement.a.set(false);
                    }
                }
            }
        }, $completion);
    }
}

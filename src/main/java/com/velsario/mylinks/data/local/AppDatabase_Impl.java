/*
 * Builds the SQLite open helper through RoomOpenHelper: when the file is first created its
 * delegate runs createAllTables, and on each open it stores the connection and starts the
 * invalidation tracker, which watches the category, link and history tables so observers learn of
 * writes. Each DAO is built lazily, once per database instance, behind double-checked locking on a
 * volatile field. clearAllTables empties all three tables inside one transaction. No type
 * converters, auto migrations or migration specs are declared, as the schema has a single version.
 */
package com.velsario.mylinks.data.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.data.dao.CategoryDao;
import app.data.dao.CategoryDaoImpl;
import app.data.dao.HistoryDaoImpl;
import app.data.dao.LinkDao;
import app.data.dao.LinkDaoImpl;
import app.data.dao.HistoryDao;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Written by hand in the shape Room's annotation processor gives: creates the three tables and hands out the DAOs. */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each field is filled on first request by its accessor; volatile makes a DAO built under the
   * lock visible to another thread's unlocked first check.
   */
  private volatile CategoryDao _categoryDao;
  private volatile HistoryDao _historyDao;
  private volatile LinkDao _linkDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate is given schema version 1; the two strings passed after it are the identity
    // hash and legacy hash that RoomOpenHelper compares with the value kept in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Columns follow the entity fields; Boolean flags such as isPrimary are stored as INTEGER,
        // and only the link's previewUrl, title and description allow NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `icon` TEXT NOT NULL, `title` TEXT NOT NULL, `createdTime` INTEGER NOT NULL, `lastModifiedTime` INTEGER NOT NULL, `isPrimary` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `link` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `previewUrl` TEXT, `title` TEXT, `description` TEXT, `createdTime` INTEGER NOT NULL, `lastAccessTime` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `isFavourite` INTEGER NOT NULL)");
        // accessTime is the primary key, so two history rows with the same access time cannot both
        // exist.
        db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`accessTime` INTEGER PRIMARY KEY NOT NULL, `linkId` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps room_master_table at one row however often
        // this runs.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'links-schema-1')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops only the three app tables; room_master_table stays.
        db.execSQL("DROP TABLE IF EXISTS `category`");
        db.execSQL("DROP TABLE IF EXISTS `link`");
        db.execSQL("DROP TABLE IF EXISTS `history`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the open connection in RoomDatabase's field before the invalidation tracker is
        // set up on it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "links-schema-1", "links-schema-1");
    // The file name from the configuration and the callback above go to the configured SQLite
    // helper factory, which calls back on create and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration
        .builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // The two empty maps mean no shadow tables and no views; the table names listed after them are
    // the ones whose writes are tracked.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "category", "link", "history");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread unless the database was built to allow it, as the deletes
    // below run synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // If any delete throws, setTransactionSuccessful is skipped and endTransaction rolls back, so
    // the three tables are emptied together or not at all.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `category`");
      _db.execSQL("DELETE FROM `link`");
      _db.execSQL("DELETE FROM `history`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Every DAO maps to an empty list, so no type converter has to be supplied when the database
    // is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CategoryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(HistoryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(LinkDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public CategoryDao categoryDao() {
    // The outer test skips the lock once the DAO exists; the inner test stops two threads that
    // both saw null from building two instances.
    if (_categoryDao == null) {
      synchronized (this) {
        if (_categoryDao == null) _categoryDao = new CategoryDaoImpl(this);
      }
    }
    return _categoryDao;
  }

  @Override
  public HistoryDao historyDao() {
    if (_historyDao == null) {
      synchronized (this) {
        if (_historyDao == null) _historyDao = new HistoryDaoImpl(this);
      }
    }
    return _historyDao;
  }

  @Override
  public LinkDao linkDao() {
    if (_linkDao == null) {
      synchronized (this) {
        if (_linkDao == null) _linkDao = new LinkDaoImpl(this);
      }
    }
    return _linkDao;
  }
}

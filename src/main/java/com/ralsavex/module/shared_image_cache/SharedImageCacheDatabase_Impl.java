/*
 * Sets up the SQLite database behind the shared image cache through Room. It supplies the open
 * helper that creates, drops, opens and checks the single shared_image_cache table, the
 * invalidation tracker that watches that table, a routine that empties it, and the lazily built
 * DAO. Room calls createOpenHelper and createInvalidationTracker while building the database, and
 * the delegate callbacks then run as the file is created, migrated or opened. Nearly every method
 * first asks PatchProxy for a replacement and returns that result instead of running its own body.
 */
package com.ralsavex.module.shared_image_cache;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@NBSInstrumented
public final class SharedImageCacheDatabase_Impl extends SharedImageCacheDatabase {
    /**
     * Hook passed to this class's own PatchProxy calls; the anonymous delegate below declares its
     * own separate field.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Volatile so that a DAO published by one thread under the lock in sharedImageCacheDao is seen
   * fully built by other threads reading without the lock.
   */
  private volatile SharedImageCacheDao _sharedImageCacheDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // When the proxy reports isSupported, its result replaces the whole helper built below.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{configuration}, this, changeQuickRedirect, false, 73164, new Class[]{DatabaseConfiguration.class}, SupportSQLiteOpenHelper.class);
    if (proxyResult.isSupported) {
      return (SupportSQLiteOpenHelper) proxyResult.result;
    }
    // The delegate is built for schema version 1, and RoomOpenHelper wraps it as the callback that
    // the SQLite helper runs on create, upgrade and open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        if (PatchProxy.proxy(new Object[]{_db}, this, changeQuickRedirect, false, 73170, new Class[]{SupportSQLiteDatabase.class}, Void.TYPE).isSupported) return;
        // A handle that is an android SQLiteDatabase has its statement routed through
        // NBSSQLiteInstrumentation; any other SupportSQLiteDatabase runs it directly. Every
        // statement in this file uses the same two-way split.
        if (!((Object) _db instanceof SQLiteDatabase)) {
            _db.execSQL("CREATE TABLE IF NOT EXISTS `shared_image_cache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `origin_url` TEXT NOT NULL, `w` INTEGER NOT NULL, `h` INTEGER NOT NULL, `qa` INTEGER NOT NULL, `image_format` TEXT NOT NULL, `file_path` TEXT NOT NULL, `create_time` INTEGER NOT NULL)");
        } else {
            NBSSQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) _db,"CREATE TABLE IF NOT EXISTS `shared_image_cache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `origin_url` TEXT NOT NULL, `w` INTEGER NOT NULL, `h` INTEGER NOT NULL, `qa` INTEGER NOT NULL, `image_format` TEXT NOT NULL, `file_path` TEXT NOT NULL, `create_time` INTEGER NOT NULL)");
        }
        // The unique index on url means a second row with the same url fails to insert unless the
        // DAO's insert chooses a conflict strategy.
        if (!((Object) _db instanceof SQLiteDatabase)) {
            _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_shared_image_cache_url` ON `shared_image_cache` (`url`)");
        } else {
            NBSSQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) _db,"CREATE UNIQUE INDEX IF NOT EXISTS `index_shared_image_cache_url` ON `shared_image_cache` (`url`)");
        }
        // room_master_table stores the schema identity that RoomOpenHelper checks when the
        // database is opened.
        if (!((Object) _db instanceof SQLiteDatabase)) {
            _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
            NBSSQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) _db,"CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
            // This hash must equal the first string passed to RoomOpenHelper below; changing one
            // without the other makes an existing file look like a different schema.
            _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '79e67171310a0c779b1fb1f47a480565')");
        } else {
            NBSSQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) _db,"INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '79e67171310a0c779b1fb1f47a480565')");
        }
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        if (PatchProxy.proxy(new Object[]{_db}, this, changeQuickRedirect, false, 73171, new Class[]{SupportSQLiteDatabase.class}, Void.TYPE).isSupported) return;
        if (!((Object) _db instanceof SQLiteDatabase)) {
            // Only the cache table is dropped; room_master_table stays and is rewritten by
            // createAllTables afterwards.
            _db.execSQL("DROP TABLE IF EXISTS `shared_image_cache`");
        } else {
            NBSSQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) _db,"DROP TABLE IF EXISTS `shared_image_cache`");
        }
        // Registered callbacks are told about the destructive migration after the drop, so any
        // data they held is already gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (PatchProxy.proxy(new Object[]{_db}, this, changeQuickRedirect, false, 73172, new Class[]{SupportSQLiteDatabase.class}, Void.TYPE).isSupported) return;
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        if (PatchProxy.proxy(new Object[]{_db}, this, changeQuickRedirect, false, 73173, new Class[]{SupportSQLiteDatabase.class}, Void.TYPE).isSupported) return;
        // The database reference and the invalidation tracker are set before the callbacks run, so
        // a callback's onOpen can already query through this database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        if (PatchProxy.proxy(new Object[]{_db}, this, changeQuickRedirect, false, 73174, new Class[]{SupportSQLiteDatabase.class}, Void.TYPE).isSupported) return;
        // Removes FTS sync triggers before a migration alters tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{_db}, this, changeQuickRedirect, false, 73175, new Class[]{SupportSQLiteDatabase.class}, RoomOpenHelper.ValidationResult.class);
        if (proxyResult.isSupported) {
          return (RoomOpenHelper.ValidationResult) proxyResult.result;
        }
        // Expected columns, keyed by name, so their order does not matter. Each entry gives type,
        // not-null flag, primary-key position (1 for id, 0 for the rest) and no default value.
        final HashMap<String, TableInfo.Column> _columnsSharedImageCache = new HashMap<String, TableInfo.Column>(9);
        _columnsSharedImageCache.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSharedImageCache.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSharedImageCache.put("origin_url", new TableInfo.Column("origin_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSharedImageCache.put("w", new TableInfo.Column("w", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSharedImageCache.put("h", new TableInfo.Column("h", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSharedImageCache.put("qa", new TableInfo.Column("qa", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSharedImageCache.put("image_format", new TableInfo.Column("image_format", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSharedImageCache.put("file_path", new TableInfo.Column("file_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSharedImageCache.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSharedImageCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSharedImageCache = new HashSet<TableInfo.Index>(1);
        // Expected index: unique, on url alone, under the same name that createAllTables uses.
        _indicesSharedImageCache.add(new TableInfo.Index("index_shared_image_cache_url", true, Arrays.asList("url")));
        final TableInfo _infoSharedImageCache = new TableInfo("shared_image_cache", _columnsSharedImageCache, _foreignKeysSharedImageCache, _indicesSharedImageCache);
        // Reads the table as it actually exists in the file, and compares it with the expected
        // description built above.
        final TableInfo _existingSharedImageCache = TableInfo.read(_db, "shared_image_cache");
        if (! _infoSharedImageCache.equals(_existingSharedImageCache)) {
          // A mismatch returns false with both descriptions in the message; RoomOpenHelper then
          // fails the open instead of using a table with the wrong shape.
          return new RoomOpenHelper.ValidationResult(false, "shared_image_cache(com.ralsavex.module.shared_image_cache.SharedImageCacheEntity).\n"
                  + " Expected:\n" + _infoSharedImageCache + "\n"
                  + " Found:\n" + _existingSharedImageCache);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "79e67171310a0c779b1fb1f47a480565", "3a3d1dd32ea81651e4042cd392d4cc88");
    // The helper gets the context and file name from Room's configuration, and the callback built
    // above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 73165, new Class[0], InvalidationTracker.class);
    if (proxyResult.isSupported) {
      return (InvalidationTracker) proxyResult.result;
    }
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, so the tracker observes only shared_image_cache.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "shared_image_cache");
  }

  @Override
  public void clearAllTables() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 73166, new Class[0], Void.TYPE).isSupported) return;
    // The delete, checkpoint and VACUUM block on disk, so a call on the main thread is rejected
    // here.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction, and it counts only if setTransactionSuccessful is
      // reached before endTransaction.
      super.beginTransaction();
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `shared_image_cache`");
      } else {
          NBSSQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) _db,"DELETE FROM `shared_image_cache`");
      }
      super.setTransactionSuccessful();
    } finally {
      // The cleanup is in finally, so it runs even when the delete throws.
      super.endTransaction();
      // A FULL checkpoint moves write-ahead log pages into the main file before VACUUM rebuilds
      // it; the cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when a caller still holds an
      // outer transaction open after endTransaction.
      if (!_db.inTransaction()) {
        if (!((Object) _db instanceof SQLiteDatabase)) {
            _db.execSQL("VACUUM");
        } else {
            NBSSQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) _db,"VACUUM");
        }
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 73167, new Class[0], Map.class);
    if (proxyResult.isSupported) {
      return (Map<Class<?>, List<Class<?>>>) proxyResult.result;
    }
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters unless a patch supplies them
    PatchProxyResult convertersResult = PatchProxy.proxy(new Object[0], null, SharedImageCacheDao_Impl.changeQuickRedirect, true, 73158, new Class[0], List.class);
    final List<Class<?>> _converters = convertersResult.isSupported ? (List<Class<?>>) convertersResult.result : Collections.<Class<?>>emptyList();
    // The map has exactly one entry, keyed by the DAO interface, and its list may be empty.
    _typeConvertersMap.put(SharedImageCacheDao.class, _converters);
    return _typeConvertersMap;
  }

  @Override
  public SharedImageCacheDao sharedImageCacheDao() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 73168, new Class[0], SharedImageCacheDao.class);
    if (proxyResult.isSupported) {
      return (SharedImageCacheDao) proxyResult.result;
    }
    // Double-checked locking: the fast path reads the volatile field without locking, and the lock
    // is taken only while the DAO is still unset.
    if (_sharedImageCacheDao != null) {
      return _sharedImageCacheDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so that two threads racing past the first check still
        // create only one SharedImageCacheDao_Impl.
        if(_sharedImageCacheDao == null) {
          _sharedImageCacheDao = new SharedImageCacheDao_Impl(this);
        }
        return _sharedImageCacheDao;
      }
    }
  }
}

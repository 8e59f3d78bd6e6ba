/*
 * Implements Room's generated database for a single table, scenes, whose rows are keyed by the
 * pair of permission and scene_id. createOpenHelper hands Room a schema-version-1 delegate that
 * creates, drops and validates that table and forwards lifecycle events to registered callbacks;
 * createInvalidationTracker watches only scenes, and sceneDao builds one SceneDao_Impl lazily.
 * Most methods first ask PatchProxy whether a Robust patch with their numeric id replaces them and
 * return its result if so. Each SQL statement goes through NBSSQLiteInstrumentation when the
 * database object is a framework SQLiteDatabase, and straight to execSQL otherwise.
 */
package com.ralsavex.module.privacy.permission.common;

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

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@NBSInstrumented
public final class PrivacyDatabase_Impl extends PrivacyDatabase {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Volatile so the unlocked first read in sceneDao sees an instance fully built inside the
   * synchronized block.
   */
  private volatile SceneDao _sceneDao;

  @Override
  public void clearAllTables() {
    if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 67821, new Class[]{}, Void.TYPE).isSupported) {
      return;
    }
    // Room throws here on the main thread unless main-thread queries were allowed when the
    // database was built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction; if it throws, setTransactionSuccessful is skipped and
      // endTransaction rolls it back.
      super.beginTransaction();
      // Both branches run the same SQL; only the framework class is routed through the monitoring
      // wrapper.
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `scenes`");
      } else {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `scenes`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint copies the write-ahead log into the main file; the returned cursor
      // is closed at once so nothing stays open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is skipped while a transaction is still open, as when clearAllTables runs inside a
      // caller's transaction, because SQLite refuses VACUUM there.
      if (!_db.inTransaction()) {
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("VACUUM");
        } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "VACUUM");
        }
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 67820, new Class[]{}, InvalidationTracker.class);
    if (result.isSupported) {
      return (InvalidationTracker) result.result;
    }
    // No shadow tables and no views, so the tracker observes just the scenes table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "scenes");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final PatchProxyResult result = PatchProxy.proxy(new Object[]{configuration}, this, changeQuickRedirect, false, 67819, new Class[]{DatabaseConfiguration.class}, SupportSQLiteOpenHelper.class);
    if (result.isSupported) {
      return (SupportSQLiteOpenHelper) result.result;
    }
    // The 1 passed to Delegate is the schema version; a database stored at another version goes
    // through Room's migration path.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        if (PatchProxy.proxy(new Object[]{_db}, this, changeQuickRedirect, false, 67825, new Class[]{SupportSQLiteDatabase.class}, Void.TYPE).isSupported) {
          return;
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // The composite primary key allows only one row per permission and scene_id pair.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `scenes` (`permission` TEXT NOT NULL, `scene_id` TEXT NOT NULL, `scene_name` TEXT NOT NULL, `description` TEXT NOT NULL, `granted` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, PRIMARY KEY(`permission`, `scene_id`))");
        } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `scenes` (`permission` TEXT NOT NULL, `scene_id` TEXT NOT NULL, `scene_name` TEXT NOT NULL, `description` TEXT NOT NULL, `granted` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, PRIMARY KEY(`permission`, `scene_id`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // Room's bookkeeping table holds the schema identity hash checked on open.
          _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // Row id 42 stores the same hash string passed to RoomOpenHelper below as the identity
          // hash; INSERT OR REPLACE keeps a single row if this runs again.
          _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '474b86672cf291a665c689aa9540e9f0')");
        } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '474b86672cf291a665c689aa9540e9f0')");
        }
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        if (PatchProxy.proxy(new Object[]{_db}, this, changeQuickRedirect, false, 67826, new Class[]{SupportSQLiteDatabase.class}, Void.TYPE).isSupported) {
          return;
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `scenes`");
        } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `scenes`");
        }
        // After the drop, each registered callback learns of the destructive migration; mCallbacks
        // is null when none were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (PatchProxy.proxy(new Object[]{_db}, this, changeQuickRedirect, false, 67827, new Class[]{SupportSQLiteDatabase.class}, Void.TYPE).isSupported) {
          return;
        }
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        if (PatchProxy.proxy(new Object[]{_db}, this, changeQuickRedirect, false, 67828, new Class[]{SupportSQLiteDatabase.class}, Void.TYPE).isSupported) {
          return;
        }
        // mDatabase is set before the invalidation tracker is initialised and callbacks run, so
        // both see the opened database.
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
        if (PatchProxy.proxy(new Object[]{_db}, this, changeQuickRedirect, false, 67829, new Class[]{SupportSQLiteDatabase.class}, Void.TYPE).isSupported) {
          return;
        }
        // Room's pre-migration step removes FTS sync triggers; this schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Has no patch hook and does nothing after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final PatchProxyResult result = PatchProxy.proxy(new Object[]{_db}, this, changeQuickRedirect, false, 67830, new Class[]{SupportSQLiteDatabase.class}, RoomOpenHelper.ValidationResult.class);
        if (result.isSupported) {
          return (RoomOpenHelper.ValidationResult) result.result;
        }
        // The integer argument is the column's position in the primary key: 1 for permission, 2
        // for scene_id, matching the CREATE TABLE order, and 0 for columns outside the key.
        final HashMap<String, TableInfo.Column> _columnsScenes = new HashMap<String, TableInfo.Column>(6);
        _columnsScenes.put("permission", new TableInfo.Column("permission", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScenes.put("scene_id", new TableInfo.Column("scene_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScenes.put("scene_name", new TableInfo.Column("scene_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScenes.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScenes.put("granted", new TableInfo.Column("granted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScenes.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScenes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScenes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScenes = new TableInfo("scenes", _columnsScenes, _foreignKeysScenes, _indicesScenes);
        // The live schema is read back and compared with the expected one; on mismatch the result
        // carries both descriptions and RoomOpenHelper reports it as an error instead of opening.
        final TableInfo _existingScenes = TableInfo.read(_db, "scenes");
        if (!_infoScenes.equals(_existingScenes)) {
          return new RoomOpenHelper.ValidationResult(false, "scenes(com.ralsavex.module.privacy.permission.common.SceneEntity).\n"
                  + " Expected:\n" + _infoScenes + "\n"
                  + " Found:\n" + _existingScenes);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "474b86672cf291a665c689aa9540e9f0", "6ce2a5d5765637b3a7b70a3abbd91a63");
    // The helper is named after the configured database name and receives the callback above,
    // which drives the delegate when the file is created, upgraded or opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration decides which SQLite implementation backs the helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 67822, new Class[]{}, Map.class);
    if (result.isSupported) {
      return (Map<Class<?>, List<Class<?>>>) result.result;
    }
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // SceneDao_Impl needs no type converters unless patched
    final PatchProxyResult _convertersResult = PatchProxy.proxy(new Object[]{}, null, SceneDao_Impl.changeQuickRedirect, true, 67872, new Class[]{}, List.class);
    // Without a patch the DAO gets an empty list, so the map holds one entry: SceneDao mapped to
    // no converters.
    final List<Class<?>> _sceneDaoConverters = _convertersResult.isSupported ? (List<Class<?>>) _convertersResult.result : Collections.<Class<?>>emptyList();
    _typeConvertersMap.put(SceneDao.class, _sceneDaoConverters);
    return _typeConvertersMap;
  }

  @Override
  public SceneDao sceneDao() {
    final PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 67823, new Class[]{}, SceneDao.class);
    if (result.isSupported) {
      return (SceneDao) result.result;
    }
    // Double-checked locking: the fast path returns without locking once the DAO exists.
    if (_sceneDao != null) {
      return _sceneDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so two threads that both saw null still create only one
        // SceneDao_Impl.
        if(_sceneDao == null) {
          _sceneDao = new SceneDao_Impl(this);
        }
        return _sceneDao;
      }
    }
  }
}

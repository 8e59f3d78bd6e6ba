package com.ralsavex.module.privacy.permission.common;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.ArrayList;
import java.util.List;

import location.permission.request.detail.PermissionSceneEntity;

/**
 * Room's implementation of SceneDao over the scenes table (permission and scene_id form the key).
 */
public final class SceneDao_Impl implements SceneDao {
  /** Read by PrivacyDatabase_Impl's patch hook. */
  public static ChangeQuickRedirect changeQuickRedirect;

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PermissionSceneEntity> __insertionAdapterOfPermissionSceneEntity;

  private final EntityDeletionOrUpdateAdapter<PermissionSceneEntity> __deletionAdapterOfPermissionSceneEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SceneDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPermissionSceneEntity = new EntityInsertionAdapter<PermissionSceneEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `scenes` (`permission`,`scene_id`,`scene_name`,`description`,`granted`,`update_time`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PermissionSceneEntity value) {
        stmt.bindString(1, value.getPermission());
        stmt.bindString(2, value.getSceneId());
        stmt.bindString(3, value.getSceneName());
        stmt.bindString(4, value.getDescription());
        stmt.bindLong(5, value.getGranted() ? 1 : 0);
        stmt.bindLong(6, value.getUpdateTime());
      }
    };
    this.__deletionAdapterOfPermissionSceneEntity = new EntityDeletionOrUpdateAdapter<PermissionSceneEntity>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `scenes` WHERE `permission` = ? AND `scene_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PermissionSceneEntity value) {
        stmt.bindString(1, value.getPermission());
        stmt.bindString(2, value.getSceneId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM scenes";
      }
    };
  }

  @Override
  public void insert(PermissionSceneEntity... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPermissionSceneEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(PermissionSceneEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPermissionSceneEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public PermissionSceneEntity load(String permission, String sceneId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM scenes WHERE permission = ? AND scene_id = ? limit 1", 2);
    _statement.bindString(1, permission);
    _statement.bindString(2, sceneId);
    final List<PermissionSceneEntity> rows = query(_statement);
    return rows.isEmpty() ? null : rows.get(0);
  }

  @Override
  public List<PermissionSceneEntity> loadByPermissions(String[] permissions) {
    return queryIn("SELECT * FROM scenes WHERE permission IN (", permissions);
  }

  @Override
  public List<PermissionSceneEntity> loadByScenes(String[] sceneIds) {
    return queryIn("SELECT * FROM scenes WHERE scene_id IN (", sceneIds);
  }

  @Override
  public List<PermissionSceneEntity> loadAll() {
    return query(RoomSQLiteQuery.acquire("SELECT * FROM scenes", 0));
  }

  /** head + one placeholder per value + ")", each value bound as a parameter. */
  private List<PermissionSceneEntity> queryIn(String head, String[] values) {
    final StringBuilder _sql = StringUtil.newStringBuilder();
    _sql.append(head);
    final int _count = values == null ? 0 : values.length;
    StringUtil.appendPlaceholders(_sql, _count);
    _sql.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql.toString(), _count);
    for (int i = 0; i < _count; i++) {
      if (values[i] == null) {
        _statement.bindNull(i + 1);
      } else {
        _statement.bindString(i + 1, values[i]);
      }
    }
    return query(_statement);
  }

  /** Runs the query and reads every row; the statement is released afterwards. */
  private List<PermissionSceneEntity> query(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _permission = CursorUtil.getColumnIndexOrThrow(_cursor, "permission");
      final int _sceneId = CursorUtil.getColumnIndexOrThrow(_cursor, "scene_id");
      final int _sceneName = CursorUtil.getColumnIndexOrThrow(_cursor, "scene_name");
      final int _description = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _granted = CursorUtil.getColumnIndexOrThrow(_cursor, "granted");
      final int _updateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final List<PermissionSceneEntity> _result = new ArrayList<PermissionSceneEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new PermissionSceneEntity(
            _cursor.getString(_permission),
            _cursor.getString(_sceneId),
            _cursor.getString(_sceneName),
            _cursor.getString(_description),
            _cursor.getInt(_granted) != 0,
            _cursor.getLong(_updateTime)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

package com.ralsavex.module.web_local_storage;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.localstorage.WebLocalStorageItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The Room implementation of {@link WebLocalStorageDao} over the table "web_local_storage", written as Room's
 * compiler would generate it (this build runs no annotation processor).
 */
public final class WebLocalStorageDao_Impl implements WebLocalStorageDao {

    private final RoomDatabase __db;

    private final EntityInsertionAdapter<WebLocalStorageItemEntity> __insertionAdapterOfWebLocalStorageItemEntity;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByKey;

    private final SharedSQLiteStatement __preparedStmtOfDeleteExpired;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public WebLocalStorageDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWebLocalStorageItemEntity = new EntityInsertionAdapter<WebLocalStorageItemEntity>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `web_local_storage` (`id`,`key`,`value`,`last_use_time`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, WebLocalStorageItemEntity entity) {
                stmt.bindLong(1, entity.getId());
                stmt.bindString(2, entity.getKey());
                if (entity.getValue() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getValue());
                }
                stmt.bindLong(4, entity.getLastUseTime());
            }
        };
        this.__preparedStmtOfDeleteByKey = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM web_local_storage where `key` = ?";
            }
        };
        this.__preparedStmtOfDeleteExpired = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM web_local_storage where last_use_time < ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM web_local_storage";
            }
        };
    }

    @Override
    public List<WebLocalStorageItemEntity> loadAll() {
        return queryEntities(RoomSQLiteQuery.acquire("SELECT * FROM web_local_storage", 0));
    }

    @Override
    public WebLocalStorageItemEntity loadByKey(String key) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM web_local_storage WHERE `key` = ? limit 1", 1);
        _statement.bindString(1, key);
        List<WebLocalStorageItemEntity> entities = queryEntities(_statement);
        return entities.isEmpty() ? null : entities.get(0);
    }

    @Override
    public void insertOrReplace(WebLocalStorageItemEntity... entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfWebLocalStorageItemEntity.insert(entities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteByKey(String key) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKey.acquire();
        _stmt.bindString(1, key);
        executeUpdate(__preparedStmtOfDeleteByKey, _stmt);
    }

    @Override
    public void deleteExpired(long expiredTime) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExpired.acquire();
        _stmt.bindLong(1, expiredTime);
        executeUpdate(__preparedStmtOfDeleteExpired, _stmt);
    }

    @Override
    public int count() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(*) FROM web_local_storage", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteAll() {
        executeUpdate(__preparedStmtOfDeleteAll, __preparedStmtOfDeleteAll.acquire());
    }

    /** Runs a prepared update or delete in a transaction and releases the statement. */
    private void executeUpdate(SharedSQLiteStatement prepared, SupportSQLiteStatement _stmt) {
        __db.assertNotSuspendingTransaction();
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            prepared.release(_stmt);
        }
    }

    /** Runs a query over whole rows and reads each into an entity; releases the statement. */
    private List<WebLocalStorageItemEntity> queryEntities(RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfLastUseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_use_time");
            final List<WebLocalStorageItemEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new WebLocalStorageItemEntity(
                        _cursor.getLong(_cursorIndexOfId),
                        _cursor.getString(_cursorIndexOfKey),
                        _cursor.isNull(_cursorIndexOfValue) ? null : _cursor.getString(_cursorIndexOfValue),
                        _cursor.getLong(_cursorIndexOfLastUseTime)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}

package com.ralsavex.module.shared_image_cache;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meituan.robust.ChangeQuickRedirect;

import app.sharedimage.SharedImageCacheEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * The Room implementation of {@link SharedImageCacheDao} over the table "shared_image_cache",
 * written as Room's compiler would generate it (this build runs no annotation processor).
 */
public final class SharedImageCacheDao_Impl implements SharedImageCacheDao {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final RoomDatabase __db;

    private final EntityInsertionAdapter<SharedImageCacheEntry> __insertionAdapterOfSharedImageCacheEntry;

    private final SharedSQLiteStatement __preparedStmtOfDeleteExpiredCache;

    public SharedImageCacheDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSharedImageCacheEntry = new EntityInsertionAdapter<SharedImageCacheEntry>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR IGNORE INTO `shared_image_cache` (`id`,`url`,`origin_url`,`w`,`h`,`qa`,`image_format`,`file_path`,`create_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, SharedImageCacheEntry entity) {
                stmt.bindLong(1, entity.getId());
                stmt.bindString(2, entity.getUrl());
                stmt.bindString(3, entity.getOriginUrl());
                stmt.bindLong(4, entity.getWidth());
                stmt.bindLong(5, entity.getHeight());
                stmt.bindLong(6, entity.getQuality());
                stmt.bindString(7, entity.getImageFormat());
                stmt.bindString(8, entity.getFilePath());
                stmt.bindLong(9, entity.getCreateTime());
            }
        };
        this.__preparedStmtOfDeleteExpiredCache = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM shared_image_cache where id in(SELECT id FROM shared_image_cache ORDER BY id LIMIT ?)";
            }
        };
    }

    @Override
    public void insert(SharedImageCacheEntry... entries) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSharedImageCacheEntry.insert(entries);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteExpiredCache(int expiredCount) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExpiredCache.acquire();
        _stmt.bindLong(1, expiredCount);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteExpiredCache.release(_stmt);
        }
    }

    @Override
    public List<SharedImageCacheEntry> loadAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM shared_image_cache", 0);
        return queryEntries(_statement);
    }

    @Override
    public List<SharedImageCacheEntry> loadByOriginUrl(String originUrl) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM shared_image_cache WHERE origin_url = ?", 1);
        _statement.bindString(1, originUrl);
        return queryEntries(_statement);
    }

    @Override
    public List<SharedImageCacheEntry> loadByOriginUrls(String[] originUrls) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM shared_image_cache WHERE origin_url IN (");
        final int _inputSize = originUrls.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
        int _argIndex = 1;
        for (String _item : originUrls) {
            _statement.bindString(_argIndex, _item);
            _argIndex++;
        }
        return queryEntries(_statement);
    }

    @Override
    public SharedImageCacheEntry load(String url) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM shared_image_cache WHERE url = ? limit 1", 1);
        _statement.bindString(1, url);
        List<SharedImageCacheEntry> entries = queryEntries(_statement);
        return entries.isEmpty() ? null : entries.get(0);
    }

    @Override
    public int count() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(*) FROM shared_image_cache", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /** Runs a query over whole rows and reads each into an entry; releases the statement. */
    private List<SharedImageCacheEntry> queryEntries(RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfOriginUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_url");
            final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "w");
            final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "h");
            final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "qa");
            final int _cursorIndexOfImageFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "image_format");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final List<SharedImageCacheEntry> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new SharedImageCacheEntry(
                        _cursor.getLong(_cursorIndexOfId),
                        _cursor.getString(_cursorIndexOfUrl),
                        _cursor.getString(_cursorIndexOfOriginUrl),
                        _cursor.getInt(_cursorIndexOfWidth),
                        _cursor.getInt(_cursorIndexOfHeight),
                        _cursor.getInt(_cursorIndexOfQuality),
                        _cursor.getString(_cursorIndexOfImageFormat),
                        _cursor.getString(_cursorIndexOfFilePath),
                        _cursor.getLong(_cursorIndexOfCreateTime)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}

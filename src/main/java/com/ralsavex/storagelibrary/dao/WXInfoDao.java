package com.ralsavex.storagelibrary.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for the WeChat sign-in data.
 * Table "WXINFO"; columns in the order of Properties below.
 */
public class WXInfoDao extends AbstractDao<WXInfo, String> {

    public static final String TABLENAME = "WXINFO";

    /**
     * Properties of entity WXInfo. Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property OpenID = new Property(0, String.class, "openID", true, "OPEN_ID");
        public final static Property UnionID = new Property(1, String.class, "unionID", false, "UNION_ID");
        public final static Property AccessToken = new Property(2, String.class, "accessToken", false, "ACCESS_TOKEN");
        public final static Property RefreshToken = new Property(3, String.class, "refreshToken", false, "REFRESH_TOKEN");
        public final static Property City = new Property(4, String.class, "city", false, "CITY");
    }

    public WXInfoDao(DaoConfig config) {
        super(config);
    }

    public WXInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"WXINFO\" (" + //
                "\"OPEN_ID\" TEXT PRIMARY KEY NOT NULL," + // 0: openID
                "\"UNION_ID\" TEXT," + // 1: unionID
                "\"ACCESS_TOKEN\" TEXT," + // 2: accessToken
                "\"REFRESH_TOKEN\" TEXT," + // 3: refreshToken
                "\"CITY\" TEXT);"); // 4: city
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WXINFO\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, WXInfo entity) {
        stmt.clearBindings();
        String openIDValue = entity.getOpenID();
        if (openIDValue != null) {
            stmt.bindString(1, openIDValue);
        }
        String unionIDValue = entity.getUnionID();
        if (unionIDValue != null) {
            stmt.bindString(2, unionIDValue);
        }
        String accessTokenValue = entity.getAccessToken();
        if (accessTokenValue != null) {
            stmt.bindString(3, accessTokenValue);
        }
        String refreshTokenValue = entity.getRefreshToken();
        if (refreshTokenValue != null) {
            stmt.bindString(4, refreshTokenValue);
        }
        String cityValue = entity.getCity();
        if (cityValue != null) {
            stmt.bindString(5, cityValue);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public WXInfo readEntity(Cursor cursor, int offset) {
        WXInfo entity = new WXInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, WXInfo entity, int offset) {
        entity.setOpenID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUnionID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAccessToken(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRefreshToken(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCity(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected String updateKeyAfterInsert(WXInfo entity, long rowId) {
        // The key is the one the caller set; the row id is not the key.
        return entity.getOpenID();
    }

    @Override
    public String getKey(WXInfo entity) {
        return entity != null ? entity.getOpenID() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}

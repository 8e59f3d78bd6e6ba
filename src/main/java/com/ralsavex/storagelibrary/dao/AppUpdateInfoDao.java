package com.ralsavex.storagelibrary.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for the update check records (id, version, network).
 * Table "APP_UPDATE_INFO"; columns in the order of Properties below.
 */
public class AppUpdateInfoDao extends AbstractDao<AppUpdateInfo, String> {

    public static final String TABLENAME = "APP_UPDATE_INFO";

    /**
     * Properties of entity AppUpdateInfo. Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property ID = new Property(0, String.class, "ID", true, "ID");
        public final static Property V = new Property(1, String.class, "v", false, "V");
        public final static Property Net = new Property(2, String.class, "net", false, "NET");
    }

    public AppUpdateInfoDao(DaoConfig config) {
        super(config);
    }

    public AppUpdateInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"APP_UPDATE_INFO\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL," + // 0: ID
                "\"V\" TEXT," + // 1: v
                "\"NET\" TEXT);"); // 2: net
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"APP_UPDATE_INFO\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, AppUpdateInfo entity) {
        stmt.clearBindings();
        String IDValue = entity.getID();
        if (IDValue != null) {
            stmt.bindString(1, IDValue);
        }
        String vValue = entity.getV();
        if (vValue != null) {
            stmt.bindString(2, vValue);
        }
        String netValue = entity.getNet();
        if (netValue != null) {
            stmt.bindString(3, netValue);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public AppUpdateInfo readEntity(Cursor cursor, int offset) {
        AppUpdateInfo entity = new AppUpdateInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AppUpdateInfo entity, int offset) {
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setV(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNet(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected String updateKeyAfterInsert(AppUpdateInfo entity, long rowId) {
        // The key is the one the caller set; the row id is not the key.
        return entity.getID();
    }

    @Override
    public String getKey(AppUpdateInfo entity) {
        return entity != null ? entity.getID() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}

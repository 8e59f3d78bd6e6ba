package com.dortefen.ralsavex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for the viewed goods items (footprints).
 * Table "MY_FOOT_PRINTS_INFO"; columns in the order of Properties below.
 */
public class MyFootPrintsInfoDao extends AbstractDao<MyFootPrintsInfo, String> {

    public static final String TABLENAME = "MY_FOOT_PRINTS_INFO";

    /**
     * Properties of entity MyFootPrintsInfo. Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property InfoId = new Property(0, String.class, "infoId", true, "INFO_ID");
        public final static Property Timestamp = new Property(1, String.class, "timestamp", false, "TIMESTAMP");
    }

    public MyFootPrintsInfoDao(DaoConfig config) {
        super(config);
    }

    public MyFootPrintsInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"MY_FOOT_PRINTS_INFO\" (" + //
                "\"INFO_ID\" TEXT PRIMARY KEY NOT NULL," + // 0: infoId
                "\"TIMESTAMP\" TEXT);"); // 1: timestamp
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MY_FOOT_PRINTS_INFO\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, MyFootPrintsInfo entity) {
        stmt.clearBindings();
        String infoIdValue = entity.getInfoId();
        if (infoIdValue != null) {
            stmt.bindString(1, infoIdValue);
        }
        String timestampValue = entity.getTimestamp();
        if (timestampValue != null) {
            stmt.bindString(2, timestampValue);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public MyFootPrintsInfo readEntity(Cursor cursor, int offset) {
        MyFootPrintsInfo entity = new MyFootPrintsInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MyFootPrintsInfo entity, int offset) {
        entity.setInfoId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTimestamp(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected String updateKeyAfterInsert(MyFootPrintsInfo entity, long rowId) {
        // The key is the one the caller set; the row id is not the key.
        return entity.getInfoId();
    }

    @Override
    public String getKey(MyFootPrintsInfo entity) {
        return entity != null ? entity.getInfoId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}

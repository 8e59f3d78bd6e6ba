package com.ralsavex.storagelibrary.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO of the table "MY_FOOT_PRINTS_INFO": one row per {@link MyFootPrintsInfo}, keyed by the info id,
 * with the time it was browsed.
 */
public class MyFootPrintsInfoDao extends AbstractDao<MyFootPrintsInfo, String> {

    public static final String TABLENAME = "MY_FOOT_PRINTS_INFO";

    /** Column order: the ordinal is the cursor position and the bind index minus one. */
    public static class Properties {
        public static final Property InfoId = new Property(0, String.class, "infoId", true, "INFO_ID");
        public static final Property Timestamp = new Property(1, String.class, "timestamp", false, "TIMESTAMP");
    }

    public MyFootPrintsInfoDao(DaoConfig config) {
        super(config);
    }

    public MyFootPrintsInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"" + TABLENAME + "\" ("
                + "\"INFO_ID\" TEXT PRIMARY KEY NOT NULL ,\"TIMESTAMP\" TEXT);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + TABLENAME + "\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, MyFootPrintsInfo entity) {
        stmt.clearBindings();
        String infoId = entity.getInfoId();
        if (infoId != null) {
            stmt.bindString(1, infoId);
        }
        String timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindString(2, timestamp);
        }
    }

    @Override
    protected String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getString(offset);
    }

    @Override
    protected MyFootPrintsInfo readEntity(Cursor cursor, int offset) {
        MyFootPrintsInfo entity = new MyFootPrintsInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, MyFootPrintsInfo entity, int offset) {
        entity.setInfoId(cursor.isNull(offset) ? null : cursor.getString(offset));
        entity.setTimestamp(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    /** The key is the entity's own, so the row id does not change it. */
    @Override
    protected String updateKeyAfterInsert(MyFootPrintsInfo entity, long rowId) {
        return entity.getInfoId();
    }

    @Override
    protected String getKey(MyFootPrintsInfo entity) {
        return entity != null ? entity.getInfoId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}

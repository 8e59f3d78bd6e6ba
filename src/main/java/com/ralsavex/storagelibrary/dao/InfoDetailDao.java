package com.ralsavex.storagelibrary.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for the first images of goods items.
 * Table "INFO_DETAIL"; columns in the order of Properties below.
 */
public class InfoDetailDao extends AbstractDao<InfoDetail, String> {

    public static final String TABLENAME = "INFO_DETAIL";

    /**
     * Properties of entity InfoDetail. Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property InfoId = new Property(0, String.class, "infoId", true, "INFO_ID");
        public final static Property FirstImage = new Property(1, String.class, "firstImage", false, "FIRST_IMAGE");
    }

    public InfoDetailDao(DaoConfig config) {
        super(config);
    }

    public InfoDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"INFO_DETAIL\" (" + //
                "\"INFO_ID\" TEXT PRIMARY KEY NOT NULL," + // 0: infoId
                "\"FIRST_IMAGE\" TEXT);"); // 1: firstImage
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INFO_DETAIL\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, InfoDetail entity) {
        stmt.clearBindings();
        String infoIdValue = entity.getInfoId();
        if (infoIdValue != null) {
            stmt.bindString(1, infoIdValue);
        }
        String firstImageValue = entity.getFirstImage();
        if (firstImageValue != null) {
            stmt.bindString(2, firstImageValue);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public InfoDetail readEntity(Cursor cursor, int offset) {
        InfoDetail entity = new InfoDetail();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, InfoDetail entity, int offset) {
        entity.setInfoId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFirstImage(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected String updateKeyAfterInsert(InfoDetail entity, long rowId) {
        // The key is the one the caller set; the row id is not the key.
        return entity.getInfoId();
    }

    @Override
    public String getKey(InfoDetail entity) {
        return entity != null ? entity.getInfoId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}

package com.ralsavex.storagelibrary.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for interest group images.
 * Table "LANROTIX_INFO"; columns in the order of Properties below.
 */
public class LanrotixInfoDao extends AbstractDao<LanrotixInfo, String> {

    public static final String TABLENAME = "LANROTIX_INFO";

    /**
     * Properties of entity LanrotixInfo. Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property LanrotixId = new Property(0, String.class, "lanrotixId", true, "LANROTIX_ID");
        public final static Property LanrotixImage = new Property(1, String.class, "lanrotixImage", false, "LANROTIX_IMAGE");
    }

    public LanrotixInfoDao(DaoConfig config) {
        super(config);
    }

    public LanrotixInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"LANROTIX_INFO\" (" + //
                "\"LANROTIX_ID\" TEXT PRIMARY KEY NOT NULL," + // 0: lanrotixId
                "\"LANROTIX_IMAGE\" TEXT);"); // 1: lanrotixImage
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LANROTIX_INFO\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, LanrotixInfo entity) {
        stmt.clearBindings();
        String lanrotixIdValue = entity.getLanrotixId();
        if (lanrotixIdValue != null) {
            stmt.bindString(1, lanrotixIdValue);
        }
        String lanrotixImageValue = entity.getLanrotixImage();
        if (lanrotixImageValue != null) {
            stmt.bindString(2, lanrotixImageValue);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public LanrotixInfo readEntity(Cursor cursor, int offset) {
        LanrotixInfo entity = new LanrotixInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LanrotixInfo entity, int offset) {
        entity.setLanrotixId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLanrotixImage(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected String updateKeyAfterInsert(LanrotixInfo entity, long rowId) {
        // The key is the one the caller set; the row id is not the key.
        return entity.getLanrotixId();
    }

    @Override
    public String getKey(LanrotixInfo entity) {
        return entity != null ? entity.getLanrotixId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}

package com.dortefen.ralsavex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for CateExt.
 * Table "CATE_EXT"; columns in the order of Properties below.
 */
public class CateExtDao extends AbstractDao<CateExt, String> {

    public static final String TABLENAME = "CATE_EXT";

    /**
     * Properties of entity CateExt. Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property V = new Property(0, String.class, "v", true, "V");
        public final static Property CateId = new Property(1, String.class, "cateId", false, "CATE_ID");
        public final static Property Key = new Property(2, String.class, "key", false, "KEY");
        public final static Property Value = new Property(3, String.class, "value", false, "VALUE");
    }

    public CateExtDao(DaoConfig config) {
        super(config);
    }

    public CateExtDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CATE_EXT\" (" + //
                "\"V\" TEXT PRIMARY KEY NOT NULL," + // 0: v
                "\"CATE_ID\" TEXT," + // 1: cateId
                "\"KEY\" TEXT," + // 2: key
                "\"VALUE\" TEXT);"); // 3: value
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CATE_EXT\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, CateExt entity) {
        stmt.clearBindings();
        String vValue = entity.getV();
        if (vValue != null) {
            stmt.bindString(1, vValue);
        }
        String cateIdValue = entity.getCateId();
        if (cateIdValue != null) {
            stmt.bindString(2, cateIdValue);
        }
        String keyValue = entity.getKey();
        if (keyValue != null) {
            stmt.bindString(3, keyValue);
        }
        String valueValue = entity.getValue();
        if (valueValue != null) {
            stmt.bindString(4, valueValue);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public CateExt readEntity(Cursor cursor, int offset) {
        CateExt entity = new CateExt();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CateExt entity, int offset) {
        entity.setV(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCateId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setKey(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setValue(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected String updateKeyAfterInsert(CateExt entity, long rowId) {
        // The key is the one the caller set; the row id is not the key.
        return entity.getV();
    }

    @Override
    public String getKey(CateExt entity) {
        return entity != null ? entity.getV() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}

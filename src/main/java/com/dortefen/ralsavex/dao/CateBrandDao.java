package com.dortefen.ralsavex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for the brand settings of each category.
 * Table "CATE_BRAND"; columns in the order of Properties below.
 */
public class CateBrandDao extends AbstractDao<CateBrand, String> {

    public static final String TABLENAME = "CATE_BRAND";

    /**
     * Properties of entity CateBrand. Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property CateId = new Property(0, String.class, "cateId", true, "CATE_ID");
        public final static Property BrandTitle = new Property(1, String.class, "brandTitle", false, "BRAND_TITLE");
        public final static Property IsSearchable = new Property(2, Integer.class, "isSearchable", false, "IS_SEARCHABLE");
    }

    public CateBrandDao(DaoConfig config) {
        super(config);
    }

    public CateBrandDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CATE_BRAND\" (" + //
                "\"CATE_ID\" TEXT PRIMARY KEY NOT NULL," + // 0: cateId
                "\"BRAND_TITLE\" TEXT," + // 1: brandTitle
                "\"IS_SEARCHABLE\" INTEGER);"); // 2: isSearchable
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CATE_BRAND\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, CateBrand entity) {
        stmt.clearBindings();
        String cateIdValue = entity.getCateId();
        if (cateIdValue != null) {
            stmt.bindString(1, cateIdValue);
        }
        String brandTitleValue = entity.getBrandTitle();
        if (brandTitleValue != null) {
            stmt.bindString(2, brandTitleValue);
        }
        Integer isSearchableValue = entity.getIsSearchable();
        if (isSearchableValue != null) {
            stmt.bindLong(3, isSearchableValue);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public CateBrand readEntity(Cursor cursor, int offset) {
        CateBrand entity = new CateBrand();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CateBrand entity, int offset) {
        entity.setCateId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBrandTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIsSearchable(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
    }

    @Override
    protected String updateKeyAfterInsert(CateBrand entity, long rowId) {
        // The key is the one the caller set; the row id is not the key.
        return entity.getCateId();
    }

    @Override
    public String getKey(CateBrand entity) {
        return entity != null ? entity.getCateId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}

package com.dortefen.ralsavex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for the brands of each category.
 * Table "BRAND_INFO"; columns in the order of Properties below.
 */
public class BrandInfoDao extends AbstractDao<BrandInfo, Long> {

    public static final String TABLENAME = "BRAND_INFO";

    /**
     * Properties of entity BrandInfo. Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CateId = new Property(1, String.class, "cateId", false, "CATE_ID");
        public final static Property BrandId = new Property(2, String.class, "brandId", false, "BRAND_ID");
        public final static Property BrandName = new Property(3, String.class, "brandName", false, "BRAND_NAME");
        public final static Property BrandEnName = new Property(4, String.class, "brandEnName", false, "BRAND_EN_NAME");
        public final static Property BrandPic = new Property(5, String.class, "brandPic", false, "BRAND_PIC");
        public final static Property BrandOrder = new Property(6, Integer.class, "brandOrder", false, "BRAND_ORDER");
    }

    public BrandInfoDao(DaoConfig config) {
        super(config);
    }

    public BrandInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"BRAND_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"CATE_ID\" TEXT," + // 1: cateId
                "\"BRAND_ID\" TEXT," + // 2: brandId
                "\"BRAND_NAME\" TEXT," + // 3: brandName
                "\"BRAND_EN_NAME\" TEXT," + // 4: brandEnName
                "\"BRAND_PIC\" TEXT," + // 5: brandPic
                "\"BRAND_ORDER\" INTEGER);"); // 6: brandOrder
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BRAND_INFO\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, BrandInfo entity) {
        stmt.clearBindings();
        Long idValue = entity.getId();
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
        String cateIdValue = entity.getCateId();
        if (cateIdValue != null) {
            stmt.bindString(2, cateIdValue);
        }
        String brandIdValue = entity.getBrandId();
        if (brandIdValue != null) {
            stmt.bindString(3, brandIdValue);
        }
        String brandNameValue = entity.getBrandName();
        if (brandNameValue != null) {
            stmt.bindString(4, brandNameValue);
        }
        String brandEnNameValue = entity.getBrandEnName();
        if (brandEnNameValue != null) {
            stmt.bindString(5, brandEnNameValue);
        }
        String brandPicValue = entity.getBrandPic();
        if (brandPicValue != null) {
            stmt.bindString(6, brandPicValue);
        }
        Integer brandOrderValue = entity.getBrandOrder();
        if (brandOrderValue != null) {
            stmt.bindLong(7, brandOrderValue);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public BrandInfo readEntity(Cursor cursor, int offset) {
        BrandInfo entity = new BrandInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BrandInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCateId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBrandId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBrandName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBrandEnName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBrandPic(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBrandOrder(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
    }

    @Override
    protected Long updateKeyAfterInsert(BrandInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BrandInfo entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}

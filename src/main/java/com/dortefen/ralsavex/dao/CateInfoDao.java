package com.dortefen.ralsavex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for categories.
 * Table "CATE_INFO"; columns in the order of Properties below.
 */
public class CateInfoDao extends AbstractDao<CateInfo, String> {

    public static final String TABLENAME = "CATE_INFO";

    /**
     * Properties of entity CateInfo. Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property CateId = new Property(0, String.class, "cateId", true, "CATE_ID");
        public final static Property CateName = new Property(1, String.class, "cateName", false, "CATE_NAME");
        public final static Property CateUrl = new Property(2, String.class, "cateUrl", false, "CATE_URL");
        public final static Property CateParentId = new Property(3, String.class, "cateParentId", false, "CATE_PARENT_ID");
        public final static Property CateGrandId = new Property(4, String.class, "cateGrandId", false, "CATE_GRAND_ID");
        public final static Property Label = new Property(5, String.class, "label", false, "LABEL");
        public final static Property CateLogo = new Property(6, String.class, "cateLogo", false, "CATE_LOGO");
        public final static Property CateDesc = new Property(7, String.class, "cateDesc", false, "CATE_DESC");
        public final static Property CateOrder = new Property(8, Integer.class, "cateOrder", false, "CATE_ORDER");
        public final static Property Hierarchy = new Property(9, Integer.class, "hierarchy", false, "HIERARCHY");
        public final static Property SubCount = new Property(10, Integer.class, "subCount", false, "SUB_COUNT");
        public final static Property IsUse = new Property(11, Integer.class, "isUse", false, "IS_USE");
    }

    public CateInfoDao(DaoConfig config) {
        super(config);
    }

    public CateInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CATE_INFO\" (" + //
                "\"CATE_ID\" TEXT PRIMARY KEY NOT NULL," + // 0: cateId
                "\"CATE_NAME\" TEXT," + // 1: cateName
                "\"CATE_URL\" TEXT," + // 2: cateUrl
                "\"CATE_PARENT_ID\" TEXT," + // 3: cateParentId
                "\"CATE_GRAND_ID\" TEXT," + // 4: cateGrandId
                "\"LABEL\" TEXT," + // 5: label
                "\"CATE_LOGO\" TEXT," + // 6: cateLogo
                "\"CATE_DESC\" TEXT," + // 7: cateDesc
                "\"CATE_ORDER\" INTEGER," + // 8: cateOrder
                "\"HIERARCHY\" INTEGER," + // 9: hierarchy
                "\"SUB_COUNT\" INTEGER," + // 10: subCount
                "\"IS_USE\" INTEGER);"); // 11: isUse
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CATE_INFO\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, CateInfo entity) {
        stmt.clearBindings();
        String cateIdValue = entity.getCateId();
        if (cateIdValue != null) {
            stmt.bindString(1, cateIdValue);
        }
        String cateNameValue = entity.getCateName();
        if (cateNameValue != null) {
            stmt.bindString(2, cateNameValue);
        }
        String cateUrlValue = entity.getCateUrl();
        if (cateUrlValue != null) {
            stmt.bindString(3, cateUrlValue);
        }
        String cateParentIdValue = entity.getCateParentId();
        if (cateParentIdValue != null) {
            stmt.bindString(4, cateParentIdValue);
        }
        String cateGrandIdValue = entity.getCateGrandId();
        if (cateGrandIdValue != null) {
            stmt.bindString(5, cateGrandIdValue);
        }
        String labelValue = entity.getLabel();
        if (labelValue != null) {
            stmt.bindString(6, labelValue);
        }
        String cateLogoValue = entity.getCateLogo();
        if (cateLogoValue != null) {
            stmt.bindString(7, cateLogoValue);
        }
        String cateDescValue = entity.getCateDesc();
        if (cateDescValue != null) {
            stmt.bindString(8, cateDescValue);
        }
        Integer cateOrderValue = entity.getCateOrder();
        if (cateOrderValue != null) {
            stmt.bindLong(9, cateOrderValue);
        }
        Integer hierarchyValue = entity.getHierarchy();
        if (hierarchyValue != null) {
            stmt.bindLong(10, hierarchyValue);
        }
        Integer subCountValue = entity.getSubCount();
        if (subCountValue != null) {
            stmt.bindLong(11, subCountValue);
        }
        Integer isUseValue = entity.getIsUse();
        if (isUseValue != null) {
            stmt.bindLong(12, isUseValue);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public CateInfo readEntity(Cursor cursor, int offset) {
        CateInfo entity = new CateInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CateInfo entity, int offset) {
        entity.setCateId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCateName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCateUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCateParentId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCateGrandId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLabel(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCateLogo(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCateDesc(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCateOrder(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setHierarchy(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setSubCount(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setIsUse(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
    }

    @Override
    protected String updateKeyAfterInsert(CateInfo entity, long rowId) {
        // The key is the one the caller set; the row id is not the key.
        return entity.getCateId();
    }

    @Override
    public String getKey(CateInfo entity) {
        return entity != null ? entity.getCateId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}

package com.dortefen.ralsavex.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dortefen.ralsavex.dao.category.CategoryInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO of the categories (CategoryInfo) in the search filter database, table "CATEGORY_INFO", keyed
 * by the category id. Attached entities get this session, so their brands can be loaded.
 */
public class CategoryInfoDao extends AbstractDao<CategoryInfo, String> {

    public static final String TABLENAME = "CATEGORY_INFO";

    /**
     * Properties of entity CategoryInfo. Ordinal n is bound at index n + 1 and read from offset + n.
     */
    public static class Properties {
        public final static Property CateId = new Property(0, String.class, "cateId", true, "CATE_ID");
        public final static Property CateName = new Property(1, String.class, "cateName", false, "CATE_NAME");
        public final static Property CateUrl = new Property(2, String.class, "cateUrl", false, "CATE_URL");
        public final static Property CateParentId = new Property(3, String.class, "cateParentId", false, "CATE_PARENT_ID");
        public final static Property Label = new Property(4, String.class, "label", false, "LABEL");
        public final static Property CateLogo = new Property(5, String.class, "cateLogo", false, "CATE_LOGO");
        public final static Property CateDesc = new Property(6, String.class, "cateDesc", false, "CATE_DESC");
        public final static Property CateOrder = new Property(7, int.class, "cateOrder", false, "CATE_ORDER");
        public final static Property ImageLabel = new Property(8, String.class, "imageLabel", false, "IMAGE_LABEL");
        public final static Property CateTemplateId = new Property(9, String.class, "cateTemplateId", false, "CATE_TEMPLATE_ID");
        public final static Property HasModel = new Property(10, int.class, "hasModel", false, "HAS_MODEL");
        public final static Property HasBrand = new Property(11, int.class, "hasBrand", false, "HAS_BRAND");
        public final static Property Status = new Property(12, int.class, "status", false, "STATUS");
    }

    public CategoryInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CATEGORY_INFO\" (" + //
                "\"CATE_ID\" TEXT PRIMARY KEY NOT NULL," + // 0: cateId
                "\"CATE_NAME\" TEXT," + // 1: cateName
                "\"CATE_URL\" TEXT," + // 2: cateUrl
                "\"CATE_PARENT_ID\" TEXT," + // 3: cateParentId
                "\"LABEL\" TEXT," + // 4: label
                "\"CATE_LOGO\" TEXT," + // 5: cateLogo
                "\"CATE_DESC\" TEXT," + // 6: cateDesc
                "\"CATE_ORDER\" INTEGER NOT NULL," + // 7: cateOrder
                "\"IMAGE_LABEL\" TEXT," + // 8: imageLabel
                "\"CATE_TEMPLATE_ID\" TEXT," + // 9: cateTemplateId
                "\"HAS_MODEL\" INTEGER NOT NULL," + // 10: hasModel
                "\"HAS_BRAND\" INTEGER NOT NULL," + // 11: hasBrand
                "\"STATUS\" INTEGER NOT NULL);"); // 12: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CATEGORY_INFO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CategoryInfo entity) {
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
        String labelValue = entity.getLabel();
        if (labelValue != null) {
            stmt.bindString(5, labelValue);
        }
        String cateLogoValue = entity.getCateLogo();
        if (cateLogoValue != null) {
            stmt.bindString(6, cateLogoValue);
        }
        String cateDescValue = entity.getCateDesc();
        if (cateDescValue != null) {
            stmt.bindString(7, cateDescValue);
        }
        stmt.bindLong(8, entity.getCateOrder());
        String imageLabelValue = entity.getImageLabel();
        if (imageLabelValue != null) {
            stmt.bindString(9, imageLabelValue);
        }
        String cateTemplateIdValue = entity.getCateTemplateId();
        if (cateTemplateIdValue != null) {
            stmt.bindString(10, cateTemplateIdValue);
        }
        stmt.bindLong(11, entity.getHasModel());
        stmt.bindLong(12, entity.getHasBrand());
        stmt.bindLong(13, entity.getStatus());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CategoryInfo entity) {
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
        String labelValue = entity.getLabel();
        if (labelValue != null) {
            stmt.bindString(5, labelValue);
        }
        String cateLogoValue = entity.getCateLogo();
        if (cateLogoValue != null) {
            stmt.bindString(6, cateLogoValue);
        }
        String cateDescValue = entity.getCateDesc();
        if (cateDescValue != null) {
            stmt.bindString(7, cateDescValue);
        }
        stmt.bindLong(8, entity.getCateOrder());
        String imageLabelValue = entity.getImageLabel();
        if (imageLabelValue != null) {
            stmt.bindString(9, imageLabelValue);
        }
        String cateTemplateIdValue = entity.getCateTemplateId();
        if (cateTemplateIdValue != null) {
            stmt.bindString(10, cateTemplateIdValue);
        }
        stmt.bindLong(11, entity.getHasModel());
        stmt.bindLong(12, entity.getHasBrand());
        stmt.bindLong(13, entity.getStatus());
    }

    @Override
    protected final void attachEntity(CategoryInfo entity) {
        super.attachEntity(entity);
        entity.__setDaoSession((DaoSession) session);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public CategoryInfo readEntity(Cursor cursor, int offset) {
        CategoryInfo entity = new CategoryInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CategoryInfo entity, int offset) {
        entity.setCateId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCateName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCateUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCateParentId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLabel(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCateLogo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCateDesc(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCateOrder(cursor.getInt(offset + 7));
        entity.setImageLabel(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCateTemplateId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setHasModel(cursor.getInt(offset + 10));
        entity.setHasBrand(cursor.getInt(offset + 11));
        entity.setStatus(cursor.getInt(offset + 12));
    }

    @Override
    protected final String updateKeyAfterInsert(CategoryInfo entity, long rowId) {
        // The category id is the key; the SQLite row id is not.
        return entity.getCateId();
    }

    @Override
    public String getKey(CategoryInfo entity) {
        return entity != null ? entity.getCateId() : null;
    }

    @Override
    public boolean hasKey(CategoryInfo entity) {
        return entity.getCateId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}

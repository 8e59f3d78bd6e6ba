/*
 * Maps CategoryModelInfo objects to rows of the CATEGORY_MODEL_INFO SQLite table through
 * greenDAO's AbstractDao, keyed by the auto-increment _id. Each field's Properties ordinal is its
 * column position in createTable and its cursor offset in readEntity, and one less than its bind
 * index in bindValues, so all three must change together. A unique index over template, brand,
 * series and model ids rejects a second row with the same four non-null values.
 */
package com.dortefen.ralsavex.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dortefen.ralsavex.dao.category.CategoryModelInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CATEGORY_MODEL_INFO".
*/
public class CategoryModelInfoDao extends AbstractDao<CategoryModelInfo, Long> {

    public static final String TABLENAME = "CATEGORY_MODEL_INFO";

    /**
     * Properties of entity CategoryModelInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 8 fix the layout; e.g. brandId is ordinal 7, so it is read at offset+7 and
         * bound at index 8.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property modelName = new Property(1, String.class, "modelName", false, "MODEL_NAME");
        public final static Property modelId = new Property(2, String.class, "modelId", false, "MODEL_ID");
        public final static Property modelPinyin = new Property(3, String.class, "modelPinyin", false, "MODEL_PINYIN");
        /**
         * order and status (ordinals 4 and 5) are primitive ints with NOT NULL columns; every
         * other field may be null.
         */
        public final static Property order = new Property(4, int.class, "order", false, "ORDER");
        public final static Property status = new Property(5, int.class, "status", false, "STATUS");
        public final static Property cateTemplateId = new Property(6, String.class, "cateTemplateId", false, "CATE_TEMPLATE_ID");
        public final static Property brandId = new Property(7, String.class, "brandId", false, "BRAND_ID");
        public final static Property seriesId = new Property(8, String.class, "seriesId", false, "SERIES_ID");
    }


    public CategoryModelInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The prefix goes into both statements, so with ifNotExists true neither the table nor the
        // index is created again.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The unique index spans four columns, so rows may share a model id as long as template,
        // brand or series differ; a null in any of them exempts the row, since SQLite treats NULLs
        // as distinct.
        db.execSQL("CREATE TABLE " + constraint + "\"CATEGORY_MODEL_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MODEL_NAME\" TEXT," + // 1: modelName
                "\"MODEL_ID\" TEXT," + // 2: modelId
                "\"MODEL_PINYIN\" TEXT," + // 3: modelPinyin
                "\"ORDER\" INTEGER NOT NULL ," + // 4: order
                "\"STATUS\" INTEGER NOT NULL ," + // 5: status
                "\"CATE_TEMPLATE_ID\" TEXT," + // 6: cateTemplateId
                "\"BRAND_ID\" TEXT," + // 7: brandId
                "\"SERIES_ID\" TEXT);"); // 8: seriesId
        // 添加唯一索引，减少相同数据插入
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_CATEGORY_MODEL_INFO_CATE_TEMPLATE_ID_BRAND_ID_SERIES_ID_MODEL_ID ON \"CATEGORY_MODEL_INFO\""
                + " (\"CATE_TEMPLATE_ID\" ASC,\"BRAND_ID\" ASC,\"SERIES_ID\" ASC,\"MODEL_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite removes the unique index together with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CATEGORY_MODEL_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CategoryModelInfo entity) {
        // Clears all slots first because null Strings below are skipped, so they bind as NULL
        // rather than keep a previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id stays NULL, so SQLite assigns the AUTOINCREMENT key on insert.
            stmt.bindLong(1, id);
        }
 
        String modelName = entity.getModelName();
        if (modelName != null) {
            stmt.bindString(2, modelName);
        }
 
        String modelId = entity.getModelId();
        if (modelId != null) {
            stmt.bindString(3, modelId);
        }
 
        String modelPinyin = entity.getModelPinyin();
        if (modelPinyin != null) {
            stmt.bindString(4, modelPinyin);
        }
        // The ints are bound in every case, matching their NOT NULL columns.
        stmt.bindLong(5, entity.getOrder());
        stmt.bindLong(6, entity.getStatus());
 
        String cateTemplateId = entity.getCateTemplateId();
        if (cateTemplateId != null) {
            stmt.bindString(7, cateTemplateId);
        }
 
        String brandId = entity.getBrandId();
        if (brandId != null) {
            stmt.bindString(8, brandId);
        }
 
        String seriesId = entity.getSeriesId();
        if (seriesId != null) {
            stmt.bindString(9, seriesId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CategoryModelInfo entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement; bind indexes must
        // match it exactly.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String modelName = entity.getModelName();
        if (modelName != null) {
            stmt.bindString(2, modelName);
        }
 
        String modelId = entity.getModelId();
        if (modelId != null) {
            stmt.bindString(3, modelId);
        }
 
        String modelPinyin = entity.getModelPinyin();
        if (modelPinyin != null) {
            stmt.bindString(4, modelPinyin);
        }
        stmt.bindLong(5, entity.getOrder());
        stmt.bindLong(6, entity.getStatus());
 
        String cateTemplateId = entity.getCateTemplateId();
        if (cateTemplateId != null) {
            stmt.bindString(7, cateTemplateId);
        }
 
        String brandId = entity.getBrandId();
        if (brandId != null) {
            stmt.bindString(8, brandId);
        }
 
        String seriesId = entity.getSeriesId();
        if (seriesId != null) {
            stmt.bindString(9, seriesId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The primary key is the first column of this entity's block, at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CategoryModelInfo readEntity(Cursor cursor, int offset) {
        // A NULL column yields a Java null through isNull; order and status are read directly
        // because their columns cannot be NULL.
        CategoryModelInfo entity = new CategoryModelInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // modelName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // modelId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // modelPinyin
            cursor.getInt(offset + 4), // order
            cursor.getInt(offset + 5), // status
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // cateTemplateId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // brandId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // seriesId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CategoryModelInfo entity, int offset) {
        // Overwrites every field of an existing entity, setting a field to null wherever its
        // column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setModelName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setModelId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setModelPinyin(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOrder(cursor.getInt(offset + 4));
        entity.setStatus(cursor.getInt(offset + 5));
        entity.setCateTemplateId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBrandId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSeriesId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CategoryModelInfo entity, long rowId) {
        // Stores the SQLite row id on the entity so hasKey sees it as inserted and later updates
        // can find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CategoryModelInfo entity) {
        // Returns null both for a null entity and for one not yet inserted.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CategoryModelInfo entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Allows greenDAO to update existing rows of this table.
        return true;
    }

}

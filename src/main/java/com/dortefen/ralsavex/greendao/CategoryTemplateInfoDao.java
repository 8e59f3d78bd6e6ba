/*
 * Maps CategoryTemplateInfo entities to rows of the CATEGORY_TEMPLATE_INFO SQLite table for
 * greenDAO. The static createTable and dropTable manage the schema. The two bindValues overloads
 * write an entity into an insert or update statement, and readKey and the readEntity methods
 * rebuild keys and entities from a cursor. Every mapping relies on one fixed column order, the
 * ordinal of each Property: column n is bound at statement index n + 1 and read at cursor offset +
 * n. The Long id is the primary key, and after an insert the database row id is written back into
 * the entity.
 */
package com.dortefen.ralsavex.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dortefen.ralsavex.dao.category.CategoryTemplateInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "CATEGORY_TEMPLATE_INFO".
*/
public class CategoryTemplateInfoDao extends AbstractDao<CategoryTemplateInfo, Long> {

    public static final String TABLENAME = "CATEGORY_TEMPLATE_INFO";

    /**
     * Properties of entity CategoryTemplateInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal and the fourth marks the primary key.
         * Reordering or adding a property means changing createTable, both bindValues and both
         * readEntity methods to the same order.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property cateTemplateId = new Property(1, String.class, "cateTemplateId", false, "CATE_TEMPLATE_ID");
        public final static Property modelId = new Property(2, String.class, "modelId", false, "MODEL_ID");
        public final static Property brandId = new Property(3, String.class, "brandId", false, "BRAND_ID");
        public final static Property seriesId = new Property(4, String.class, "seriesId", false, "SERIES_ID");
        public final static Property paramTemplateId = new Property(5, String.class, "paramTemplateId", false, "PARAM_TEMPLATE_ID");
        public final static Property customParamUrl = new Property(6, String.class, "customParamUrl", false, "CUSTOM_PARAM_URL");
        /**
         * order and status are primitive ints, which is why their columns are NOT NULL and why
         * they are bound and read without null checks.
         */
        public final static Property order = new Property(7, int.class, "order", false, "ORDER");
        public final static Property status = new Property(8, int.class, "status", false, "STATUS");
    }


    public CategoryTemplateInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, both the table and the index statements get IF NOT EXISTS, so
        // running this on an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The unique index over CATE_TEMPLATE_ID, BRAND_ID, SERIES_ID and MODEL_ID makes a plain
        // insert fail when another row has the same four values. SQLite treats NULLs as distinct
        // in unique indexes, so rows with any of these columns null never conflict. ORDER is
        // quoted because it is an SQL keyword.
        db.execSQL("CREATE TABLE " + constraint + "\"CATEGORY_TEMPLATE_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CATE_TEMPLATE_ID\" TEXT," + // 1: cateTemplateId
                "\"MODEL_ID\" TEXT," + // 2: modelId
                "\"BRAND_ID\" TEXT," + // 3: brandId
                "\"SERIES_ID\" TEXT," + // 4: seriesId
                "\"PARAM_TEMPLATE_ID\" TEXT," + // 5: paramTemplateId
                "\"CUSTOM_PARAM_URL\" TEXT," + // 6: customParamUrl
                "\"ORDER\" INTEGER NOT NULL ," + // 7: order
                "\"STATUS\" INTEGER NOT NULL );"); // 8: status
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_CATEGORY_TEMPLATE_INFO_CATE_TEMPLATE_ID_BRAND_ID_SERIES_ID_MODEL_ID ON \"CATEGORY_TEMPLATE_INFO\"" +
                " (\"CATE_TEMPLATE_ID\" ASC,\"BRAND_ID\" ASC,\"SERIES_ID\" ASC,\"MODEL_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table also removes its unique index in SQLite, so no separate DROP INDEX is
        // needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CATEGORY_TEMPLATE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CategoryTemplateInfo entity) {
        // clearBindings resets every parameter to NULL first, so a field skipped below because it
        // is null is stored as NULL and does not keep a value left on this reused statement. A
        // null id therefore leaves _id NULL, and SQLite assigns the next AUTOINCREMENT value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String cateTemplateId = entity.getCateTemplateId();
        if (cateTemplateId != null) {
            stmt.bindString(2, cateTemplateId);
        }
 
        String modelId = entity.getModelId();
        if (modelId != null) {
            stmt.bindString(3, modelId);
        }
 
        String brandId = entity.getBrandId();
        if (brandId != null) {
            stmt.bindString(4, brandId);
        }
 
        String seriesId = entity.getSeriesId();
        if (seriesId != null) {
            stmt.bindString(5, seriesId);
        }
 
        String paramTemplateId = entity.getParamTemplateId();
        if (paramTemplateId != null) {
            stmt.bindString(6, paramTemplateId);
        }
 
        String customParamUrl = entity.getCustomParamUrl();
        if (customParamUrl != null) {
            stmt.bindString(7, customParamUrl);
        }
        // Indexes 8 and 9 are the ordinals 7 and 8 plus one, since statement parameters start at
        // 1.
        stmt.bindLong(8, entity.getOrder());
        stmt.bindLong(9, entity.getStatus());
    }

    /**
     * Binds the same values at the same indexes as the DatabaseStatement overload, but on
     * Android's SQLiteStatement; the two must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CategoryTemplateInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String cateTemplateId = entity.getCateTemplateId();
        if (cateTemplateId != null) {
            stmt.bindString(2, cateTemplateId);
        }
 
        String modelId = entity.getModelId();
        if (modelId != null) {
            stmt.bindString(3, modelId);
        }
 
        String brandId = entity.getBrandId();
        if (brandId != null) {
            stmt.bindString(4, brandId);
        }
 
        String seriesId = entity.getSeriesId();
        if (seriesId != null) {
            stmt.bindString(5, seriesId);
        }
 
        String paramTemplateId = entity.getParamTemplateId();
        if (paramTemplateId != null) {
            stmt.bindString(6, paramTemplateId);
        }
 
        String customParamUrl = entity.getCustomParamUrl();
        if (customParamUrl != null) {
            stmt.bindString(7, customParamUrl);
        }
        stmt.bindLong(8, entity.getOrder());
        stmt.bindLong(9, entity.getStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row. A NULL _id yields a null
        // key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CategoryTemplateInfo readEntity(Cursor cursor, int offset) {
        // Values are passed in column order 0 to 8. Text columns map NULL to null, while order and
        // status use getInt directly and rely on their columns being NOT NULL.
        CategoryTemplateInfo entity = new CategoryTemplateInfo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cateTemplateId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // modelId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // brandId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // seriesId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // paramTemplateId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // customParamUrl
            cursor.getInt(offset + 7), // order
            cursor.getInt(offset + 8) // status
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CategoryTemplateInfo entity, int offset) {
        // Fills an existing entity in place instead of allocating one, with the same offsets and
        // null handling as the other readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCateTemplateId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setModelId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBrandId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSeriesId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setParamTemplateId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCustomParamUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOrder(cursor.getInt(offset + 7));
        entity.setStatus(cursor.getInt(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CategoryTemplateInfo entity, long rowId) {
        // _id is declared INTEGER PRIMARY KEY, so in SQLite it is the rowid, and the rowId from
        // the insert is exactly the new _id.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CategoryTemplateInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CategoryTemplateInfo entity) {
        // Unlike getKey, this dereferences the entity, so it needs a non-null argument; an entity
        // whose id is still null reports false.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update operations on this entity, keyed on its id.
        return true;
    }
    
}

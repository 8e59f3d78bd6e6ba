/*
 * Maps CategoryBrandInfo objects to rows of the CATEGORY_BRAND_INFO SQLite table through
 * greenDAO's AbstractDao, keyed by the auto-increment _id. Each field's Properties ordinal is its
 * column position in createTable and its offset in readEntity, and one more than that is its bind
 * index in bindValues. A unique index on the category template and brand ids rejects a second row
 * with the same non-null pair. findByCateTemplateId lists the brands stored for one template
 * through a query built once and reused.
 */
package com.dortefen.ralsavex.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dortefen.ralsavex.dao.category.CategoryBrandInfo;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "CATEGORY_BRAND_INFO".
*/
public class CategoryBrandInfoDao extends AbstractDao<CategoryBrandInfo, Long> {

    public static final String TABLENAME = "CATEGORY_BRAND_INFO";

    /**
     * Properties of entity CategoryBrandInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 7 must match the column order in createTable and the indexes used in
         * bindValues and readEntity; adding a field means updating all of them together.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property brandId = new Property(1, String.class, "brandId", false, "BRAND_ID");
        public final static Property brandName = new Property(2, String.class, "brandName", false, "BRAND_NAME");
        public final static Property brandEnName = new Property(3, String.class, "brandEnName", false, "BRAND_EN_NAME");
        public final static Property brandPic = new Property(4, String.class, "brandPic", false, "BRAND_PIC");
        /**
         * order and status are primitive ints, so they are always bound and their columns are NOT
         * NULL, unlike the nullable String columns.
         */
        public final static Property order = new Property(5, int.class, "order", false, "ORDER");
        public final static Property status = new Property(6, int.class, "status", false, "STATUS");
        public final static Property cateTemplateId = new Property(7, String.class, "cateTemplateId", false, "CATE_TEMPLATE_ID");
    }

    /**
     * Built once on first use and shared; each call works on a per-thread copy obtained through
     * forCurrentThread.
     */
    private Query<CategoryBrandInfo> cateTemplateQuery;

    public CategoryBrandInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes into both statements, so with ifNotExists true neither the table
        // nor the index is created again.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // After the table comes a unique index on (CATE_TEMPLATE_ID, BRAND_ID); SQLite treats
        // NULLs as distinct in a unique index, so rows with a null template or brand id are not
        // held to the one-per-pair rule.
        db.execSQL("CREATE TABLE " + constraint + "\"CATEGORY_BRAND_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BRAND_ID\" TEXT," + // 1: brandId
                "\"BRAND_NAME\" TEXT," + // 2: brandName
                "\"BRAND_EN_NAME\" TEXT," + // 3: brandEnName
                "\"BRAND_PIC\" TEXT," + // 4: brandPic
                "\"ORDER\" INTEGER NOT NULL ," + // 5: order
                "\"STATUS\" INTEGER NOT NULL ," + // 6: status
                "\"CATE_TEMPLATE_ID\" TEXT);"); // 7: cateTemplateId
        // 添加唯一索引，减少相同数据插入
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_CATEGORY_BRAND_INFO_CATE_TEMPLATE_ID_BRAND_ID ON \"CATEGORY_BRAND_INFO\"" +
                " (\"CATE_TEMPLATE_ID\" ASC,\"BRAND_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite drops the table's unique index along with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CATEGORY_BRAND_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CategoryBrandInfo entity) {
        // Clearing first matters because null fields are skipped below; cleared slots bind as NULL
        // instead of keeping a previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are 1-based, one more than the ordinal: id is ordinal 0 and index 1. A
            // null id stays NULL, so SQLite assigns the AUTOINCREMENT key on insert.
            stmt.bindLong(1, id);
        }
 
        String brandId = entity.getBrandId();
        if (brandId != null) {
            stmt.bindString(2, brandId);
        }
 
        String brandName = entity.getBrandName();
        if (brandName != null) {
            stmt.bindString(3, brandName);
        }
 
        String brandEnName = entity.getBrandEnName();
        if (brandEnName != null) {
            stmt.bindString(4, brandEnName);
        }
 
        String brandPic = entity.getBrandPic();
        if (brandPic != null) {
            stmt.bindString(5, brandPic);
        }
        stmt.bindLong(6, entity.getOrder());
        stmt.bindLong(7, entity.getStatus());
 
        String cateTemplateId = entity.getCateTemplateId();
        if (cateTemplateId != null) {
            stmt.bindString(8, cateTemplateId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CategoryBrandInfo entity) {
        // Same bindings as the DatabaseStatement overload, for Android's SQLiteStatement; the two
        // must stay identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String brandId = entity.getBrandId();
        if (brandId != null) {
            stmt.bindString(2, brandId);
        }
 
        String brandName = entity.getBrandName();
        if (brandName != null) {
            stmt.bindString(3, brandName);
        }
 
        String brandEnName = entity.getBrandEnName();
        if (brandEnName != null) {
            stmt.bindString(4, brandEnName);
        }
 
        String brandPic = entity.getBrandPic();
        if (brandPic != null) {
            stmt.bindString(5, brandPic);
        }
        stmt.bindLong(6, entity.getOrder());
        stmt.bindLong(7, entity.getStatus());
 
        String cateTemplateId = entity.getCateTemplateId();
        if (cateTemplateId != null) {
            stmt.bindString(8, cateTemplateId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, and the key is its first
        // column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CategoryBrandInfo readEntity(Cursor cursor, int offset) {
        // Columns are read in Properties order starting at offset; nullable ones go through isNull
        // so a NULL id becomes null rather than 0.
        CategoryBrandInfo entity = new CategoryBrandInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // brandId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // brandName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // brandEnName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // brandPic
            cursor.getInt(offset + 5), // order
            cursor.getInt(offset + 6), // status
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // cateTemplateId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CategoryBrandInfo entity, int offset) {
        // Refills an existing entity in place from the same column layout the constructor form
        // reads.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBrandId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBrandName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBrandEnName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBrandPic(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOrder(cursor.getInt(offset + 5));
        entity.setStatus(cursor.getInt(offset + 6));
        entity.setCateTemplateId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CategoryBrandInfo entity, long rowId) {
        // The row id SQLite assigned becomes the entity's id, so later updates and deletes can
        // find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CategoryBrandInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CategoryBrandInfo entity) {
        // An entity without an id has not been inserted yet and has no row to address by key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Lets greenDAO update existing rows of this table.
        return true;
    }
    
    /**
     * The brands of one category (CategoryInfo.getBrands): a brand row names the category it
     * belongs to in its CATE_TEMPLATE_ID column.
     */
    public List<CategoryBrandInfo> queryCategoryInfoBrands(String cateId) {
        return findByCateTemplateId(cateId);
    }

    public List<CategoryBrandInfo> findByCateTemplateId(String cateTemplateId) {
    	 // The lock only guards building the shared query, so two threads cannot both build it and
    	 // overwrite each other.
    	 synchronized (this) {
             if (cateTemplateQuery == null) {
                 QueryBuilder<CategoryBrandInfo> queryBuilder = queryBuilder();
                 // eq(null) only reserves the parameter; the real value is set as parameter 0 on
                 // each call.
                 queryBuilder.where(Properties.cateTemplateId.eq(null));
                 cateTemplateQuery = queryBuilder.build();
             }
         }
         
         // The per-thread instance lets this call set its parameter without disturbing another
         // thread running the same query.
         Query<CategoryBrandInfo> query = cateTemplateQuery.forCurrentThread();
         query.setParameter(0, cateTemplateId);
         // Returns every row whose CATE_TEMPLATE_ID equals the argument.
         return query.list();
     }

}

/*
 * Maps BrandInfo objects to rows of the SQLite table SEARCH_BRAND_INFO through greenDAO's
 * AbstractDao, keyed by an auto-incremented Long id. Four things must agree: the Properties
 * ordinals, the column order in createTable, the bind indexes in bindValues (ordinal plus one) and
 * the cursor offsets in both readEntity methods, so adding or moving a column means changing all
 * four. _queryCateBrand_BrandList loads the brands whose CATE_ID equals a given category id, using
 * one query that is built on first use and shared by all threads.
 */
package com.dortefen.ralsavex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/**
 * 品牌表 对应CateBrand中 brand_list
 */
public class SearchBrandInfoDao extends AbstractDao<BrandInfo, Long> {

    /**
     * createTable and dropTable repeat this name as a literal rather than using the constant, so a
     * rename must change all three.
     */
    public static final String TABLENAME = "SEARCH_BRAND_INFO";

    /**
     * Properties of entity BrandInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is marked as the primary key (true); it maps to the _id column, and the other
         * properties are plain columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CateId = new Property(1, String.class, "cateId", false, "CATE_ID");
        public final static Property BrandId = new Property(2, String.class, "brandId", false, "BRAND_ID");
        public final static Property BrandName = new Property(3, String.class, "brandName", false, "BRAND_NAME");
        public final static Property BrandEnName = new Property(4, String.class, "brandEnName", false, "BRAND_EN_NAME");
        public final static Property BrandPic = new Property(5, String.class, "brandPic", false, "BRAND_PIC");
        public final static Property BrandOrder = new Property(6, java.lang.Integer.class, "brandOrder", false, "BRAND_ORDER");
    }

    ;

    /**
     * Built once by _queryCateBrand_BrandList on its first call and reused afterwards; it is
     * created under synchronized(this).
     */
    private Query<BrandInfo> cateBrand_BrandListQuery;

    /**
     * Without a DaoSession; this DAO keeps no session of its own either way.
     */
    public SearchBrandInfoDao(DaoConfig config) {
        super(config);
    }

    public SearchBrandInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so it does
        // nothing on a database that already has the table instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_BRAND_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CATE_ID\" TEXT," + // 1: cateId
                "\"BRAND_ID\" TEXT," + // 2: brandId
                "\"BRAND_NAME\" TEXT," + // 3: brandName
                "\"BRAND_EN_NAME\" TEXT," + // 4: brandEnName
                "\"BRAND_PIC\" TEXT," + // 5: brandPic
                "\"BRAND_ORDER\" INTEGER);"); // 6: brandOrder
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_BRAND_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, BrandInfo entity) {
        // The statement is reused across entities, so earlier bindings are cleared first; any
        // field left null after that stays unbound and is written as SQL NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves _id NULL, and SQLite then assigns the next AUTOINCREMENT value; an id
        // that is set is written as given.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String cateId = entity.getCateId();
        if (cateId != null) {
            stmt.bindString(2, cateId);
        }

        String brandId = entity.getBrandId();
        if (brandId != null) {
            stmt.bindString(3, brandId);
        }

        String brandName = entity.getBrandName();
        if (brandName != null) {
            stmt.bindString(4, brandName);
        }

        String brandEnName = entity.getBrandEnName();
        if (brandEnName != null) {
            stmt.bindString(5, brandEnName);
        }

        String brandPic = entity.getBrandPic();
        if (brandPic != null) {
            stmt.bindString(6, brandPic);
        }

        Integer brandOrder = entity.getBrandOrder();
        if (brandOrder != null) {
            // brandOrder is an Integer and widens to long for bindLong, so 3 is bound as 3L.
            stmt.bindLong(7, brandOrder);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // isNull is checked first so that a NULL _id gives a null key rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public BrandInfo readEntity(Cursor cursor, int offset) {
        // The offset lets these columns be read from a cursor row that may start with other
        // columns: column i of this table is read at offset + i, so with offset 2 the brandName
        // sits at cursor column 5.
        BrandInfo entity = new BrandInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cateId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // brandId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // brandName
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // brandEnName
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // brandPic
                cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6) // brandOrder
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, BrandInfo entity, int offset) {
        // Refills an existing BrandInfo in place instead of creating a new one, using the same
        // column offsets and null handling as the method above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCateId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBrandId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBrandName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBrandEnName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBrandPic(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBrandOrder(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected Long updateKeyAfterInsert(BrandInfo entity, long rowId) {
        // _id is declared INTEGER PRIMARY KEY, which in SQLite is the rowid itself, so the rowId
        // returned by the insert is the new id and is copied back into the entity.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(BrandInfo entity) {
        // A null entity gives a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    protected boolean isEntityUpdateable() {
        // Returns true because BrandInfo has setters, which the three-argument readEntity and
        // updateKeyAfterInsert use to change an existing entity.
        return true;
    }

    /**
     * Internal query to resolve the "brandList" to-many relationship of CateBrand.
     */
    public List<BrandInfo> _queryCateBrand_BrandList(String cateId) {
        synchronized (this) {
            // eq(null) only reserves the parameter slot in the WHERE clause; each call puts in its
            // real cateId with setParameter(0, ...). Building under the lock means two threads
            // cannot build the query twice.
            if (cateBrand_BrandListQuery == null) {
                QueryBuilder<BrandInfo> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.CateId.eq(null));
                cateBrand_BrandListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread hands back this thread's own copy of the query, so setting the
        // parameter here does not disturb a copy that another thread is running.
        Query<BrandInfo> query = cateBrand_BrandListQuery.forCurrentThread();
        query.setParameter(0, cateId);
        return query.list();
    }

}

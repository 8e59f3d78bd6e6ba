/*
 * Maps CateBrand objects to rows of SEARCH_CATE_BRAND through greenDAO's AbstractDao, one row per
 * category keyed by the text column CATE_ID. Each entity that passes through attachEntity is given
 * the DaoSession. SearchBrandInfoDao._queryCateBrand_BrandList finds brands by matching a category
 * id against its own CATE_ID column.
 */
package com.dortefen.ralsavex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "SEARCH_CATE_BRAND".
 * 品类 品牌信息
 */
public class ZenneNexBrandDao extends AbstractDao<CateBrand, String> {

    /**
     * createTable and dropTable repeat this table name as literals rather than using the constant.
     */
    public static final String TABLENAME = "SEARCH_CATE_BRAND";

    /**
     * Properties of entity CateBrand.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * CateId is the primary key, so the table holds at most one row per category id.
         */
        public final static Property CateId = new Property(0, String.class, "cateId", true, "CATE_ID");
        public final static Property BrandTitle = new Property(1, String.class, "brandTitle", false, "BRAND_TITLE");
        public final static Property IsSearchable = new Property(2, Integer.class, "isSearchable", false, "IS_SEARCHABLE");
    }

    ;

    /**
     * Passed to each entity in attachEntity; it stays null when the one-argument constructor is
     * used.
     */
    private DaoSession daoSession;


    public ZenneNexBrandDao(DaoConfig config) {
        super(config);
    }

    public ZenneNexBrandDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ASC only sets the order of the key's index; NOT NULL means an entity without a cateId
        // cannot be inserted.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_CATE_BRAND\" (" + //
                "\"CATE_ID\" TEXT PRIMARY KEY ASC NOT NULL ," + // 0: cateId
                "\"BRAND_TITLE\" TEXT," + // 1: brandTitle
                "\"IS_SEARCHABLE\" INTEGER);"); // 2: isSearchable
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_CATE_BRAND\"";
        db.execSQL(sql);
    }

    @Override
    protected void attachEntity(CateBrand entity) {
        super.attachEntity(entity);
        // Runs after the superclass attach step and gives the entity this DAO's session, which may
        // be null.
        entity.__setDaoSession(daoSession);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, CateBrand entity) {
        stmt.clearBindings();

        String cateId = entity.getCateId();
        // A null cateId stays unbound and would be written as NULL, which the NOT NULL key
        // rejects.
        if (cateId != null) {
            stmt.bindString(1, cateId);
        }

        String brandTitle = entity.getBrandTitle();
        if (brandTitle != null) {
            stmt.bindString(2, brandTitle);
        }

        Integer isSearchable = entity.getIsSearchable();
        if (isSearchable != null) {
            // The Integer widens to long for bindLong, so 1 is bound as 1L; null leaves the column
            // NULL.
            stmt.bindLong(3, isSearchable);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the text in the first of this table's columns; a NULL column gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public CateBrand readEntity(Cursor cursor, int offset) {
        // The three columns are read at offset, offset + 1 and offset + 2, so the same cursor row
        // can also carry other columns in front of them.
        CateBrand entity = new CateBrand( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // cateId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // brandTitle
                cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2) // isSearchable
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, CateBrand entity, int offset) {
        entity.setCateId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBrandTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIsSearchable(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected String updateKeyAfterInsert(CateBrand entity, long rowId) {
        // CATE_ID is a text key rather than the rowid, so the rowId is ignored and the entity's
        // own cateId is returned.
        return entity.getCateId();
    }

    /**
     * @inheritdoc
     */
    @Override
    public String getKey(CateBrand entity) {
        if (entity != null) {
            return entity.getCateId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    protected boolean isEntityUpdateable() {
        // Returns true because CateBrand has setters, which the three-argument readEntity uses to
        // refill an existing entity.
        return true;
    }
}

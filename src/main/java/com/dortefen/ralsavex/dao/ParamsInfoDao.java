/*
 * Maps ParamsInfo entities to the PARAMS_INFO table through greenDAO, keyed by the text column V.
 * Only six of the entity's fields are persisted: bindValues writes them, readEntity reads them
 * back, and any other entity field keeps its default on load. attachEntity passes the session into
 * each loaded or saved entity, so the entity's own delete, update, refresh and getValues can reach
 * the database. _queryCateInfo_Params lists one category's parameters with a query built once and
 * reused.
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
 * DAO for table "PARAMS_INFO".
*/
public class ParamsInfoDao extends AbstractDao<ParamsInfo, String> {

    public static final String TABLENAME = "PARAMS_INFO";

    /**
     * Properties of entity ParamsInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal, 0 to 5, must match the column order in createTable, the bind index minus
         * one in bindValues, and the offset step in readEntity. Only V is flagged as the primary
         * key.
         */
        public final static Property V = new Property(0, String.class, "v", true, "V");
        public final static Property CateId = new Property(1, String.class, "cateId", false, "CATE_ID");
        public final static Property ParamId = new Property(2, String.class, "paramId", false, "PARAM_ID");
        public final static Property ParamName = new Property(3, String.class, "paramName", false, "PARAM_NAME");
        public final static Property Necessary = new Property(4, Boolean.class, "necessary", false, "NECESSARY");
        public final static Property ParamParentId = new Property(5, String.class, "paramParentId", false, "PARAM_PARENT_ID");
    }

    /**
     * Set only by the two-argument constructor. With the one-argument constructor it stays null,
     * so attachEntity gives entities a null session and their delete, update and refresh throw
     * DaoException.
     */
    private DaoSession daoSession;

    /**
     * Built lazily under the DAO's lock on first use and then reused for every category.
     */
    private Query<ParamsInfo> cateInfo_ParamsQuery;

    public ParamsInfoDao(DaoConfig config) {
        super(config);
    }
    
    public ParamsInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PARAMS_INFO\" (" + //
                "\"V\" TEXT PRIMARY KEY NOT NULL ," + // 0: v
                "\"CATE_ID\" TEXT," + // 1: cateId
                "\"PARAM_ID\" TEXT," + // 2: paramId
                "\"PARAM_NAME\" TEXT," + // 3: paramName
                "\"NECESSARY\" INTEGER," + // 4: necessary
                "\"PARAM_PARENT_ID\" TEXT);"); // 5: paramParentId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PARAMS_INFO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ParamsInfo entity) {
        // The statement is reused across entities. Clearing its bindings first means a null field
        // leaves its column as SQL NULL rather than a value from the previous entity.
        stmt.clearBindings();
 
        String v = entity.getV();
        if (v != null) {
            stmt.bindString(1, v);
        }
 
        String cateId = entity.getCateId();
        if (cateId != null) {
            stmt.bindString(2, cateId);
        }
 
        String paramId = entity.getParamId();
        if (paramId != null) {
            stmt.bindString(3, paramId);
        }
 
        String paramName = entity.getParamName();
        if (paramName != null) {
            stmt.bindString(4, paramName);
        }
 
        Boolean necessary = entity.getNecessary();
        if (necessary != null) {
            // Stored as 1 or 0 in the INTEGER column; a null Boolean is left unbound and so stays
            // NULL.
            stmt.bindLong(5, necessary ? 1L: 0L);
        }
 
        String paramParentId = entity.getParamParentId();
        if (paramParentId != null) {
            stmt.bindString(6, paramParentId);
        }
    }

    /** @inheritdoc */
    @Override
    protected void attachEntity(ParamsInfo entity) {
        super.attachEntity(entity);
        // This calls the DaoSession overload of __setDaoSession, which also sets the entity's
        // myDao from the session.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The offset lets the entity's columns start after other columns, as in a joined cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public ParamsInfo readEntity(Cursor cursor, int offset) {
        // Uses the six-argument constructor, so groupId through paramProperty and the form fields
        // keep their defaults. Any nonzero NECESSARY reads as true, and NULL reads as null.
        ParamsInfo entity = new ParamsInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // v
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cateId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // paramId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // paramName
                cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // necessary
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // paramParentId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ParamsInfo entity, int offset) {
        // Overwrites an existing entity in place, using the same column order as the constructor
        // path.
        entity.setV(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCateId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setParamId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setParamName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNecessary(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setParamParentId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(ParamsInfo entity, long rowId) {
        // The key is the text V, not the SQLite row id. The rowId is therefore ignored, and the
        // key stays whatever was set before the insert.
        return entity.getV();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(ParamsInfo entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getV();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets update and refresh be used on this table.
        return true;
    }

    /** Internal query to resolve the "params" to-many relationship of CateInfo. */
    public List<ParamsInfo> _queryCateInfo_Params(String cateId) {
        synchronized (this) {
            if (cateInfo_ParamsQuery == null) {
                QueryBuilder<ParamsInfo> queryBuilder = queryBuilder();
                // The eq(null) only reserves parameter 0. Each call fills it through setParameter,
                // so the query is never run with null.
                queryBuilder.where(Properties.CateId.eq(null));
                cateInfo_ParamsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own copy, so setParameter on one thread cannot
        // change another thread's query. For example, a cateId of "12" lists the rows whose
        // CATE_ID is "12".
        Query<ParamsInfo> query = cateInfo_ParamsQuery.forCurrentThread();
        query.setParameter(0, cateId);
        return query.list();
    }

}

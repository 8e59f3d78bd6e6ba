/*
 * Maps ValuesInfo entities to rows of the SEARCH_VALUES_INFO table for greenDAO, which calls
 * createTable and dropTable for the schema and bindValues and readEntity to move four text fields
 * between an entity and a statement or cursor. The table has no primary key, so the key hooks all
 * return null and rows can only be found by query. _queryParamsInfo_Values builds one filtered
 * query on its first call, caches it in paramsInfo_ValuesQuery, and gives each calling thread its
 * own copy to run with the caller's value.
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
 * DAO for table "SEARCH_VALUES_INFO".
*/
public class SearchValuesInfoDao extends AbstractDao<ValuesInfo, Void> {

    public static final String TABLENAME = "SEARCH_VALUES_INFO";

    /**
     * Properties of entity ValuesInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each ordinal matches the column's position in createTable and its cursor offset in
         * readEntity; bindValues uses the ordinal plus one because SQLite bind positions start at
         * 1.
         */
        public final static Property V = new Property(0, String.class, "v", false, "V");
        public final static Property VId = new Property(1, String.class, "vId", false, "V_ID");
        public final static Property VName = new Property(2, String.class, "vName", false, "V_NAME");
        public final static Property MutexItems = new Property(3, String.class, "mutexItems", false, "MUTEX_ITEMS");
    }

    /**
     * Null until the first call to _queryParamsInfo_Values, which builds it under the DAO's lock
     * and reuses it for every later call.
     */
    private Query<ValuesInfo> paramsInfo_ValuesQuery;

    public SearchValuesInfoDao(DaoConfig config) {
        super(config);
    }
    
    public SearchValuesInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // All four columns are TEXT with no key or NOT NULL constraint, so any field may be stored
        // as NULL and identical rows can exist side by side.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_VALUES_INFO\" (" + //
                "\"V\" TEXT," + // 0: v
                "\"V_ID\" TEXT," + // 1: vId
                "\"V_NAME\" TEXT," + // 2: vName
                "\"MUTEX_ITEMS\" TEXT);"); // 3: mutexItems
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_VALUES_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, ValuesInfo entity) {
        // Clearing first leaves every skipped null field bound as NULL; without it a reused
        // statement would keep the previous entity's value in that slot.
        stmt.clearBindings();
 
        String v = entity.getV();
        if (v != null) {
            stmt.bindString(1, v);
        }
 
        String vId = entity.getVId();
        if (vId != null) {
            stmt.bindString(2, vId);
        }
 
        String vName = entity.getVName();
        if (vName != null) {
            stmt.bindString(3, vName);
        }
 
        String mutexItems = entity.getMutexItems();
        if (mutexItems != null) {
            stmt.bindString(4, mutexItems);
        }
    }

    /** @inheritdoc */
    @Override
    public Void getKey(ValuesInfo entity) {
        // With no key column there is nothing to return, so these rows can't be looked up, updated
        // or deleted by key.
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public ValuesInfo readEntity(Cursor cursor, int offset) {
        // Offsets are relative so an entity can be read from a cursor whose columns don't start at
        // 0, e.g. offset 4 reads V from column 4 and MUTEX_ITEMS from column 7.
        ValuesInfo entity = new ValuesInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // v
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // vId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // vName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // mutexItems
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ValuesInfo entity, int offset) {
        // Refills an existing entity in place, turning NULL columns back into null fields the same
        // way the constructor path does.
        entity.setV(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setVId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMutexItems(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(ValuesInfo entity, long rowId) {
        // The SQLite row id is discarded because the entity has no field to hold it.
        return null;
    }
    
    @SuppressWarnings("unchecked")
    public List<ValuesInfo> _queryParamsInfo_Values(String v) {
        // The lock ensures only one query gets built even when several threads make their first
        // call at the same moment.
        synchronized (this) {
            if (paramsInfo_ValuesQuery == null) {
                QueryBuilder<ValuesInfo> queryBuilder = queryBuilder();
                // The null is only a placeholder; the real value is set on each call through
                // parameter index 0.
                queryBuilder.where(Properties.V.eq(null));
                paramsInfo_ValuesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread hands this thread its own query instance, so setting the parameter here
        // can't change one being run on another thread.
        Query<ValuesInfo> query = paramsInfo_ValuesQuery.forCurrentThread();
        query.setParameter(0, v);
        // Returns every row whose V column equals v, or an empty list when none match.
        return query.list();
    }

}

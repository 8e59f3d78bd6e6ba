/*
 * Maps ValuesInfo entities to the VALUES_INFO table for greenDAO, using the same four TEXT columns
 * and the same entity type as SearchValuesInfoDao but a separate table. createTable and dropTable
 * manage the schema, and bindValues and readEntity carry the fields between entity, statement and
 * cursor in one shared column order. With no primary key the key hooks return null, so rows are
 * reached only by query, chiefly through _queryParamsInfo_Values, which lazily builds and caches
 * one query filtered on V and runs a per-thread copy of it.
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
 * DAO for table "VALUES_INFO".
*/
public class ValuesInfoDao extends AbstractDao<ValuesInfo, Void> {

    public static final String TABLENAME = "VALUES_INFO";

    /**
     * Properties of entity ValuesInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals follow the CREATE TABLE order and the cursor offsets, and bind positions are
         * the ordinal plus one; all three must move together.
         */
        public final static Property V = new Property(0, String.class, "v", false, "V");
        public final static Property VId = new Property(1, String.class, "vId", false, "V_ID");
        public final static Property VName = new Property(2, String.class, "vName", false, "V_NAME");
        public final static Property MutexItems = new Property(3, String.class, "mutexItems", false, "MUTEX_ITEMS");
    }

    /**
     * Stays null until the first _queryParamsInfo_Values call builds it, and is then shared by all
     * later calls.
     */
    private Query<ValuesInfo> paramsInfo_ValuesQuery;

    public ValuesInfoDao(DaoConfig config) {
        super(config);
    }
    
    public ValuesInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column is a key or marked NOT NULL, so duplicate rows and NULL fields are both
        // accepted.
        db.execSQL("CREATE TABLE " + constraint + "\"VALUES_INFO\" (" + //
                "\"V\" TEXT," + // 0: v
                "\"V_ID\" TEXT," + // 1: vId
                "\"V_NAME\" TEXT," + // 2: vName
                "\"MUTEX_ITEMS\" TEXT);"); // 3: mutexItems
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VALUES_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, ValuesInfo entity) {
        // Resetting all bindings makes each null field skipped below go in as NULL instead of a
        // leftover value from an earlier insert.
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
        // Rows have no key, so key-based load, update and delete can't be used with this DAO.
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
        // The offset lets the entity start at any column of a wider cursor; at offset 0, V is
        // column 0 and MUTEX_ITEMS column 3.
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
        // Fills the fields of an existing entity, using the same NULL-to-null rule as the
        // constructor path.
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
        // The new row id is dropped because ValuesInfo has nowhere to store it.
        return null;
    }
    
    @SuppressWarnings("unchecked")
    public List<ValuesInfo> _queryParamsInfo_Values(String v) {
        // Synchronizing on the DAO means concurrent first calls build the query only once.
        synchronized (this) {
            if (paramsInfo_ValuesQuery == null) {
                QueryBuilder<ValuesInfo> queryBuilder = queryBuilder();
                // A placeholder condition; the real V value is supplied through parameter index 0
                // on each call.
                queryBuilder.where(Properties.V.eq(null));
                paramsInfo_ValuesQuery = queryBuilder.build();
            }
        }
        // Each thread gets its own query instance, so the setParameter below doesn't affect a
        // query running elsewhere.
        Query<ValuesInfo> query = paramsInfo_ValuesQuery.forCurrentThread();
        query.setParameter(0, v);
        // Gives every row whose V column equals v; an empty list when nothing matches.
        return query.list();
    }

}

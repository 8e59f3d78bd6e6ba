/*
 * Maps ValuesInfo objects to rows of the VALUES_INFO table, which has six nullable TEXT columns
 * and no primary key. createTable and dropTable build their SQL and run it either through
 * NBSSQLiteInstrumentation, when the database is a raw SQLiteDatabase, or directly with execSQL
 * otherwise. On writes, bindValues clears the statement and then binds each non-null field at the
 * parameter index one past its Properties ordinal. On reads, readEntity fetches the column at
 * offset plus that ordinal. The key type is Void, so every key method returns null or false, and
 * each static method and override except isEntityUpdateable first asks PatchProxy whether a patch
 * handles the call, returning the patch's result without running its own body if so.
 */
package com.dortefen.ralsavex.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.dortefen.ralsavex.dao.ValuesInfo;

import app.category.db.DaoSession2;
import app.util.text.StringUtils2;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;

/**
 * The generic parameters pair the entity ValuesInfo with key type Void, so no field of the entity
 * serves as a key and the key overrides below have nothing to compute.
 */
@NBSInstrumented
public class ValuesInfoDao extends AbstractDao<ValuesInfo, Void> {

    /**
     * Passed to every PatchProxy.proxy call in this class; being static, one value governs all
     * instances and both static methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Must match the quoted table name written into the createTable and dropTable SQL; renaming
     * one without the others would point the statements at different tables.
     */
    public static final String TABLENAME = "VALUES_INFO";

    /**
     * Properties of entity ValuesInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal n is the cursor column offset+n read in readEntity and, plus one, the parameter
         * index bound in bindValues; for example VId has ordinal 1, is read from offset+1 and
         * bound at index 2. The fourth argument is false for all six, so none is a primary key.
         */
        public final static Property V = new Property(0, String.class, "v", false, "V");
        public final static Property VId = new Property(1, String.class, "vId", false, "V_ID");
        public final static Property VName = new Property(2, String.class, "vName", false, "V_NAME");
        public final static Property MutexItems = new Property(3, String.class, "mutexItems", false, "MUTEX_ITEMS");
        public final static Property CateId = new Property(4, String.class, "cateId", false, "CATE_ID");
        public final static Property VEnName = new Property(5, String.class, "vEnName", false, "V_EN_NAME");
    }

    public Query<ValuesInfo> secrecyValuesQuery;

    /**
     * Unlike ZenneNexBrandDao, the session is not kept here and there is no attachEntity
     * override to hand it to entities.
     */
    public ValuesInfoDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // When a patch reports the call as supported, no table is created here; the boolean is
        // passed to the proxy boxed as a Byte of 1 or 0.
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifNotExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 22881, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of raising an SQL error; with false the
        // clause is empty.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order here must match the Properties ordinals and bind indices, V first
        // through V_EN_NAME sixth; all are TEXT with no NOT NULL and no PRIMARY KEY.
        String sql = StringUtils2.concatThreeStrings("CREATE TABLE ", constraint, "\"VALUES_INFO\" (\"V\" TEXT,\"V_ID\" TEXT,\"V_NAME\" TEXT,\"MUTEX_ITEMS\" TEXT,\"CATE_ID\" TEXT,\"V_EN_NAME\" TEXT);");
        // Routed through the NBS instrumentation when the database is a raw SQLiteDatabase
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 22882, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // With ifExists false the statement is plain DROP TABLE "VALUES_INFO", which fails if the
        // table is absent; true inserts IF EXISTS so a missing table is ignored.
        String sql = StringUtils2.appendTwoStringsBuild(StringUtils2.newBuilderWithString("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"VALUES_INFO\"");
        // Same dispatch as createTable: a raw SQLiteDatabase goes through the instrumentation, any
        // other Database runs execSQL itself.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    @Override
    public void bindValues(DatabaseStatement stmt, ValuesInfo o) {
        // Two guards run in turn, the first keyed on an Object parameter type and the second on
        // ValuesInfo; if either is supported the method ends before anything is bound.
        if (PatchProxy.proxy(new Object[]{stmt, o}, this, changeQuickRedirect, false, 22892, new Class[]{DatabaseStatement.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        ValuesInfo entity = o;
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 22883, new Class[]{DatabaseStatement.class, ValuesInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A prepared statement keeps its earlier bindings, and null fields below are skipped
        // rather than bound; only because of this clear does a skipped field go in as SQL NULL
        // instead of the previous row's value.
        stmt.clearBindings();
 
        String v = entity.getV();
        if (v != null) {
            // Index 1 is the first ? parameter and corresponds to column V; each later field takes
            // the next index, ending at 6 for V_EN_NAME.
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
 
        String cateId = entity.getCateId();
        if (cateId != null) {
            stmt.bindString(5, cateId);
        }
 
        String vEnName = entity.getVEnName();
        if (vEnName != null) {
            stmt.bindString(6, vEnName);
        }
    }

    @Override
    public void bindValues(SQLiteStatement stmt, ValuesInfo o) {
        // Same steps as the DatabaseStatement overload, for an Android SQLiteStatement; the two
        // must be changed together when a column is added or reordered.
        if (PatchProxy.proxy(new Object[]{stmt, o}, this, changeQuickRedirect, false, 22891, new Class[]{SQLiteStatement.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        ValuesInfo entity = o;
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 22884, new Class[]{SQLiteStatement.class, ValuesInfo.class}, Void.TYPE).isSupported) {
            return;
        }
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
 
        String cateId = entity.getCateId();
        if (cateId != null) {
            stmt.bindString(5, cateId);
        }
 
        String vEnName = entity.getVEnName();
        if (vEnName != null) {
            stmt.bindString(6, vEnName);
        }
    }
    
    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Copied to a local before the guard; a supported patch result is cast to Void and
        // returned.
        ChangeQuickRedirect changeQuickRedirect = ValuesInfoDao.changeQuickRedirect;
        Class[] clsArr = new Class[2];
        clsArr[0] = Cursor.class;
        clsArr[1] = Integer.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 22894, clsArr, Object.class);
        if (proxy.isSupported) {
            return (Void) proxy.result;
        }
        // VALUES_INFO has no key column, so nothing is read from the cursor and the key is always
        // null here.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public ValuesInfo readEntity(Cursor cursor, int offset) {
        ChangeQuickRedirect changeQuickRedirect = ValuesInfoDao.changeQuickRedirect;
        Class[] clsArr = new Class[2];
        clsArr[0] = Cursor.class;
        clsArr[1] = Integer.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 22895, clsArr, Object.class);
        if (proxy.isSupported) {
            return (ValuesInfo) proxy.result;
        }
        // A second guard keyed on the return type ValuesInfo rather than Object; only when neither
        // guard is supported is the row read below.
        PatchProxyResult entityProxy = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 22885, new Class[]{Cursor.class, Integer.TYPE}, ValuesInfo.class);
        if (entityProxy.isSupported) {
            return (ValuesInfo) entityProxy.result;
        }
        // Reads six consecutive columns starting at offset, turning SQL NULL into null through
        // isNull; with offset 6, V comes from column 6 and V_EN_NAME from column 11.
        ValuesInfo entity = new ValuesInfo(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // v
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // vId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // vName
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // mutexItems
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // cateId
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // vEnName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ValuesInfo o, int offset) {
        if (PatchProxy.proxy(new Object[]{cursor, o, new Integer(offset)}, this, changeQuickRedirect, false, 22893, new Class[]{Cursor.class, Object.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ValuesInfo entity = o;
        // As in bindValues, the first guard uses an Object parameter type and this one ValuesInfo;
        // either being supported leaves the entity untouched.
        if (PatchProxy.proxy(new Object[]{cursor, entity, new Integer(offset)}, this, changeQuickRedirect, false, 22886, new Class[]{Cursor.class, ValuesInfo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Every field of the given entity is overwritten, including with null, so values missing
        // from the row clear what the entity held before.
        entity.setV(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setVId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMutexItems(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCateId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVEnName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    public Void updateKeyAfterInsert(ValuesInfo o, long rowId) {
        // rowId is never used, since no field of ValuesInfo holds a key that the SQLite row id
        // could fill.
        ChangeQuickRedirect changeQuickRedirect = ValuesInfoDao.changeQuickRedirect;
        Class[] clsArr = new Class[2];
        clsArr[0] = Object.class;
        clsArr[1] = Long.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{o, new Long(rowId)}, this, changeQuickRedirect, false, 22890, clsArr, Object.class);
        if (proxy.isSupported) {
            return (Void) proxy.result;
        }
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(ValuesInfo o) {
        ChangeQuickRedirect changeQuickRedirect = ValuesInfoDao.changeQuickRedirect;
        Class[] clsArr = new Class[1];
        clsArr[0] = Object.class;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 22889, clsArr, Object.class);
        if (proxy.isSupported) {
            return (Void) proxy.result;
        }
        // Every entity yields a null key when no patch answers, matching readKey.
        return null;
    }

    /** @inheritdoc */    
    @Override
    public boolean hasKey(ValuesInfo o) {
        ChangeQuickRedirect changeQuickRedirect = ValuesInfoDao.changeQuickRedirect;
        Class[] clsArr = new Class[1];
        clsArr[0] = Object.class;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 22888, clsArr, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Without a patch the answer is false for every entity, null included.
        return false;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        // Constant true with no patch guard, so no patch can change this answer through this
        // method.
        return true;
    }

}

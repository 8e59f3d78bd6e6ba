/*
 * Maps MassProperties entities to rows of the MASS_PROPERTIES SQLite table for greenDAO, keyed by
 * a string KEY column. createTable builds the table, the bindValues overloads copy entity fields
 * into statement parameters 1 to 5, and the readKey and readEntity methods read cursor columns
 * back in the same order from a given offset. Every method other than the constructor and
 * isEntityUpdateable first asks PatchProxy, using the shared changeQuickRedirect field, whether a
 * replacement handles the call; if the result is supported, that result is returned or the method
 * ends early. Only when no redirect applies does the normal greenDAO mapping run.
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
import com.dortefen.ralsavex.dao.MassProperties;

import app.util.text.StringUtils2;
import app.category.db.DaoSession2;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MASS_PROPERTIES".
 */
@NBSInstrumented
public class MassPropertiesDao extends AbstractDao<MassProperties, String> {

    /**
     * Shared by every method as the redirect passed to PatchProxy; the generated mapping runs
     * whenever PatchProxy reports the call unsupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final String TABLENAME = "MASS_PROPERTIES";

    /**
     * Properties of entity MassProperties.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 4 match cursor offsets 0 to 4 and statement parameters 1 to 5; the true
         * flag marks Key as the primary key.
         */
        public final static Property Key = new Property(0, String.class, "key", true, "KEY");
        public final static Property Value = new Property(1, String.class, "value", false, "VALUE");
        public final static Property ExtValue = new Property(2, String.class, "extValue", false, "EXT_VALUE");
        public final static Property KeyVer = new Property(3, String.class, "keyVer", false, "KEY_VER");
        public final static Property UpdateTime = new Property(4, Long.class, "updateTime", false, "UPDATE_TIME");
    }


    /**
     * The config carries the table metadata and the session ties this DAO to the DaoSession2 that
     * created it.
     */
    public MassPropertiesDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The boolean travels to PatchProxy boxed as a Byte, 1 for true and 0 for false.
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifNotExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 22767, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // With ifNotExists true the SQL reads "CREATE TABLE IF NOT EXISTS "MASS_PROPERTIES"
        // (...)", so calling it on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // When db is a SQLiteDatabase the statement goes through NBSSQLiteInstrumentation;
        // otherwise it runs through the greenDAO Database directly; both branches issue the same
        // SQL.
        if ((Object) db instanceof SQLiteDatabase) {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, StringUtils2.concatThreeStrings("CREATE TABLE ", constraint, "\"MASS_PROPERTIES\" (\"KEY\" TEXT PRIMARY KEY NOT NULL ,\"VALUE\" TEXT,\"EXT_VALUE\" TEXT,\"KEY_VER\" TEXT,\"UPDATE_TIME\" INTEGER);"));
        } else {
            db.execSQL(StringUtils2.concatThreeStrings("CREATE TABLE ", constraint, "\"MASS_PROPERTIES\" (\"KEY\" TEXT PRIMARY KEY NOT NULL ,\"VALUE\" TEXT,\"EXT_VALUE\" TEXT,\"KEY_VER\" TEXT,\"UPDATE_TIME\" INTEGER);"));
        }
    }

    @Override
    public void bindValues(SQLiteStatement stmt, MassProperties object) {
        // Two redirect checks run in turn, one with an Object parameter type and one with
        // MassProperties; either can end the call before any binding.
        if (PatchProxy.proxy(new Object[]{stmt, object}, this, changeQuickRedirect, false, 22780, new Class[]{SQLiteStatement.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        MassProperties entity = object;
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 22770, new Class[]{SQLiteStatement.class, MassProperties.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clearing first matters because the statement is reused: a null field skips its bind, so
        // the parameter stays NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        // The key is bound without a null check, matching the NOT NULL primary key column.
        stmt.bindString(1, entity.getKey());
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(2, value);
        }
 
        String extValue = entity.getExtValue();
        if (extValue != null) {
            stmt.bindString(3, extValue);
        }
 
        String keyVer = entity.getKeyVer();
        if (keyVer != null) {
            stmt.bindString(4, keyVer);
        }
 
        // For example, an entity with updateTime 0 binds 0 to parameter 5, while a null updateTime
        // leaves it NULL.
        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(5, updateTime);
        }
    }

    @Override
    public void bindValues(DatabaseStatement stmt, MassProperties object) {
        if (PatchProxy.proxy(new Object[]{stmt, object}, this, changeQuickRedirect, false, 22781, new Class[]{DatabaseStatement.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        MassProperties entity = object;
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 22769, new Class[]{DatabaseStatement.class, MassProperties.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same mapping as the SQLiteStatement overload, written against greenDAO's
        // DatabaseStatement wrapper; both must change together if a column is added.
        stmt.clearBindings();
 
        stmt.bindString(1, entity.getKey());
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(2, value);
        }
 
        String extValue = entity.getExtValue();
        if (extValue != null) {
            stmt.bindString(3, extValue);
        }
 
        String keyVer = entity.getKeyVer();
        if (keyVer != null) {
            stmt.bindString(4, keyVer);
        }
 
        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(5, updateTime);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 22783, new Class[]{Cursor.class, Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 22771, new Class[]{Cursor.class, Integer.TYPE}, String.class);
        if (typedResult.isSupported) {
            return (String) typedResult.result;
        }
        // The key lives in the first column of the entity's block, so a cursor whose entity
        // columns start at offset 3 reads the key from column 3.
        return cursor.getString(offset + 0);
    }    

    @Override
    public MassProperties readEntity(Cursor cursor, int offset) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 22784, new Class[]{Cursor.class, Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return (MassProperties) result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 22772, new Class[]{Cursor.class, Integer.TYPE}, MassProperties.class);
        if (typedResult.isSupported) {
            return (MassProperties) typedResult.result;
        }
        // Columns are read in Properties order from offset; the isNull checks turn NULL columns
        // into null fields rather than whatever getString or getLong would return for them.
        MassProperties entity = new MassProperties( //
            cursor.getString(offset + 0), // key
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // value
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // extValue
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // keyVer
            cursor.isNull(offset + 4) ? null : Long.valueOf(cursor.getLong(offset + 4)) // updateTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MassProperties object, int offset) {
        if (PatchProxy.proxy(new Object[]{cursor, object, new Integer(offset)}, this, changeQuickRedirect, false, 22782, new Class[]{Cursor.class, Object.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        MassProperties entity = object;
        if (PatchProxy.proxy(new Object[]{cursor, entity, new Integer(offset)}, this, changeQuickRedirect, false, 22773, new Class[]{Cursor.class, MassProperties.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Overwrites every field of the given instance from the row, including the key, so a field
        // that is NULL in the database becomes null here.
        entity.setKey(cursor.getString(offset + 0));
        entity.setValue(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setExtValue(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setKeyVer(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUpdateTime(cursor.isNull(offset + 4) ? null : Long.valueOf(cursor.getLong(offset + 4)));
     }
    
    @Override
    public String updateKeyAfterInsert(MassProperties object, long rowId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{object, new Long(rowId)}, this, changeQuickRedirect, false, 22779, new Class[]{Object.class, Long.TYPE}, Object.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        MassProperties entity = object;
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{entity, new Long(rowId)}, this, changeQuickRedirect, false, 22774, new Class[]{MassProperties.class, Long.TYPE}, String.class);
        if (typedResult.isSupported) {
            return (String) typedResult.result;
        }
        
        // rowId is not used: the key is the entity's own string, not the SQLite row id, so the
        // existing key is returned unchanged.
        return entity.getKey();
    }
    
    @Override
    public String getKey(MassProperties object) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 22778, new Class[]{Object.class}, Object.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        MassProperties entity = object;
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 22775, new Class[]{MassProperties.class}, String.class);
        if (typedResult.isSupported) {
            return (String) typedResult.result;
        }
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getKey();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MassProperties object) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 22777, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 22776, new Class[]{MassProperties.class}, Boolean.TYPE);
        if (typedResult.isSupported) {
            return (Boolean) typedResult.result;
        }
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}

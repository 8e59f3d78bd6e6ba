/*
 * Maps ParamsRule objects to rows of the PARAMS_RULE table for greenDAO, keyed by the text column
 * CATE_ID. createTable builds the table's SQL. The two bindValues methods write an entity's fields
 * into a prepared statement at positions 1 to 4, and the readEntity methods read them back from
 * cursor offsets 0 to 3, so both sides depend on the column order set in Properties. Each method
 * first hands its arguments to PatchProxy with the shared static changeQuickRedirect. When that
 * call reports isSupported, the method returns the patch's result and skips its own body.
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
import com.dortefen.ralsavex.dao.ParamsRule;

import app.util.text.StringUtils2;
import app.category.db.DaoSession2;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PARAMS_RULE".
 */
@NBSInstrumented
public class ParamsRuleDao extends AbstractDao<ParamsRule, String> {

    /**
     * Must equal the quoted table name in createTable's SQL, or greenDAO would address a table
     * that createTable never creates.
     */
    public static final String TABLENAME = "PARAMS_RULE";

    /**
     * Properties of entity ParamsRule.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's cursor offset, and the ordinal plus one is its bind
         * position. CateId is the only property flagged as primary key, which is why the DAO's key
         * type is String.
         */
        public final static Property CateId = new Property(0, String.class, "cateId", true, "CATE_ID");
        public final static Property ParamRules = new Property(1, String.class, "paramRules", false, "PARAM_RULES");
        public final static Property RuleType = new Property(2, int.class, "ruleType", false, "RULE_TYPE");
        public final static Property Relation = new Property(3, String.class, "relation", false, "RELATION");
    }

    /**
     * Static and shared by every method of this class, so each PatchProxy call below checks the
     * same redirect.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public ParamsRuleDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The boolean is boxed as a Byte, 1 or 0, in the argument array, while Boolean.TYPE in the
        // class array still names the real parameter type.
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifNotExists ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 22806, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS "PARAMS_RULE" (...). With
        // false the clause is empty, and creating the table a second time fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // CATE_ID is a non-null text primary key and RULE_TYPE is non-null to match the primitive
        // int ruleType. PARAM_RULES and RELATION may hold NULL.
        String str = StringUtils2.concatThreeStrings("CREATE TABLE ", constraint, "\"PARAMS_RULE\" (" + //
                "\"CATE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: cateId
                "\"PARAM_RULES\" TEXT," + // 1: paramRules
                "\"RULE_TYPE\" INTEGER NOT NULL ," + // 2: ruleType
                "\"RELATION\" TEXT);");
        // A plain SQLiteDatabase is routed through the NBS instrumentation wrapper. Any other
        // Database runs the SQL directly.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(str);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, str);
        }
    }

    @Override
    public void bindValues(SQLiteStatement stmt, ParamsRule entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 22809, new Class[]{SQLiteStatement.class, ParamsRule.class}, Void.TYPE).isSupported) {
            return;
        }
        // Statements are reused, so without clearing, a null field would keep the previous
        // entity's value at its position.
        stmt.clearBindings();
        // Bound without a null check. On an Android SQLiteStatement, bindString rejects null with
        // IllegalArgumentException, so a missing cateId fails here.
        stmt.bindString(1, entity.getCateId());
 
        String paramRules = entity.getParamRules();
        // A null paramRules leaves position 2 unbound, and after clearBindings it is written as
        // NULL. For example, an entity with only a cateId and ruleType 3 binds positions 1 and 3.
        if (paramRules != null) {
            stmt.bindString(2, paramRules);
        }
        // The primitive int is widened to long and always bound, which satisfies RULE_TYPE NOT
        // NULL.
        stmt.bindLong(3, entity.getRuleType());
 
        String relation = entity.getRelation();
        if (relation != null) {
            stmt.bindString(4, relation);
        }
    }

    @Override
    public void bindValues(DatabaseStatement stmt, ParamsRule entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 22808, new Class[]{DatabaseStatement.class, ParamsRule.class}, Void.TYPE).isSupported) {
            return;
        }
        stmt.clearBindings();
        stmt.bindString(1, entity.getCateId());
 
        String paramRules = entity.getParamRules();
        if (paramRules != null) {
            stmt.bindString(2, paramRules);
        }
        stmt.bindLong(3, entity.getRuleType());
 
        String relation = entity.getRelation();
        if (relation != null) {
            stmt.bindString(4, relation);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 22810, new Class[]{Cursor.class, Integer.TYPE}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // The key is the first of this entity's columns, at the offset greenDAO supplies within
        // the row.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ParamsRule readEntity(Cursor cursor, int offset) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 22811, new Class[]{Cursor.class, Integer.TYPE}, ParamsRule.class);
        if (proxyResult.isSupported) {
            return (ParamsRule) proxyResult.result;
        }
        // Starting at offset 0, this reads columns 0 to 3. The nullable text columns pass through
        // isNull so SQL NULL stays Java null, while cateId and ruleType are read directly.
        ParamsRule entity = new ParamsRule( //
            cursor.getString(offset + 0), // cateId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // paramRules
            cursor.getInt(offset + 2), // ruleType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // relation
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ParamsRule entity, int offset) {
        if (PatchProxy.proxy(new Object[]{cursor, entity, new Integer(offset)}, this, changeQuickRedirect, false, 22812, new Class[]{Cursor.class, ParamsRule.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Refills an existing object in the same column order as the constructor above.
        entity.setCateId(cursor.getString(offset + 0));
        entity.setParamRules(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRuleType(cursor.getInt(offset + 2));
        entity.setRelation(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    public String updateKeyAfterInsert(ParamsRule entity, long rowId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{entity, new Long(rowId)}, this, changeQuickRedirect, false, 22813, new Class[]{ParamsRule.class, Long.TYPE}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Unsupported or missing PK type
        return entity.getCateId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(ParamsRule entity) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 22814, new Class[]{ParamsRule.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getCateId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ParamsRule entity) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 22815, new Class[]{ParamsRule.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // Unsupported or missing PK type
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Declared final and true, so greenDAO treats these entities as updatable in place.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}

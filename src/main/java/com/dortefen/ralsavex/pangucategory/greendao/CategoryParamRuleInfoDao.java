/*
 * Converts CategoryParamRuleInfo objects to and from five-column table rows for greenDAO. The
 * bindValues pair writes fields into parameters 1 to 5, while readKey and the two readEntity
 * methods read columns offset+0 to offset+4, both following the Properties ordinals.
 * updateKeyAfterInsert puts the inserted row id into the entity, and getKey and hasKey expose it.
 * Each method first passes its arguments, together with the shared static changeQuickRedirect, to
 * the patch proxy, and continues only if no patch supports the call.
 */
package com.dortefen.ralsavex.pangucategory.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.pangucategory.CategoryParamRuleInfo;

import app.category.db2.CategoryDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO access for the CATEGORY_PARAM_RULE_INFO table. Each method first offers its call
 * to the Robust patch proxy and only runs its own body when no patch handles it.
 */
@NBSInstrumented
public class CategoryParamRuleInfoDao extends AbstractDao {
    /**
     * A single static value shared by every instance and method here; each proxy call below is
     * given it as the place to look for a replacement body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String TABLENAME = "CATEGORY_PARAM_RULE_INFO";

    /**
     * Columns of the table, usable for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Primary key, stored in column _id. Ordinals 0 to 4 give the cursor step
         * (offset+ordinal), and each ordinal plus one gives the bind index, so Relation at ordinal
         * 3 is read at offset+3 and bound at index 4.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ParamTemplateId = new Property(1, String.class, "paramTemplateId", false, "PARAM_TEMPLATE_ID");
        /**
         * RuleType is a primitive int, so it is always bound and is read without a null check.
         */
        public final static Property RuleType = new Property(2, int.class, "ruleType", false, "RULE_TYPE");
        public final static Property Relation = new Property(3, String.class, "relation", false, "RELATION");
        public final static Property ParamRules = new Property(4, String.class, "paramRules", false, "PARAM_RULES");
    }


    /**
     * Passes the config and session directly to the base class; this class holds no instance state
     * of its own.
     */
    public CategoryParamRuleInfoDao(DaoConfig config, CategoryDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Tells the base class that entities can be modified, so after an insert it can hand the new
     * row id to updateKeyAfterInsert.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public void bindValues(DatabaseStatement stmt, Object object) {
        // The first of two patch checks, this one with the Object signature; if it is supported,
        // no binding happens.
        if (PatchProxy.proxy(new Object[]{stmt, object}, this, changeQuickRedirect, false, 26582, new Class[]{DatabaseStatement.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Cast before the typed check, so an argument of the wrong type throws ClassCastException
        // here.
        CategoryParamRuleInfo entity = (CategoryParamRuleInfo) object;
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 26570, new Class[]{DatabaseStatement.class, CategoryParamRuleInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The null fields below are skipped rather than bound, so clearing is what makes them NULL
        // instead of leaving values from an earlier use of the statement.
        stmt.clearBindings();

        // When id is null, parameter 1 stays NULL; updateKeyAfterInsert later copies the produced
        // row id into the entity.
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String paramTemplateId = entity.paramTemplateId;
        if (paramTemplateId != null) {
            stmt.bindString(2, paramTemplateId);
        }
        // There is no null guard for the int field; a ruleType of 2, for example, binds 2 at index
        // 3.
        stmt.bindLong(3, entity.ruleType);

        String relation = entity.relation;
        if (relation != null) {
            stmt.bindString(4, relation);
        }

        String paramRules = entity.paramRules;
        if (paramRules != null) {
            stmt.bindString(5, paramRules);
        }
    }

    /**
     * Binds exactly as the DatabaseStatement overload does, for Android's SQLiteStatement. Keep
     * both in step whenever columns change.
     */
    @Override
    public void bindValues(SQLiteStatement stmt, Object object) {
        if (PatchProxy.proxy(new Object[]{stmt, object}, this, changeQuickRedirect, false, 26581, new Class[]{SQLiteStatement.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        CategoryParamRuleInfo entity = (CategoryParamRuleInfo) object;
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 26571, new Class[]{SQLiteStatement.class, CategoryParamRuleInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Cleared for the same reason as in the overload above.
        stmt.clearBindings();

        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String paramTemplateId = entity.paramTemplateId;
        if (paramTemplateId != null) {
            stmt.bindString(2, paramTemplateId);
        }
        stmt.bindLong(3, entity.ruleType);

        String relation = entity.relation;
        if (relation != null) {
            stmt.bindString(4, relation);
        }

        String paramRules = entity.paramRules;
        if (paramRules != null) {
            stmt.bindString(5, paramRules);
        }
    }

    /**
     * Reads just the _id column at offset+0, with SQL NULL becoming a null Long; with offset 0 and
     * a stored 5, for example, it returns 5L.
     */
    @Override
    public Object readKey(Cursor cursor, int offset) {
        Object[] objArr = new Object[]{cursor, new Integer(offset)};
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 26584, new Class[]{Cursor.class, Integer.TYPE}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        PatchProxyResult innerResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect2, false, 26572, new Class[]{Cursor.class, Integer.TYPE}, Long.class);
        // A Long from the typed patch wins; otherwise the column is read directly.
        Long valueOf = innerResult.isSupported ? (Long) innerResult.result : cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0));
        return valueOf;
    }

    /**
     * Creates a new entity from five consecutive columns beginning at offset, passed to the
     * constructor in ordinal order. With offset 5, for example, paramTemplateId is taken from
     * column 6 and paramRules from column 9.
     */
    @Override
    public Object readEntity(Cursor cursor, int offset) {
        Object[] objArr = new Object[]{cursor, new Integer(offset)};
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 26585, new Class[]{Cursor.class, Integer.TYPE}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        PatchProxyResult innerResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect2, false, 26573, new Class[]{Cursor.class, Integer.TYPE}, CategoryParamRuleInfo.class);
        // ruleType is read with getInt and no isNull test, unlike the four columns around it.
        CategoryParamRuleInfo categoryParamRuleInfo = innerResult.isSupported ? (CategoryParamRuleInfo) innerResult.result : new CategoryParamRuleInfo(
        cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)), // id
        cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // paramTemplateId
        cursor.getInt(offset + 2), // ruleType
        cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // relation
        cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // paramRules
        );
        return categoryParamRuleInfo;
    }

    /**
     * Refills an existing entity, id included, from the same column positions the other readEntity
     * uses, rather than creating a new object.
     */
    @Override
    public void readEntity(Cursor cursor, Object object, int offset) {
        Object[] objArr = new Object[]{cursor, object, new Integer(offset)};
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 26583, new Class[]{Cursor.class, Object.class, Integer.TYPE}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        // As in bindValues, the cast sits between the Object-typed and the entity-typed patch
        // checks.
        CategoryParamRuleInfo entity = (CategoryParamRuleInfo) object;
        if (PatchProxy.proxy(new Object[]{cursor, entity, new Integer(offset)}, this, changeQuickRedirect, false, 26574, new Class[]{Cursor.class, CategoryParamRuleInfo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        entity.id = cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0));
        entity.paramTemplateId = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.ruleType = cursor.getInt(offset + 2);
        entity.relation = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.paramRules = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
    }

    /**
     * Stores the row id produced by an insert in entity.id and returns it as the key; for example,
     * rowId 7 sets id to 7L and returns 7L.
     */
    @Override
    public Object updateKeyAfterInsert(Object object, long rowId) {
        Object[] objArr = new Object[]{object, new Long(rowId)};
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 26580, new Class[]{Object.class, Long.TYPE}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        CategoryParamRuleInfo entity = (CategoryParamRuleInfo) object;
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        PatchProxyResult innerResult = PatchProxy.proxy(new Object[]{entity, new Long(rowId)}, this, changeQuickRedirect2, false, 26575, new Class[]{CategoryParamRuleInfo.class, Long.TYPE}, Long.class);
        // The assignment expression both saves the boxed rowId and serves as the return value,
        // unless a typed patch answers instead.
        Long l = innerResult.isSupported ? (Long) innerResult.result : (entity.id = rowId);
        return l;
    }

    /**
     * Yields the entity's id, or null when the entity or its id is null.
     */
    @Override
    public Object getKey(Object object) {
        Object[] objArr = new Object[]{object};
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 26579, new Class[]{Object.class}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        CategoryParamRuleInfo entity = (CategoryParamRuleInfo) object;
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        PatchProxyResult innerResult = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect2, false, 26576, new Class[]{CategoryParamRuleInfo.class}, Long.class);
        Long valueOf = innerResult.isSupported ? (Long) innerResult.result : entity != null ? entity.id : null;
        return valueOf;
    }

    /**
     * True once id is set, whether by the caller, by readEntity or by updateKeyAfterInsert.
     */
    @Override
    public boolean hasKey(Object object) {
        Object[] objArr = new Object[]{object};
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 26578, new Class[]{Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        CategoryParamRuleInfo entity = (CategoryParamRuleInfo) object;
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        PatchProxyResult innerResult = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect2, false, 26577, new Class[]{CategoryParamRuleInfo.class}, Boolean.TYPE);
        return innerResult.isSupported ? (Boolean) innerResult.result : entity.id != null;
    }

}

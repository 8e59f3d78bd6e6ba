/*
 * Maps CategoryParamsInfo entities to rows of the CATEGORY_PARAMS_INFO table through greenDAO's
 * AbstractDao hooks. Writing goes through bindValues, which fills a prepared statement from the
 * entity's 22 fields in column order. Reading goes through readEntity, which copies cursor columns
 * back into the same fields. readKey, getKey, hasKey and updateKeyAfterInsert handle the Long id
 * held in column "_id". The Properties ordinals, the 1-based bind indexes and the cursor offsets
 * follow one layout: the field at ordinal n binds at index n + 1 and is read at offset + n. Every
 * override except isEntityUpdateable consults PatchProxy twice, first with an untyped and then
 * with a typed signature, and runs its own body only when neither result is supported.
 */
package com.dortefen.ralsavex.pangucategory.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.pangucategory.CategoryParamsInfo;

import app.category.db2.CategoryDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

@NBSInstrumented
public class CategoryParamsInfoDao extends AbstractDao {
	
	/**
	 * Static hook passed into every PatchProxy.proxy call in this class; the proxy result's
	 * isSupported flag decides whether a method returns early instead of running the code below
	 * it.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Name of the table the rows are kept in; the column names come from the Properties entries.
	 */
	public static final String TABLENAME = "CATEGORY_PARAMS_INFO";

    /**
     * Properties of entity CategoryParamsInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, primary-key flag and column name. Id
         * is the only entry flagged as primary key, and its ordinal 0 is why readKey and
         * readEntity read the key at offset + 0 and bindValues binds it at index 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ParamId = new Property(1, String.class, "paramId", false, "PARAM_ID");
        public final static Property ParamName = new Property(2, String.class, "paramName", false, "PARAM_NAME");
        public final static Property ParamGroupId = new Property(3, String.class, "paramGroupId", false, "PARAM_GROUP_ID");
        public final static Property InputCheckRegex = new Property(4, String.class, "inputCheckRegex", false, "INPUT_CHECK_REGEX");
        public final static Property ParamHint = new Property(5, String.class, "paramHint", false, "PARAM_HINT");
        public final static Property FalseTip = new Property(6, String.class, "falseTip", false, "FALSE_TIP");
        public final static Property Encryption = new Property(7, String.class, "encryption", false, "ENCRYPTION");
        public final static Property FilterType = new Property(8, String.class, "filterType", false, "FILTER_TYPE");
        public final static Property ParamGroupName = new Property(9, String.class, "paramGroupName", false, "PARAM_GROUP_NAME");
        /**
         * Necessary is a Boolean but its column holds an integer: bindValues writes 1 or 0, and
         * readEntity maps any nonzero value back to true.
         */
        public final static Property Necessary = new Property(10, Boolean.class, "necessary", false, "NECESSARY");
        public final static Property MultiSelect = new Property(11, Integer.class, "multiSelect", false, "MULTI_SELECT");
        public final static Property IsSearchable = new Property(12, Integer.class, "isSearchable", false, "IS_SEARCHABLE");
        public final static Property MaxSelectNum = new Property(13, Integer.class, "maxSelectNum", false, "MAX_SELECT_NUM");
        public final static Property ParamProperty = new Property(14, Integer.class, "paramProperty", false, "PARAM_PROPERTY");
        /**
         * ShowType through Order use primitive int, so unlike the boxed entries above they are
         * bound on every write and read without a null check.
         */
        public final static Property ShowType = new Property(15, int.class, "showType", false, "SHOW_TYPE");
        public final static Property KeyPanel = new Property(16, int.class, "keyPanel", false, "KEY_PANEL");
        public final static Property MaxNum = new Property(17, int.class, "maxNum", false, "MAX_NUM");
        public final static Property Status = new Property(18, int.class, "status", false, "STATUS");
        public final static Property Order = new Property(19, int.class, "order", false, "ORDER");
        public final static Property ParamTemplateId = new Property(20, String.class, "paramTemplateId", false, "PARAM_TEMPLATE_ID");
        public final static Property QueryUrl = new Property(21, String.class, "queryUrl", false, "QUERY_URL");
    }


    /**
     * Passes config and session straight to AbstractDao; this class keeps no instance state of its
     * own.
     */
    public CategoryParamsInfoDao(DaoConfig config, CategoryDaoSession daoSession) {
        super(config, daoSession);
    }

    /** @inheritdoc */
    @Override
    public void bindValues(SQLiteStatement stmt, Object object) {
        // The untyped Object signature is checked first; if it is supported, nothing is bound here
        // and the statement is left as the proxy handled it.
        if (PatchProxy.proxy(new Object[]{stmt, object}, this, changeQuickRedirect, false, 26617, new Class[]{SQLiteStatement.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cast throws ClassCastException for anything other than CategoryParamsInfo; a null
        // object passes the cast but throws NullPointerException at the first field read below.
        CategoryParamsInfo entity = (CategoryParamsInfo) object;
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 26607, new Class[]{SQLiteStatement.class, CategoryParamsInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clearing first matters when the statement is reused: a null field is skipped below, so
        // without the clear it would keep the previous entity's value instead of going in as NULL.
        stmt.clearBindings();
 
        // Index 1 is the _id column; a null id leaves it unbound, so it goes in as NULL.
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String paramId = entity.paramId;
        if (paramId != null) {
            stmt.bindString(2, paramId);
        }
 
        String paramName = entity.paramName;
        if (paramName != null) {
            stmt.bindString(3, paramName);
        }
 
        String paramGroupId = entity.paramGroupId;
        if (paramGroupId != null) {
            stmt.bindString(4, paramGroupId);
        }
 
        String inputCheckRegex = entity.inputCheckRegex;
        if (inputCheckRegex != null) {
            stmt.bindString(5, inputCheckRegex);
        }
 
        String paramHint = entity.paramHint;
        if (paramHint != null) {
            stmt.bindString(6, paramHint);
        }
 
        String falseTip = entity.falseTip;
        if (falseTip != null) {
            stmt.bindString(7, falseTip);
        }
 
        String encryption = entity.encryption;
        if (encryption != null) {
            stmt.bindString(8, encryption);
        }
 
        String filterType = entity.filterType;
        if (filterType != null) {
            stmt.bindString(9, filterType);
        }
 
        String paramGroupName = entity.paramGroupName;
        if (paramGroupName != null) {
            stmt.bindString(10, paramGroupName);
        }
 
        Boolean necessary = entity.necessary;
        if (necessary != null) {
            // Example: Boolean.TRUE binds 1L, Boolean.FALSE binds 0L, and null leaves index 11
            // unbound.
            stmt.bindLong(11, necessary ? 1L: 0L);
        }
 
        Integer multiSelect = entity.multiSelect;
        if (multiSelect != null) {
            // The Integer unboxes and widens to long for bindLong; for example, multiSelect 3
            // binds 3L at index 12.
            stmt.bindLong(12, multiSelect);
        }
 
        Integer isSearchable = entity.isSearchable;
        if (isSearchable != null) {
            stmt.bindLong(13, isSearchable);
        }
 
        Integer maxSelectNum = entity.maxSelectNum;
        if (maxSelectNum != null) {
            stmt.bindLong(14, maxSelectNum);
        }
 
        Integer paramProperty = entity.paramProperty;
        if (paramProperty != null) {
            stmt.bindLong(15, paramProperty);
        }
        // Indexes 16 to 20 are bound on every call, since primitive fields cannot be null.
        stmt.bindLong(16, entity.showType);
        stmt.bindLong(17, entity.keyPanel);
        stmt.bindLong(18, entity.maxNum);
        stmt.bindLong(19, entity.status);
        stmt.bindLong(20, entity.order);
 
        // The last two strings come after the primitive block, at indexes 21 and 22, matching
        // ordinals 20 and 21.
        String paramTemplateId = entity.paramTemplateId;
        if (paramTemplateId != null) {
            stmt.bindString(21, paramTemplateId);
        }
 
        String queryUrl = entity.queryUrl;
        if (queryUrl != null) {
            stmt.bindString(22, queryUrl);
        }
    }

    /** @inheritdoc */
    @Override
    public Object getKey(Object object) {
        // When supported, the untyped proxy result is returned as is, before the entity cast.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 26615, new Class[]{Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        CategoryParamsInfo entity = (CategoryParamsInfo) object;
        // The second check uses the typed signature and expects a Long result.
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 26612, new Class[]{CategoryParamsInfo.class}, Long.class);
        if (typedResult.isSupported) {
            return (Long) typedResult.result;
        }
        // A null entity yields a null key instead of throwing; otherwise entity.id is returned,
        // and it may itself be null.
        if(entity != null) {
            return entity.id;
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Object object) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 26614, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Unlike getKey there is no null check here, so a null object throws NullPointerException
        // at entity.id.
        CategoryParamsInfo entity = (CategoryParamsInfo) object;
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 26613, new Class[]{CategoryParamsInfo.class}, Boolean.TYPE);
        if (typedResult.isSupported) {
            return (Boolean) typedResult.result;
        }
        // An entity counts as having a key exactly when its id field is non-null.
        return entity.id != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that this entity's rows may be updated in place; the
        // method is final, so subclasses cannot change it.
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public Object readEntity(Cursor cursor, int offset) {
        // Both proxy checks box offset in an Integer so it fits in the Object array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 26621, new Class[]{Cursor.class, int.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 26609, new Class[]{Cursor.class, int.class}, CategoryParamsInfo.class);
        if (typedResult.isSupported) {
            return (CategoryParamsInfo) typedResult.result;
        }
        // Columns are read relative to offset, so the entity can start anywhere in a wider row.
        // CategoryParamsInfo's 22-argument constructor takes another field order, so the row is
        // read into an empty entity with readEntity's column-to-field mapping.
        CategoryParamsInfo entity = new CategoryParamsInfo();
        // Delegates to the three-argument readEntity below, so both read paths share one column
        // mapping.
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public Object readKey(Cursor cursor, int offset) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 26620, new Class[]{Cursor.class, int.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 26608, new Class[]{Cursor.class, int.class}, Long.class);
        if (typedResult.isSupported) {
            return (Long) typedResult.result;
        }
        // Reads only the key column at offset + 0; a NULL there gives null rather than a number.
        return cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0));
    }
     
    /** @inheritdoc */
    @Override
    public Object updateKeyAfterInsert(Object object, long rowId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{object, new Long(rowId)}, this, changeQuickRedirect, false, 26616, new Class[]{Object.class, Long.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        CategoryParamsInfo entity = (CategoryParamsInfo) object;
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{entity, new Long(rowId)}, this, changeQuickRedirect, false, 26611, new Class[]{CategoryParamsInfo.class, Long.TYPE}, Long.class);
        if (typedResult.isSupported) {
            return (Long) typedResult.result;
        }
        // Writes the insert's row id back into the entity so that getKey and hasKey see it
        // afterwards; for example, rowId 42 leaves entity.id equal to 42L.
        entity.id = rowId;
        // The returned long is boxed to Long as the new key.
        return rowId;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Object object, int offset) {
        // Untyped proxy check; when it is supported, the entity is not filled here.
        if (PatchProxy.proxy(new Object[]{cursor, object, new Integer(offset)}, this, changeQuickRedirect, false, 26619, new Class[]{Cursor.class, Object.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        CategoryParamsInfo entity = (CategoryParamsInfo) object;
        if (PatchProxy.proxy(new Object[]{cursor, entity, new Integer(offset)}, this, changeQuickRedirect, false, 26610, new Class[]{Cursor.class, CategoryParamsInfo.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each column is read at offset plus the field's Properties ordinal; for example, with
        // offset 3, paramId comes from column 4 and queryUrl from column 24.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.paramId = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.paramName = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.paramGroupId = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.inputCheckRegex = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.paramHint = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.falseTip = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        entity.encryption = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        entity.filterType = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
        entity.paramGroupName = cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
        // The column is read as a short and compared with zero: stored 1 gives true, 0 gives
        // false, NULL gives null, and a stored 2 also gives true.
        entity.necessary = cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0;
        entity.multiSelect = cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11);
        entity.isSearchable = cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12);
        entity.maxSelectNum = cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13);
        entity.paramProperty = cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14);
        // These primitive fields skip the isNull check, so each gets whatever getInt returns for
        // its column.
        entity.showType = cursor.getInt(offset + 15);
        entity.keyPanel = cursor.getInt(offset + 16);
        entity.maxNum = cursor.getInt(offset + 17);
        entity.status = cursor.getInt(offset + 18);
        entity.order = cursor.getInt(offset + 19);
        entity.paramTemplateId = cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20);
        entity.queryUrl = cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21);
    }

    /** @inheritdoc */
    @Override
    public void bindValues(DatabaseStatement stmt, Object object) {
        // Performs the same binding as the SQLiteStatement overload above, but against greenDAO's
        // DatabaseStatement; any index or null rule changed in one method must be changed in the
        // other.
        if (PatchProxy.proxy(new Object[]{stmt, object}, this, changeQuickRedirect, false, 26618, new Class[]{DatabaseStatement.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        CategoryParamsInfo entity = (CategoryParamsInfo) object;
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 26606, new Class[]{DatabaseStatement.class, CategoryParamsInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // As in the other overload, clearing turns skipped null fields into NULL instead of values
        // left from an earlier entity.
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String paramId = entity.paramId;
        if (paramId != null) {
            stmt.bindString(2, paramId);
        }
 
        String paramName = entity.paramName;
        if (paramName != null) {
            stmt.bindString(3, paramName);
        }
 
        String paramGroupId = entity.paramGroupId;
        if (paramGroupId != null) {
            stmt.bindString(4, paramGroupId);
        }
 
        String inputCheckRegex = entity.inputCheckRegex;
        if (inputCheckRegex != null) {
            stmt.bindString(5, inputCheckRegex);
        }
 
        String paramHint = entity.paramHint;
        if (paramHint != null) {
            stmt.bindString(6, paramHint);
        }
 
        String falseTip = entity.falseTip;
        if (falseTip != null) {
            stmt.bindString(7, falseTip);
        }
 
        String encryption = entity.encryption;
        if (encryption != null) {
            stmt.bindString(8, encryption);
        }
 
        String filterType = entity.filterType;
        if (filterType != null) {
            stmt.bindString(9, filterType);
        }
 
        String paramGroupName = entity.paramGroupName;
        if (paramGroupName != null) {
            stmt.bindString(10, paramGroupName);
        }
 
        Boolean necessary = entity.necessary;
        if (necessary != null) {
            // The Boolean is stored as 1L or 0L and read back by readEntity through getShort(...)
            // != 0.
            stmt.bindLong(11, necessary ? 1L: 0L);
        }
 
        Integer multiSelect = entity.multiSelect;
        if (multiSelect != null) {
            stmt.bindLong(12, multiSelect);
        }
 
        Integer isSearchable = entity.isSearchable;
        if (isSearchable != null) {
            stmt.bindLong(13, isSearchable);
        }
 
        Integer maxSelectNum = entity.maxSelectNum;
        if (maxSelectNum != null) {
            stmt.bindLong(14, maxSelectNum);
        }
 
        Integer paramProperty = entity.paramProperty;
        if (paramProperty != null) {
            stmt.bindLong(15, paramProperty);
        }
        // Always bound, because the primitive fields cannot be null.
        stmt.bindLong(16, entity.showType);
        stmt.bindLong(17, entity.keyPanel);
        stmt.bindLong(18, entity.maxNum);
        stmt.bindLong(19, entity.status);
        stmt.bindLong(20, entity.order);
 
        String paramTemplateId = entity.paramTemplateId;
        if (paramTemplateId != null) {
            stmt.bindString(21, paramTemplateId);
        }
 
        String queryUrl = entity.queryUrl;
        if (queryUrl != null) {
            stmt.bindString(22, queryUrl);
        }
    }
}

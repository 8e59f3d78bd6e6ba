/*
 * Maps ParamsInfo objects to rows of the PARAMS_INFO table through greenDAO's AbstractDao, with
 * the String column V as primary key and ten nullable columns after it. bindValues writes an
 * entity into statement parameters 1 to 11, and readKey and both readEntity methods read cursor
 * columns starting at offset in that same order. The Properties ordinals, the bind indexes and the
 * cursor offsets must therefore stay aligned. Every overridden method except isEntityUpdateable
 * first asks PatchProxy whether changeQuickRedirect handles the call, and returns that answer
 * instead of running its own body.
 */
package com.dortefen.ralsavex.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.dao.ParamsInfo;

import app.category.db.DaoSession2;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;

/**
 * DAO for ParamsInfo keyed by a String; it keeps the session given at construction so attachEntity
 * can hand it to each entity.
 */
@NBSInstrumented
public class ParamsInfoDao extends AbstractDao<ParamsInfo, String> {
    public static final String TABLENAME = "PARAMS_INFO";
    /**
     * Session passed to the constructor; attachEntity copies it onto every entity it attaches.
     */
    public DaoSession2 daoSession;

    public Query<ParamsInfo> cateInfoParamsQuery;

    /**
     * Static hook shared by every PatchProxy check in this class; PatchProxy consults it to decide
     * whether a method body is taken over.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Column descriptors; each ordinal is the bind index minus one and the cursor offset delta.
     * For example, MaxSelectNum has ordinal 9, is bound at parameter 10 and is read from offset +
     * 9.
     */
    public static class Properties {
        /**
         * Only V passes true as the primary-key flag, which is why getKey, readKey and
         * updateKeyAfterInsert all work on V.
         */
        public final static Property V = new Property(0, String.class, "v", true, "V");
        public final static Property CateId = new Property(1, String.class, "cateId", false, "CATE_ID");
        public final static Property ParamId = new Property(2, String.class, "paramId", false, "PARAM_ID");
        public final static Property ParamName = new Property(3, String.class, "paramName", false, "PARAM_NAME");
        /**
         * Stored as an integer column; bindValues writes 1 or 0 and readEntity turns any nonzero
         * value back into true.
         */
        public final static Property Necessary = new Property(4, Boolean.class, "necessary", false, "NECESSARY");
        public final static Property ParamParentId = new Property(5, String.class, "paramParentId", false, "PARAM_PARENT_ID");
        public final static Property GroupId = new Property(6, String.class, "groupId", false, "GROUP_ID");
        public final static Property MultiSelect = new Property(7, Integer.class, "multiSelect", false, "MULTI_SELECT");
        public final static Property IsSearchable = new Property(8, Integer.class, "isSearchable", false, "IS_SEARCHABLE");
        public final static Property MaxSelectNum = new Property(9, Integer.class, "maxSelectNum", false, "MAX_SELECT_NUM");
        public final static Property ParamProperty = new Property(10, Integer.class, "paramProperty", false, "PARAM_PROPERTY");
        };


    /**
     * Both arguments go to AbstractDao, and the session is also kept here for attachEntity.
     */
    public ParamsInfoDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    @Override
    public void bindValues(DatabaseStatement stmt, ParamsInfo o) {
        // Two checks run in turn, the first under the Object parameter signature and the second
        // under the ParamsInfo one, and either can end the call before anything is bound.
        if (PatchProxy.proxy(new Object[]{stmt, o}, this, changeQuickRedirect, false, 22801, new Class[]{DatabaseStatement.class, Object.class}, Void.TYPE).isSupported) return;
        ParamsInfo entity = o;
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 22787, new Class[]{DatabaseStatement.class, ParamsInfo.class}, Void.TYPE).isSupported)
            return;
        // Clearing first makes a skipped null field bind as SQL NULL rather than keep a value
        // bound for an earlier entity on the same statement.
        stmt.clearBindings();
        // The key is bound with no null check, so the entity is expected to carry a non-null V.
        stmt.bindString(1, entity.getV());
 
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
            // Boolean.TRUE becomes 1 and Boolean.FALSE becomes 0, matching the getShort != 0 test
            // used when reading.
            stmt.bindLong(5, necessary ? 1L: 0L);
        }
 
        String paramParentId = entity.getParamParentId();
        if (paramParentId != null) {
            stmt.bindString(6, paramParentId);
        }
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(7, groupId);
        }
 
        Integer multiSelect = entity.getMultiSelect();
        if (multiSelect != null) {
            // The Integer is unboxed and widened to long; fields that are null are skipped and
            // stay NULL after clearBindings.
            stmt.bindLong(8, multiSelect);
        }
 
        Integer isSearchable = entity.getIsSearchable();
        if (isSearchable != null) {
            stmt.bindLong(9, isSearchable);
        }
 
        Integer maxSelectNum = entity.getMaxSelectNum();
        if (maxSelectNum != null) {
            stmt.bindLong(10, maxSelectNum);
        }
 
        Integer paramProperty = entity.getParamProperty();
        if (paramProperty != null) {
            stmt.bindLong(11, paramProperty);
        }
    }

    @Override
    public void bindValues(SQLiteStatement stmt, ParamsInfo o) {
        // Same binding as the DatabaseStatement overload, but for a raw android SQLiteStatement;
        // it is guarded by its own pair of patch checks.
        if (PatchProxy.proxy(new Object[]{stmt, o}, this, changeQuickRedirect, false, 22800, new Class[]{SQLiteStatement.class, Object.class}, Void.TYPE).isSupported) return;
        ParamsInfo entity = o;
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 22788, new Class[]{SQLiteStatement.class, ParamsInfo.class}, Void.TYPE).isSupported)
            return;
        stmt.clearBindings();
        // Android's SQLiteStatement.bindString throws IllegalArgumentException for a null value,
        // so a ParamsInfo without a V fails here.
        stmt.bindString(1, entity.getV());
 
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
            stmt.bindLong(5, necessary ? 1L: 0L);
        }
 
        String paramParentId = entity.getParamParentId();
        if (paramParentId != null) {
            stmt.bindString(6, paramParentId);
        }
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(7, groupId);
        }
 
        Integer multiSelect = entity.getMultiSelect();
        if (multiSelect != null) {
            stmt.bindLong(8, multiSelect);
        }
 
        Integer isSearchable = entity.getIsSearchable();
        if (isSearchable != null) {
            stmt.bindLong(9, isSearchable);
        }
 
        Integer maxSelectNum = entity.getMaxSelectNum();
        if (maxSelectNum != null) {
            stmt.bindLong(10, maxSelectNum);
        }
 
        Integer paramProperty = entity.getParamProperty();
        if (paramProperty != null) {
            stmt.bindLong(11, paramProperty);
        }
    }

    @Override
    public void attachEntity(ParamsInfo o) {
        // The patch checks come before anything else, so a patch that handles this call also skips
        // the session assignment.
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 22805, new Class[]{Object.class}, Void.TYPE).isSupported) return;
        ParamsInfo entity = o;
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 22789, new Class[]{ParamsInfo.class}, Void.TYPE).isSupported)
            return;
        // The base class handles the entity first, and only then does the entity receive this
        // DAO's session.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }
 
    @Override
    public String readKey(Cursor cursor, int offset) {
        // A patch answer found under either signature is cast to String and returned in place of
        // reading the cursor.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 22803, new Class[]{Cursor.class, Integer.TYPE}, Object.class);
        if (result.isSupported) return (String) result.result;
        {
            PatchProxyResult innerResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 22790, new Class[]{Cursor.class, Integer.TYPE}, String.class);
            if (innerResult.isSupported)
                return (String) innerResult.result;
        }
        // The key is the first of this entity's columns, so it sits at offset itself; with offset
        // 0, column 0 is read.
        return cursor.getString(offset + 0);
    }    
 
    /** @inheritdoc */
    @Override
    public ParamsInfo readEntity(Cursor cursor, int offset) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 22804, new Class[]{Cursor.class, Integer.TYPE}, Object.class);
        if (result.isSupported) return (ParamsInfo) result.result;
        {
            PatchProxyResult innerResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 22791, new Class[]{Cursor.class, Integer.TYPE}, ParamsInfo.class);
            if (innerResult.isSupported)
                return (ParamsInfo) innerResult.result;
        }
        // Columns are read in Properties order from offset. With offset 3, cateId comes from
        // column 4 and paramProperty from column 13. V is read without an isNull check, while
        // every other column maps SQL NULL to a null field.
        ParamsInfo entity = new ParamsInfo( //
            cursor.getString(offset + 0), // v
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cateId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // paramId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // paramName
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // necessary
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // paramParentId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // groupId
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // multiSelect
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // isSearchable
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // maxSelectNum
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10) // paramProperty
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ParamsInfo o, int offset) {
        if (PatchProxy.proxy(new Object[]{cursor, o, new Integer(offset)}, this, changeQuickRedirect, false, 22802, new Class[]{Cursor.class, Object.class, Integer.TYPE}, Void.TYPE).isSupported)
            return;
        ParamsInfo entity = o;
        if (PatchProxy.proxy(new Object[]{cursor, entity, new Integer(offset)}, this, changeQuickRedirect, false, 22792, new Class[]{Cursor.class, ParamsInfo.class, Integer.TYPE}, Void.TYPE).isSupported)
            return;
        // Refills an existing entity in place using the same column layout and null handling as
        // the constructing readEntity above.
        entity.setV(cursor.getString(offset + 0));
        entity.setCateId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setParamId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setParamName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // Uses the same nonzero-is-true rule as the other readEntity, so both read paths agree on
        // the boolean value.
        entity.setNecessary(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setParamParentId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGroupId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMultiSelect(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setIsSearchable(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setMaxSelectNum(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setParamProperty(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    public String updateKeyAfterInsert(ParamsInfo o, long rowId) {
        // rowId is not used in the unpatched path, because the key is the String column V rather
        // than SQLite's rowid.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{o, new Long(rowId)}, this, changeQuickRedirect, false, 22799, new Class[]{Object.class, Long.TYPE}, Object.class);
        if (result.isSupported) return (String) result.result;
        ParamsInfo entity = o;
        {
            PatchProxyResult innerResult = PatchProxy.proxy(new Object[]{entity, new Long(rowId)}, this, changeQuickRedirect, false, 22793, new Class[]{ParamsInfo.class, Long.TYPE}, String.class);
            if (innerResult.isSupported)
                return (String) innerResult.result;
        }
        // The key already set on the entity before insert is returned unchanged.
        return entity.getV();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(ParamsInfo o) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 22798, new Class[]{Object.class}, Object.class);
        if (result.isSupported) return (String) result.result;
        ParamsInfo entity = o;
        {
            PatchProxyResult innerResult = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 22794, new Class[]{ParamsInfo.class}, String.class);
            if (innerResult.isSupported)
                return (String) innerResult.result;
        }
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getV();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Final and without a patch check, so this answer is fixed at true for every instance.
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public boolean hasKey(ParamsInfo o) {
        // Unless a patch answers under one of the two signatures, every call ends in the exception
        // below.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 22797, new Class[]{Object.class}, boolean.class);
        if (result.isSupported) return (Boolean) result.result;
        {
            PatchProxyResult innerResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 22795, new Class[]{ParamsInfo.class}, boolean.class);
            if (innerResult.isSupported)
                return (Boolean) innerResult.result;
        }
        // No key test is made in this class; callers of hasKey get UnsupportedOperationException
        // whatever entity they pass.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

}

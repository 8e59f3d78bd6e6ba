/*
 * Maps CateProperty entities to and from rows of the CATE_PROPERTY table for greenDAO, with a Long
 * primary key in the "_id" column. The column order fixed in Properties is the shared contract
 * between the methods: bindValues writes fields to 1-based statement parameters, and both
 * readEntity overloads read them back from 0-based cursor columns shifted by an offset. After an
 * insert, updateKeyAfterInsert stores the new row id on the entity, and getKey and hasKey then
 * read it. Every overridden method except isEntityUpdateable first asks PatchProxy whether a patch
 * takes over the call, and returns the patch's result if so.
 */
package com.dortefen.ralsavex.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.dao.CateProperty;

import app.category.db.DaoSession2;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;

/** 
 * DAO for table "CATE_PROPERTY".
*/
@NBSInstrumented
public class CatePropertyDao extends AbstractDao<CateProperty, Long> {

    public static final String TABLENAME = "CATE_PROPERTY";
    /**
     * Passed to every PatchProxy.proxy call in this class. Whenever a call reports isSupported,
     * the method returns at once with the proxy's result (or nothing, for void methods) and its
     * own body does not run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Properties of entity CateProperty.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position, relative to the cursor offset, that
         * readEntity uses; that value plus one is the parameter index that bindValues uses. Id is
         * the only property flagged as primary key. Reordering or adding properties needs matching
         * edits in both bindValues overloads and both readEntity overloads.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CateId = new Property(1, String.class, "cateId", false, "CATE_ID");
        public final static Property ParamGroupId = new Property(2, String.class, "paramGroupId", false, "PARAM_GROUP_ID");
        public final static Property ParamGroupName = new Property(3, String.class, "paramGroupName", false, "PARAM_GROUP_NAME");
        public final static Property ParamGroupIcon = new Property(4, String.class, "paramGroupIcon", false, "PARAM_GROUP_ICON");
        public final static Property ParamGroupHint = new Property(5, String.class, "paramGroupHint", false, "PARAM_GROUP_HINT");
    }

    public Query<CateProperty> cateInfoPropertyGroupQuery;

    public CatePropertyDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
    }

    /** @inheritdoc */
    @Override
    public void bindValues(DatabaseStatement stmt, CateProperty o) {
        // Two proxy checks run in turn: the first matches an Object-typed parameter list and the
        // second a CateProperty-typed one. Either one reporting supported skips all binding.
        if (PatchProxy.proxy(new Object[]{stmt, o}, this, changeQuickRedirect, false, 22699, new Class[]{DatabaseStatement.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        CateProperty entity = o;
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 22686, new Class[]{DatabaseStatement.class, CateProperty.class}, Void.TYPE).isSupported) {
            return;
        }
        // A statement can be reused across entities, so old values are cleared first; a null field
        // then stays SQL NULL rather than keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Parameters are 1-based: id goes to 1, cateId to 2, and so on up to paramGroupHint at
            // 6, each one the Properties position plus one.
            stmt.bindLong(1, id);
        }
 
        String cateId = entity.getCateId();
        if (cateId != null) {
            stmt.bindString(2, cateId);
        }
 
        String paramGroupId = entity.getParamGroupId();
        if (paramGroupId != null) {
            stmt.bindString(3, paramGroupId);
        }
 
        String paramGroupName = entity.getParamGroupName();
        if (paramGroupName != null) {
            stmt.bindString(4, paramGroupName);
        }
 
        String paramGroupIcon = entity.getParamGroupIcon();
        if (paramGroupIcon != null) {
            stmt.bindString(5, paramGroupIcon);
        }
 
        String paramGroupHint = entity.getParamGroupHint();
        if (paramGroupHint != null) {
            stmt.bindString(6, paramGroupHint);
        }
    }

    /** @inheritdoc */
    @Override
    public void bindValues(SQLiteStatement stmt, CateProperty o) {
        // Same layout and null handling as the DatabaseStatement overload; change both together.
        if (PatchProxy.proxy(new Object[]{stmt, o}, this, changeQuickRedirect, false, 22698, new Class[]{SQLiteStatement.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        CateProperty entity = o;
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 22687, new Class[]{SQLiteStatement.class, CateProperty.class}, Void.TYPE).isSupported) {
            return;
        }
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String cateId = entity.getCateId();
        if (cateId != null) {
            stmt.bindString(2, cateId);
        }
 
        String paramGroupId = entity.getParamGroupId();
        if (paramGroupId != null) {
            stmt.bindString(3, paramGroupId);
        }
 
        String paramGroupName = entity.getParamGroupName();
        if (paramGroupName != null) {
            stmt.bindString(4, paramGroupName);
        }
 
        String paramGroupIcon = entity.getParamGroupIcon();
        if (paramGroupIcon != null) {
            stmt.bindString(5, paramGroupIcon);
        }
 
        String paramGroupHint = entity.getParamGroupHint();
        if (paramGroupHint != null) {
            stmt.bindString(6, paramGroupHint);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 22701, new Class[]{Cursor.class, Integer.TYPE}, Object.class);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        proxyResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 22688, new Class[]{Cursor.class, Integer.TYPE}, Long.class);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        // The key sits in the first entity column. The isNull check turns a NULL _id into null
        // rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CateProperty readEntity(Cursor cursor, int offset) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 22702, new Class[]{Cursor.class, Integer.TYPE}, Object.class);
        if (proxyResult.isSupported) {
            return (CateProperty) proxyResult.result;
        }
        proxyResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 22689, new Class[]{Cursor.class, Integer.TYPE}, CateProperty.class);
        if (proxyResult.isSupported) {
            return (CateProperty) proxyResult.result;
        }
        // Column i of the entity is read at offset + i. With offset 0, columns 0 to 5 are read;
        // with offset 4, for rows where four other columns come first, id comes from column 4 and
        // paramGroupName from column 7.
        CateProperty entity = new CateProperty( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cateId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // paramGroupId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // paramGroupName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // paramGroupIcon
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // paramGroupHint
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CateProperty o, int offset) {
        if (PatchProxy.proxy(new Object[]{cursor, o, new Integer(offset)}, this, changeQuickRedirect, false, 22700, new Class[]{Cursor.class, Object.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        CateProperty entity = o;
        if (PatchProxy.proxy(new Object[]{cursor, entity, new Integer(offset)}, this, changeQuickRedirect, false, 22690, new Class[]{Cursor.class, CateProperty.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Fills an existing entity in place, using the same column order as the constructor path.
        // Every field is overwritten, so a NULL column clears any value the entity already had.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCateId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setParamGroupId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setParamGroupName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setParamGroupIcon(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setParamGroupHint(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    public Long updateKeyAfterInsert(CateProperty o, long rowId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o, new Long(rowId)}, this, changeQuickRedirect, false, 22697, new Class[]{Object.class, Long.TYPE}, Object.class);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        CateProperty entity = o;
        proxyResult = PatchProxy.proxy(new Object[]{entity, new Long(rowId)}, this, changeQuickRedirect, false, 22691, new Class[]{CateProperty.class, Long.TYPE}, Long.class);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        // Stores the database row id on the entity, so that getKey and hasKey see it afterwards.
        // For example, rowId 42 sets id to 42 and returns 42.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CateProperty o) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 22696, new Class[]{Object.class}, Object.class);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        CateProperty entity = o;
        proxyResult = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 22692, new Class[]{CateProperty.class}, Long.class);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CateProperty o) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 22695, new Class[]{Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result) ? true : false;
        }
        CateProperty entity = o;
        proxyResult = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 22693, new Class[]{CateProperty.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result) ? true : false;
        }
        // An entity whose id is still null, such as one built in memory and never inserted,
        // reports no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Declares that rows of this table can be updated in place through this DAO.
        return true;
    }

}

/*
 * Maps ZenneNexBrand objects to rows of the SEARCH_CATE_BRAND table, keyed by the string cateId,
 * with a BRAND_TITLE text column and an IS_SEARCHABLE integer column. bindValues binds cateId
 * unconditionally and the other two only when non-null, at parameter indices 1 to 3, while
 * readEntity reads them back from offset, offset+1 and offset+2. readKey, getKey and
 * updateKeyAfterInsert all take the key from cateId, and attachEntity hands the DaoSession2 stored
 * at construction to each attached entity. Each override except isEntityUpdateable first consults
 * PatchProxy and returns a patch's result when one is supported.
 */
package com.dortefen.ralsavex.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.dao.ZenneNexBrand;

import app.category.db.DaoSession2;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Key type String matches the CateId property, the only one flagged as primary key.
 */
@NBSInstrumented
public class ZenneNexBrandDao extends AbstractDao<ZenneNexBrand, String> {

    /**
     * Passed to every PatchProxy.proxy call in this class; static, so one value governs all
     * instances.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The table name differs from the entity name; queries and SQL against this data use
     * SEARCH_CATE_BRAND.
     */
    public static final String TABLENAME = "SEARCH_CATE_BRAND";

    /**
     * Properties of entity ZenneNexBrand.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The fourth argument true marks CateId as primary key; ordinals 0 to 2 are the cursor
         * offsets read in readEntity and, plus one, the bind indices in bindValues.
         */
        public final static Property CateId = new Property(0, String.class, "cateId", true, "CATE_ID");
        public final static Property BrandTitle = new Property(1, String.class, "brandTitle", false, "BRAND_TITLE");
        /**
         * Declared Integer rather than int, so a NULL column reads back as null instead of 0.
         */
        public final static Property IsSearchable = new Property(2, Integer.class, "isSearchable", false, "IS_SEARCHABLE");
    }

    /**
     * Set once in the constructor and handed to every entity in attachEntity.
     */
    public DaoSession2 daoSession;

    public ZenneNexBrandDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    @Override
    public void attachEntity(ZenneNexBrand o) {
        // An Object-typed guard, then a ZenneNexBrand-typed one; if either is supported, neither
        // the superclass attach nor the session assignment takes place.
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 22862, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        ZenneNexBrand entity = o;
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 22847, new Class[]{ZenneNexBrand.class}, Void.TYPE).isSupported) {
            return;
        }
        // The superclass attach runs first, then the entity receives the session held in
        // daoSession; whatever session the constructor was given, null included, is what entities
        // receive.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public void bindValues(DatabaseStatement stmt, ZenneNexBrand o) {
        if (PatchProxy.proxy(new Object[]{stmt, o}, this, changeQuickRedirect, false, 22858, new Class[]{DatabaseStatement.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        ZenneNexBrand entity = o;
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 22845, new Class[]{DatabaseStatement.class, ZenneNexBrand.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clearing first means a skipped brandTitle or isSearchable below goes in as SQL NULL, not
        // the value bound for the previous row.
        stmt.clearBindings();
 
        // Bound with no null check, so cateId must be non-null; Android's bindString rejects null
        // with an IllegalArgumentException.
        stmt.bindString(1, entity.getCateId());
 
        String brandTitle = entity.getBrandTitle();
        if (brandTitle != null) {
            stmt.bindString(2, brandTitle);
        }
 
        Integer isSearchable = entity.getIsSearchable();
        if (isSearchable != null) {
            // The Integer is unboxed and widened to long for bindLong, so 1 is stored as 1 in
            // IS_SEARCHABLE.
            stmt.bindLong(3, isSearchable);
        }
    }

    @Override
    public void bindValues(SQLiteStatement stmt, ZenneNexBrand o) {
        if (PatchProxy.proxy(new Object[]{stmt, o}, this, changeQuickRedirect, false, 22857, new Class[]{SQLiteStatement.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        ZenneNexBrand entity = o;
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 22846, new Class[]{SQLiteStatement.class, ZenneNexBrand.class}, Void.TYPE).isSupported) {
            return;
        }
        stmt.clearBindings();
 
        // Same rule as the DatabaseStatement overload: cateId is bound unchecked and must be
        // non-null.
        stmt.bindString(1, entity.getCateId());
 
        String brandTitle = entity.getBrandTitle();
        if (brandTitle != null) {
            stmt.bindString(2, brandTitle);
        }
 
        Integer isSearchable = entity.getIsSearchable();
        if (isSearchable != null) {
            stmt.bindLong(3, isSearchable);
        }
    }
    
    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        ChangeQuickRedirect changeQuickRedirect = ZenneNexBrandDao.changeQuickRedirect;
        Class[] clsArr = new Class[2];
        clsArr[0] = Cursor.class;
        clsArr[1] = Integer.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 22860, clsArr, Object.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Second guard keyed on the String return type; only when neither guard is supported is
        // the key read from the cursor.
        PatchProxyResult keyProxy = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 22848, new Class[]{Cursor.class, Integer.TYPE}, String.class);
        if (keyProxy.isSupported) {
            return (String) keyProxy.result;
        }
        // The key sits at offset+0; unlike the other columns it is read with no isNull check.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ZenneNexBrand readEntity(Cursor cursor, int offset) {
        ChangeQuickRedirect changeQuickRedirect = ZenneNexBrandDao.changeQuickRedirect;
        Class[] clsArr = new Class[2];
        clsArr[0] = Cursor.class;
        clsArr[1] = Integer.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 22861, clsArr, Object.class);
        if (proxy.isSupported) {
            return (ZenneNexBrand) proxy.result;
        }
        PatchProxyResult entityProxy = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 22849, new Class[]{Cursor.class, Integer.TYPE}, ZenneNexBrand.class);
        if (entityProxy.isSupported) {
            return (ZenneNexBrand) entityProxy.result;
        }
        // cateId is read without isNull while the other two turn SQL NULL into null; isSearchable
        // is read with getInt and boxed, so with offset 3 the fields come from columns 3, 4 and 5.
        ZenneNexBrand entity = new ZenneNexBrand(
                cursor.getString(offset + 0), // cateId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // brandTitle
                cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2) // isSearchable
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ZenneNexBrand o, int offset) {
        if (PatchProxy.proxy(new Object[]{cursor, o, new Integer(offset)}, this, changeQuickRedirect, false, 22859, new Class[]{Cursor.class, Object.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ZenneNexBrand entity = o;
        if (PatchProxy.proxy(new Object[]{cursor, entity, new Integer(offset)}, this, changeQuickRedirect, false, 22850, new Class[]{Cursor.class, ZenneNexBrand.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // All three fields are overwritten in place; NULL columns clear brandTitle and
        // isSearchable on the given entity.
        entity.setCateId(cursor.getString(offset + 0));
        entity.setBrandTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIsSearchable(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    public String updateKeyAfterInsert(ZenneNexBrand o, long rowId) {
        ChangeQuickRedirect changeQuickRedirect = ZenneNexBrandDao.changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{o, new Long(rowId)}, this, changeQuickRedirect, false, 22856, new Class[]{Object.class, Long.TYPE}, Object.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        ZenneNexBrand entity = o;
        Class[] clsArr = new Class[2];
        clsArr[0] = ZenneNexBrand.class;
        clsArr[1] = Long.TYPE;
        // Second guard keyed on ZenneNexBrand and long; only when neither guard is supported is
        // the key taken from the entity.
        PatchProxyResult keyProxy = PatchProxy.proxy(new Object[]{entity, new Long(rowId)}, this, changeQuickRedirect, false, 22851, clsArr, String.class);
        if (keyProxy.isSupported) {
            return (String) keyProxy.result;
        }
        // rowId is ignored: the key is the cateId already on the entity, not the SQLite row id, so
        // it is returned unchanged.
        return entity.getCateId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(ZenneNexBrand o) {
        ChangeQuickRedirect changeQuickRedirect = ZenneNexBrandDao.changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 22855, new Class[]{Object.class}, Object.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        ZenneNexBrand entity = o;
        Class[] clsArr = new Class[1];
        clsArr[0] = ZenneNexBrand.class;
        // Second guard keyed on ZenneNexBrand; only when neither is supported is the key taken
        // from the entity.
        PatchProxyResult keyProxy = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 22852, clsArr, String.class);
        if (keyProxy.isSupported) {
            return (String) keyProxy.result;
        }
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getCateId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */    
    @Override
    public boolean hasKey(ZenneNexBrand o) {
        ChangeQuickRedirect changeQuickRedirect = ZenneNexBrandDao.changeQuickRedirect;
        Class[] clsArr = new Class[1];
        clsArr[0] = Object.class;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 22854, clsArr, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Second guard keyed on ZenneNexBrand; if it is supported its Boolean result is unboxed
        // and returned.
        PatchProxyResult keyProxy = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 22853, new Class[]{ZenneNexBrand.class}, Boolean.TYPE);
        if (keyProxy.isSupported) {
            return ((Boolean) keyProxy.result).booleanValue();
        }
        // Unless one of the two guards is supported, every call ends in this exception, whatever
        // the entity's cateId.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    public final boolean isEntityUpdateable() {
        // Constant true with no patch guard, so no patch can change this answer through this
        // method.
        return true;
    }

}

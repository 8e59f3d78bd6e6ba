/*
 * Maps CateBrand objects to the CATE_BRAND table, keyed by the String cateId rather than by a row
 * id. bindValues writes cateId, brandTitle and isSearchable at bindings 1 to 3, and the read
 * methods take them back from columns offset to offset + 2. When the base DAO calls attachEntity,
 * the entity also receives this DAO's session. Because the key is the string itself,
 * updateKeyAfterInsert leaves the entity unchanged and ignores the SQLite row id, and each
 * override except isEntityUpdateable first lets PatchProxy handle the call.
 */
package com.dortefen.ralsavex.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.dao.CateBrand;

import app.category.db.DaoSession2;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

@NBSInstrumented
public class CateBrandDao extends AbstractDao<CateBrand, String> {
    public static final String TABLENAME = "CATE_BRAND";
    /**
     * Patch hook consulted by each PatchProxy.proxy call here; with no patch set, the original
     * bodies run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

/** Properties of entity CateBrand.<br/>
 Can be used for QueryBuilder and for referencing column names.*/
    public static class Properties {
        public final static Property CateId = new Property(0, String.class, "cateId", true, "CATE_ID");
        public final static Property BrandTitle = new Property(1, String.class, "brandTitle", false, "BRAND_TITLE");
        public final static Property IsSearchable = new Property(2, Integer.class, "isSearchable", false, "IS_SEARCHABLE");
    }

    /**
     * The session passed to the constructor, kept in its DaoSession2 type so attachEntity can pass
     * it to entities.
     */
    public DaoSession2 daoSession;


    public CateBrandDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    @Override
    public void attachEntity(CateBrand entity) {
        if(PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 22623, new Class[]{CateBrand.class}, Void.TYPE).isSupported) {
            return;
        };
        // The base attach runs before the session is set, so the entity has its session once this
        // method returns.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public void bindValues(DatabaseStatement stmt, CateBrand entity) {
        if(PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 22621, new Class[]{DatabaseStatement.class, CateBrand.class}, Void.TYPE).isSupported) {
            return;
        };
        stmt.clearBindings();
        // cateId is bound with no null check, so a CateBrand must have its key set before it is
        // written.
        stmt.bindString(1, entity.getCateId());
 
        String brandTitle = entity.getBrandTitle();
        if (brandTitle != null) {
            stmt.bindString(2, brandTitle);
        }
 
        Integer isSearchable = entity.getIsSearchable();
        if (isSearchable != null) {
            // The Integer flag is bound as a long; 1 becomes bindLong(3, 1), and a null flag stays
            // NULL after the clear above.
            stmt.bindLong(3, isSearchable);
        }
    }

    @Override
    public void bindValues(SQLiteStatement stmt, CateBrand entity) {
        if(PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 22622, new Class[]{SQLiteStatement.class, CateBrand.class}, Void.TYPE).isSupported) {
            return;
        };
        stmt.clearBindings();
        // Android's SQLiteStatement.bindString rejects a null value with IllegalArgumentException,
        // so a missing cateId fails here rather than writing a NULL key.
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
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 22624, new Class[]{Cursor.class, Integer.TYPE}, String.class);
        if(result.isSupported) {
            return (String) result.result;
        };
        // The key column is read with no isNull check, unlike the nullable columns of readEntity.
        return cursor.getString(offset + 0);
    }    
    
    /** @inheritdoc */
    @Override
    public CateBrand readEntity(Cursor cursor, int offset) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 22625, new Class[]{Cursor.class, Integer.TYPE}, CateBrand.class);
        if(result.isSupported) {
            return (CateBrand) result.result;
        };
        // Reads three columns starting at offset; with offset 2, cateId comes from column 2,
        // brandTitle from 3 and isSearchable from 4.
        CateBrand entity = new CateBrand( //
            cursor.getString(offset + 0), // cateId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // brandTitle
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2) // isSearchable
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CateBrand entity, int offset) {
        if(PatchProxy.proxy(new Object[]{cursor, entity, new Integer(offset)}, this, changeQuickRedirect, false, 22626, new Class[]{Cursor.class, CateBrand.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        };
        // Refills an existing entity in place, in the same column order as the constructor path
        // above.
        entity.setCateId(cursor.getString(offset + 0));
        entity.setBrandTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIsSearchable(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    public String updateKeyAfterInsert(CateBrand entity, long rowId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entity, new Long(rowId)}, this, changeQuickRedirect, false, 22627, new Class[]{CateBrand.class, Long.TYPE}, String.class);
        if(result.isSupported) {
            return (String) result.result;
        };
        // The string key is already on the entity, so the row id from the insert is not stored and
        // cateId is returned unchanged.
        return entity.getCateId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(CateBrand entity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 22628, new Class[]{CateBrand.class}, String.class);
        if(result.isSupported) {
            return (String) result.result;
        };
        // Returns null for a null entity instead of failing.
        if(entity != null) {
            return entity.getCateId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CateBrand entity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 22629, new Class[]{CateBrand.class}, Boolean.TYPE);
        if(result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        };
        // Always throws unless a patch answers first, so any call that reaches this method ends in
        // UnsupportedOperationException.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Lets the base DAO treat CateBrand objects as modifiable in place, which the in-place
        // readEntity overload relies on.
        return true;
    }

}

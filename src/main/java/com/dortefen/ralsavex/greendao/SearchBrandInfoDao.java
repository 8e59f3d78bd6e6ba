/*
 * Maps SearchBrandInfo objects to rows of SEARCH_BRAND_INFO for greenDAO, keyed by a Long id in
 * the _id column. All seven properties are boxed and nullable, so every bind checks for null and
 * every read checks isNull. When an entity is inserted without an id, updateKeyAfterInsert copies
 * the new row id into it, and hasKey then reports it as keyed. As in the other DAO, each method
 * first consults PatchProxy through the static changeQuickRedirect and returns a patch's result
 * when one is supported.
 */
package com.dortefen.ralsavex.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.dao.SearchBrandInfo;

import app.category.db.DaoSession2;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;

/**
 * DAO for table "SEARCH_BRAND_INFO".
 */
@NBSInstrumented
public class SearchBrandInfoDao extends AbstractDao<SearchBrandInfo, Long> {

    /**
     * Table name greenDAO uses for this entity's statements.
     */
    public static final String TABLENAME = "SEARCH_BRAND_INFO";

    /**
     * Properties of entity SearchBrandInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal n is read at cursor offset n and bound at position n + 1. Id uses the column _id
         * and is the only property flagged as primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CateId = new Property(1, String.class, "cateId", false, "CATE_ID");
        public final static Property BrandId = new Property(2, String.class, "brandId", false, "BRAND_ID");
        public final static Property BrandName = new Property(3, String.class, "brandName", false, "BRAND_NAME");
        public final static Property BrandEnName = new Property(4, String.class, "brandEnName", false, "BRAND_EN_NAME");
        public final static Property BrandPic = new Property(5, String.class, "brandPic", false, "BRAND_PIC");
        public final static Property BrandOrder = new Property(6, Integer.class, "brandOrder", false, "BRAND_ORDER");
    }

    /**
     * Static redirect shared by every PatchProxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public Query<SearchBrandInfo> brandListQuery;

    public SearchBrandInfoDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
    }

    @Override
    public void bindValues(SQLiteStatement stmt, SearchBrandInfo entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 22827, new Class[]{SQLiteStatement.class, SearchBrandInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clearing first means that any null field below is written as NULL instead of a value
        // left from an earlier entity.
        stmt.clearBindings();
 
        // A new entity with a null id leaves position 1 unbound. After the insert, greenDAO's
        // updateKeyAfterInsert stores the row id in it.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String cateId = entity.getCateId();
        if (cateId != null) {
            stmt.bindString(2, cateId);
        }
 
        String brandId = entity.getBrandId();
        if (brandId != null) {
            stmt.bindString(3, brandId);
        }
 
        String brandName = entity.getBrandName();
        if (brandName != null) {
            stmt.bindString(4, brandName);
        }
 
        String brandEnName = entity.getBrandEnName();
        if (brandEnName != null) {
            stmt.bindString(5, brandEnName);
        }
 
        String brandPic = entity.getBrandPic();
        if (brandPic != null) {
            stmt.bindString(6, brandPic);
        }
 
        // The Integer is unboxed and widened to long. For example, brandOrder 5 binds the long 5
        // at position 7, and null leaves the position NULL.
        Integer brandOrder = entity.getBrandOrder();
        if (brandOrder != null) {
            stmt.bindLong(7, brandOrder);
        }
    }

    @Override
    public void bindValues(DatabaseStatement stmt, SearchBrandInfo entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 22826, new Class[]{DatabaseStatement.class, SearchBrandInfo.class}, Void.TYPE).isSupported) {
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
 
        String brandId = entity.getBrandId();
        if (brandId != null) {
            stmt.bindString(3, brandId);
        }
 
        String brandName = entity.getBrandName();
        if (brandName != null) {
            stmt.bindString(4, brandName);
        }
 
        String brandEnName = entity.getBrandEnName();
        if (brandEnName != null) {
            stmt.bindString(5, brandEnName);
        }
 
        String brandPic = entity.getBrandPic();
        if (brandPic != null) {
            stmt.bindString(6, brandPic);
        }
 
        Integer brandOrder = entity.getBrandOrder();
        if (brandOrder != null) {
            stmt.bindLong(7, brandOrder);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 22828, new Class[]{Cursor.class, Integer.TYPE}, Long.class);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        // A NULL _id yields a null key rather than 0 from getLong.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SearchBrandInfo readEntity(Cursor cursor, int offset) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 22829, new Class[]{Cursor.class, Integer.TYPE}, SearchBrandInfo.class);
        if (proxyResult.isSupported) {
            return (SearchBrandInfo) proxyResult.result;
        }
        // With offset 0, this reads columns 0 to 6. A row whose BRAND_ORDER is NULL gives
        // brandOrder null, not whatever getInt returns for NULL, so callers can tell "no order"
        // apart from an order of 0.
        SearchBrandInfo entity = new SearchBrandInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cateId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // brandId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // brandName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // brandEnName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // brandPic
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6) // brandOrder
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SearchBrandInfo entity, int offset) {
        if (PatchProxy.proxy(new Object[]{cursor, entity, new Integer(offset)}, this, changeQuickRedirect, false, 22830, new Class[]{Cursor.class, SearchBrandInfo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Overwrites every field of the given entity, including setting its id to null when _id is
        // NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCateId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBrandId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBrandName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBrandEnName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBrandPic(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBrandOrder(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    public Long updateKeyAfterInsert(SearchBrandInfo entity, long rowId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{entity, new Long(rowId)}, this, changeQuickRedirect, false, 22831, new Class[]{SearchBrandInfo.class, Long.TYPE}, Long.class);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        // For example, an insert that returns row id 42 sets the entity's id to 42L and returns
        // 42. From then on, getKey and hasKey see the entity as stored.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SearchBrandInfo entity) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 22832, new Class[]{SearchBrandInfo.class}, Long.class);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        // A null entity gives a null key rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(SearchBrandInfo entity) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 22833, new Class[]{SearchBrandInfo.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // True only once an id is set, either by the caller or by updateKeyAfterInsert. A null
        // entity throws NullPointerException here.
        return entity.getId() != null;
    }

    /**
     * Declared final and true, so greenDAO treats these entities as updatable in place.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}

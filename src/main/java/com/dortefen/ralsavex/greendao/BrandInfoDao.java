/*
 * Maps BrandInfo objects to rows of the BRAND_INFO table for greenDAO's AbstractDao, keyed by a
 * Long id stored in column _id. Properties fixes the column order 0 to 6, and bindValues, readKey
 * and both readEntity overloads use those same positions, shifted up by one for statement
 * bindings. queryByCateId builds one shared query on its first call and reuses it for every later
 * category lookup. Each override except isEntityUpdateable first offers the call to PatchProxy and
 * returns the patch's result when a patch handles it.
 */
package com.dortefen.ralsavex.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.dao.BrandInfo;

import app.category.db.DaoSession2;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

@NBSInstrumented
public class BrandInfoDao extends AbstractDao<BrandInfo, Long> {
    public static final String TABLENAME = "BRAND_INFO";
    /**
     * Patch hook read by every PatchProxy.proxy call in this class; while no patch is set, the
     * method bodies run as written.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

/** Properties of entity BrandInfo.<br/>
 Can be used for QueryBuilder and for referencing column names.*/
    public static class Properties {
        /**
         * The first argument is the column's index relative to a cursor offset, and statement
         * bindings use that index plus one, so BrandOrder (6) is bound at position 7.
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
     * Built once inside queryByCateId's synchronized block and null until the first call.
     */
    public Query<BrandInfo> query;

    public BrandInfoDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
    }

    /**
     * The brand rows of one category (CateBrand.getBrandList). The query is built once and shared;
     * each call binds the category id on a per-thread copy.
     */
    public List<BrandInfo> queryByCateId(String cateId) {
        // Locking on the DAO keeps two threads that make the first call at the same time from each
        // building and assigning a query.
        synchronized (this) {
            if (query == null) {
                QueryBuilder<BrandInfo> queryBuilder = queryBuilder();
                // The null value only reserves parameter 0 in the WHERE CATE_ID clause; every call
                // replaces it through setParameter before listing.
                queryBuilder.where(Properties.CateId.eq(null));
                query = queryBuilder.build();
            }
        }
        Query<BrandInfo> categoryQuery = query.forCurrentThread();
        // For example, queryByCateId("12") runs the shared query with CATE_ID = '12' and returns
        // the matching rows as BrandInfo objects.
        categoryQuery.setParameter(0, cateId);
        return categoryQuery.list();
    }

    @Override
    public void bindValues(DatabaseStatement stmt, BrandInfo entity) {
        if(PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 22602, new Class[]{DatabaseStatement.class, BrandInfo.class}, Void.TYPE).isSupported) {
            return;
        };
        // The statement is reused across entities, and null fields below are skipped rather than
        // bound, so clearing first makes those positions NULL instead of keeping the previous
        // entity's values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id is left unbound and goes in as NULL; after an insert, updateKeyAfterInsert
        // copies the new row id back into the entity.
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
        // The Integer order is widened to a long for binding, e.g. 5 becomes bindLong(7, 5).
        if (brandOrder != null) {
            stmt.bindLong(7, brandOrder);
        }
    }

    @Override
    public void bindValues(SQLiteStatement stmt, BrandInfo entity) {
        if(PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 22603, new Class[]{SQLiteStatement.class, BrandInfo.class}, Void.TYPE).isSupported) {
            return;
        };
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
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 22604, new Class[]{Cursor.class, Integer.TYPE}, Long.class);
        if(result.isSupported) {
            return (Long) result.result;
        };
        // The key sits at the first column of the entity's block, so it is read at offset with no
        // extra shift; a NULL _id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    /** @inheritdoc */
    @Override
    public BrandInfo readEntity(Cursor cursor, int offset) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 22605, new Class[]{Cursor.class, Integer.TYPE}, BrandInfo.class);
        if(result.isSupported) {
            return (BrandInfo) result.result;
        };
        // Reads seven columns starting at offset, each NULL becoming a null field; with offset 4,
        // id comes from column 4 and brandOrder from column 10.
        BrandInfo entity = new BrandInfo( //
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
    public void readEntity(Cursor cursor, BrandInfo entity, int offset) {
        if(PatchProxy.proxy(new Object[]{cursor, entity, new Integer(offset)}, this, changeQuickRedirect, false, 22606, new Class[]{Cursor.class, BrandInfo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        };
        // Refills an existing entity in place, using the same column order as the constructor path
        // above.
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
    public Long updateKeyAfterInsert(BrandInfo entity, long rowId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entity, new Long(rowId)}, this, changeQuickRedirect, false, 22607, new Class[]{BrandInfo.class, Long.TYPE}, Long.class);
        if(result.isSupported) {
            return (Long) result.result;
        };
        // Stores the SQLite row id as the entity's id and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(BrandInfo entity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 22608, new Class[]{BrandInfo.class}, Long.class);
        if(result.isSupported) {
            return (Long) result.result;
        };
        // Returns null for a null entity instead of failing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(BrandInfo entity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 22609, new Class[]{BrandInfo.class}, Boolean.TYPE);
        if(result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        };
        // Reports a key only when id is non-null; unlike getKey, this reads from the entity
        // directly and so needs a non-null entity.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Tells the base DAO that entity objects can be changed in place, which the in-place
        // readEntity and updateKeyAfterInsert both do.
        return true;
    }
    
}

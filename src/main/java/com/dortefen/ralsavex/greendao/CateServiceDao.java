/*
 * Maps CateService entities to and from rows of the CATE_SERVICE table for greenDAO. The table has
 * no primary-key property, so the key type is Void. Binding and reading follow the three-column
 * order set in Properties. Every key method returns null or false unless a patch answers first. As
 * in CatePropertyDao, each overridden method except isEntityUpdateable begins by asking PatchProxy
 * whether a patch handles the call.
 */
package com.dortefen.ralsavex.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.dao.CateService;

import app.category.db.DaoSession2;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;

/** 
 * DAO for table "CATE_SERVICE".
*/
@NBSInstrumented
public class CateServiceDao extends AbstractDao<CateService, Void> {

    public static final String TABLENAME = "CATE_SERVICE";
    /**
     * The redirect field that each PatchProxy.proxy call in this class receives. A call reported
     * as supported returns the proxy's result, and the method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Properties of entity CateService.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * No property here is flagged as primary key. As in CatePropertyDao, the first argument is
         * the cursor column relative to the offset, and that value plus one is the statement
         * parameter index.
         */
        public final static Property CateId = new Property(0, String.class, "cateId", false, "CATE_ID");
        public final static Property ServiceId = new Property(1, String.class, "serviceId", false, "SERVICE_ID");
        public final static Property ServiceName = new Property(2, String.class, "serviceName", false, "SERVICE_NAME");
    }

    public Query<CateService> cateInfoServicesQuery;

    public CateServiceDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
    }

    /** @inheritdoc */
    @Override
    public void bindValues(DatabaseStatement stmt, CateService o) {
        // The first check matches an Object-typed parameter list and the second a
        // CateService-typed one. Either one reporting supported leaves the statement unbound.
        if (PatchProxy.proxy(new Object[]{stmt, o}, this, changeQuickRedirect, false, 22714, new Class[]{DatabaseStatement.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        CateService entity = o;
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 22705, new Class[]{DatabaseStatement.class, CateService.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clears values left from an earlier entity on a reused statement, so a null field is
        // inserted as SQL NULL.
        stmt.clearBindings();
 
        String cateId = entity.getCateId();
        if (cateId != null) {
            // Parameters 1 to 3 follow Properties: cateId, then serviceId, then serviceName.
            stmt.bindString(1, cateId);
        }
 
        String serviceId = entity.getServiceId();
        if (serviceId != null) {
            stmt.bindString(2, serviceId);
        }
 
        String serviceName = entity.getServiceName();
        if (serviceName != null) {
            stmt.bindString(3, serviceName);
        }
    }

    /** @inheritdoc */
    @Override
    public void bindValues(SQLiteStatement stmt, CateService o) {
        // Mirrors the DatabaseStatement overload exactly; keep the indexes of both in sync.
        if (PatchProxy.proxy(new Object[]{stmt, o}, this, changeQuickRedirect, false, 22713, new Class[]{SQLiteStatement.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        CateService entity = o;
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 22706, new Class[]{SQLiteStatement.class, CateService.class}, Void.TYPE).isSupported) {
            return;
        }
        stmt.clearBindings();
 
        String cateId = entity.getCateId();
        if (cateId != null) {
            stmt.bindString(1, cateId);
        }
 
        String serviceId = entity.getServiceId();
        if (serviceId != null) {
            stmt.bindString(2, serviceId);
        }
 
        String serviceName = entity.getServiceName();
        if (serviceName != null) {
            stmt.bindString(3, serviceName);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 22716, new Class[]{Cursor.class, Integer.TYPE}, Object.class);
        if (proxyResult.isSupported) {
            return (Void) proxyResult.result;
        }
        // With no key column, every row yields a null key.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public CateService readEntity(Cursor cursor, int offset) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 22717, new Class[]{Cursor.class, Integer.TYPE}, Object.class);
        if (proxyResult.isSupported) {
            return (CateService) proxyResult.result;
        }
        proxyResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 22707, new Class[]{Cursor.class, Integer.TYPE}, CateService.class);
        if (proxyResult.isSupported) {
            return (CateService) proxyResult.result;
        }
        // Columns are read at offset + 0 through offset + 2. With offset 2, for example,
        // serviceName comes from column 4.
        CateService entity = new CateService( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // cateId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // serviceId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // serviceName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CateService o, int offset) {
        if (PatchProxy.proxy(new Object[]{cursor, o, new Integer(offset)}, this, changeQuickRedirect, false, 22715, new Class[]{Cursor.class, Object.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        CateService entity = o;
        if (PatchProxy.proxy(new Object[]{cursor, entity, new Integer(offset)}, this, changeQuickRedirect, false, 22708, new Class[]{Cursor.class, CateService.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Overwrites all three fields of the given entity in place; NULL columns set the matching
        // field to null.
        entity.setCateId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setServiceId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setServiceName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    public Void updateKeyAfterInsert(CateService o, long rowId) {
        // Only a patch can supply a value here. Otherwise the row id is dropped and nothing is
        // written onto the entity.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o, new Long(rowId)}, this, changeQuickRedirect, false, 22712, new Class[]{Object.class, Long.TYPE}, Object.class);
        if (proxyResult.isSupported) {
            return (Void) proxyResult.result;
        }
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(CateService o) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 22711, new Class[]{Object.class}, Object.class);
        if (proxyResult.isSupported) {
            return (Void) proxyResult.result;
        }
        // Every entity, including null, yields a null key.
        return null;
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CateService o) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 22710, new Class[]{Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // Returns false for every entity unless a patch answers, so no entity is ever seen as
        // keyed.
        return false;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}

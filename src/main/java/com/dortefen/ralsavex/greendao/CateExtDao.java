/*
 * Maps CateExt entities to the CATE_EXT table for greenDAO, which calls these methods when it
 * inserts, loads and refreshes rows. Each entity has four string columns, with V as the primary
 * key. The Properties ordinals 0 to 3 match the cursor column order that is read back, and plus
 * one they match the statement parameter order that is written. Each overridden method except
 * isEntityUpdateable first asks Robust's PatchProxy whether a loaded patch supplies the result.
 * When one is supported, the method returns that result instead of running its own body.
 */
package com.dortefen.ralsavex.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.dao.CateExt;

import app.category.db.DaoSession2;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;

@NBSInstrumented
public class CateExtDao extends AbstractDao<CateExt, String> {

    public static final String TABLENAME = "CATE_EXT";

    /**
     * Properties of entity CateExt.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The true flag marks V, at ordinal 0, as the primary key; the other three are ordinary
         * columns whose values may be null.
         */
        public final static Property V = new Property(0, String.class, "v", true, "V");
        public final static Property CateId = new Property(1, String.class, "cateId", false, "CATE_ID");
        public final static Property Key = new Property(2, String.class, "key", false, "KEY");
        public final static Property Value = new Property(3, String.class, "value", false, "VALUE");
    }

    /**
     * No method in this class reads or assigns this query.
     */
    public Query<CateExt> cateInfoExtQuery;

    public CateExtDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
    }

    /**
     * Every PatchProxy call in this class passes this shared static hook to look up a patched
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * @inheritdoc
     */
    @Override
    public void bindValues(DatabaseStatement stmt, CateExt object) {
         // Robust hotfix hooks: a supported patch replaces the body below
         if(PatchProxy.proxy(new Object[]{stmt,object},this,changeQuickRedirect,false,22654,new Class[]{DatabaseStatement.class,Object.class},Void.TYPE).isSupported){
             return;
         }
        CateExt entity = object;
        // This second check uses the CateExt-typed signature. A patch written against either the
        // erased Object bridge above or this typed method therefore takes over.
        if(PatchProxy.proxy(new Object[]{stmt,entity},this,changeQuickRedirect,false,22641,new Class[]{DatabaseStatement.class,CateExt.class},Void.TYPE).isSupported){
            return;
        }
        // Clearing first matters because a null is expressed by skipping its bind. Without it, a
        // reused statement would keep the previous entity's cateId, key or value in that slot.
        stmt.clearBindings();
        // SQLite parameters are 1-based, so Property ordinal 0 binds at index 1 and ordinal 3
        // binds at index 4.
        stmt.bindString(1, entity.getV());
 
        String cateId = entity.getCateId();
        if (cateId != null) {
            stmt.bindString(2, cateId);
        }
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(3, key);
        }
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(4, value);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public void bindValues(SQLiteStatement stmt, CateExt object) {
         if(PatchProxy.proxy(new Object[]{stmt,object},this,changeQuickRedirect,false,22653,new Class[]{SQLiteStatement.class,Object.class},Void.TYPE).isSupported){
             return;
         }
        CateExt entity = object;
        // This runs the same two-stage check as the DatabaseStatement overload. This overload
        // serves the plain Android SQLiteStatement path and must bind the same columns in the same
        // order.
        if(PatchProxy.proxy(new Object[]{stmt,entity},this,changeQuickRedirect,false,22642,new Class[]{SQLiteStatement.class,CateExt.class},Void.TYPE).isSupported){
            return;
        }
        stmt.clearBindings();
        stmt.bindString(1, entity.getV());
 
        String cateId = entity.getCateId();
        if (cateId != null) {
            stmt.bindString(2, cateId);
        }
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(3, key);
        }
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(4, value);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The first check uses the erased signature with an Object result, and the second uses the
        // String-typed one. Either supported patch returns before the cursor is read.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{cursor,offset},this,changeQuickRedirect,false,22656,new Class[]{Cursor.class,Integer.TYPE},Object.class);
        if(proxy.isSupported){
            return (String) proxy.result;
        }
        PatchProxyResult typedProxy = PatchProxy.proxy(new Object[]{cursor,offset},this,changeQuickRedirect,false,22643,new Class[]{Cursor.class,Integer.TYPE},String.class);
        if(typedProxy.isSupported){
            return (String) typedProxy.result;
        }
        // The key is column 0 relative to offset, so with an offset of 4 in a joined cursor it
        // reads column 4.
        return cursor.getString(offset + 0);
    }    
    
    /** @inheritdoc */
    @Override
    public CateExt readEntity(Cursor cursor, int offset) {
        // Each supported check returns the patch's result cast to CateExt. The row is decoded here
        // only when both checks decline.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{cursor,offset},this,changeQuickRedirect,false,22657,new Class[]{Cursor.class,Integer.TYPE},Object.class);
        if(proxy.isSupported){
             return (CateExt) proxy.result;
        }
        PatchProxyResult typedProxy = PatchProxy.proxy(new Object[]{cursor,offset},this,changeQuickRedirect,false,22644,new Class[]{Cursor.class,Integer.TYPE},CateExt.class);
        if(typedProxy.isSupported){
             return (CateExt) typedProxy.result;
        }
        // Columns 1 to 3 go through isNull so that SQL NULL stays a Java null; column 0 is read
        // directly as the key.
        CateExt entity = new CateExt( //
            cursor.getString(offset + 0), // v
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cateId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // key
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // value
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CateExt object, int offset) {
        if(PatchProxy.proxy(new Object[]{cursor,object,offset},this,changeQuickRedirect,false,22655,new Class[]{Cursor.class,Object.class,Integer.TYPE},Void.TYPE).isSupported){
            return;
        }
        CateExt entity = object;
        if(PatchProxy.proxy(new Object[]{cursor,entity,offset},this,changeQuickRedirect,false,22645,new Class[]{Cursor.class,CateExt.class,Integer.TYPE},Void.TYPE).isSupported){
            return;
        }
        // This fills an existing instance in place, using the same offset-relative column order as
        // the overload that constructs a new entity.
        entity.setV(cursor.getString(offset + 0));
        entity.setCateId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setKey(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setValue(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    public String updateKeyAfterInsert(CateExt object, long rowId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{object,rowId},this,changeQuickRedirect,false,22652,new Class[]{Object.class,Long.TYPE},Object.class);
        if(proxy.isSupported){
             return (String) proxy.result;
        }
        CateExt entity = object;
        PatchProxyResult typedProxy = PatchProxy.proxy(new Object[]{entity,rowId},this,changeQuickRedirect,false,22646,new Class[]{CateExt.class,Long.TYPE},String.class);
        if(typedProxy.isSupported){
             return (String) typedProxy.result;
        }
        // The rowId is not used. The key is the string V that the entity already carries, so
        // inserting leaves it unchanged.
        return entity.getV();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(CateExt object) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{object},this,changeQuickRedirect,false,22651,new Class[]{Object.class},Object.class);
        if(proxy.isSupported){
             return (String) proxy.result;
        }
        CateExt entity = object;
        PatchProxyResult typedProxy = PatchProxy.proxy(new Object[]{entity},this,changeQuickRedirect,false,22647,new Class[]{CateExt.class},String.class);
        if(typedProxy.isSupported){
             return (String) typedProxy.result;
        }
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getV();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(CateExt object) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{object},this,changeQuickRedirect,false,22650,new Class[]{Object.class},Boolean.TYPE);
        if(proxy.isSupported){
             return (Boolean) proxy.result;
        }
        PatchProxyResult typedProxy = PatchProxy.proxy(new Object[]{object},this,changeQuickRedirect,false,22648,new Class[]{CateExt.class},boolean.class);
        if(typedProxy.isSupported){
             return (Boolean) typedProxy.result;
        }
        // This line is reached only when neither patch check is supported, and then the method
        // always throws UnsupportedOperationException instead of returning.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true tells greenDAO that loaded CateExt objects may be updated and refreshed,
        // which is the case the in-place readEntity overload serves.
        return true;
    }
    
}

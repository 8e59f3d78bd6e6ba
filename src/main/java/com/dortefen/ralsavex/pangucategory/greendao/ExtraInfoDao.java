/*
 * Maps ExtraInfo entities to rows of the EXTRA_INFO table through greenDAO, with the String key as
 * primary key and three optional String columns. bindValues writes an entity's fields into
 * statement positions 1 to 4, and readEntity reads them back from cursor columns offset+0 to
 * offset+3. Both sides must keep the same column order. Every override except isEntityUpdateable
 * first asks Robust's PatchProxy twice, once with the erased Object signature and once with the
 * typed one, and returns a patched result as soon as either reports it as supported. Only when
 * neither does is the generated mapping below run.
 */
package com.dortefen.ralsavex.pangucategory.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.pangucategory.ExtraInfo;

import app.category.db2.CategoryDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

@NBSInstrumented
public class ExtraInfoDao extends AbstractDao {

    /**
     * Passed to every PatchProxy.proxy call in this class; Robust consults it to decide whether a
     * patch replaces the method being called.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String TABLENAME = "EXTRA_INFO";

    /**
     * Properties of entity ExtraInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 match bind positions 1 to 4 and cursor offsets +0 to +3 used below; the
         * true flag marks Key as the primary key stored in column KEY.
         */
        public final static Property Key = new Property(0, String.class, "key", true, "KEY");
        public final static Property LastTimeStr = new Property(1, String.class, "lastTimeStr", false, "LAST_TIME_STR");
        public final static Property Version = new Property(2, String.class, "version", false, "VERSION");
        public final static Property CateBusinessLine = new Property(3, String.class, "cateBusinessLine", false, "CATE_BUSINESS_LINE");
    }


    public ExtraInfoDao(DaoConfig config, CategoryDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * The session's own ExtraInfoDao, or null without a session.
     */
    public static ExtraInfoDao getInstance(CategoryDaoSession daoSession) {
        // Returns the DAO instance held by the session, so callers share one per session.
        return daoSession == null ? null : daoSession.extraInfoDao;
    }

    /**
     * The row stored under this key, or null when there is none.
     */
    public ExtraInfo queryByKey(String key) {
        // load(key) is AbstractDao's lookup by primary key; a null key returns null without
        // querying the database.
        return key == null ? null : (ExtraInfo) load(key);
    }

    /**
     * @inheritdoc
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void bindValues(SQLiteStatement stmt, Object o) {
        // The erased signature is checked first; if a patch handles it, nothing is bound here.
        if (PatchProxy.proxy(new Object[]{stmt, o}, this, changeQuickRedirect, false, 26682, new Class[]{SQLiteStatement.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        ExtraInfo entity = (ExtraInfo) o;
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 26672, new Class[]{SQLiteStatement.class, ExtraInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null fields below are skipped rather than bound, so clearing first turns them into SQL
        // NULL instead of leaving values from the statement's previous use.
        stmt.clearBindings();
 
        // The key is bound without a null check; Android's SQLiteStatement.bindString rejects null
        // with IllegalArgumentException.
        stmt.bindString(1, entity.key);
 
        String lastTimeStr = entity.lastTimeStr;
        // Each optional field is bound only when non-null, and its position then stays NULL after
        // clearBindings.
        if (lastTimeStr != null) {
            stmt.bindString(2, lastTimeStr);
        }
 
        String version = entity.version;
        if (version != null) {
            stmt.bindString(3, version);
        }
 
        String cateBusinessLine = entity.cateBusinessLine;
        if (cateBusinessLine != null) {
            stmt.bindString(4, cateBusinessLine);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public void bindValues(DatabaseStatement stmt, Object o) {
        // Same mapping as the SQLiteStatement overload but for greenDAO's DatabaseStatement
        // wrapper; the positions must stay identical in both.
        if (PatchProxy.proxy(new Object[]{stmt, o}, this, changeQuickRedirect, false, 26683, new Class[]{DatabaseStatement.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        ExtraInfo entity = (ExtraInfo) o;
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 26671, new Class[]{DatabaseStatement.class, ExtraInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        stmt.clearBindings();
 
        stmt.bindString(1, entity.key);
 
        String lastTimeStr = entity.lastTimeStr;
        if (lastTimeStr != null) {
            stmt.bindString(2, lastTimeStr);
        }
 
        String version = entity.version;
        if (version != null) {
            stmt.bindString(3, version);
        }
 
        String cateBusinessLine = entity.cateBusinessLine;
        if (cateBusinessLine != null) {
            stmt.bindString(4, cateBusinessLine);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public Object readKey(Cursor cursor, int offset) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 26685, new Class[]{Cursor.class, Integer.TYPE}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        PatchProxyResult typedProxy = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 26673, new Class[]{Cursor.class, Integer.TYPE}, String.class);
        if (typedProxy.isSupported) {
            return (String) typedProxy.result;
        }
        // The key is the first of this entity's columns, so it sits at offset itself.
        return cursor.getString(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public Object readEntity(Cursor cursor, int offset) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 26686, new Class[]{Cursor.class, Integer.TYPE}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        PatchProxyResult typedProxy = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 26674, new Class[]{Cursor.class, Integer.TYPE}, ExtraInfo.class);
        if (typedProxy.isSupported) {
            return (ExtraInfo) typedProxy.result;
        }
        // offset is where this entity's columns start in the row. ExtraInfo's 4-String constructor
        // takes other fields, so the row is read into an empty entity with readEntity's mapping.
        ExtraInfo entity = new ExtraInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, Object o, int offset) {
        if (PatchProxy.proxy(new Object[]{cursor, o, new Integer(offset)}, this, changeQuickRedirect, false, 26684, new Class[]{Cursor.class, Object.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ExtraInfo entity = (ExtraInfo) o;
        if (PatchProxy.proxy(new Object[]{cursor, entity, new Integer(offset)}, this, changeQuickRedirect, false, 26675, new Class[]{Cursor.class, ExtraInfo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The key is read without an isNull check, while the other three columns map SQL NULL back
        // to null, mirroring the skipped binds.
        entity.key = cursor.getString(offset + 0);
        entity.lastTimeStr = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.version = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.cateBusinessLine = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
     }
    
    /**
     * @inheritdoc
     */
    @Override
    public Object updateKeyAfterInsert(Object o, long rowId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{o, new Long(rowId)}, this, changeQuickRedirect, false, 26681, new Class[]{Object.class, Long.TYPE}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        ExtraInfo entity = (ExtraInfo) o;
        PatchProxyResult typedProxy = PatchProxy.proxy(new Object[]{entity, new Long(rowId)}, this, changeQuickRedirect, false, 26676, new Class[]{ExtraInfo.class, Long.TYPE}, String.class);
        if (typedProxy.isSupported) {
            return (String) typedProxy.result;
        }
        // rowId is ignored because the key is a String supplied by the caller, not generated on
        // insert; the entity's existing key is returned unchanged.
        return entity.key;
    }
    
    /**
     * @inheritdoc
     */
    @Override
    public Object getKey(Object o) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 26680, new Class[]{Object.class}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        ExtraInfo entity = (ExtraInfo) o;
        PatchProxyResult typedProxy = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 26677, new Class[]{ExtraInfo.class}, String.class);
        if (typedProxy.isSupported) {
            return (String) typedProxy.result;
        }
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.key;
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(Object o) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 26679, new Class[]{Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        PatchProxyResult typedProxy = PatchProxy.proxy(new Object[]{(ExtraInfo) o}, this, changeQuickRedirect, false, 26678, new Class[]{ExtraInfo.class}, Boolean.TYPE);
        if (typedProxy.isSupported) {
            return ((Boolean) typedProxy.result).booleanValue();
        }
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }
    
}

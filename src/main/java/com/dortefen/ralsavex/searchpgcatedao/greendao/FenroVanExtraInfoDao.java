/*
 * Maps FenroVanExtraInfo entities to the three-column SEARCH_PG_CATE_EXTRA_INFO table for
 * greenDAO; AbstractDao calls these overrides to bind inserts and updates and to turn cursor rows
 * back into entities. Properties fixes the column order: ordinal 0 is the string key held in
 * firstValue, then secondValue and thirdValue. Statement slots are those ordinals plus one, and
 * cursor reads use offset plus the ordinal. Each data method first asks PatchProxy twice, through
 * the shared static changeQuickRedirect, once with the Object signature and once with the
 * entity-typed one. When either reports the call as supported, the method returns that result
 * instead of running its body. The key is a caller-supplied string, not the SQLite rowid.
 */
package com.dortefen.ralsavex.searchpgcatedao.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.searchpgcatedao.FenroVanExtraInfo;

import fenrovan.dao.FenroVanDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * <p/>
 * 附加信息DAO
 * </p>
 */
@NBSInstrumented
public class FenroVanExtraInfoDao extends AbstractDao {

    public static final String TABLENAME = "SEARCH_PG_CATE_EXTRA_INFO";
    /**
     * This is the redirect handed to every PatchProxy.proxy call in this class; being static, one
     * value governs every instance.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public FenroVanExtraInfoDao(DaoConfig config, FenroVanDaoSession daoSession) {
        super(config, daoSession);
    }


    /**
     * 属性列表
     */
    public static class Properties {
        // 最后时间
        public final static Property LastTimeStr = new Property(1, String.class, "lastTimeStr", false, "LAST_TIME_STR");
        // 版本号
        public final static Property Version = new Property(2, String.class, "version", false, "VERSION");
        // ID
        public final static Property Key = new Property(0, String.class, "key", true, "KEY");
    }

    /**
     * Returns a constant true to the base class, with no patch hook in front of it.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Fills a reused insert or update statement from one entity; o must be a FenroVanExtraInfo or
     * the cast throws ClassCastException.
     */
    @Override
    public void bindValues(SQLiteStatement stmt, Object o) {
        // The first hook uses the Object signature and the second, after the cast, the
        // entity-typed one; if either is supported, no value is bound at all.
        if (PatchProxy.proxy(new Object[]{stmt, o}, this, changeQuickRedirect, false, 27586, new Class[]{SQLiteStatement.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        FenroVanExtraInfo entity = (FenroVanExtraInfo) o;
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 27576, new Class[]{SQLiteStatement.class, FenroVanExtraInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clearing first matters because the statement is reused: a null secondValue or thirdValue
        // leaves its slot untouched below, and after clearing that slot binds NULL rather than the
        // previous entity's value.
        stmt.clearBindings();
        // The key is bound without a null check, so firstValue must be non-null;
        // SQLiteStatement.bindString throws IllegalArgumentException for null.
        stmt.bindString(1, entity.firstValue);

        // Example: an entity with secondValue null and thirdValue "3" binds slot 2 as NULL and
        // slot 3 as "3".
        String lastTimeStr = entity.secondValue;
        if (lastTimeStr != null) {
            stmt.bindString(2, lastTimeStr);
        }

        String version = entity.thirdValue;
        if (version != null) {
            stmt.bindString(3, version);
        }
    }

    /**
     * Same binding as the SQLiteStatement overload, for greenDAO's DatabaseStatement wrapper,
     * guarded by its own pair of hook ids.
     */
    @Override
    public void bindValues(DatabaseStatement stmt, Object o) {
        if (PatchProxy.proxy(new Object[]{stmt, o}, this, changeQuickRedirect, false, 27587, new Class[]{DatabaseStatement.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        FenroVanExtraInfo entity = (FenroVanExtraInfo) o;
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 27575, new Class[]{DatabaseStatement.class, FenroVanExtraInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        stmt.clearBindings();
        // firstValue is bound unconditionally here too, so the key must be set before insert or
        // update.
        stmt.bindString(1, entity.firstValue);

        String lastTimeStr = entity.secondValue;
        if (lastTimeStr != null) {
            stmt.bindString(2, lastTimeStr);
        }

        String version = entity.thirdValue;
        if (version != null) {
            stmt.bindString(3, version);
        }
    }

    /**
     * @Note 读取主键的值
     */
    @Override
    public Object readKey(Cursor cursor, int offset) {
        // Reads the key from the column at offset without an isNull check, so the key column is
        // assumed to hold a value in every row.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 27589, new Class[]{Cursor.class, Integer.TYPE}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        PatchProxyResult keyResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 27577, new Class[]{Cursor.class, Integer.TYPE}, String.class);
        return keyResult.isSupported ? (String) keyResult.result : cursor.getString(offset + 0);
    }

    /**
     * @Note 读取实体对象
     */
    @Override
    public Object readEntity(Cursor cursor, int offset) {
        // Builds a new entity from three consecutive columns starting at offset: offset 0 reads
        // columns 0, 1 and 2, while offset 3 reads 3, 4 and 5; the last two become null when NULL
        // in the row.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 27590, new Class[]{Cursor.class, Integer.TYPE}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        PatchProxyResult entityResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 27578, new Class[]{Cursor.class, Integer.TYPE}, FenroVanExtraInfo.class);
        if (entityResult.isSupported) {
            return (FenroVanExtraInfo) entityResult.result;
        } else {
            return new FenroVanExtraInfo(
                    cursor.getString(offset + 0),
                    cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                    cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2)
            );
        }
    }

    /**
     * @Note 读取实体对象
     */
    @Override
    public void readEntity(Cursor cursor, Object o, int offset) {
        // Refreshes an existing entity in place from the same three columns, overwriting every
        // field rather than merging with earlier values.
        if (PatchProxy.proxy(new Object[]{cursor, o, new Integer(offset)}, this, changeQuickRedirect, false, 27588, new Class[]{Cursor.class, Object.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        FenroVanExtraInfo entity = (FenroVanExtraInfo) o;
        if (PatchProxy.proxy(new Object[]{cursor, entity, new Integer(offset)}, this, changeQuickRedirect, false, 27579, new Class[]{Cursor.class, FenroVanExtraInfo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        entity.firstValue = cursor.getString(offset + 0);
        entity.secondValue = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.thirdValue = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
    }

    /**
     * @Note 保存实体成功后返回实体主键
     */
    @Override
    public Object updateKeyAfterInsert(Object o, long rowId) {
        // The key is the entity's own firstValue; the rowId from SQLite is ignored because this
        // table's key is a string, not the rowid.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o, new Long(rowId)}, this, changeQuickRedirect, false, 27585, new Class[]{Object.class, Long.TYPE}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        FenroVanExtraInfo entity = (FenroVanExtraInfo) o;
        PatchProxyResult keyResult = PatchProxy.proxy(new Object[]{entity, new Long(rowId)}, this, changeQuickRedirect, false, 27580, new Class[]{FenroVanExtraInfo.class, Long.TYPE}, String.class);
        return keyResult.isSupported ? (String) keyResult.result : entity.firstValue;
    }

    /**
     * @Note 实体主键
     */
    @Override
    public Object getKey(Object o) {
        // A null entity yields null instead of throwing, because the null check guards the field
        // access.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 27584, new Class[]{Object.class}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        FenroVanExtraInfo entity = (FenroVanExtraInfo) o;
        PatchProxyResult keyResult = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 27581, new Class[]{FenroVanExtraInfo.class}, String.class);
        return keyResult.isSupported ? (String) keyResult.result : entity != null ? entity.firstValue : null;
    }

    /**
     * @Note 非空主键的实体不支持判断主键是否存在
     */
    @Override
    public boolean hasKey(Object o) {
        // The cast of o happens before the typed hook is asked; unless that hook supplies a
        // result, this throws UnsupportedOperationException, so callers cannot use hasKey to test
        // key presence for this entity.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 27583, new Class[]{Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        PatchProxyResult keyResult = PatchProxy.proxy(new Object[]{(FenroVanExtraInfo) o}, this, changeQuickRedirect, false, 27582, new Class[]{FenroVanExtraInfo.class}, Boolean.TYPE);
        if (!keyResult.isSupported) {
            throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
        }
        return (Boolean) keyResult.result;
    }
}

/*
 * Maps FenroVanInfo entities to the seven-column SEARCH_PG_CATE_INFO table for greenDAO:
 * AbstractDao calls bindValues to fill insert and update statements, and readKey or readEntity to
 * turn cursor rows into entities. Properties fixes the layout: the string id at ordinal 0, five
 * more nullable strings, and the int childCount at ordinal 6. Statement slots are ordinal plus
 * one, and cursor reads use offset plus ordinal. Unlike the extra-info DAO, the key may be null,
 * so every string, id included, is null-checked on write and read, and hasKey reports whether id
 * is set. Each data method first consults PatchProxy twice through the shared static
 * changeQuickRedirect and returns the supported result, if any, instead of running its body.
 */
package com.dortefen.ralsavex.searchpgcatedao.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.searchpgcatedao.FenroVanInfo;

import fenrovan.dao.FenroVanDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * <p/>
 * 搜索品类信息DAO
 * </p>
 */
@NBSInstrumented
public class FenroVanInfoDao extends AbstractDao {

    public static final String TABLENAME = "SEARCH_PG_CATE_INFO";
    /**
     * Passed to every PatchProxy.proxy call in this class; being static, one value governs every
     * instance.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public FenroVanInfoDao(DaoConfig config, FenroVanDaoSession daoSession) {
        super(config, daoSession);
    }


    /**
     * 属性列表
     */
    public static class Properties {
        // ID
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        // 父品类ID
        public final static Property ParentId = new Property(1, String.class, "parentId", false, "PARENT_ID");
        // 品类的json
        public final static Property PgCateJson = new Property(2, String.class, "pgCateJson", false, "PG_CATE_JSON");
        // 品类value的ID
        public final static Property ValueId = new Property(3, String.class, "valueId", false, "VALUE_ID");
        // 品类名称
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        // 品类命令
        public final static Property Cmd = new Property(5, String.class, "cmd", false, "CMD");
        // 子节点的个数
        public final static Property ChildCount = new Property(6, int.class, "childCount", false, "CHILD_COUNT");
    }

    /**
     * Returns a constant true to the base class, with no patch hook in front of it.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * o must be a FenroVanInfo; the two hooks use the Object and the entity-typed signatures, and
     * if either is supported, nothing is bound.
     */
    @Override
    public void bindValues(SQLiteStatement stmt, Object o) {
        if (PatchProxy.proxy(new Object[]{stmt, o}, this, changeQuickRedirect, false, 27604, new Class[]{SQLiteStatement.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        FenroVanInfo entity = (FenroVanInfo) o;
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 27594, new Class[]{SQLiteStatement.class, FenroVanInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clearing is needed because the statement is reused and null strings are skipped below;
        // without it, a null name would keep the previous entity's name in slot 5 instead of NULL.
        stmt.clearBindings();

        // Even the key is optional here: a null id leaves slot 1 as NULL after the clear.
        String id = entity.id;
        if (id != null) {
            stmt.bindString(1, id);
        }

        String parentId = entity.parentId;
        if (parentId != null) {
            stmt.bindString(2, parentId);
        }

        String pgCateJson = entity.pgCateJson;
        if (pgCateJson != null) {
            stmt.bindString(3, pgCateJson);
        }

        String valueId = entity.valueId;
        if (valueId != null) {
            stmt.bindString(4, valueId);
        }

        String name = entity.name;
        if (name != null) {
            stmt.bindString(5, name);
        }

        String cmd = entity.cmd;
        if (cmd != null) {
            stmt.bindString(6, cmd);
        }
        // childCount is a primitive int, so it is always bound, widened to long; slot 7 matches
        // Property ordinal 6.
        stmt.bindLong(7, entity.childCount);
    }

    /**
     * Same binding as the SQLiteStatement overload, for greenDAO's DatabaseStatement wrapper, with
     * its own pair of hook ids.
     */
    @Override
    public void bindValues(DatabaseStatement stmt, Object o) {
        if (PatchProxy.proxy(new Object[]{stmt, o}, this, changeQuickRedirect, false, 27605, new Class[]{DatabaseStatement.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        FenroVanInfo entity = (FenroVanInfo) o;
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 27593, new Class[]{DatabaseStatement.class, FenroVanInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        stmt.clearBindings();

        String id = entity.id;
        if (id != null) {
            stmt.bindString(1, id);
        }

        String parentId = entity.parentId;
        if (parentId != null) {
            stmt.bindString(2, parentId);
        }

        String pgCateJson = entity.pgCateJson;
        if (pgCateJson != null) {
            stmt.bindString(3, pgCateJson);
        }

        String valueId = entity.valueId;
        if (valueId != null) {
            stmt.bindString(4, valueId);
        }

        String name = entity.name;
        if (name != null) {
            stmt.bindString(5, name);
        }

        String cmd = entity.cmd;
        if (cmd != null) {
            stmt.bindString(6, cmd);
        }
        // Example: childCount 3 binds 3L into slot 7, even when every string slot was left NULL.
        stmt.bindLong(7, entity.childCount);
    }

    /**
     * @Note 读取主键的值
     */
    @Override
    public Object readKey(Cursor cursor, int offset) {
        // Reads the id from the column at offset and returns null when that column is NULL,
        // matching the nullable key that bindValues may write.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 27607, new Class[]{Cursor.class, Integer.TYPE}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        PatchProxyResult keyResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 27595, new Class[]{Cursor.class, Integer.TYPE}, String.class);
        return keyResult.isSupported ? (String) keyResult.result : cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * @Note 读取实体对象
     */
    @Override
    public Object readEntity(Cursor cursor, int offset) {
        // Builds a new entity from seven consecutive columns: strings at offset through offset+5
        // become null when NULL, and childCount comes from getInt at offset+6. Example: with
        // offset 0, name comes from column 4, which is Property Name's ordinal.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 27608, new Class[]{Cursor.class, Integer.TYPE}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        PatchProxyResult entityResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 27596, new Class[]{Cursor.class, Integer.TYPE}, FenroVanInfo.class);
        if (entityResult.isSupported) {
            return (FenroVanInfo) entityResult.result;
        } else {
            // The constructor argument order must match the Properties ordinals; reordering one
            // without the other shifts every field by column.
            FenroVanInfo entity = new FenroVanInfo(
                    cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0),
                    cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                    cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                    cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                    cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                    cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
                    cursor.getInt(offset + 6)
            );
            return entity;
        }
    }

    /**
     * @Note 读取实体对象
     */
    @Override
    public void readEntity(Cursor cursor, Object o, int offset) {
        // Overwrites all seven fields of an existing entity from the row, so nothing from its
        // earlier state survives.
        if (PatchProxy.proxy(new Object[]{cursor, o, new Integer(offset)}, this, changeQuickRedirect, false, 27606, new Class[]{Cursor.class, Object.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        FenroVanInfo entity = (FenroVanInfo) o;
        if (PatchProxy.proxy(new Object[]{cursor, entity, new Integer(offset)}, this, changeQuickRedirect, false, 27597, new Class[]{Cursor.class, FenroVanInfo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
        entity.parentId = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.pgCateJson = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.valueId = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.name = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.cmd = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        // The value was stored from an int through bindLong, so getInt reads back the same number.
        entity.childCount = cursor.getInt(offset + 6);
    }

    /**
     * @Note 保存实体成功后返回实体主键
     */
    @Override
    public Object updateKeyAfterInsert(Object o, long rowId) {
        // Returns entity.id as the key and ignores rowId, so an entity inserted with a null id
        // still reports a null key afterwards.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o, new Long(rowId)}, this, changeQuickRedirect, false, 27603, new Class[]{Object.class, Long.TYPE}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        FenroVanInfo entity = (FenroVanInfo) o;
        PatchProxyResult keyResult = PatchProxy.proxy(new Object[]{entity, new Long(rowId)}, this, changeQuickRedirect, false, 27598, new Class[]{FenroVanInfo.class, Long.TYPE}, String.class);
        return keyResult.isSupported ? (String) keyResult.result : entity.id;
    }

    /**
     * @Note 实体主键
     */
    @Override
    public Object getKey(Object o) {
        // A null entity yields null rather than throwing, because the null check guards the field
        // access.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 27602, new Class[]{Object.class}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        FenroVanInfo entity = (FenroVanInfo) o;
        PatchProxyResult keyResult = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 27599, new Class[]{FenroVanInfo.class}, String.class);
        return keyResult.isSupported ? (String) keyResult.result : entity != null ? entity.id : null;
    }

    /**
     * @Note 判断实体的主键是否存在
     */
    @Override
    public boolean hasKey(Object o) {
        // Without a supported hook result, key presence is just id != null: an entity with id "5"
        // gives true, one with a null id gives false.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 27601, new Class[]{Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        FenroVanInfo entity = (FenroVanInfo) o;
        PatchProxyResult keyResult = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 27600, new Class[]{FenroVanInfo.class}, Boolean.TYPE);
        return keyResult.isSupported ? (Boolean) keyResult.result : entity.id != null;
    }
}

/*
 * Maps CategoryModelInfo objects to and from rows of a nine-column table for greenDAO. The two
 * bindValues methods copy entity fields into statement parameters 1 to 9. The readKey and
 * readEntity methods copy cursor columns offset+0 to offset+8 back into fields, in the same order
 * the Properties ordinals give. updateKeyAfterInsert stores a newly produced row id in the entity,
 * and getKey and hasKey report that id. Every method reads the one static changeQuickRedirect
 * field and consults the patch proxy with it before doing its own work.
 */
package com.dortefen.ralsavex.pangucategory.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.pangucategory.CategoryModelInfo;

import app.category.db2.CategoryDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO access for the CATEGORY_MODEL_INFO table. Each method first offers its call
 * to the Robust patch proxy and only runs its own body when no patch handles it.
 */
@NBSInstrumented
public class CategoryModelInfoDao extends AbstractDao {
    /**
     * Static, so a single value is shared by all instances and all methods of this class; every
     * PatchProxy.proxy call below receives it as the place to look for a replacement body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String TABLENAME = "CATEGORY_MODEL_INFO";

    /**
     * Columns of the table, usable for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key (the true flag), stored in column _id. Each ordinal is the
         * cursor step used in readEntity and is one less than the bind index used in bindValues.
         * For example, ModelName at ordinal 1 is read from offset+1 and bound at index 2.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ModelName = new Property(1, String.class, "modelName", false, "MODEL_NAME");
        public final static Property ModelId = new Property(2, String.class, "modelId", false, "MODEL_ID");
        public final static Property ModelPinyin = new Property(3, String.class, "modelPinyin", false, "MODEL_PINYIN");
        /**
         * Order and Status are primitive ints, so unlike the Long and String columns they are
         * always bound and are read without a null check.
         */
        public final static Property Order = new Property(4, int.class, "order", false, "ORDER");
        public final static Property Status = new Property(5, int.class, "status", false, "STATUS");
        public final static Property CateTemplateId = new Property(6, String.class, "cateTemplateId", false, "CATE_TEMPLATE_ID");
        public final static Property BrandId = new Property(7, String.class, "brandId", false, "BRAND_ID");
        public final static Property SeriesId = new Property(8, String.class, "seriesId", false, "SERIES_ID");
    }


    /**
     * Hands the table config and session straight to the base class; apart from its static fields
     * this class keeps no state of its own.
     */
    public CategoryModelInfoDao(DaoConfig config, CategoryDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Returning true tells the greenDAO base class that entities of this type can be modified,
     * which lets it write a new row id back through updateKeyAfterInsert after an insert.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public void bindValues(DatabaseStatement stmt, Object object) {
        // The first patch check uses the generic Object signature; if a patch supports it, nothing
        // is bound here at all.
        if (PatchProxy.proxy(new Object[]{stmt, object}, this, changeQuickRedirect, false, 26564, new Class[]{DatabaseStatement.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cast runs before the second check, so an argument that is not a CategoryModelInfo
        // fails with ClassCastException at this point.
        CategoryModelInfo entity = (CategoryModelInfo) object;
        // The second patch check uses the typed signature; either check alone can take over the
        // whole binding.
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 26552, new Class[]{DatabaseStatement.class, CategoryModelInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Required because a field that is null is skipped below rather than bound. Without
        // clearing, a statement that is reused would keep the previous entity's value in that slot
        // instead of NULL.
        stmt.clearBindings();

        // A null id leaves parameter 1 unbound and therefore NULL; updateKeyAfterInsert later
        // copies the resulting row id into the entity.
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String modelName = entity.modelName;
        if (modelName != null) {
            stmt.bindString(2, modelName);
        }

        String modelId = entity.modelId;
        if (modelId != null) {
            stmt.bindString(3, modelId);
        }

        String modelPinyin = entity.modelPinyin;
        if (modelPinyin != null) {
            stmt.bindString(4, modelPinyin);
        }
        // There is no null guard because int fields always hold a value; an order of 3, for
        // example, binds 3 at index 5.
        stmt.bindLong(5, entity.order);
        stmt.bindLong(6, entity.status);

        String cateTemplateId = entity.cateTemplateId;
        if (cateTemplateId != null) {
            stmt.bindString(7, cateTemplateId);
        }

        String brandId = entity.brandId;
        if (brandId != null) {
            stmt.bindString(8, brandId);
        }

        String seriesId = entity.seriesId;
        if (seriesId != null) {
            stmt.bindString(9, seriesId);
        }
    }

    /**
     * Performs the same binding as the DatabaseStatement overload, for the raw Android statement
     * type. The two bodies must be changed together whenever a column is added or reordered.
     */
    @Override
    public void bindValues(SQLiteStatement stmt, Object object) {
        if (PatchProxy.proxy(new Object[]{stmt, object}, this, changeQuickRedirect, false, 26563, new Class[]{SQLiteStatement.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        CategoryModelInfo entity = (CategoryModelInfo) object;
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 26553, new Class[]{SQLiteStatement.class, CategoryModelInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Wiped for the same reason as in the other overload: null fields leave their slot
        // untouched.
        stmt.clearBindings();

        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String modelName = entity.modelName;
        if (modelName != null) {
            stmt.bindString(2, modelName);
        }

        String modelId = entity.modelId;
        if (modelId != null) {
            stmt.bindString(3, modelId);
        }

        String modelPinyin = entity.modelPinyin;
        if (modelPinyin != null) {
            stmt.bindString(4, modelPinyin);
        }
        stmt.bindLong(5, entity.order);
        stmt.bindLong(6, entity.status);

        String cateTemplateId = entity.cateTemplateId;
        if (cateTemplateId != null) {
            stmt.bindString(7, cateTemplateId);
        }

        String brandId = entity.brandId;
        if (brandId != null) {
            stmt.bindString(8, brandId);
        }

        String seriesId = entity.seriesId;
        if (seriesId != null) {
            stmt.bindString(9, seriesId);
        }
    }

    /**
     * Reads only the key column at offset+0 and turns SQL NULL into a null Long; with offset 0 and
     * an _id of 17, for example, it returns 17L.
     */
    @Override
    public Object readKey(Cursor cursor, int offset) {
        Object[] objArr = new Object[]{cursor, new Integer(offset)};
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 26566, new Class[]{Cursor.class, Integer.TYPE}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        PatchProxyResult innerResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect2, false, 26554, new Class[]{Cursor.class, Integer.TYPE}, Long.class);
        // If the typed patch supports the call, its Long is used; otherwise the column is read
        // directly.
        Long valueOf = innerResult.isSupported ? (Long) innerResult.result : cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0));
        return valueOf;
    }

    /**
     * Builds a new entity from nine consecutive columns starting at offset, passing them to the
     * constructor in Properties ordinal order. With offset 9, as when these columns follow others
     * in a wider row, modelName comes from column 10 and seriesId from column 17.
     */
    @Override
    public Object readEntity(Cursor cursor, int offset) {
        Object[] objArr = new Object[]{cursor, new Integer(offset)};
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 26567, new Class[]{Cursor.class, Integer.TYPE}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        PatchProxyResult innerResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect2, false, 26555, new Class[]{Cursor.class, Integer.TYPE}, CategoryModelInfo.class);
        // order and status use getInt with no isNull test, so these two columns are not mapped to
        // null the way the other seven are.
        CategoryModelInfo categoryModelInfo = innerResult.isSupported ? (CategoryModelInfo) innerResult.result : new CategoryModelInfo(
        cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)), // id
        cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // modelName
        cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // modelId
        cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // modelPinyin
        cursor.getInt(offset + 4), // order
        cursor.getInt(offset + 5), // status
        cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // cateTemplateId
        cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // brandId
        cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // seriesId
        );
        return categoryModelInfo;
    }

    /**
     * Overwrites every field of an existing entity, id included, from the same column positions
     * the other readEntity uses, instead of allocating a new object.
     */
    @Override
    public void readEntity(Cursor cursor, Object object, int offset) {
        Object[] objArr = new Object[]{cursor, object, new Integer(offset)};
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 26565, new Class[]{Cursor.class, Object.class, Integer.TYPE}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        // The cast happens between the two patch checks, as in bindValues.
        CategoryModelInfo entity = (CategoryModelInfo) object;
        if (PatchProxy.proxy(new Object[]{cursor, entity, new Integer(offset)}, this, changeQuickRedirect, false, 26556, new Class[]{Cursor.class, CategoryModelInfo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        entity.id = cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0));
        entity.modelName = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.modelId = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.modelPinyin = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.order = cursor.getInt(offset + 4);
        entity.status = cursor.getInt(offset + 5);
        entity.cateTemplateId = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        entity.brandId = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        entity.seriesId = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
    }

    /**
     * Copies the database row id into entity.id and returns it as the key; for example, rowId 42
     * sets id to 42L and returns 42L.
     */
    @Override
    public Object updateKeyAfterInsert(Object object, long rowId) {
        Object[] objArr = new Object[]{object, new Long(rowId)};
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 26562, new Class[]{Object.class, Long.TYPE}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        CategoryModelInfo entity = (CategoryModelInfo) object;
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        PatchProxyResult innerResult = PatchProxy.proxy(new Object[]{entity, new Long(rowId)}, this, changeQuickRedirect2, false, 26557, new Class[]{CategoryModelInfo.class, Long.TYPE}, Long.class);
        // The assignment both stores the boxed rowId and yields it as the result, unless the typed
        // patch supplies its own Long.
        Long l = innerResult.isSupported ? (Long) innerResult.result : (entity.id = rowId);
        return l;
    }

    /**
     * Returns the entity's id, or null when either the entity or its id is null.
     */
    @Override
    public Object getKey(Object object) {
        Object[] objArr = new Object[]{object};
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 26561, new Class[]{Object.class}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        CategoryModelInfo entity = (CategoryModelInfo) object;
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        PatchProxyResult innerResult = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect2, false, 26558, new Class[]{CategoryModelInfo.class}, Long.class);
        Long valueOf = innerResult.isSupported ? (Long) innerResult.result : entity != null ? entity.id : null;
        return valueOf;
    }

    /**
     * True once the entity carries an id, whether the caller set it or it came from readEntity or
     * updateKeyAfterInsert.
     */
    @Override
    public boolean hasKey(Object object) {
        Object[] objArr = new Object[]{object};
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 26560, new Class[]{Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        CategoryModelInfo entity = (CategoryModelInfo) object;
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        PatchProxyResult innerResult = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect2, false, 26559, new Class[]{CategoryModelInfo.class}, Boolean.TYPE);
        return innerResult.isSupported ? (Boolean) innerResult.result : entity.id != null;
    }

}

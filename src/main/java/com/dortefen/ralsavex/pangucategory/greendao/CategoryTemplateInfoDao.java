/*
 * Maps CategoryTemplateInfo objects to rows of a nine-column table for greenDAO: bindValues writes
 * an entity into an insert or update statement, the readEntity overloads turn cursor rows back
 * into entities, and the key methods read, test and assign the Long id. Properties fixes the
 * column order, which the bind slots (ordinal+1) and cursor columns (offset+ordinal) must both
 * follow. Seven columns are nullable references; the last two, order and status, are primitive
 * ints. Every method can be replaced at run time through PatchProxy, checked first for its
 * Object-typed signature and then for its entity-typed one.
 */
package com.dortefen.ralsavex.pangucategory.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.pangucategory.CategoryTemplateInfo;

import app.category.db2.CategoryDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

@NBSInstrumented
public class CategoryTemplateInfoDao extends AbstractDao {

    /**
     * One redirect handle for the whole class, shared by all instances and handed to every
     * PatchProxy.proxy call here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Table these template rows live in; column names come from the Property definitions below.
     */
    public static final String TABLENAME = "CATEGORY_TEMPLATE_INFO";


    /**
     * 属性类
     */
    public static class Properties {

        /**
         * Properties are (ordinal, Java type, field name, primary-key flag, column name); the
         * ordinal is the column's position, so Id is column 0 and Status column 8. Id alone is the
         * key, stored in _id and typed Long so it may be null until the row is inserted.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CateTemplateId = new Property(1, String.class, "cateTemplateId", false, "CATE_TEMPLATE_ID");
        public final static Property ModelId = new Property(2, String.class, "modelId", false, "MODEL_ID");
        public final static Property BrandId = new Property(3, String.class, "brandId", false, "BRAND_ID");
        public final static Property SeriesId = new Property(4, String.class, "seriesId", false, "SERIES_ID");
        public final static Property ParamTemplateId = new Property(5, String.class, "paramTemplateId", false, "PARAM_TEMPLATE_ID");
        public final static Property CustomParamUrl = new Property(6, String.class, "customParamUrl", false, "CUSTOM_PARAM_URL");
        public final static Property Order = new Property(7, int.class, "order", false, "ORDER");
        public final static Property Status = new Property(8, int.class, "status", false, "STATUS");
    }


    /**
     * The base class keeps the table configuration and the session; nothing else is stored here.
     */
    public CategoryTemplateInfoDao(DaoConfig config, CategoryDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Mutable entities: the in-place readEntity and updateKeyAfterInsert both assign fields on an
     * instance that already exists.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * 绑定SQL语句插入参数
     *
     * @param stmt   SQL语句
     * @param object 实体类
     */
    @Override
    public void bindValues(SQLiteStatement stmt, Object object) {
        // Writes one entity into a raw Android SQLiteStatement. A registered replacement for
        // either the Object signature or the entity signature ends the method before any binding
        // happens.
        if (PatchProxy.proxy(new Object[]{stmt, object}, this, changeQuickRedirect, false, 26653, new Class[]{SQLiteStatement.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        CategoryTemplateInfo entity = (CategoryTemplateInfo) object;
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 26643, new Class[]{SQLiteStatement.class, CategoryTemplateInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Resetting all slots up front makes every field skipped below for being null bind as SQL
        // NULL instead of whatever a reused statement held before.
        stmt.clearBindings();

        // With a null id nothing goes into slot 1, so the database picks the row id;
        // updateKeyAfterInsert then writes that id back into the entity.
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // String columns are bound only when non-null, at slot ordinal+1, e.g. paramTemplateId has
        // ordinal 5 and goes to slot 6.
        String cateTemplateId = entity.cateTemplateId;
        if (cateTemplateId != null) {
            stmt.bindString(2, cateTemplateId);
        }

        String modelId = entity.modelId;
        if (modelId != null) {
            stmt.bindString(3, modelId);
        }

        String brandId = entity.brandId;
        if (brandId != null) {
            stmt.bindString(4, brandId);
        }

        String seriesId = entity.seriesId;
        if (seriesId != null) {
            stmt.bindString(5, seriesId);
        }

        String paramTemplateId = entity.paramTemplateId;
        if (paramTemplateId != null) {
            stmt.bindString(6, paramTemplateId);
        }

        String customParamUrl = entity.customParamUrl;
        if (customParamUrl != null) {
            stmt.bindString(7, customParamUrl);
        }
        // order and status are primitive ints, so they are always bound, widened to long, in the
        // last two slots, e.g. order 2 becomes 2L in slot 8.
        stmt.bindLong(8, entity.order);
        stmt.bindLong(9, entity.status);
    }

    @Override
    public void bindValues(DatabaseStatement stmt, Object object) {
        // Binds exactly like the SQLiteStatement overload, but through greenDAO's
        // DatabaseStatement wrapper; both must keep the same slot order.
        if (PatchProxy.proxy(new Object[]{stmt, object}, this, changeQuickRedirect, false, 26654, new Class[]{DatabaseStatement.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        CategoryTemplateInfo entity = (CategoryTemplateInfo) object;
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 26642, new Class[]{DatabaseStatement.class, CategoryTemplateInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clearing prevents a value bound for an earlier row from staying in a slot left unbound
        // below.
        stmt.clearBindings();

        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String cateTemplateId = entity.cateTemplateId;
        if (cateTemplateId != null) {
            stmt.bindString(2, cateTemplateId);
        }

        String modelId = entity.modelId;
        if (modelId != null) {
            stmt.bindString(3, modelId);
        }

        String brandId = entity.brandId;
        if (brandId != null) {
            stmt.bindString(4, brandId);
        }

        String seriesId = entity.seriesId;
        if (seriesId != null) {
            stmt.bindString(5, seriesId);
        }

        String paramTemplateId = entity.paramTemplateId;
        if (paramTemplateId != null) {
            stmt.bindString(6, paramTemplateId);
        }

        String customParamUrl = entity.customParamUrl;
        if (customParamUrl != null) {
            stmt.bindString(7, customParamUrl);
        }
        stmt.bindLong(8, entity.order);
        stmt.bindLong(9, entity.status);
    }

    /**
     * 获取主键
     *
     * @param object 实体类
     * @return 主键值
     */
    @Override
    public Object getKey(Object object) {
        // Key of an entity is its id; a null argument yields null rather than an exception, as
        // does an entity not yet inserted.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 26651, new Class[]{Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        CategoryTemplateInfo entity = (CategoryTemplateInfo) object;
        PatchProxyResult entityResult = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 26648, new Class[]{CategoryTemplateInfo.class}, Long.class);
        if (entityResult.isSupported) {
            return (Long) entityResult.result;
        }
        if (entity != null) {
            return entity.id;
        } else {
            return null;
        }
    }

    /**
     * 是否有主键
     */
    @Override
    public boolean hasKey(Object object) {
        // Answers whether the entity carries an id yet. There is no null check on the entity here,
        // so callers must pass a real instance.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 26650, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        CategoryTemplateInfo entity = (CategoryTemplateInfo) object;
        PatchProxyResult entityResult = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 26649, new Class[]{CategoryTemplateInfo.class}, Boolean.TYPE);
        if (entityResult.isSupported) {
            return (Boolean) entityResult.result;
        } else {
            return entity.id != null;
        }
    }

    @Override
    public Object readEntity(Cursor cursor, int offset) {
        // Creates an entity from one cursor row starting at column offset: with offset 2, id is
        // read from column 2, customParamUrl from column 8 and status from column 10. Each
        // nullable column is tested with isNull so SQL NULL maps to Java null.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 26657, new Class[]{Cursor.class, Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        PatchProxyResult entityResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 26645, new Class[]{Cursor.class, Integer.TYPE}, CategoryTemplateInfo.class);
        if (entityResult.isSupported) {
            return (CategoryTemplateInfo) entityResult.result;
        }
        // Constructor arguments follow the column order id, cateTemplateId, modelId, brandId,
        // seriesId, paramTemplateId, customParamUrl, order, status; any column change must be made
        // here, in the in-place reader and in both bindValues.
        return new CategoryTemplateInfo(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
                cursor.getInt(offset + 7),
                cursor.getInt(offset + 8)
        );
    }

    @Override
    public void readEntity(Cursor cursor, Object object, int offset) {
        // Overwrites every field of an existing entity, including id, from a row with the same
        // layout the creating readEntity expects.
        if (PatchProxy.proxy(new Object[]{cursor, object, new Integer(offset)}, this, changeQuickRedirect, false, 26655, new Class[]{Cursor.class, Object.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        CategoryTemplateInfo entity = (CategoryTemplateInfo) object;
        if (PatchProxy.proxy(new Object[]{cursor, entity, new Integer(offset)}, this, changeQuickRedirect, false, 26646, new Class[]{Cursor.class, CategoryTemplateInfo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.cateTemplateId = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.modelId = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.brandId = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.seriesId = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.paramTemplateId = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.customParamUrl = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        // order and status take getInt directly, with no isNull test, since the fields are
        // primitive ints.
        entity.order = cursor.getInt(offset + 7);
        entity.status = cursor.getInt(offset + 8);
    }

    @Override
    public Object readKey(Cursor cursor, int offset) {
        // Reads only column offset+0 to get the key, returning null for SQL NULL, so no entity has
        // to be built.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 26656, new Class[]{Cursor.class, Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        PatchProxyResult keyResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 26644, new Class[]{Cursor.class, Integer.TYPE}, Long.class);
        if (keyResult.isSupported) {
            return (Long) keyResult.result;
        }
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Object updateKeyAfterInsert(Object object, long rowId) {
        // Puts the row id from the insert into entity.id and returns it boxed as the key, e.g.
        // rowId 7 sets entity.id to 7L and returns 7L.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{object, new Long(rowId)}, this, changeQuickRedirect, false, 26652, new Class[]{Object.class, Long.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        CategoryTemplateInfo entity = (CategoryTemplateInfo) object;
        PatchProxyResult keyResult = PatchProxy.proxy(new Object[]{entity, new Long(rowId)}, this, changeQuickRedirect, false, 26647, new Class[]{CategoryTemplateInfo.class, Long.TYPE}, Long.class);
        if (keyResult.isSupported) {
            return (Long) keyResult.result;
        }
        entity.id = rowId;
        return rowId;
    }

}

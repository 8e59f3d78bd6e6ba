/*
 * Maps CategorySeriesInfo objects to rows of a seven-column table for greenDAO, which calls these
 * overrides when it inserts, updates, loads and keys rows. The Properties list fixes the column
 * order, and every reader and writer walks that same order: Properties ordinal n is bind slot n+1
 * and cursor column offset+n. Each method first asks PatchProxy whether a replacement is
 * registered for it, once for the Object-typed signature and once for the entity-typed one. When
 * either answer reports isSupported, the method returns the proxied result instead of running its
 * own body.
 */
package com.dortefen.ralsavex.pangucategory.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.pangucategory.CategorySeriesInfo;

import app.category.db2.CategoryDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

@NBSInstrumented
public class CategorySeriesInfoDao extends AbstractDao {

    /**
     * Static, so one redirect handle is shared by every instance of this DAO; it is the handle
     * passed to each PatchProxy.proxy call below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Table these entities are stored in; the column names are the last argument of each Property
     * below.
     */
    public static final String TABLENAME = "CATEGORY_SERIES_INFO";

    /**
     * 属性类
     */
    public static class Properties {
        /**
         * Each Property is (ordinal, Java type, field name, primary-key flag, column name). Only
         * Id is flagged as the key; it is a Long so it can be null before the row exists, and its
         * column is _id. Order and Status are primitive int, which is why the code below binds and
         * reads them without null checks.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SeriesName = new Property(1, String.class, "seriesName", false, "SERIES_NAME");
        public final static Property SeriesId = new Property(2, String.class, "seriesId", false, "SERIES_ID");
        public final static Property Order = new Property(3, int.class, "order", false, "ORDER");
        public final static Property Status = new Property(4, int.class, "status", false, "STATUS");
        public final static Property CateTemplateId = new Property(5, String.class, "cateTemplateId", false, "CATE_TEMPLATE_ID");
        public final static Property BrandId = new Property(6, String.class, "brandId", false, "BRAND_ID");
    }


    /**
     * Hands the table configuration and the owning session to the base class; this class adds no
     * instance fields of its own.
     */
    public CategorySeriesInfoDao(DaoConfig config, CategoryDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Entities are treated as mutable: the three-argument readEntity and updateKeyAfterInsert both
     * write into an existing instance.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * 绑定SQL语句插入参数
     */
    @Override
    public void bindValues(DatabaseStatement stmt, Object object) {
        // Fills a prepared statement with one entity's values through greenDAO's DatabaseStatement
        // wrapper. The first guard receives the raw Object and the second the cast entity, so a
        // replacement can be registered for either signature.
        if (PatchProxy.proxy(new Object[]{stmt, object}, this, changeQuickRedirect, false, 26636, new Class[]{DatabaseStatement.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        CategorySeriesInfo entity = (CategorySeriesInfo) object;
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 26624, new Class[]{DatabaseStatement.class, CategorySeriesInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clearing first matters when a prepared statement is reused: any slot skipped below for a
        // null field then binds as NULL instead of keeping the previous row's value.
        stmt.clearBindings();

        // A null id is left unbound, so the insert carries no explicit key; updateKeyAfterInsert
        // later copies the row id the insert returns into the entity.
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String seriesName = entity.seriesName;
        if (seriesName != null) {
            stmt.bindString(2, seriesName);
        }

        String seriesId = entity.seriesId;
        if (seriesId != null) {
            stmt.bindString(3, seriesId);
        }
        // Primitive ints are always bound, widened to long, e.g. order 3 binds as 3L in slot 4 and
        // status 1 as 1L in slot 5.
        stmt.bindLong(4, entity.order);
        stmt.bindLong(5, entity.status);

        String cateTemplateId = entity.cateTemplateId;
        if (cateTemplateId != null) {
            stmt.bindString(6, cateTemplateId);
        }

        String brandId = entity.brandId;
        if (brandId != null) {
            stmt.bindString(7, brandId);
        }
    }

    @Override
    public void bindValues(SQLiteStatement stmt, Object object) {
        // Same binding as the DatabaseStatement overload, for a raw Android SQLiteStatement; a
        // column added to one must be added to the other at the same slot number.
        if (PatchProxy.proxy(new Object[]{stmt, object}, this, changeQuickRedirect, false, 26635, new Class[]{SQLiteStatement.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        CategorySeriesInfo entity = (CategorySeriesInfo) object;
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 26625, new Class[]{SQLiteStatement.class, CategorySeriesInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        stmt.clearBindings();

        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String seriesName = entity.seriesName;
        if (seriesName != null) {
            stmt.bindString(2, seriesName);
        }

        String seriesId = entity.seriesId;
        if (seriesId != null) {
            stmt.bindString(3, seriesId);
        }
        stmt.bindLong(4, entity.order);
        stmt.bindLong(5, entity.status);

        String cateTemplateId = entity.cateTemplateId;
        if (cateTemplateId != null) {
            stmt.bindString(6, cateTemplateId);
        }

        String brandId = entity.brandId;
        if (brandId != null) {
            stmt.bindString(7, brandId);
        }
    }

    /**
     * 获取主键
     */
    @Override
    public Object getKey(Object object) {
        // Returns the entity's id as its key, or null for a null argument, so a null entity and an
        // entity whose id is still null give the same answer.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 26633, new Class[]{Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        CategorySeriesInfo entity = (CategorySeriesInfo) object;
        PatchProxyResult entityResult = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 26630, new Class[]{CategorySeriesInfo.class}, Long.class);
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
        // True exactly when the entity already has an id. Unlike getKey there is no null-entity
        // branch here, so the argument must be non-null.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 26632, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        CategorySeriesInfo rel = (CategorySeriesInfo) object;
        PatchProxyResult relResult = PatchProxy.proxy(new Object[]{rel}, this, changeQuickRedirect, false, 26631, new Class[]{CategorySeriesInfo.class}, Boolean.TYPE);
        if (relResult.isSupported) {
            return (Boolean) relResult.result;
        } else {
            return rel.id != null;
        }
    }

    @Override
    public Object readEntity(Cursor cursor, int offset) {
        // Builds a new entity from one cursor row, where offset is the index of this table's first
        // column in that row: with offset 0 the id comes from column 0 and brandId from column 6;
        // with offset 4 they come from columns 4 and 10. Nullable columns are checked with isNull
        // first so SQL NULL becomes Java null.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 26639, new Class[]{Cursor.class, Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        PatchProxyResult entityResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 26627, new Class[]{Cursor.class, Integer.TYPE}, CategorySeriesInfo.class);
        if (entityResult.isSupported) {
            return (CategorySeriesInfo) entityResult.result;
        }
        // Arguments are passed in column order (id, seriesName, seriesId, order, status,
        // cateTemplateId, brandId); reordering columns means changing this call, the in-place
        // reader and both bindValues together.
        return new CategorySeriesInfo(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.getInt(offset + 3),
                cursor.getInt(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6)
        );
    }

    @Override
    public void readEntity(Cursor cursor, Object object, int offset) {
        // Refills an existing entity from a cursor row laid out like the one the creating
        // readEntity reads, overwriting every field, including id.
        if (PatchProxy.proxy(new Object[]{cursor, object, new Integer(offset)}, this, changeQuickRedirect, false, 26637, new Class[]{Cursor.class, Object.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        CategorySeriesInfo entity = (CategorySeriesInfo) object;
        if (PatchProxy.proxy(new Object[]{cursor, entity, new Integer(offset)}, this, changeQuickRedirect, false, 26628, new Class[]{Cursor.class, CategorySeriesInfo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.seriesName = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.seriesId = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        // No isNull guard for order and status, because those fields are primitive ints and cannot
        // hold null.
        entity.order = cursor.getInt(offset + 3);
        entity.status = cursor.getInt(offset + 4);
        entity.cateTemplateId = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.brandId = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
    }

    /**
     * 获取主键
     */
    @Override
    public Object readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset+0, returning null when it is SQL NULL, without
        // building an entity.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 26638, new Class[]{Cursor.class, Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        PatchProxyResult keyResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 26626, new Class[]{Cursor.class, Integer.TYPE}, Long.class);
        if (keyResult.isSupported) {
            return (Long) keyResult.result;
        }
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Object updateKeyAfterInsert(Object object, long rowId) {
        // Stores the row id returned by the insert into the entity and returns it boxed as the
        // key, e.g. rowId 15 sets entity.id to 15L and returns 15L.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{object, new Long(rowId)}, this, changeQuickRedirect, false, 26634, new Class[]{Object.class, Long.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        CategorySeriesInfo entity = (CategorySeriesInfo) object;
        PatchProxyResult keyResult = PatchProxy.proxy(new Object[]{entity, new Long(rowId)}, this, changeQuickRedirect, false, 26629, new Class[]{CategorySeriesInfo.class, Long.TYPE}, Long.class);
        if (keyResult.isSupported) {
            return (Long) keyResult.result;
        }
        entity.id = rowId;
        return rowId;
    }
}

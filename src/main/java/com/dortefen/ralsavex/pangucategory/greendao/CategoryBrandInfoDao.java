/*
 * Maps CategoryBrandInfo objects to rows of the CATEGORY_BRAND_INFO table for greenDAO.
 * AbstractDao calls bindValues to fill insert and update statements, readEntity and readKey to
 * turn cursor rows back into objects, and getKey, hasKey and updateKeyAfterInsert to manage the
 * Long primary key. Column positions come from the ordinals in Properties: statement parameters
 * are the ordinal plus one, while cursor columns are the ordinal plus a caller-given offset. Every
 * method first offers its arguments to PatchProxy, once with Object-typed parameters and once with
 * CategoryBrandInfo-typed ones. When either check reports isSupported, the method returns that
 * result instead of running its own mapping.
 */
package com.dortefen.ralsavex.pangucategory.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.pangucategory.CategoryBrandInfo;

import app.category.db2.CategoryDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * GreenDao 操作类
 */
@NBSInstrumented
public class CategoryBrandInfoDao extends AbstractDao {
    public static final String TABLENAME = "CATEGORY_BRAND_INFO";

    /**
     * Column metadata for query building. Each Property holds the ordinal, Java type, field name,
     * primary-key flag and column name. The ordinals fix the positions used by bindValues and
     * readEntity, so reordering them without changing those methods shifts every column.
     */
    public static class Properties{
        /**
         * Only Id is flagged as the primary key, stored in the _id column. It is a nullable Long,
         * so a new entity can be handed to insert without a key.
         */
        public final static Property Id= new Property( 0, Long.class, "id", true, "_id");
        public final static Property BrandId= new Property( 1, String.class, "brandId", false, "BRAND_ID");
        public final static Property BrandName= new Property( 2, String.class, "brandName", false, "BRAND_NAME");
        public final static Property BrandEnName= new Property( 3, String.class, "brandEnName", false, "BRAND_EN_NAME");
        public final static Property BrandPic= new Property( 4, String.class, "brandPic", false, "BRAND_PIC");
        /**
         * Order and Status are primitive ints, so they can never be null and are always bound.
         */
        public final static Property Order= new Property( 5, int.class, "order", false, "ORDER");
        public final static Property Status= new Property( 6, int.class, "status", false, "STATUS");
        public final static Property CateTemplateId = new Property(7, String.class, "cateTemplateId", false, "CATE_TEMPLATE_ID");
    }

    public CategoryBrandInfoDao(DaoConfig config, CategoryDaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public void bindValues(SQLiteStatement stmt, Object entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 26525, new Class[]{SQLiteStatement.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        CategoryBrandInfo info = (CategoryBrandInfo) entity;
        if (!PatchProxy.proxy(new Object[]{stmt, info}, this, changeQuickRedirect, false, 26514, new Class[]{SQLiteStatement.class, CategoryBrandInfo.class}, Void.TYPE).isSupported) {
            // The statement object may be reused, so old bindings are dropped first. Without this,
            // a null field would keep the previous row's value instead of being left unbound and
            // written as NULL.
            stmt.clearBindings();

            Long id = info.id;

            // A null id leaves parameter 1 unbound, so it is written as NULL. updateKeyAfterInsert
            // later stores the resulting row id back into the entity.
            if (id != null) {
                stmt.bindLong(1, id);
            }
            String brandId = info.brandId;
            if (brandId != null) {
                stmt.bindString(2, brandId);
            }

            String brandName = info.brandName;
            if (brandName != null) {
                stmt.bindString(3, brandName);
            }
            String brandEnName = info.brandEnName;
            if (brandEnName != null) {
                stmt.bindString(4, brandEnName);
            }
            String brandPic = info.brandPic;
            if (brandPic != null) {
                stmt.bindString(5, brandPic);
            }
            // The parameter index is the Property ordinal plus one: order has ordinal 5 and goes
            // to parameter 6, status has ordinal 6 and goes to parameter 7.
            stmt.bindLong(6, info.order);
            stmt.bindLong(7, info.status);

            String cateTemplateId = info.cateTemplateId;
            if (cateTemplateId != null) {
                stmt.bindString(8, cateTemplateId);
            }
        }
    }
    /**
     * Same mapping as the SQLiteStatement overload, but for greenDAO's DatabaseStatement wrapper.
     * A change to one overload has to be repeated in the other, or the two insert paths will write
     * different columns.
     */
    @Override
    public void bindValues(DatabaseStatement stmt, Object entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 26526, new Class[]{DatabaseStatement.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        CategoryBrandInfo info = (CategoryBrandInfo) entity;
        if (!PatchProxy.proxy(new Object[]{stmt, info}, this, changeQuickRedirect, false, 26513, new Class[]{DatabaseStatement.class, CategoryBrandInfo.class}, Void.TYPE).isSupported) {
            stmt.clearBindings();

            Long id = info.id;

            if (id != null) {
                stmt.bindLong(1, id);
            }
            String brandId = info.brandId;
            if (brandId != null) {
                stmt.bindString(2, brandId);
            }

            String brandName = info.brandName;
            if (brandName != null) {
                stmt.bindString(3, brandName);
            }
            String brandEnName = info.brandEnName;
            if (brandEnName != null) {
                stmt.bindString(4, brandEnName);
            }
            String brandPic = info.brandPic;
            if (brandPic != null) {
                stmt.bindString(5, brandPic);
            }
            stmt.bindLong(6, info.order);
            stmt.bindLong(7, info.status);

            String cateTemplateId = info.cateTemplateId;
            if (cateTemplateId != null) {
                stmt.bindString(8, cateTemplateId);
            }
        }
    }
    /**
     * Returning true lets AbstractDao run updates on already stored entities of this type.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Shared by every PatchProxy check in this class and passed to each call along with the
     * receiver.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public Object getKey(Object entity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 26523, new Class[]{Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        } else {
            CategoryBrandInfo info = (CategoryBrandInfo) entity;
            PatchProxyResult infoResult = PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 26519, new Class[]{CategoryBrandInfo.class}, Long.class);
            // A null entity yields a null key rather than an exception. Otherwise the result is
            // the entity's id, which stays null until the row has been inserted or read back.
            return infoResult.isSupported ? (Long) infoResult.result : info != null ? info.id : null;
        }
    }
    @Override
    public boolean hasKey(Object entity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 26522, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else {
            CategoryBrandInfo info = (CategoryBrandInfo) entity;
            PatchProxyResult infoResult = PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 26520, new Class[]{CategoryBrandInfo.class}, Boolean.TYPE);
            if (infoResult.isSupported) {
                return (Boolean) infoResult.result;
            }
            // An entity counts as having a key exactly when its id is non-null.
            return info.id != null;
        }
    }


    @Override
    public Object readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of the _id column, and every other column is read at its
        // ordinal plus offset. For example, with offset 3, brandName is read from column 5 and
        // cateTemplateId from column 10.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 26529, new Class[]{Cursor.class, Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        } else {
            CategoryBrandInfo entity;
            PatchProxyResult entityResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 26516, new Class[]{Cursor.class, Integer.TYPE}, CategoryBrandInfo.class);
            if (entityResult.isSupported) {
                entity = (CategoryBrandInfo) entityResult.result;
            } else {
                // Nullable columns are checked with isNull so that SQL NULL becomes a Java null.
                // Order and status are read with getInt directly because the constructor takes
                // plain ints.
                entity = new CategoryBrandInfo(
                        cursor.isNull(0 + offset) ? null : cursor.getLong(0 + offset),
                        cursor.isNull(1 + offset) ? null : cursor.getString(1 + offset),
                        cursor.isNull(2 + offset) ? null : cursor.getString(2 + offset),
                        cursor.isNull(3 + offset) ? null : cursor.getString(3 + offset),
                        cursor.isNull(4 + offset) ? null : cursor.getString(4 + offset),
                        cursor.getInt(5 + offset),
                        cursor.getInt(6 + offset),
                        cursor.isNull(7 + offset) ? null : cursor.getString(7 + offset));
            }

            return entity;
        }
    }


    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        if (!PatchProxy.proxy(new Object[]{cursor, entity, new Integer(offset)}, this, changeQuickRedirect, false, 26527, new Class[]{Cursor.class, Object.class, Integer.TYPE}, Void.TYPE).isSupported) {
            // Refills an existing object in place, using the same column layout as the constructor
            // path. Every field is overwritten, including id.
            CategoryBrandInfo info = (CategoryBrandInfo) entity;
            if (!PatchProxy.proxy(new Object[]{cursor, info, new Integer(offset)}, this, changeQuickRedirect, false, 26517, new Class[]{Cursor.class, CategoryBrandInfo.class, Integer.TYPE}, Void.TYPE).isSupported) {
                info.id = cursor.isNull(0 + offset) ? null : cursor.getLong(offset + 0);
                info.brandId = cursor.isNull(1 + offset) ? null : cursor.getString(offset + 1);
                info.brandName = cursor.isNull(2 + offset) ? null : cursor.getString(offset + 2);
                info.brandEnName = cursor.isNull(3 + offset) ? null : cursor.getString(offset + 3);
                info.brandPic = cursor.isNull(4 + offset) ? null : cursor.getString(offset + 4);
                info.order = cursor.getInt(offset + 5);
                info.status = cursor.getInt(offset + 6);

                info.cateTemplateId = cursor.isNull(7 + offset) ? null : cursor.getString(7 + offset);

            }
        }
    }

    @Override
    public Object updateKeyAfterInsert(Object entity, long rowId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entity, new Long(rowId)}, this, changeQuickRedirect, false, 26524, new Class[]{Object.class, Long.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        } else {
            CategoryBrandInfo info = (CategoryBrandInfo) entity;
            PatchProxyResult keyResult = PatchProxy.proxy(new Object[]{info, new Long(rowId)}, this, changeQuickRedirect, false, 26518, new Class[]{CategoryBrandInfo.class, Long.TYPE}, Long.class);
            if (keyResult.isSupported) {
                return (Long) keyResult.result;
            }
            // Stores the SQLite row id as the entity's key, so later updates and getKey find the
            // inserted row. For example, rowId 42 sets id to 42 and returns 42 boxed as a Long.
            info.id = rowId;
            return rowId;
        }
    }

    @Override
    public Object readKey(Cursor cursor, int offset) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 26528, new Class[]{Cursor.class, Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        } else {
            PatchProxyResult keyResult = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 26515, new Class[]{Cursor.class, Integer.TYPE}, Long.class);
            Long key;
            if (keyResult.isSupported) {
                key = (Long) keyResult.result;
            } else if (!cursor.isNull(offset + 0)) {
                key = cursor.getLong(offset + 0);
            } else {
                key = null;
            }

            return key;
        }
    }
}

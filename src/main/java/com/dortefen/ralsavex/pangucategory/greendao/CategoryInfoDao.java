/*
 * Maps CategoryInfo objects to rows of the CATEGORY_INFO table for greenDAO, with the string
 * cateId as the primary key. Writes go through the two bindValues overloads, and reads go through
 * readEntity and readKey. Every overridden method except isEntityUpdateable first offers its
 * arguments to PatchProxy twice: once with the generic Object signature and once with
 * CategoryInfo-typed arguments. When an answer isSupported, that answer is returned and the
 * method's own body is skipped. Column positions are shared by Properties, the bind indices and
 * the cursor offsets, so all three must change together. The session given to the constructor is
 * kept so that attachEntity can hand it to each entity.
 */
package com.dortefen.ralsavex.pangucategory.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.pangucategory.CategoryInfo;

import app.category.db2.CategoryDaoSession;

import java.util.Objects;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

@NBSInstrumented
public class CategoryInfoDao extends AbstractDao {

    public static final String TABLENAME = "CATEGORY_INFO";
    /**
     * Passed to every PatchProxy.proxy call below; a proxy answer whose isSupported is set
     * replaces the body of the method that asked.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Held here so that attachEntity can give the same session to each CategoryInfo it attaches.
     */
    public CategoryDaoSession daoSession;

    /**
     * Each Property holds an ordinal, a Java type, a field name, a primary-key flag and a column
     * name. The ordinal is the offset added to the cursor start in readEntity and is one less than
     * the bind index in bindValues. CateId is the only property flagged as key.
     */
    public static class Properties {
        public final static Property CateId = new Property(0, String.class, "cateId", true, "CATE_ID");
        public final static Property CateName = new Property(1, String.class, "cateName", false, "CATE_NAME");
        public final static Property CateUrl = new Property(2, String.class, "cateUrl", false, "CATE_URL");
        public final static Property CateParentId = new Property(3, String.class, "cateParentId", false, "CATE_PARENT_ID");
        public final static Property Label = new Property(4, String.class, "label", false, "LABEL");
        public final static Property CateLogo = new Property(5, String.class, "cateLogo", false, "CATE_LOGO");
        public final static Property CateDesc = new Property(6, String.class, "cateDesc", false, "CATE_DESC");
        public final static Property CateOrder = new Property(7, int.class, "cateOrder", false, "CATE_ORDER");
        public final static Property ImageLabel = new Property(8, String.class, "imageLabel", false, "IMAGE_LABEL");
        public final static Property CateTemplateId = new Property(9, String.class, "cateTemplateId", false, "CATE_TEMPLATE_ID");
        public final static Property HasModel = new Property(10, int.class, "hasModel", false, "HAS_MODEL");
        public final static Property HasBrand = new Property(11, int.class, "hasBrand", false, "HAS_BRAND");
        public final static Property Status = new Property(12, int.class, "status", false, "STATUS");
    }

    /**
     * The session goes both to AbstractDao and to the daoSession field that attachEntity reads
     * later.
     */
    public CategoryInfoDao(DaoConfig config, CategoryDaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    @Override
    public void attachEntity(Object paramObject) {
        // The generic Object check matches the signature that AbstractDao calls; the second check,
        // after the cast, uses the CategoryInfo-typed signature.
        if (PatchProxy.proxy(new Object[]{paramObject}, this, changeQuickRedirect, false, 26549, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        CategoryInfo paramCategoryInfo = (CategoryInfo) paramObject;
        if (!PatchProxy.proxy(new Object[]{paramCategoryInfo}, this, changeQuickRedirect, false, 26534, new Class[]{CategoryInfo.class}, Void.TYPE).isSupported) {
            super.attachEntity(paramCategoryInfo);
            CategoryDaoSession session = this.daoSession;
            // A null entity throws NullPointerException here, before any session field is written.
            Objects.requireNonNull(paramCategoryInfo);
            // Hands the session and its dao to the entity
            if (!PatchProxy.proxy(new Object[]{session}, paramCategoryInfo, CategoryInfo.changeQuickRedirect, false, 26475, new Class[]{CategoryDaoSession.class}, Void.TYPE).isSupported) {
                paramCategoryInfo.daoSession = session;
                // A null session leaves myDao null as well, rather than failing on the field
                // access.
                paramCategoryInfo.myDao = session != null ? session.categoryInfoDao : null;
            }
        }
    }

    @Override
    public void bindValues(SQLiteStatement paramSQLiteStatement, Object paramObject) {
        if (PatchProxy.proxy(new Object[]{paramSQLiteStatement, paramObject}, this, changeQuickRedirect, false, 26544, new Class[]{SQLiteStatement.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        CategoryInfo paramCategoryInfo = (CategoryInfo) paramObject;
        if (PatchProxy.proxy(new Object[]{paramSQLiteStatement, paramCategoryInfo}, this, changeQuickRedirect, false, 26533, new Class[]{SQLiteStatement.class, CategoryInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The statement can be reused across rows, so clearing comes first: a nullable field that
        // is skipped below then binds as SQL NULL instead of keeping the previous row's value.
        paramSQLiteStatement.clearBindings();
        // cateId is bound with no null check, and Android's SQLiteStatement.bindString rejects
        // null, so the key must be set before a write.
        paramSQLiteStatement.bindString(1, paramCategoryInfo.cateId);

        // Each nullable string goes to bind index ordinal + 1. For example, cateName has ordinal
        // 1, so it binds at index 2 and is left unbound when null.
        String cateName = paramCategoryInfo.cateName;
        if (cateName != null) {
            paramSQLiteStatement.bindString(2, cateName);
        }

        String cateUrl = paramCategoryInfo.cateUrl;
        if (cateUrl != null) {
            paramSQLiteStatement.bindString(3, cateUrl);
        }

        String cateParentId = paramCategoryInfo.cateParentId;
        if (cateParentId != null) {
            paramSQLiteStatement.bindString(4, cateParentId);
        }

        String label = paramCategoryInfo.label;
        if (label != null) {
            paramSQLiteStatement.bindString(5, label);
        }

        String cateLogo = paramCategoryInfo.cateLogo;
        if (cateLogo != null) {
            paramSQLiteStatement.bindString(6, cateLogo);
        }

        String cateDesc = paramCategoryInfo.cateDesc;
        if (cateDesc != null) {
            paramSQLiteStatement.bindString(7, cateDesc);
        }
        // The int fields cateOrder, hasModel, hasBrand and status are bound unconditionally,
        // widened to long, so these columns are never left NULL by this method.
        paramSQLiteStatement.bindLong(8, paramCategoryInfo.cateOrder);

        String imageLabel = paramCategoryInfo.imageLabel;
        if (imageLabel != null) {
            paramSQLiteStatement.bindString(9, imageLabel);
        }

        String cateTemplateId = paramCategoryInfo.cateTemplateId;
        if (cateTemplateId != null) {
            paramSQLiteStatement.bindString(10, cateTemplateId);
        }
        paramSQLiteStatement.bindLong(11, paramCategoryInfo.hasModel);
        paramSQLiteStatement.bindLong(12,  paramCategoryInfo.hasBrand);
        paramSQLiteStatement.bindLong(13, paramCategoryInfo.status);
    }

    @Override
    public Object getKey(Object paramObject) {
        // The entity's identity key is its cateId. If both proxy checks decline, a null entity
        // yields null instead of throwing.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{paramObject}, this, changeQuickRedirect, false, 26542, new Class[]{Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        CategoryInfo paramCategoryInfo = (CategoryInfo) paramObject;
        PatchProxyResult keyResult = PatchProxy.proxy(new Object[]{paramCategoryInfo}, this, changeQuickRedirect, false, 26539, new Class[]{CategoryInfo.class}, String.class);
        if (keyResult.isSupported) {
            return (String) keyResult.result;
        }

        if (paramCategoryInfo != null) {
            return paramCategoryInfo.cateId;
        }
        return null;
    }

    @Override
    public boolean hasKey(Object paramObject) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{paramObject}, this, changeQuickRedirect, false, 26541, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        PatchProxyResult keyResult = PatchProxy.proxy(new Object[]{(CategoryInfo) paramObject}, this, changeQuickRedirect, false, 26540, new Class[]{CategoryInfo.class}, Boolean.TYPE);
        if (!keyResult.isSupported) {
            throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
        }
        return (Boolean) keyResult.result;
    }

    @Override
    public Object readEntity(Cursor paramCursor, int paramInt) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{paramCursor, new Integer(paramInt)}, this, changeQuickRedirect, false, 26548, new Class[]{Cursor.class,
                Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        PatchProxyResult entityResult = PatchProxy.proxy(new Object[]{paramCursor, new Integer(paramInt)}, this, changeQuickRedirect, false, 26536, new Class[]{Cursor.class, Integer.TYPE},
                CategoryInfo.class);
        if (entityResult.isSupported) {
            return (CategoryInfo) entityResult.result;
        }
        // Builds a new entity from 13 consecutive columns starting at paramInt, the entity's first
        // column in the cursor. With paramInt 0, cateOrder comes from column 7 and status from
        // column 12. String columns are guarded with isNull, while int columns are read directly.
        // The constructor's argument order must follow the Properties ordinals.
        CategoryInfo categoryInfo = new CategoryInfo(paramCursor.getString(paramInt + 0), paramCursor.isNull(paramInt + 1) ? null : paramCursor
                .getString(paramInt + 1), paramCursor.isNull(paramInt + 2) ? null : paramCursor.getString(paramInt + 2), paramCursor.isNull(paramInt + 3) ? null :
                paramCursor.getString(paramInt + 3), paramCursor.isNull(paramInt + 4) ? null : paramCursor.getString(paramInt + 4), paramCursor.isNull
                (paramInt + 5) ? null : paramCursor.getString(paramInt + 5), paramCursor.isNull(paramInt + 6) ? null : paramCursor.getString(paramInt + 6),
                paramCursor.getInt(paramInt + 7), paramCursor.isNull(paramInt + 8) ? null : paramCursor.getString(paramInt + 8), paramCursor.isNull(paramInt
                + 9) ? null : paramCursor.getString(paramInt + 9), paramCursor.getInt(paramInt + 10), paramCursor.getInt(paramInt + 11), paramCursor
                .getInt(paramInt + 12));

        return categoryInfo;
    }

    @Override
    public Object readKey(Cursor paramCursor, int paramInt) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{paramCursor, new Integer(paramInt)}, this, changeQuickRedirect, false, 26547, new Class[]{Cursor.class,
                Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        PatchProxyResult keyResult = PatchProxy.proxy(new Object[]{paramCursor, new Integer(paramInt)}, this, changeQuickRedirect, false, 26535, new Class[]{Cursor.class, Integer.TYPE},
                String.class);
        if (keyResult.isSupported) {
            return (String) keyResult.result;
        }

        // The key column sits at offset 0, matching CateId's ordinal.
        return paramCursor.getString(paramInt + 0);
    }

    @Override
    public Object updateKeyAfterInsert(Object paramObject, long paramLong) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{paramObject, new Long(paramLong)}, this, changeQuickRedirect, false, 26543, new Class[]{Object.class, Long.TYPE},
                Object.class);
        if (result.isSupported) {
            return result.result;
        }
        CategoryInfo paramCategoryInfo = (CategoryInfo) paramObject;
        PatchProxyResult keyResult = PatchProxy.proxy(new Object[]{paramCategoryInfo, new Long(paramLong)}, this, changeQuickRedirect, false, 26538, new Class[]{CategoryInfo.class, Long.TYPE},
                String.class);
        if (keyResult.isSupported) {
            return (String) keyResult.result;
        }

        // The key is the caller-set cateId string, so the row id passed in paramLong is not used
        // and the existing key is returned unchanged.
        return paramCategoryInfo.cateId;
    }

    @Override
    public void readEntity(Cursor paramCursor, Object paramObject, int paramInt) {
        if (PatchProxy.proxy(new Object[]{paramCursor, paramObject, new Integer(paramInt)}, this, changeQuickRedirect, false, 26546,
                new Class[]{Cursor.class, Object.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        CategoryInfo paramCategoryInfo = (CategoryInfo) paramObject;
        if (PatchProxy.proxy(new Object[]{paramCursor, paramCategoryInfo, new Integer(paramInt)}, this, changeQuickRedirect, false, 26537,
                new Class[]{Cursor.class, CategoryInfo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Refreshes an existing instance in place, using the same offsets as the constructing
        // readEntity, so holders of this object see the new values. Fields whose column is NULL
        // are reset to null rather than kept.
        paramCategoryInfo.cateId = paramCursor.getString(paramInt + 0);
        paramCategoryInfo.cateName = paramCursor.isNull(paramInt + 1) ? null : paramCursor.getString(paramInt + 1);
        paramCategoryInfo.cateUrl = paramCursor.isNull(paramInt + 2) ? null : paramCursor.getString(paramInt + 2);
        paramCategoryInfo.cateParentId = paramCursor.isNull(paramInt + 3) ? null : paramCursor.getString(paramInt + 3);
        paramCategoryInfo.label = paramCursor.isNull(paramInt + 4) ? null : paramCursor.getString(paramInt + 4);
        paramCategoryInfo.cateLogo = paramCursor.isNull(paramInt + 5) ? null : paramCursor.getString(paramInt + 5);
        paramCategoryInfo.cateDesc = paramCursor.isNull(paramInt + 6) ? null : paramCursor.getString(paramInt + 6);
        paramCategoryInfo.cateOrder = paramCursor.getInt(paramInt + 7);
        paramCategoryInfo.imageLabel = paramCursor.isNull(paramInt + 8) ? null : paramCursor.getString(paramInt + 8);
        paramCategoryInfo.cateTemplateId = paramCursor.isNull(paramInt + 9) ? null : paramCursor.getString(paramInt + 9);
        paramCategoryInfo.hasModel = paramCursor.getInt(paramInt + 10);
        paramCategoryInfo.hasBrand = paramCursor.getInt(paramInt + 11);
        paramCategoryInfo.status = paramCursor.getInt(paramInt + 12);
    }

    /**
     * Writes the same column layout as the SQLiteStatement overload, through greenDAO's
     * DatabaseStatement. Both overloads must be edited together when a column is added or moved.
     */
    @Override
    public void bindValues(DatabaseStatement paramDatabaseStatement, Object paramObject) {
        if (PatchProxy.proxy(new Object[]{paramDatabaseStatement, paramObject}, this, changeQuickRedirect, false, 26545, new Class[]{DatabaseStatement.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        CategoryInfo paramCategoryInfo = (CategoryInfo) paramObject;
        if (PatchProxy.proxy(new Object[]{paramDatabaseStatement, paramCategoryInfo}, this, changeQuickRedirect, false, 26532, new Class[]{DatabaseStatement.class, CategoryInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        paramDatabaseStatement.clearBindings();
        // The same non-null requirement on cateId applies here, since the key is bound without a
        // check.
        paramDatabaseStatement.bindString(1, paramCategoryInfo.cateId);

        String cateName = paramCategoryInfo.cateName;
        if (cateName != null) {
            paramDatabaseStatement.bindString(2, cateName);
        }

        String cateUrl = paramCategoryInfo.cateUrl;
        if (cateUrl != null) {
            paramDatabaseStatement.bindString(3, cateUrl);
        }

        String cateParentId = paramCategoryInfo.cateParentId;
        if (cateParentId != null) {
            paramDatabaseStatement.bindString(4, cateParentId);
        }

        String label = paramCategoryInfo.label;
        if (label != null) {
            paramDatabaseStatement.bindString(5, label);
        }

        String cateLogo = paramCategoryInfo.cateLogo;
        if (cateLogo != null) {
            paramDatabaseStatement.bindString(6, cateLogo);
        }

        String cateDesc = paramCategoryInfo.cateDesc;
        if (cateDesc != null) {
            paramDatabaseStatement.bindString(7, cateDesc);
        }
        // As in the other overload, the int fields are always bound, at indices 8, 11, 12 and 13.
        paramDatabaseStatement.bindLong(8, paramCategoryInfo.cateOrder);

        String imageLabel = paramCategoryInfo.imageLabel;
        if (imageLabel != null) {
            paramDatabaseStatement.bindString(9, imageLabel);
        }

        String cateTemplateId = paramCategoryInfo.cateTemplateId;
        if (cateTemplateId != null) {
            paramDatabaseStatement.bindString(10, cateTemplateId);
        }
        paramDatabaseStatement.bindLong(11, paramCategoryInfo.hasModel);
        paramDatabaseStatement.bindLong(12,  paramCategoryInfo.hasBrand);
        paramDatabaseStatement.bindLong(13, paramCategoryInfo.status);
    }

    /**
     * Reports that stored rows of this table may be updated in place, so rows are found by the
     * cateId that getKey returns.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
}

/*
 * Queries the local Pangu category database through one greenDAO CategoryDaoSession, held by a
 * weakly cached instance that getInstance returns. Categories are found by id or by parent id.
 * Brands, series and models are stored per category template, so listBrands, listSeries and
 * listModels first resolve the category's template id through findCategory and then filter on it.
 * The lookups return null for an empty id, a missing DAO or a failed query, so callers must expect
 * null as well as an empty list. countByType reports per-table row counts, with -1 on failure, and
 * repairCategoryCount runs CategoryLoadManager's load before reporting the category count.
 */
package com.ralsavex.publish.util;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.lib.log.core.Logger;
import com.dortefen.ralsavex.pangucategory.CategoryBrandInfo;
import com.dortefen.ralsavex.pangucategory.CategoryInfo;
import com.dortefen.ralsavex.pangucategory.CategoryModelInfo;
import com.dortefen.ralsavex.pangucategory.CategorySeriesInfo;
import com.dortefen.ralsavex.pangucategory.greendao.CategoryBrandInfoDao;
import com.dortefen.ralsavex.pangucategory.greendao.CategoryInfoDao;
import com.dortefen.ralsavex.pangucategory.greendao.CategoryModelInfoDao;
import com.dortefen.ralsavex.pangucategory.greendao.CategorySeriesInfoDao;
import app.category.db2.CategoryDaoSession;
import com.dortefen.ralsavex.utils.cache.LoadCompleteCallback;
import com.dortefen.ralsavex.utils.load.CategoryLoadManager;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.utils.category.CategoryDbManager.ResultCallback;
import com.dortefen.ralsavex.utils.DaoSessionProvider;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 盘古类目数据库查询工具
 */
public class PanGuCategoryDaoUtil {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This is a weakly cached singleton: once no caller holds the instance it can be collected,
     * and getInstance then builds a new one with a session fetched again from DaoSessionProvider.
     */
    private static WeakReference<PanGuCategoryDaoUtil> mWeakReference = new WeakReference<PanGuCategoryDaoUtil>(null);

    /**
     * Every query reads its DAO from this session; a null DAO field makes the lookup methods
     * return null and countByType return -1.
     */
    public CategoryDaoSession daoSession;

    private PanGuCategoryDaoUtil(CategoryDaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public static PanGuCategoryDaoUtil getInstance() {
        // When a Robust patch on changeQuickRedirect supports a method, its result is returned and
        // the method body is skipped; each public method here except getDataStatus starts with
        // this check.
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 47712, new Class[0], PanGuCategoryDaoUtil.class);
        if (patchResult.isSupported) {
            return (PanGuCategoryDaoUtil) patchResult.result;
        }
        // The reference is read once into a local, so the instance can't be collected between the
        // null check and the return.
        PanGuCategoryDaoUtil instance = mWeakReference.get();
        if (instance == null) {
            instance = new PanGuCategoryDaoUtil(DaoSessionProvider.getPanguCategoryDaoSession());
            mWeakReference = new WeakReference<PanGuCategoryDaoUtil>(instance);
        }
        return instance;
    }


    public List<CategoryInfo> listCategories(String parentId) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{parentId}, this, changeQuickRedirect, false, 47713, new Class[]{String.class}, List.class);
        if (patchResult.isSupported) {
            return (List) patchResult.result;
        }

        if (null == parentId || parentId.length() == 0)
            return null;
        List<CategoryInfo> result = null;
        CategoryInfoDao dao = daoSession.categoryInfoDao;
        if (null != dao) {
            try {
                // Returns the direct children of parentId sorted by CateOrder; no match gives
                // greenDAO's empty list, while a query exception leaves null.
                result = dao.queryBuilder().where(CategoryInfoDao.Properties.CateParentId.eq(parentId))
                        .orderAsc(CategoryInfoDao.Properties.CateOrder).list();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public CategoryInfo findCategory(String categoryId) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{categoryId}, this, changeQuickRedirect, false, 47714, new Class[]{String.class}, CategoryInfo.class);
        if (patchResult.isSupported) {
            return (CategoryInfo) patchResult.result;
        }

        if (null == categoryId || categoryId.length() == 0)
            return null;
        CategoryInfoDao dao = daoSession.categoryInfoDao;
        if (null == dao)
            return null;
        CategoryInfo result = null;
        try {
            QueryBuilder<CategoryInfo> builder = dao.queryBuilder();
            builder.where(CategoryInfoDao.Properties.CateId.eq(categoryId)).orderAsc(CategoryInfoDao.Properties.CateOrder);
            // unique() returns null when no row matches and throws when more than one does; that
            // exception is caught, so a duplicated id also ends in null.
            result = builder.unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * There is one constant per category table; countByType maps each constant to its DAO on the
     * session.
     */
    public enum PanguCate {
        category,
        brand,
        series,
        model,
        param,
        paramTemplate,
        paramValue;

        public static ChangeQuickRedirect changeQuickRedirect;
    }

    /**
     * Status of one table as reported to the server: its row count as text, "-1" when it can't be
     * counted.
     */
    public String getDataStatus(PanguCate cate) {
        return String.valueOf(countByType(cate));
    }

    /**
     * Counts the category table only, not the sum of all tables; repairCategoryCount reports this
     * value.
     */
    public long countAll() {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47715, new Class[0], Long.TYPE);
        if (patchResult.isSupported) {
            return (Long) patchResult.result;
        }
        return countByType(PanguCate.category);
    }

    public long countByType(PanguCate cate) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{cate}, this, changeQuickRedirect, false, 47716, new Class[]{PanguCate.class}, Long.TYPE);
        if (patchResult.isSupported) {
            return (Long) patchResult.result;
        }
        // -1 marks a count that couldn't be taken and remains the result on every failure path.
        long result = -1L;
        AbstractDao dao = null;
        try {
            // A null cate throws at the switch, and a DAO field left null throws at dao.count();
            // both land in the catch and give -1. No current constant reaches the default branch,
            // since all seven are listed.
            switch (cate) {
                case category:
                    dao = daoSession.categoryInfoDao;
                    break;
                case series:
                    dao = daoSession.categorySeriesDao;
                    break;
                case brand:
                    dao = daoSession.categoryBrandDao;
                    break;
                case model:
                    dao = daoSession.categoryModelDao;
                    break;
                case paramTemplate:
                    dao = daoSession.categoryTemplateDao;
                    break;
                case paramValue:
                    dao = daoSession.categoryParamValueDao;
                    break;
                case param:
                    dao = daoSession.categoryParamsDao;
                    break;
                default:
                    break;
            }
            result = dao.count();
        } catch (Exception e) {
            result = -1L;
            // Failures are logged under the PanguCategoryLog tag, whereas the query methods print
            // their stack traces.
            Logger.error("PanguCategoryLog", e);
        }
        return result;
    }

    /**
     * Brands, series and models are stored per category template, so a category is found by its
     * template id. A category that is missing or has no template falls back to template "0".
     */
    private String templateIdOf(String categoryId) {
        CategoryInfo category = findCategory(categoryId);
        // For example, a category with cateTemplateId "12" yields "12", while a null or empty
        // template id yields "0".
        return category == null || TextUtils.isEmpty(category.cateTemplateId) ? "0" : category.cateTemplateId;
    }

    public List<CategoryBrandInfo> listBrands(String categoryId) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{categoryId}, this, changeQuickRedirect, false, 47717, new Class[]{String.class}, List.class);
        if (patchResult.isSupported) {
            return (List) patchResult.result;
        }

        // Null is returned for an empty category id, a missing DAO or a failed query.
        List<CategoryBrandInfo> result = null;
        if (!TextUtils.isEmpty(categoryId)) {
            CategoryBrandInfoDao dao = daoSession.categoryBrandDao;
            if (null != dao) {
                try {
                    // templateIdOf runs its findCategory query inside this try. For example,
                    // category "5" with template "12" lists the rows whose CateTemplateId is "12",
                    // sorted by Order.
                    result = dao.queryBuilder().where(CategoryBrandInfoDao.Properties.CateTemplateId.eq(templateIdOf(categoryId)))
                            .orderAsc(CategoryBrandInfoDao.Properties.Order).list();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    public List<CategorySeriesInfo> listSeries(String categoryId, String brandId) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{categoryId, brandId}, this, changeQuickRedirect, false, 47718, new Class[]{String.class, String.class}, List.class);
        if (patchResult.isSupported) {
            return (List) patchResult.result;
        }

        List<CategorySeriesInfo> result = null;
        if (!TextUtils.isEmpty(categoryId)) {
            CategorySeriesInfoDao dao = daoSession.categorySeriesDao;
            if (null != dao) {
                try {
                    // Series must match both the category's template and brandId, and are sorted
                    // by Order.
                    result = dao.queryBuilder().where(CategorySeriesInfoDao.Properties.CateTemplateId.eq(templateIdOf(categoryId)),
                            CategorySeriesInfoDao.Properties.BrandId.eq(brandId)).orderAsc(CategorySeriesInfoDao.Properties.Order)
                            .list();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    public List<CategoryModelInfo> listModels(String categoryId, String brandId, String seriesId) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{categoryId, brandId, seriesId}, this, changeQuickRedirect, false, 47719, new Class[]{String.class, String.class, String.class}, List.class);
        if (patchResult.isSupported) {
            return (List) patchResult.result;
        }

        List<CategoryModelInfo> result = null;
        if (!TextUtils.isEmpty(categoryId)) {
            CategoryModelInfoDao dao = daoSession.categoryModelDao;
            if (null != dao) {
                try {
                    // Models are filtered on template, brand and series together and have no
                    // orderAsc, so they come back in the database's order.
                    result = dao.queryBuilder().where(CategoryModelInfoDao.Properties.CateTemplateId.eq(templateIdOf(categoryId)),
                            CategoryModelInfoDao.Properties.BrandId.eq(brandId), CategoryModelInfoDao.Properties.SeriesId.eq(seriesId))
                            .list();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * callback must be non-null, because loadComplete calls it without a check.
     */
    public void repairCategoryCount(ResultCallback<Long> callback) {
        if (PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 47720, new Class[]{ResultCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // prepare() runs before getInstance().load(...) on every call, and the count is read only
        // after load reports completion.
        CategoryLoadManager.prepare();
        CategoryLoadManager.getInstance().load(new LoadCompleteCallback() {
            @Override
            public void loadComplete() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47721, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // The count is read through getInstance() rather than this object, so a newly
                // built instance may answer if the weak cache was cleared in the meantime.
                long count = PanGuCategoryDaoUtil.getInstance().countAll();
                // Records the repaired count under the "pangu" type before handing it to the
                // caller.
                TraceUtils.trace("dbEx", "repairCate", "count", Long.toString(count), "type", "pangu");
                callback.onResult(count);
            }
        });
    }
}

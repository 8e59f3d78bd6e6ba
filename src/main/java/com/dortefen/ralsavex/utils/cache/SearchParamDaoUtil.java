/*
 * Looks up search metadata in the local database: the brands of a category, a brand title, and
 * searchable parameters by id. queryParams builds one OR query for several ids. It then reorders
 * the rows to match the order of the ids passed in, using an id-to-position map handed to
 * sortList. Each lookup returns null on empty input or after a logged exception. One instance is
 * held weakly and recreated by getInstance once collected.
 */
package com.dortefen.ralsavex.utils.cache;

import android.text.TextUtils;

import com.dortefen.ralsavex.dao.BrandInfo;
import com.dortefen.ralsavex.dao.CateBrand;
import com.dortefen.ralsavex.dao.DaoSession;
import com.dortefen.ralsavex.dao.ParamsInfo;
import com.dortefen.ralsavex.dao.SearchBrandInfoDao;
import com.dortefen.ralsavex.dao.ZenneNexBrandDao;
import com.dortefen.ralsavex.dao.SearchParamsInfoDao;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DaoSessionUtil;

import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class SearchParamDaoUtil {
    private static WeakReference<SearchParamDaoUtil> mWeakReference = new WeakReference<>(new SearchParamDaoUtil());
    private DaoSession mDaoSession;

    /**
     * 初始化
     */
    private SearchParamDaoUtil() {
        mDaoSession = DaoSessionUtil.getDaoSessionUtil(AppUtils.getApplicationContent());
    }

    /**
     * 实例化
     */
    public static SearchParamDaoUtil getInstance() {
        SearchParamDaoUtil instance = mWeakReference.get();
        if (instance == null) {
            instance = new SearchParamDaoUtil();
            mWeakReference = new WeakReference<>(instance);
        }
        return instance;
    }

    /**
     * 查询品牌
     *
     * @param cateId
     */
    public List<BrandInfo> queryBrand(String cateId) {
        // Stays null for an empty cateId or a failed query; a category with no brands gives an
        // empty list.
        List<BrandInfo> brandInfoList = null;
        if (!TextUtils.isEmpty(cateId)) {
            try {
                QueryBuilder<BrandInfo> qb = mDaoSession.getSearchBrandInfoDao().queryBuilder();
                qb.where(SearchBrandInfoDao.Properties.CateId.eq(cateId));
                brandInfoList = qb.list();
            } catch (Exception er) {
                ZLog.w(er.toString());
            }
        }
        return brandInfoList;
    }

    /**
     * 查询品牌名称
     *
     * @param cateId
     */
    public String queryBrandName(String cateId) {
        String result = null;
        if (!TextUtils.isEmpty(cateId)) {
            try {
                // The title comes from the ZenneNexBrandDao table, not from the brand list above.
                // unique throws on several matches, which is logged and yields null.
                QueryBuilder<CateBrand> qb = mDaoSession.getZenneNexBrandDao().queryBuilder();
                qb.where(ZenneNexBrandDao.Properties.CateId.eq(cateId));
                CateBrand cateBrand = qb.unique();
                if (cateBrand != null) {
                    result = cateBrand.getBrandTitle();
                }
            } catch (Exception er) {
                ZLog.w(er.toString());
            }
        }
        return result;
    }

    /**
     * 查询属性
     *
     * @param paramIDs
     */
    public List<ParamsInfo> queryParams(String... paramIDs) {
        List<ParamsInfo> paramsList = null;
        if (paramIDs != null && paramIDs.length != 0) {
            try {
                QueryBuilder<ParamsInfo> qb = mDaoSession.getSearchParamsInfoDao().queryBuilder();
                // Only rows with IsSearchable equal to 1 are returned in every branch.
                WhereCondition cond = SearchParamsInfoDao.Properties.IsSearchable.eq(1);
                int length = paramIDs.length;
                // A single id needs no OR condition and no reordering.
                if (length == 1) {
                    qb.where(SearchParamsInfoDao.Properties.ParamId.eq(paramIDs[0]), cond);
                    paramsList = qb.list();
                } else {
                    // greenDAO's or takes two conditions plus a varargs array, so ids 0 and 1 are
                    // passed directly and the rest go in conds; conds stays null when exactly two
                    // ids are given.
                    WhereCondition[] conds = null;
                    HashMap<String, Integer> paramIndexs = new HashMap<>(length);
                    paramIndexs.put(paramIDs[0], 0);
                    paramIndexs.put(paramIDs[1], 1);
                    for (int i = 2; i < length; i++) {
                        if (conds == null) {
                            conds = new WhereCondition[length - 2];
                        }
                        conds[i - 2] = SearchParamsInfoDao.Properties.ParamId.eq(paramIDs[i]);
                        // Example: ids ("c","a","b") put c→0, a→1, b→2 in the map and only "b" in
                        // conds. A repeated id keeps its last position.
                        paramIndexs.put(paramIDs[i], i);
                    }
                    if (conds == null) {
                        qb.where(cond, qb.or(SearchParamsInfoDao.Properties.ParamId.eq(paramIDs[0]), SearchParamsInfoDao.Properties.ParamId.eq(paramIDs[1])));
                    } else {
                        qb.where(cond, qb.or(SearchParamsInfoDao.Properties.ParamId.eq(paramIDs[0]), SearchParamsInfoDao.Properties.ParamId.eq(paramIDs[1]), conds));
                    }
                    paramsList = qb.list();
                    // Rows come back in database order; sorting restores the caller's order, e.g.
                    // c, a, b.
                    sortList(paramsList, paramIndexs);
                }
            } catch (Exception er) {
                ZLog.w(er.toString());
            }
        }
        return paramsList;
    }

    /**
     * 排序
     *
     * @param paramsList
     * @param paramIndexs
     */
    private void sortList(List<ParamsInfo> paramsList, final HashMap<String, Integer> paramIndexs) {
        try {
            // The raw Comparator casts each element to ParamsInfo before comparing.
            Collections.sort(paramsList, new Comparator() {
                @Override
                public int compare(Object object, Object object1) {
                    return compareByIndex((ParamsInfo) object, (ParamsInfo) object1);
                }

                private int compareByIndex(ParamsInfo p1, ParamsInfo p2) {
                    // Rows whose ids are both in the map compare by their position difference; a
                    // null row or an id missing from the map yields -1.
                    int result = -1;
                    if (p1 != null && p2 != null) {
                        String paramId1 = p1.getParamId();
                        if (paramIndexs.containsKey(paramId1)) {
                            String paramId2 = p2.getParamId();
                            if (paramIndexs.containsKey(paramId2)) {
                                result = paramIndexs.get(paramId1) - paramIndexs.get(paramId2);
                            }
                        }
                    }
                    return result;
                }
            });
        } catch (Exception e) {
            // A sort exception is logged and the list is returned in whatever order it then has.
            ZLog.w(e.toString());
        }
    }
}

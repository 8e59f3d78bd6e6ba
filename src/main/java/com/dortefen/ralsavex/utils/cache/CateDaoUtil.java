/*
 * Reads and writes a category tree in the greenDAO CateInfo table, where each row names its parent
 * through CateParentId and "0" stands for the root. Like the other helpers, one instance is shared
 * through a WeakReference. queryAdvanced climbs from a category up its ancestors, collecting each
 * level's sibling list. The level overload trims that result, and queryCateLevel counts the depth
 * with one reused query. Most single lookups catch failures, report them through
 * AndroidUtil.postCatchException and fall back to null, false or -1.
 */
package com.dortefen.ralsavex.utils.cache;

import android.text.TextUtils;

import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.dao.CateInfoDao;
import com.dortefen.ralsavex.utils.AndroidUtil;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DaoSessionUtil;

import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 类别信息数据处理类
 */
public class CateDaoUtil extends BaseDaoUtil<CateInfo> {

    /**
     * Created eagerly at class load and only weakly held, so getInstance may need to build a
     * replacement.
     */
    private static WeakReference<CateDaoUtil> mWeakReference = new WeakReference<CateDaoUtil>(
            new CateDaoUtil());
    private final String TAG = CateDaoUtil.class.getSimpleName();

    private CateDaoUtil() {
        mDaoSession = DaoSessionUtil
                .getDaoSessionUtil(AppUtils.getApplicationContent());
    }

    public static CateDaoUtil getInstance() {
        CateDaoUtil util = mWeakReference.get();
        if (util == null) {
            util = new CateDaoUtil();
            mWeakReference = new WeakReference<>(util);
        }
        return util;
    }

    /**
     * Matches by CateInfo.equals and returns -1 for a null or empty list, a null item, or no
     * match.
     */
    private int indexOf(List<CateInfo> list, CateInfo cateInfo) {

        if (list == null || list.size() == 0 || cateInfo == null) {
            return -1;
        }

        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (cateInfo.equals(list.get(i))) {
                return i;
            }
        }

        return -1;

    }

    /**
     * 删除所有记录
     */
    public void deleteAll() {
        // No exception handling, so database errors reach the caller.
        mDaoSession.getCateInfoDao().deleteAll();
    }

    /**
     * 是否有子集
     *
     * @param cateId 类别ID
     * @return 是否有子集
     */
    public boolean hasSubset(final String cateId) {
        try {
            // True when at least one row names cateId as its parent; a failed query is reported
            // and yields false.
            return mDaoSession.getCateInfoDao().queryBuilder()
                    .where(CateInfoDao.Properties.CateParentId.eq(cateId))
                    .count() > 0;
        } catch (Exception e) {
            AndroidUtil.postCatchException("CATE_DAO", e);
        }
        return false;
    }

    /**
     * 插入一条数据到db
     */
    public void insert(CateInfo cateInfo) {
        if (null != cateInfo) {
            // Uses insert, not insertOrReplace, so an existing row is not replaced by this call.
            mDaoSession.getCateInfoDao().insert(cateInfo);
        }
    }

    /**
     * 插入一组数据到db
     */
    @Override
    public void insert(List<CateInfo> cateInfoList) {
        if (cateInfoList != null && cateInfoList.size() > 0) {
            // The whole list is written in one transaction; a null or empty list is ignored.
            mDaoSession.getCateInfoDao().insertOrReplaceInTx(cateInfoList);
        }
    }

    /**
     * 根据father_id，获取所有的子分类
     */
    @Override
    public List<CateInfo> query(String fatherId) {
        List<CateInfo> list = null;
        // An empty fatherId, or a failed query, returns null rather than an empty list.
        if (!TextUtils.isEmpty(fatherId)) {
            try {
                list = mDaoSession.getCateInfoDao().queryBuilder()
                        .where(CateInfoDao.Properties.CateParentId.eq(fatherId)).list();
            } catch (Exception e) {
                AndroidUtil.postCatchException("CATE_DAO", e);
            }
        }
        return list;
    }

    /**
     * 根据cber_id，获取子分类列表和所有父级分类
     *
     * @return 返回数组对象，index2，代表子集分类；index[0,1]，代表父级分类组合
     */
    public SparseArrayMap<Integer, List<CateInfo>> queryAdvanced(
            String senFatherId) {
        CateInfoDao cateInfo = mDaoSession.getCateInfoDao();

        SparseArrayMap<Integer, List<CateInfo>> ret = new SparseArrayMap<>();

        // None of these queries catches errors, unlike the single lookups, so database failures
        // propagate.
        List<CateInfo> cates = cateInfo.queryBuilder()
                .where(CateInfoDao.Properties.CateParentId.eq(senFatherId))
                .list();
        if (cates != null && cates.size() > 0) {
            // Children of the starting id go under key -1.
            ret.put(-1, cates);
        }

        do {

            CateInfo cateSingle = cateInfo.queryBuilder()
                    .where(CateInfoDao.Properties.CateId.eq(senFatherId))
                    .unique();

            if (cateSingle != null) {
                senFatherId = cateSingle.getCateParentId();

                cates = cateInfo.queryBuilder()
                        .where(CateInfoDao.Properties.CateParentId.eq(senFatherId))
                        .list();

                // The sibling list goes under the ancestor's position in it, so an ancestor third
                // among its siblings is stored under key 2.
                ret.put(indexOf(cates, cateSingle), cates);
            } else {
                // A missing row forces the loop-ending value "0", so the climb stops at the first
                // broken link.
                senFatherId = "0";
            }

        } while (!"0".equals(senFatherId));

        // When the id has no children and no row of its own, the root categories are returned
        // under -1 instead.
        if (ret.size() == 0) {
            cates = cateInfo.queryBuilder()
                    .where(CateInfoDao.Properties.CateParentId.eq("0")).list();
            if (cates != null && cates.size() > 0) {
                ret.put(-1, cates);
            }
        }

        return ret;
    }

    /**
     * 根据cber_id，获取子分类列表和所有父级分类，不包括根级别的分类（parent_id=0）
     *
     * @return 返回数组对象，index2，代表子集分类；index[0,1]，代表父级分类组合
     */
    public SparseArrayMap<Integer, List<CateInfo>> queryAdvanced(
            String senFatherId, int level) {
        // The level limit is applied to the full result that queryAdvanced returns for this id.
        SparseArrayMap<Integer, List<CateInfo>> cates = queryAdvanced(senFatherId);
        while (cates.size() > level) {
            // Stops as soon as remove(0) returns 0 (nothing removed), instead of looping while the size stays
            // above level.
            if (cates.remove(0) == 0) {
                break;
            }
        }

        return cates;
    }

    /**
     * 根据cher_id，获取类别信息，该类别必须是子级分类
     *
     * @param childCheId 子集cateid
     * @return 所查的cate
     */
    public CateInfo queryCate(final String childCheId) {
        CateInfo cateSingle = null;
        // An empty id yields null; a lookup failure, including several rows sharing the id, is
        // reported and yields null.
        if (!TextUtils.isEmpty(childCheId)) {
            CateInfoDao cateInfo = mDaoSession.getCateInfoDao();
            if (cateInfo != null) {
                try {
                    cateSingle = cateInfo.queryBuilder().where(
                            CateInfoDao.Properties.CateId.eq(childCheId))
                            .unique();
                } catch (Exception e) {
                    AndroidUtil.postCatchException("CATE_DAO", e);
                }
            }
        }
        return cateSingle;
    }

    /**
     * 查询指定cate的层级， 顶级为1 根据cateId，获取该分类所属层级，只支持子集cateid，不支持父级cateid
     *
     * @param childCheId 子集cateid
     * @return 层级，异常为-1
     */
    public int queryCateLevel(String childCheId) {
        int ret = -1;
        if (!TextUtils.isEmpty(childCheId)) {
            CateInfoDao cateDao = mDaoSession.getCateInfoDao();
            if (cateDao != null) {
                QueryBuilder<CateInfo> qb = cateDao.queryBuilder();
                if (qb != null) {
                    // The null value is a placeholder that setParameter replaces, so one
                    // thread-bound query is reused for every step of the climb.
                    qb.where(CateInfoDao.Properties.CateId.eq(null));
                    Query<CateInfo> query = qb.build().forCurrentThread();
                    query.setParameter(0, childCheId);
                    CateInfo cateInfo = query.unique();
                    if (cateInfo != null
                            && !TextUtils.isEmpty(cateInfo.getCateId())) {
                        // Example: C with parent "2", row 2 with parent "1", row 1 with parent "0"
                        // counts 1, then 2, then 3, and stops at "0" with level 3.
                        ret = 1;
                        String parentId = cateInfo.getCateParentId();
                        while (!TextUtils.isEmpty(parentId)
                                && !"0".equals(parentId)) {
                            ++ret;
                            query.setParameter(0, parentId);
                            cateInfo = query.unique();
                            // A parent id with no row still counts as a level before the walk
                            // stops, so a single missing parent "9" gives 2.
                            if (cateInfo == null) {
                                parentId = null;
                                continue;
                            }
                            parentId = cateInfo.getCateParentId();
                        }
                    }
                }
            }
        }
        return ret;
    }
}

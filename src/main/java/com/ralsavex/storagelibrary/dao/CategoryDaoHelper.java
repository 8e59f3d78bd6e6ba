package com.ralsavex.storagelibrary.dao;

import android.text.TextUtils;

import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.dao.CateInfoDao;
import com.dortefen.ralsavex.dao.DaoSession;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DaoSessionUtil;
import com.ralsavex.storagelibrary.model.common.PairList;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the local category table (CateInfo, filled by LoadCateData): the children of a category,
 * and the path from the root down to a selected category. The root categories have parent id "0".
 */
public class CategoryDaoHelper {

    private static final String ROOT_ID = "0";

    private static volatile CategoryDaoHelper instance;

    public static CategoryDaoHelper getInstance() {
        if (instance == null) {
            synchronized (CategoryDaoHelper.class) {
                if (instance == null) {
                    instance = new CategoryDaoHelper();
                }
            }
        }
        return instance;
    }

    private CategoryDaoHelper() {
    }

    private CateInfoDao dao() {
        DaoSession session = DaoSessionUtil.getDaoSessionUtil(AppUtils.getApplicationContent());
        return session == null ? null : session.getCateInfoDao();
    }

    /** How many categories the table holds; 0 without a database. */
    public long getCateCount() {
        CateInfoDao dao = dao();
        return dao == null ? 0 : dao.count();
    }

    /** The categories under the parent, in their display order; empty without a database. */
    public List<CateInfo> getChildCategories(String parentId) {
        CateInfoDao dao = dao();
        if (dao == null) {
            return new ArrayList<>();
        }
        return dao.queryBuilder().where(CateInfoDao.Properties.CateParentId.eq(parentId))
                .orderAsc(CateInfoDao.Properties.CateOrder).list();
    }

    /**
     * One (selected index, categories) pair per level from the root down to the given category:
     * entry 0 is the root level. The index is the position of the path's category in that level's
     * list, -1 where none is selected. For the root id "0" (or an unknown id) only the root level
     * comes back, with -1.
     */
    public PairList<Integer, List<CateInfo>> getCategoryLevels(String cateId) {
        CateInfoDao dao = dao();
        List<CateInfo> path = new ArrayList<>();
        String id = cateId;
        // Walks up at most a few levels, so a broken parent chain can't loop for ever.
        while (dao != null && !TextUtils.isEmpty(id) && !ROOT_ID.equals(id) && path.size() < 8) {
            CateInfo info = dao.load(id);
            if (info == null) {
                break;
            }
            path.add(0, info);
            id = info.getCateParentId();
        }
        PairList<Integer, List<CateInfo>> levels = new PairList<>();
        String parentId = ROOT_ID;
        for (CateInfo selected : path) {
            List<CateInfo> siblings = getChildCategories(parentId);
            levels.add(indexOf(siblings, selected.getCateId()), siblings);
            parentId = selected.getCateId();
        }
        if (levels.size() == 0) {
            levels.add(-1, getChildCategories(ROOT_ID));
        }
        return levels;
    }

    private static int indexOf(List<CateInfo> list, String cateId) {
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(list.get(i).getCateId(), cateId)) {
                return i;
            }
        }
        return -1;
    }
}

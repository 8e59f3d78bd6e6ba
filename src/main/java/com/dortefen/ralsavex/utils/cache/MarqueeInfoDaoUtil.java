/*
 * Picks marquee entries at random from the local database, leaving out those of the logged-in
 * user. A single instance is held weakly and recreated by getInstance after collection. nextRandom
 * queries lazily and closes the lazy list on every exit path.
 */
package com.dortefen.ralsavex.utils.cache;

import com.dortefen.ralsavex.dao.MarqueeInfo;
import com.dortefen.ralsavex.dao.MarqueeInfoDao;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DaoSessionUtil;
import com.dortefen.ralsavex.utils.LoginInfo;

import de.greenrobot.dao.query.LazyList;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MarqueeInfoDaoUtil extends BaseDaoUtil<MarqueeInfo> {
    private static WeakReference<MarqueeInfoDaoUtil> mWeakReference = new WeakReference<>(new MarqueeInfoDaoUtil());

    /**
     * 实例化数据库
     */
    public MarqueeInfoDaoUtil() {
        mDaoSession = DaoSessionUtil.getDaoSessionUtil(AppUtils.getApplicationContent());
    }

    /**
     * 实例化
     */
    public static synchronized MarqueeInfoDaoUtil getInstance() {
        MarqueeInfoDaoUtil instance = mWeakReference.get();
        if (instance == null) {
            instance = new MarqueeInfoDaoUtil();
            mWeakReference = new WeakReference<>(instance);
        }
        return instance;
    }

    @Override
    public List<MarqueeInfo> query(String content) {
        return null;
    }

    @Override
    public void insert(List<MarqueeInfo> list) {

    }

    /**
     * 随机获取
     *
     * @param count int
     * @return List<MarqueeInfo>
     */
    public List<MarqueeInfo> nextRandom(int count) {
        LazyList<MarqueeInfo> marqueeInfoLazyList = null;
        try {
            String uid = LoginInfo.getInstance().getUid();
            // With no uid every row is a candidate; otherwise rows whose Uid equals it are
            // excluded.
            if (uid == null || uid.length() == 0) {
                marqueeInfoLazyList = mDaoSession.getMarqueeInfoDao().queryBuilder().listLazy();
            } else {
                marqueeInfoLazyList = mDaoSession.getMarqueeInfoDao().queryBuilder().where(MarqueeInfoDao.Properties.Uid.notEq(uid)).listLazy();
            }

            int size = marqueeInfoLazyList.size();
            if (size == 0 || count <= 0) {
                return new ArrayList<>();
            }
            // When there are no more rows than requested, all of them are returned in query order.
            if (size <= count) {
                return marqueeInfoLazyList.subList(0, size);
            }

            List<MarqueeInfo> list = new ArrayList<>();
            Random random = new Random();
            // Indexes are drawn independently, so one entry can appear more than once; e.g. size 5
            // and count 3 might yield rows 4, 1, 4.
            for (int i = 0; i < count; i++) {
                list.add(marqueeInfoLazyList.get(random.nextInt(size)));
            }
            return list;
        } catch (Exception e) {
            // Any failure yields null rather than an empty list, so callers meet both results.
            return null;
        } finally {
            // finally closes the lazy list's cursor on every return, including the early ones.
            if (marqueeInfoLazyList != null) {
                marqueeInfoLazyList.close();
            }
        }
    }
}

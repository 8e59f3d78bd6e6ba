/*
 * Stores string key/value pairs in the AppInfo table through greenDAO, with the key as the row's
 * primary key. Every write also records the current time in milliseconds, as a string, in
 * Reserve5, which the sorted prefix query orders by. The singleton is held only weakly, and every
 * method first fetches the DAO again if it is still missing, so a session that was unavailable at
 * construction can be picked up later.
 */
package com.dortefen.ralsavex.utils.cache;

import android.text.TextUtils;

import com.dortefen.ralsavex.dao.AppInfo;
import com.dortefen.ralsavex.dao.AppInfoDao;
import com.dortefen.ralsavex.dao.DaoSession;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DaoSessionUtil;

import de.greenrobot.dao.query.QueryBuilder;

import java.lang.ref.WeakReference;
import java.util.List;

public class KeyValueWrap {

    /**
     * Held only weakly, so the instance, and with it the cached DAO, may be rebuilt on a later
     * getInstance call.
     */
    private static WeakReference<KeyValueWrap> mWeakReference = new WeakReference<>(new KeyValueWrap());
    private AppInfoDao mKeyDao;

    /**
     * Not synchronized, so two threads may each create an instance; both reach the same table.
     */
    public static KeyValueWrap getInstance() {
        KeyValueWrap singletonPattern = mWeakReference.get();
        if (singletonPattern == null) {
            singletonPattern = new KeyValueWrap();
            mWeakReference = new WeakReference<>(singletonPattern);
        }
        return singletonPattern;
    }

    private KeyValueWrap() {
        DaoSession daoSession = DaoSessionUtil.getDaoSessionUtil(AppUtils.context);
        if (daoSession != null) {
            mKeyDao = daoSession.getAppInfoDao();
        }
    }

    public long put(String key, String value) {
        // If the session was null earlier, the DAO is fetched again here; while it is still null
        // the write is skipped and 0 is returned.
        if (mKeyDao == null) {
            DaoSession daoSession = DaoSessionUtil.getDaoSessionUtil(AppUtils.context);
            if (daoSession != null) {
                mKeyDao = daoSession.getAppInfoDao();
            }
        }
        if (mKeyDao != null) {
            //设置更新的时间
            AppInfo appInfo = new AppInfo(key, value);
            appInfo.setReserve5(Long.toString(System.currentTimeMillis()));
            // insertOrReplace overwrites an existing row with the same key, so the last write wins
            // and Reserve5 is refreshed.
            return mKeyDao.insertOrReplace(appInfo);
        } else {
            return 0;
        }
    }

    /**
     * Same as put(key, value), but also stores four extra fields, with the timestamp going into
     * the last constructor argument.
     */
    public long put(String key, String value, String reserve1, String reserve2, String reserve3, String reserve4) {
        if (mKeyDao == null) {
            DaoSession daoSession = DaoSessionUtil.getDaoSessionUtil(AppUtils.context);
            if (daoSession != null) {
                mKeyDao = daoSession.getAppInfoDao();
            }
        }
        if (mKeyDao != null) {
            //设置更新的时间
            return mKeyDao.insertOrReplace(new AppInfo(key, value, reserve1, reserve2, reserve3, reserve4, Long.toString(System.currentTimeMillis())));
        } else {
            return 0;
        }
    }

    public AppInfo query(String key) {
        if (mKeyDao == null) {
            DaoSession daoSession = DaoSessionUtil.getDaoSessionUtil(AppUtils.context);
            if (daoSession != null) {
                mKeyDao = daoSession.getAppInfoDao();
            }
        }
        if (mKeyDao != null) {
            // Returns null when the key is absent or no DAO could be obtained.
            return mKeyDao.queryBuilder().where(AppInfoDao.Properties.Key.eq(key)).unique();
        } else {
            return null;
        }
    }

    public String queryValue(String key) {
        String result = null;
        if (mKeyDao == null) {
            DaoSession daoSession = DaoSessionUtil.getDaoSessionUtil(AppUtils.context);
            if (daoSession != null) {
                mKeyDao = daoSession.getAppInfoDao();
            }
        }
        if (mKeyDao != null) {
            AppInfo appInfo = mKeyDao.queryBuilder().where(AppInfoDao.Properties.Key.eq(key)).unique();
            if (appInfo != null) {
                result = appInfo.getValue();
            }
        }
        return result;
    }

    public void deleteByKey(String key) {
        if (mKeyDao == null) {
            DaoSession daoSession = DaoSessionUtil.getDaoSessionUtil(AppUtils.context);
            if (daoSession != null) {
                mKeyDao = daoSession.getAppInfoDao();
            }
        }
        if (mKeyDao != null) {
            mKeyDao.deleteByKey(key);
        }
    }

    /**
     * 查询前缀为key的记录列表。
     */
    public List<AppInfo> queryLike(String key) {
        List<AppInfo> list = null;
        if (!TextUtils.isEmpty(key)) {
            // A trailing SQL wildcard turns this into a prefix match; any % or _ inside the key
            // also acts as a wildcard. A null or empty key returns null rather than an empty list.
            key = key + "%";
            if (mKeyDao == null) {
                DaoSession daoSession = DaoSessionUtil.getDaoSessionUtil(AppUtils.context);
                if (daoSession != null) {
                    mKeyDao = daoSession.getAppInfoDao();
                }
            }
            if (mKeyDao != null) {
                list = mKeyDao.queryBuilder().where(AppInfoDao.Properties.Key.like(key)).list();
            }
        }
        return list;
    }

    /**
     * 按照，按修改时间设定方向，查询前缀为key的记录列表。
     *
     * @param sort 排序方向
     */
    public List<AppInfo> queryLike(String key, String sort) {
        List<AppInfo> list = null;
        if (!TextUtils.isEmpty(key)) {
            key = key + "%";
            if (mKeyDao == null) {
                DaoSession daoSession = DaoSessionUtil.getDaoSessionUtil(AppUtils.context);
                if (daoSession != null) {
                    mKeyDao = daoSession.getAppInfoDao();
                }
            }
            if (mKeyDao != null) {
                // The order is applied on Reserve5, the stored write time.
                QueryBuilder<AppInfo> builder = mKeyDao.queryBuilder().where(AppInfoDao.Properties.Key.like(key));
                if ("ASC".equalsIgnoreCase(sort)) {
                    builder.orderDesc(AppInfoDao.Properties.Reserve5);
                } else {
                    builder.orderAsc(AppInfoDao.Properties.Reserve5);
                }
                list = builder.list();
            }
        }
        return list;
    }

    /**
     * Uses the same prefix rule as queryLike, but returns 0 instead of null when the key is empty
     * or no DAO could be obtained.
     */
    public long queryLikeCount(String key) {
        long count = 0;
        if (!TextUtils.isEmpty(key)) {
            key = key + "%";
            if (mKeyDao == null) {
                DaoSession daoSession = DaoSessionUtil.getDaoSessionUtil(AppUtils.context);
                if (daoSession != null) {
                    mKeyDao = daoSession.getAppInfoDao();
                }
            }
            if (mKeyDao != null) {
                count = mKeyDao.queryBuilder().where(AppInfoDao.Properties.Key.like(key)).count();
            }
        }
        return count;
    }

    public void deleteByLike(String key) {
        if (mKeyDao == null) {
            DaoSession daoSession = DaoSessionUtil.getDaoSessionUtil(AppUtils.context);
            if (daoSession != null) {
                mKeyDao = daoSession.getAppInfoDao();
            }
        }
        if (mKeyDao != null) {
            // Deletes every row that queryLike returns for this prefix in one transaction.
            mKeyDao.deleteInTx(queryLike(key));
        }
    }
}

/*
 * Key/value store over the AppInfo table, reached through a shared instance that is held only
 * weakly. Each public method first retries getting the DAO from DaoSessionUtil if it is still
 * missing. Each method then degrades quietly when no session exists: saves return 0, queries
 * return null, and deletes do nothing. Both save paths stamp the current time in milliseconds into
 * reserve5.
 */
package com.ralsavex.storagelibrary.store;

import com.ralsavex.storagelibrary.dao.AppInfo;
import com.ralsavex.storagelibrary.dao.AppInfoDao;
import com.ralsavex.storagelibrary.dao.DaoSession;
import com.ralsavex.storagelibrary.dao.DaoSessionUtil;

import java.lang.ref.WeakReference;

public class AppInfoStore {

    /**
     * The instance is held weakly, so it can be garbage-collected once no caller holds it.
     * getInstance then builds a fresh one and fetches the DAO again.
     */
    private static WeakReference<AppInfoStore> mWeakReference;
    private AppInfoDao appInfoDao;

    static {
        mWeakReference = new WeakReference<>(new AppInfoStore());
    }
    public static AppInfoStore getInstance() {
        AppInfoStore appInfoStore = mWeakReference.get();
        if (appInfoStore == null) {
            appInfoStore = new AppInfoStore();
            mWeakReference = new WeakReference<>(appInfoStore);
        }
        return appInfoStore;
    }

    private AppInfoStore() {
        // DaoSessionUtil may return null here, which leaves appInfoDao null until a later method
        // call retries.
        DaoSession daoSession = DaoSessionUtil.getDaoSessionUtil();
        if (daoSession != null) {
            this.appInfoDao = daoSession.getAppInfoDao();
        }
    }

    public long saveAppInfo(String key, String value) {

        if (appInfoDao == null) {
            DaoSession daoSession = DaoSessionUtil.getDaoSessionUtil();
            if (daoSession != null) {
                this.appInfoDao = daoSession.getAppInfoDao();
            }
        }
        if (appInfoDao != null) {
            AppInfo appInfo = new AppInfo(key, value);
            // reserve5 is set to the save time, stored as a decimal string of epoch milliseconds.
            appInfo.setReserve5(Long.toString(System.currentTimeMillis()));
            // insertOrReplace overwrites an existing row that has the same identity instead of
            // failing. It returns the row id.
            return appInfoDao.insertOrReplace(appInfo);
        } else {
            // A result of 0 means nothing was saved because no DAO could be obtained.
            return 0;
        }
    }

    public long saveAppInfoFull(String key, String value, String reserve1, String reserve2, String reserve3, String reserve4) {
        if (appInfoDao == null) {
            DaoSession daoSession = DaoSessionUtil.getDaoSessionUtil();
            if (daoSession != null) {
                this.appInfoDao = daoSession.getAppInfoDao();
            }
        }
        if (appInfoDao != null) {
            // The timestamp goes in as the seventh constructor argument, after the four
            // caller-supplied reserve values.
            return appInfoDao.insertOrReplace(new AppInfo(key, value, reserve1, reserve2, reserve3, reserve4, Long.toString(System.currentTimeMillis())));
        } else {
            return 0;
        }
    }

    public AppInfo queryAppInfo(String key) {
        if (appInfoDao == null) {
            DaoSession daoSession = DaoSessionUtil.getDaoSessionUtil();
            if (daoSession != null) {
                this.appInfoDao = daoSession.getAppInfoDao();
            }
        }
        if (appInfoDao != null) {
            // unique() returns the single row whose Key equals the argument, or null when no row
            // matches.
            return appInfoDao.queryBuilder().where(AppInfoDao.Properties.Key.eq(key)).unique();
        } else {
            return null;
        }
    }

    public String queryValue(String key) {
        String value = null;
        if (appInfoDao == null) {
            DaoSession daoSession = DaoSessionUtil.getDaoSessionUtil();
            if (daoSession != null) {
                this.appInfoDao = daoSession.getAppInfoDao();
            }
        }
        // The lookup runs twice, once to test for null and again to read the value. The result is
        // null when no DAO is available or no row matches.
        if (appInfoDao != null && appInfoDao.queryBuilder().where(AppInfoDao.Properties.Key.eq(key)).unique() != null) {

            value = appInfoDao.queryBuilder().where(AppInfoDao.Properties.Key.eq(key)).unique().getValue();
        }
        return value;
    }

    public void deleteAppInfo(String key) {
        if (appInfoDao == null) {
            DaoSession daoSession = DaoSessionUtil.getDaoSessionUtil();
            if (daoSession != null) {
                this.appInfoDao = daoSession.getAppInfoDao();
            }
        }
        if (appInfoDao != null) {
            // Nothing is deleted, and no error is raised, when the DAO is still missing.
            appInfoDao.deleteByKey(key);
        }
    }
}

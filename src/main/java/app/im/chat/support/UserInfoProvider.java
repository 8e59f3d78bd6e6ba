/*
 * Reads the user's nickname and portrait address from a local key-value table through a lazily
 * created greenDAO DAO, behind a process-wide singleton. Each getter looks up the row for a fixed
 * key and returns its value. It returns an empty string when the DAO is unavailable, the row is
 * missing or the query fails.
 */
package app.im.chat.support;

import com.ralsavex.storagelibrary.dao.AppInfo;
import com.ralsavex.storagelibrary.dao.AppInfoDao;
import com.ralsavex.storagelibrary.dao.DaoSession;
import com.ralsavex.storagelibrary.dao.DaoSessionUtil;

import app.log.ZLog;
import de.greenrobot.dao.query.QueryBuilder;

/**
 * IM提供用户信息
 */
public class UserInfoProvider {
    /**
     * 单例对象
     */
    public static volatile UserInfoProvider instance;

    /**
     * 获得单例
     *
     * @return 单例对象
     */
    public static UserInfoProvider getInstance() {
        // Double-checked locking on the volatile field creates a single instance; the second check
        // stops two threads that both saw null from each building one.
        if (instance == null) {
            synchronized (UserInfoProvider.class) {
                if (instance == null) {
                    instance = new UserInfoProvider();
                }
            }
        }
        return instance;
    }

    /**
     * 懒加载本地存储用户属性的数据库接口
     */
    public AppInfoDao appInfoDao;

    /**
     * 获得本地存储用户属性的数据库接口
     *
     * @return 接口单例，可能返回空
     */
    public final AppInfoDao getAppInfoDao() {
        // While no DAO session exists the field stays null and each call retries, so callers must
        // handle a null return.
        if (appInfoDao == null) {
            DaoSession daoSession = DaoSessionUtil.getDaoSessionUtil();
            if (daoSession != null) {
                appInfoDao = daoSession.getAppInfoDao();
            }
        }
        return appInfoDao;
    }

    /**
     * 获得本地存储的用户昵称
     *
     * @return 用户昵称
     */
    public synchronized String getNickName() {
        // The getter is synchronized on the instance, so the two getters, and the lazy DAO setup
        // they trigger, do not run at the same time as each other.
        if (getAppInfoDao() != null) {
            try {
                QueryBuilder<AppInfo> builder = getAppInfoDao().queryBuilder();
                builder.where(AppInfoDao.Properties.Key.eq("NICK_NAME"));
                // unique() returns null when no row matches and throws when several do; that
                // exception is caught below and the empty string is returned.
                AppInfo appInfo = builder.unique();
                if (appInfo != null) {
                    return appInfo.getValue();
                }
            } catch (Exception e) {
                ZLog.traceError("IMUserInfoProvider getNickName error", e);
            }
        }
        return "";
    }

    /**
     * 获得本地存储的用户头像地址
     *
     * @return 头像地址
     */
    public synchronized String getPortrait() {
        if (getAppInfoDao() != null) {
            try {
                QueryBuilder<AppInfo> builder = getAppInfoDao().queryBuilder();
                // Same lookup as getNickName, keyed by PORTRAIT instead.
                builder.where(AppInfoDao.Properties.Key.eq("PORTRAIT"));
                AppInfo appInfo = builder.unique();
                if (appInfo != null) {
                    return appInfo.getValue();
                }
            } catch (Exception e) {
                ZLog.traceError("IMUserInfoProvider getPortrait error", e);
            }
        }
        return "";
    }
}

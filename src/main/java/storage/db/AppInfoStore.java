/*
 * Wraps the AppInfo greenDAO table as a key-value store. Callers get a shared instance from
 * getInstance, then save, saveFull, queryByKey, getValue2 and delete rows by their string key.
 * Each method first offers its call to PatchProxy with its own method number, and returns the
 * redirected result when that result reports isSupported; only otherwise does the body run. The
 * DAO comes from DaoSessionUtil and is looked up again on every call while it is still null. Work
 * done before a session exists therefore becomes a no-op that returns 0 or null instead of
 * failing.
 */
package storage.db;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.storagelibrary.dao.AppInfo;
import com.ralsavex.storagelibrary.dao.AppInfoDao;
import com.ralsavex.storagelibrary.dao.DaoSession;
import com.ralsavex.storagelibrary.dao.DaoSessionUtil;

import java.lang.ref.WeakReference;

/**
 * AppInfoStore.java
 * greenDao数据库存储
 */
public class AppInfoStore {

    /**
     * Redirect hook passed to each PatchProxy.proxy call in this class; a method runs its own body
     * only when the proxy result is not isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Held only weakly, so the instance created here can be collected once no caller keeps it;
     * getInstance then builds a fresh one.
     */
    public static WeakReference<AppInfoStore> instanceRef = new WeakReference<>(new AppInfoStore());
    /**
     * Stays null when no DaoSession was available at construction; each data method retries the
     * lookup before use.
     */
    public AppInfoDao appInfoDao;

    public AppInfoStore() {
        DaoSession session = DaoSessionUtil.getDaoSessionUtil();
        if (session != null) {
            appInfoDao = session.getAppInfoDao();
        }
    }


    public static AppInfoStore getInstance() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 90108, new Class[0], AppInfoStore.class);
        if (proxyResult.isSupported) {
            return (AppInfoStore) proxyResult.result;
        }
        // A cleared reference yields null, so a new store is created and registered as the weakly
        // held instance.
        AppInfoStore store = instanceRef.get();
        if (store == null) {
            store = new AppInfoStore();
            instanceRef = new WeakReference<>(store);
        }
        return store;
    }

    /**
     * 按照主键删除
     * 执行在工作线程
     *
     * @param key 匹配主键
     */
    @WorkerThread
    public void delete(@NonNull String key) {
        if (PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 90116, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Lazy retry of the DAO lookup; if the session is still missing, the delete is skipped
        // without error.
        if (appInfoDao == null) {
            DaoSession session = DaoSessionUtil.getDaoSessionUtil();
            if (session != null) {
                appInfoDao = session.getAppInfoDao();
            }
        }
        if (appInfoDao != null) {
            appInfoDao.deleteByKey(key);
        }
    }

    /**
     * 数据插入和更新
     * 执行在工作线程
     *
     * @param key   主键标识码
     * @param value 值
     */
    @WorkerThread
    public long save(@NonNull String key, String value) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 90109, new Class[]{String.class, String.class}, Long.TYPE);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        if (appInfoDao == null) {
            DaoSession session = DaoSessionUtil.getDaoSessionUtil();
            if (session != null) {
                appInfoDao = session.getAppInfoDao();
            }
        }
        // 0 is returned when no DAO is available; otherwise the value is the row id that
        // insertOrReplace reports.
        long result = 0;
        if (appInfoDao != null) {
            AppInfo entity = new AppInfo(key, value);
            // Stamps reserve5 with the write time in milliseconds as text, e.g. a save at epoch
            // millis 1000 stores "1000".
            entity.setReserve5(Long.toString(System.currentTimeMillis()));
            // insertOrReplace overwrites any existing row with the same primary key, so repeated
            // saves for one key keep a single row.
            result = appInfoDao.insertOrReplace(entity);
        }
        return result;
    }

    /**
     * 数据插入和更新
     * 执行在工作线程
     *
     * @param key 主键标识码
     * @return 返回实体表id
     */
    @WorkerThread
    public long saveFull(@NonNull String key, String value1, String value2, String reserve1, String reserve2, String reserve3) {
        // The argument array passes every parameter, including reserve3, to redirected code.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{key, value1, value2, reserve1, reserve2, reserve3}, this, changeQuickRedirect, false, 90110, new Class[]{String.class, String.class, String.class, String.class, String.class, String.class}, Long.TYPE);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        if (appInfoDao == null) {
            DaoSession session = DaoSessionUtil.getDaoSessionUtil();
            if (session != null) {
                appInfoDao = session.getAppInfoDao();
            }
        }
        long result = 0;
        if (appInfoDao != null) {
            // reserve3 按调用方传入的值写入
            AppInfo entity = new AppInfo(key, value1, value2, reserve1, reserve2, reserve3, Long.toString(System.currentTimeMillis()));
            // Same upsert as save; here the timestamp is passed as the constructor's last argument
            // rather than through a setter.
            result = appInfoDao.insertOrReplace(entity);
        }
        return result;
    }

    /**
     * 按照主键查询
     * 执行在工作线程
     * 返回内存表的实体对象(为null 说明缓存没有命中)
     *
     * @param key 主键
     */
    @Nullable
    @WorkerThread
    public AppInfo queryByKey(@NonNull String key) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 90111, new Class[]{String.class}, AppInfo.class);
        if (proxyResult.isSupported) {
            return (AppInfo) proxyResult.result;
        }
        if (appInfoDao == null) {
            DaoSession session = DaoSessionUtil.getDaoSessionUtil();
            if (session != null) {
                appInfoDao = session.getAppInfoDao();
            }
        }
        AppInfo memoryCache = null;
        if (appInfoDao != null) {
            // unique() returns null when no row matches, which callers read as a cache miss.
            memoryCache = appInfoDao.queryBuilder().where(AppInfoDao.Properties.Key.eq(key)).unique();
        }
        return memoryCache;
    }

    /**
     * 按照主键查询 直接获取 String 类型的内容值
     * null 说明缓存没有命中
     *
     * @param key 主键
     */
    @Nullable
    @WorkerThread
    public String getValue2(@NonNull String key) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 90112, new Class[]{String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (appInfoDao == null) {
            DaoSession session = DaoSessionUtil.getDaoSessionUtil();
            if (session != null) {
                appInfoDao = session.getAppInfoDao();
            }
        }
        String value = null;
        if (appInfoDao != null) {
            // The first query only tests whether a row exists; the second fetches it again to read
            // getValue(), so the result is null when there is no DAO or no match.
            if (appInfoDao.queryBuilder().where(AppInfoDao.Properties.Key.eq(key)).unique() != null) {
                value = appInfoDao.queryBuilder().where(AppInfoDao.Properties.Key.eq(key)).unique().getValue();
            }
        }
        return value;
    }
}

/*
 * Reads and writes key/value AppInfo rows through the DAO session that DaoSessions returns for the
 * app context. getInstance hands out a shared instance that it keeps only behind a weak reference.
 * queryByKey returns the row or null, and lookupValue returns its value or an empty string. put,
 * save and removeByKey write. Database errors are printed rather than thrown, though the exception
 * type caught differs by method.
 */
package app.abtest;

import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteFullException;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.storagelibrary.dao.AppInfo;
import com.ralsavex.storagelibrary.dao.AppInfoDao;
import com.ralsavex.storagelibrary.dao.DaoSession;

import com.dortefen.ralsavex.utils.AppUtils;
import app.util.TextEmptyChecker;
import app.util.DaoSessions;

import java.lang.ref.WeakReference;

public class AppInfoCache {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The instance made here is only weakly reachable, so it can be collected at any time.
     * getInstance then builds a replacement, which calls DaoSessions.getDaoSession again.
     */
    public static WeakReference<AppInfoCache> instanceRef = new WeakReference<>(new AppInfoCache());
    /**
     * Taken once, when the instance is constructed. queryByKey, removeByKey and lookupValue return
     * early when it is null.
     */
    public final DaoSession daoSession = DaoSessions.getDaoSession(AppUtils.context);

    public static AppInfoCache getInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 29044, new Class[0], AppInfoCache.class);
        if (proxy.isSupported) {
            return (AppInfoCache) proxy.result;
        }
        // Reading the referent into a local keeps it strongly reachable for the rest of this call,
        // so the null check and the return see the same object.
        AppInfoCache appInfoCache = instanceRef.get();
        if (appInfoCache == null) {
            appInfoCache = new AppInfoCache();
            instanceRef = new WeakReference<>(appInfoCache);
        }
        return appInfoCache;
    }

    @Nullable
    public AppInfo queryByKey(String str) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 29048, new Class[]{String.class}, AppInfo.class);
        if (proxy.isSupported) {
            return (AppInfo) proxy.result;
        }
        // A blank key or a missing session yields null without a query. Only SQLiteFullException
        // is caught below, so any other query error reaches the caller.
        if (this.daoSession == null || TextEmptyChecker.isBlank(str)) {
            return null;
        }
        try {
            return this.daoSession.getAppInfoDao().queryBuilder().where(AppInfoDao.Properties.Key.eq(str)).unique();
        } catch (SQLiteFullException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void put(String str, String str2) {
        // A blank key is ignored. insertOrReplace overwrites a row with the same primary key, so
        // put also serves as an update.
        if (PatchProxy.proxy(new Object[]{str, str2}, this, changeQuickRedirect, false, 29045, new Class[]{String.class, String.class}, Void.TYPE).isSupported || TextEmptyChecker.isBlank(str)) {
            return;
        }
        try {
            this.daoSession.getAppInfoDao().insertOrReplace(new AppInfo(str, str2));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void save(AppInfo appInfo) {
        if (PatchProxy.proxy(new Object[]{appInfo}, this, changeQuickRedirect, false, 29046, new Class[]{AppInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            // Any exception from the write is printed and swallowed, so the caller cannot tell
            // whether the row was stored.
            this.daoSession.getAppInfoDao().insertOrReplace(appInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeByKey(String str) {
        if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 29050, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        DaoSession daoSession = this.daoSession;
        if (daoSession != null) {
            try {
                // Only disk I/O errors are caught here; other SQLite exceptions propagate.
                daoSession.getAppInfoDao().deleteByKey(str);
            } catch (SQLiteDiskIOException e) {
                e.printStackTrace();
            }
        }
    }

    public String lookupValue(String str) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 29049, new Class[]{String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        DaoSession daoSession = this.daoSession;
        if (daoSession == null) {
            // Unlike queryByKey, this returns an empty string instead of null, both for a missing
            // session and for no matching row. The key is not checked for blank.
            return "";
        }
        AppInfo appInfo = null;
        try {
            appInfo = daoSession.getAppInfoDao().queryBuilder().where(AppInfoDao.Properties.Key.eq(str)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appInfo == null ? "" : appInfo.getValue();
    }
}

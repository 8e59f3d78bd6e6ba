/*
 * Wraps the greenDAO DaoSession for AppInfo rows keyed by a string, giving save, lookup, raw query
 * and delete operations. The shared store is held only weakly, so getInstance rebuilds it from
 * DaoSessionUtil whenever the old one has been collected. Each database call catches its own
 * exception type and prints it, returning null or doing nothing instead of throwing.
 */
package app.im.chat.support;

import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteFullException;

import androidx.annotation.Nullable;

import com.ralsavex.storagelibrary.dao.AppInfo;
import com.ralsavex.storagelibrary.dao.AppInfoDao;
import com.ralsavex.storagelibrary.dao.DaoSession;
import com.ralsavex.storagelibrary.dao.DaoSessionUtil;

import de.greenrobot.dao.query.QueryBuilder;

import java.lang.ref.WeakReference;

import app.im.plugin.ImConfig;
import app.util.impl.UtilRegistry;

public class AppInfoStore {
    /**
     * Read by the callers' PatchProxy calls; no patch is ever set here.
     */
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;
    /**
     * Being weak, this reference may be cleared at any garbage collection, which is why
     * getInstance checks it each time.
     */
    public static WeakReference<AppInfoStore> instanceRef = new WeakReference<>(new AppInfoStore());
    public final DaoSession daoSession;

    public AppInfoStore() {
        daoSession = DaoSessionUtil.getDaoSessionUtil();
    }

    public static AppInfoStore getInstance() {
        AppInfoStore inst = instanceRef.get();
        // Builds a fresh store and swaps in a new weak reference when the previous instance was
        // collected.
        if (inst == null) {
            inst = new AppInfoStore();
            instanceRef = new WeakReference<>(inst);
        }
        return inst;
    }

    /**
     * 存储应用信息
     *
     * @param info 应用信息对象
     */
    public void saveAppInfo(AppInfo info) {
        try {
            // insertOrReplace overwrites an existing row with the same key instead of failing on a
            // duplicate; any exception is printed and the save is silently lost.
            daoSession.getAppInfoDao().insertOrReplace(info);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (ImConfig.enabled) {
            info.toString();
        }
    }

    /**
     * 获取应用信息对象
     *
     * @param key 信息key
     * @return 应用信息对象
     */
    @Nullable
    public AppInfo getAppInfo(String key) {
        // A null session or a null or empty key gives null without touching the database.
        if (daoSession == null || UtilRegistry.getStringUtil().isNullOrEmpty(key, false)) {
            return null;
        }
        AppInfo info = null;
        try {
            // unique() yields null when no row matches; only SQLiteFullException is caught here,
            // so other database errors reach the caller.
            info = daoSession.getAppInfoDao().queryBuilder().where(AppInfoDao.Properties.Key.eq(key)).unique();
        } catch (SQLiteFullException e) {
            e.printStackTrace();
        }
        return info;
    }

    @Nullable
    public QueryBuilder<AppInfo> queryBuilder2() {
        // Returns null when there is no session or building fails, so callers must check before
        // chaining conditions.
        if (daoSession == null) {
            return null;
        }

        try {
            return daoSession.getAppInfoDao().queryBuilder();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * 删除应用信息对象
     *
     * @param key 信息key
     */
    public void deleteAppInfo(String key) {
        if (daoSession != null) {
            try {
                // Only SQLiteDiskIOException is caught; other failures propagate to the caller.
                daoSession.getAppInfoDao().deleteByKey(key);
            } catch (SQLiteDiskIOException e) {
                e.printStackTrace();
            }
        }
    }
    
}

/*
 * Hands out greenDAO sessions from four database helpers. The main database is opened once when
 * the class loads, and getDaoSessionUtil builds a new session from that master on each call. The
 * other three sessions are created lazily and then reused, each guarded by double-checked locking
 * on the class monitor over a volatile field. The category session is also dropped by
 * releasePanguCategoryDaoSession, and rebuilt by its getter until its database file has been seen
 * on disk.
 */
package com.ralsavex.storagelibrary.dao;

import android.content.Context;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.category.db2.CategoryDaoSession;
import app.category.db2.CategoryDbConfig;
import app.category.db2.CategoryOpenHelper;
import app.util.AppHelper;
import app.log.ZLog;
import app.category.db.CategoryDaoMaster;
import app.category.db.DaoSession2;
import app.category.db.DaoSessionHolder2;
import fenrovan.dao.FenroVanDaoMaster;
import fenrovan.dao.FenroVanDaoSession;
import app.zennenex.SearchCategoryDbHelper;
import app.util.impl.UtilRegistry;

import java.io.File;

import org.greenrobot.greendao.database.DatabaseOpenHelper;

@Keep
public final class DaoSessionUtil {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set during class initialisation; it stays null if opening the database threw.
     */
    private static DaoMaster daoMaster = getDaoMaster();
    private static volatile DaoSession2 mDaoSession;
    private static volatile CategoryDaoSession mPanguCategoryDaoSession;
    private static volatile FenroVanDaoSession sFenroVanDaoSession;
    /**
     * 上次初始化盘古类目会话时db文件是否存在,
     * 用来判断当前会话是否需要重新创建
     */
    private static transient volatile boolean isExistsFileWithLastInitPanguDaoSession = false;

    /**
     * Opens the ralsavex-db database in writable mode. Any exception is printed and swallowed, so
     * callers see null instead of an error.
     */
    private static DaoMaster getDaoMaster() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 89787, new Class[0], DaoMaster.class);
        if (result.isSupported) {
            return (DaoMaster) result.result;
        }
        DaoMaster master = null;
        try {
            master = new DaoMaster(new DaoMaster.DevOpenHelper(AppHelper.appContext, "ralsavex-db", null).getWritableDatabase());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return master;
    }

    /**
     * Returns a new DaoSession on every call, each with its own cloned configs and identity
     * scopes, so entities cached in one session are not seen by another. It returns null when the
     * master could not be built.
     */
    public static DaoSession getDaoSessionUtil() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 89788, new Class[0], DaoSession.class);
        if (result.isSupported) {
            return (DaoSession) result.result;
        }
        DaoMaster master = daoMaster;
        if (master != null) {
            return master.newSession();
        }
        return null;
    }

    public static DaoSession2 getMassDaoSession() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 89789, new Class[0], DaoSession2.class);
        if (result.isSupported) {
            return (DaoSession2) result.result;
        }
        // The outer check skips the lock once a session exists. The inner check stops two threads
        // that both saw null from building two sessions.
        if (mDaoSession == null) {
            synchronized (DaoSessionUtil.class) {
                if (mDaoSession == null) {
                    DatabaseOpenHelper helper = new DaoSessionHolder2(AppHelper.appContext);
                    mDaoSession = new CategoryDaoMaster(helper.getWritableDb()).newDefaultSession();
                    DaoSessionHolder2.daoSession = mDaoSession;
                }
            }
        }
        return mDaoSession;
    }

    /**
     * 获取盘古类目数据库会话
     */
    public static CategoryDaoSession getPanguCategoryDaoSession() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 89791, new Class[0], CategoryDaoSession.class);
        if (result.isSupported) {
            return (CategoryDaoSession) result.result;
        }
        // While the flag is false, every call re-checks the file and discards the cached session.
        // Example: call 1 finds no file, keeps the flag false and builds session A. Call 2 finds
        // the file, sets the flag true, drops A and builds B. Call 3 skips this block and returns
        // B.
        if (!isExistsFileWithLastInitPanguDaoSession) {//上次初始化时database文件不存在，需要重新创建盘古类目会话
            Context context = UtilRegistry.getAppUtil().getApplicationContext();
            File dbFile;
            PatchProxyResult pathResult = PatchProxy.proxy(new Object[]{context}, null,
                    CategoryDbConfig.changeQuickRedirect, true, 26658, new Class[]{Context.class}, File.class);
            if (pathResult.isSupported) {
                dbFile = (File) pathResult.result;
            } else {
                dbFile = context.getApplicationContext().getDatabasePath("zhuan_pangucategory.db");
            }
            isExistsFileWithLastInitPanguDaoSession = dbFile != null && dbFile.exists();
            ZLog.infoFormat("%s 初始化DaoSession时db文件是否存在 ：%s", "PanguCategoryDaoLog", isExistsFileWithLastInitPanguDaoSession);
            // The release also runs when the file now exists, so a session built before the file
            // appeared is replaced once.
            releasePanguCategoryDaoSession();
        }
        if (mPanguCategoryDaoSession == null) {
            synchronized (DaoSessionUtil.class) {
                if (mPanguCategoryDaoSession == null) {
                    DatabaseOpenHelper helper = new CategoryOpenHelper(AppHelper.appContext);
                    mPanguCategoryDaoSession = new app.category.db2.CategoryDaoMaster(helper.getWritableDb()).createSession();
                    ZLog.infoFormat("%s 新创建 PanguCategoryDaoSession实例", "PanguCategoryDaoLog");
                }
            }
        }

        return mPanguCategoryDaoSession;
    }

    public static FenroVanDaoSession getFenroVanDaoSession() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 89792, new Class[0], FenroVanDaoSession.class);
        if (result.isSupported) {
            return (FenroVanDaoSession) result.result;
        }
        if (sFenroVanDaoSession == null) {
            synchronized (DaoSessionUtil.class) {
                if (sFenroVanDaoSession == null) {
                    DatabaseOpenHelper helper = new SearchCategoryDbHelper(AppHelper.appContext);
                    sFenroVanDaoSession = new FenroVanDaoMaster(helper.getWritableDb()).newDaoSession();
                }
            }
        }
        return sFenroVanDaoSession;
    }

    /**
     * Clears the cached category session under the class lock, so it cannot interleave with a
     * creation block. The next getPanguCategoryDaoSession call then builds a new session.
     */
    public static void releasePanguCategoryDaoSession() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 89790, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (DaoSessionUtil.class) {
            mPanguCategoryDaoSession = null;
            ZLog.infoFormat("%s 清除mPanguCategoryDaoSession", "PanguCategoryDaoLog");
        }
    }

}

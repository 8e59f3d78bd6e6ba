/*
 * Frees the app's cache storage on a background thread and reports how much was released.
 * clearAllCaches starts a thread that calls six private helpers in a fixed order. Each helper
 * deletes one category: the two image disk caches, the named download caches, the network cache
 * directory, the temp directory, two database tables, and leftover files beside the databases plus
 * WebView data. Each returns an amount, and the sum is posted as an AmountModel event and traced.
 * Every method first asks PatchProxy whether the call is redirected and, when it is, returns that
 * result instead of running its own body.
 */
package app.util;

import android.os.Environment;

import com.facebook.cache.disk.FileCache;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.storagelibrary.dao.DaoSession;
import com.ralsavex.storagelibrary.dao.UserInfoDaoMgr;

import app.event2.EventProxy;
import app.event.AmountModel;

import java.io.File;

/**
 * 缓存清理类
 */
public class CacheCleaner {

    /**
     * Patch兼容参数
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Entries are passed to FileUtils2.deleteAndMeasure as bare names, not full paths; adding an
     * entry adds one more deletion to the download-cache step.
     */
    public static String[] cacheDirNames = {
            "zhuanzhuancache_1",
            "zhuanzhuancache_2",
    };

    /**
     * 清除cache缓存
     */
    public void clearAllCaches() {
        // When PatchProxy reports the call as supported, the redirected code replaces this method,
        // so no thread is started.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27960, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The work runs on a fresh thread so the caller returns at once; the total reaches other
        // code only through the posted AmountModel event.
        new Thread(new Runnable() {

            /**
             * Patch兼容参数
             */
            public static ChangeQuickRedirect changeQuickRedirect;
            // Instrumentation handle used by the preRunMethod and sufRunMethod calls that bracket
            // the body of run.
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27964, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                // Running total of what each helper reports. The image disk caches are measured
                // and cleared first, so the Fresco clearCaches call after the helpers adds nothing
                // to this total.
                double freeSize = 0;
                // 清除图片缓存
                freeSize += CacheCleaner.this.getImageCacheDirSize();
                // 清除下载图片缓存
                freeSize += CacheCleaner.this.getDownloadCachesDirSize();
                // 清除网络缓存
                freeSize += CacheCleaner.this.getJSONFileCacheSize(AppHelper.getCacheDirPath());
                // 清除多媒体缓存、文件缓存
                freeSize += CacheCleaner.this.getTempDirSize();
                // 清除数据库缓存
                freeSize += CacheCleaner.this.getDBSize();
                // 清除其他
                freeSize += CacheCleaner.this.getOtherSize();
                //清除图片文件
                Fresco.getImagePipeline().clearCaches();
                // Subscribers receive the summed amount; for example, helpers returning 620, 0,
                // 40, 0, 0 and 15 give 675.0.
                EventProxy.postEvent(new AmountModel(freeSize));
                // freeSize + "" yields the double's text form, such as "675.0".
                LegoUtils2.trace("PAGESETTING", "settingFreeCacheFinish", "size", freeSize + "");
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }).start();
    }

    /**
     * 删除图片缓存数据
     * 原图和压缩图
     */
    private double getImageCacheDirSize() {
        // On a redirected call the boxed Double result is unboxed and returned directly.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27956, new Class[0], Double.TYPE);
        if (proxyResult.isSupported) {
            return (Double) proxyResult.result;
        }
        // Each cache counts as its size before clearAll minus its size after, so anything clearAll
        // leaves behind is not counted. For example, main going from 500 to 0 and small going from
        // 120 to 20 give 500 + 100 = 600.
        double fileSize = 0;
        FileCache fileCache = Fresco.getImagePipelineFactory().getMainFileCache();
        fileSize += fileCache.getSize();
        fileCache.clearAll();

        fileSize -= fileCache.getSize();
        // The same variable is reused for the small-image cache, so the main cache must be
        // measured and cleared before this reassignment.
        fileCache = Fresco.getImagePipelineFactory().getSmallImageFileCache();
        fileSize += fileCache.getSize();
        fileCache.clearAll();

        fileSize -= fileCache.getSize();
        return fileSize;
    }

    /**
     * 删除下载缓存目录
     */
    private double getDownloadCachesDirSize() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27957, new Class[0], Double.TYPE);
        if (proxyResult.isSupported) {
            return (Double) proxyResult.result;
        }
        double size = 0;
        // Sums the per-name results; an empty cacheDirNames array gives 0.
        for (String cacheDconstName : cacheDirNames) {
            size += FileUtils2.deleteAndMeasure(cacheDconstName);
        }

        return size;
    }

    /**
     * 删除配置缓存文件并清理指定的缓存目录
     */
    private double getJSONFileCacheSize(String cacheDirPath) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{cacheDirPath}, this, changeQuickRedirect, false, 27958, new Class[]{String.class}, Double.TYPE);
        if (proxyResult.isSupported) {
            return (Double) proxyResult.result;
        }
        double size = 0;
        // getFileStreamPath resolves the name inside the app's private files directory; removing
        // this file is not counted in the returned size.
        File configInfosFile = AppHelper.appContext.getFileStreamPath("configInfos.vo");
        FileUtil2.deleteFile(configInfosFile);
        // Only the amount reported for cacheDirPath makes up the result.
        size += FileUtils2.deleteAndMeasure(cacheDirPath);

        return size;
    }

    /**
     * 删除临时目录
     */
    private double getTempDirSize() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27961, new Class[0], Double.TYPE);
        if (proxyResult.isSupported) {
            return (Double) proxyResult.result;
        }
        String tempDirPath;
        // A result from redirect 27891 is used as the temp path as-is. A result from 27890 or the
        // external "ralsavex" directory gets "temp" appended. The path is null when that
        // directory cannot be ensured.
        PatchProxyResult tempDirResult = PatchProxy.proxy(new Object[0], null, AppHelper.changeQuickRedirect, true, 27891, new Class[0], String.class);
        if (tempDirResult.isSupported) {
            tempDirPath = (String) tempDirResult.result;
        } else {
            PatchProxyResult rootDirResult = PatchProxy.proxy(new Object[0], null, AppHelper.changeQuickRedirect, true, 27890, new Class[0], String.class);
            if (rootDirResult.isSupported) {
                tempDirPath = (String) rootDirResult.result;
            } else {
                // 外部存储下的应用根目录，不可用时为null
                File rootDir = Environment.getExternalStoragePublicDirectory("ralsavex");
                if (FileUtil2.ensureDir(rootDir)) {
                    tempDirPath = rootDir.getPath();
                } else {
                    tempDirPath = null;
                }
            }
            // Without this check, string concatenation would turn a null path into the text
            // "null/temp". A root ending in "ralsavex" becomes that path plus "/temp".
            if (tempDirPath != null) {
                tempDirPath = tempDirPath + File.separator + "temp";
            }
        }
        double size = 0;
        size += FileUtils2.deleteAndMeasure(tempDirPath);
        return size;
    }

    /**
     * 删除数据库缓存
     */
    private double getDBSize() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27962, new Class[0], Double.TYPE);
        if (proxyResult.isSupported) {
            return (Double) proxyResult.result;
        }
        // size is never increased, so the non-redirected path adds 0 to the total even though rows
        // are deleted.
        double size = 0;
        UserInfoDaoMgr.deleteAll();
        // The session and its InfoDetail DAO are checked for null, so a missing session skips only
        // that table; user info has already been cleared above.
        DaoSession session = DaoSessions.getDaoSession(AppHelper.appContext);
        if (session != null && session.getInfoDetailDao() != null) {
            session.getInfoDetailDao().deleteAll();
        }
        return size;
    }

    /**
     * 删除其他缓存文件
     */
    private double getOtherSize() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27963, new Class[0], Double.TYPE);
        if (proxyResult.isSupported) {
            return (Double) proxyResult.result;
        }
        double size = 0;
        try {
            // The path for "zz" is used only to reach the app's databases directory through its
            // parent; the named file itself need not exist.
            File file = AppHelper.appContext.getDatabasePath("zz").getParentFile();
            // listFiles returns null when the directory is missing or unreadable; count then
            // becomes 0 and the loop is skipped.
            File[] otherFiles = file.listFiles(new CacheFileFilter(this));
            int count = otherFiles == null ? 0 : otherFiles.length;
            for (int i = 0; i < count; i++) {
                File otherFile = otherFiles[i];
                if (otherFile == null) {
                    continue;
                }
                // Each matching non-null file contributes what deleteAndMeasure reports for its
                // absolute path.
                size += FileUtils2.deleteAndMeasure(otherFile.getAbsolutePath());
            }
            // getDir with mode 0 returns, creating if needed, the private directory the platform
            // names "app_webview".
            size += FileUtils2.clearDirectorySize(AppHelper.appContext.getDir("webview", 0));
        } catch (Throwable tr) {
            // Any Throwable, including an Error, is only printed and the sum gathered so far is
            // still returned; a failure on the third file still reports the first two.
            tr.printStackTrace();
        }
        return size;
    }
}

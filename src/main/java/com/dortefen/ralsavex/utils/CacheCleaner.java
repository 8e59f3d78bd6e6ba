/*
 * Deletes locally stored data from several places: the Fresco disk caches, named cache
 * directories, the cache path, preferences, temp and log directories, user-info rows and WebView
 * files. Each public step returns a double that CacheCleanTask adds to a running total. For files
 * and directories, that value is whatever FileUtil.deleteFile returns. For the Fresco caches and
 * preferences, it is the size measured before clearing minus the size measured after.
 * calculateAndReport is the entry point that runs all the steps off the caller's thread.
 */
package com.dortefen.ralsavex.utils;

import com.facebook.cache.disk.FileCache;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.dortefen.bangbang.im.sdk.core.ImSdk;
import com.dortefen.bangbang.im.sdk.util.FileUtils;
import com.dortefen.ralsavex.dao.UserInfoDaoMgr;

import java.io.File;

public class CacheCleaner {

    /**
     * Names handed one by one to FileUtil.deleteFile by getRalsavexCacheSize.
     */
    private static String[] cacheDirNames = {"zhuanzhuancache_1",
            "zhuanzhuancache_2"};

    /**
     * Measures both Fresco disk caches (main and small-image), clears them, and measures them
     * again, so the result is the freed amount. For example, 800 + 200 before and 0 + 0 after
     * returns 1000.
     */
    public double clearFrescoCache() {
        // 计算清除前大小
        double result = 0;
        FileCache fileCache = Fresco.getImagePipelineFactory().getMainFileCache();
        result += fileCache.getSize();
        // 清除缓存
        fileCache.clearAll();
        // 计算清除后大小
        double result2 = 0;
        result2 += fileCache.getSize();

        FileCache smallImageFileCache = Fresco.getImagePipelineFactory().getSmallImageFileCache();
        result += smallImageFileCache.getSize();
        smallImageFileCache.clearAll();
        result2 += smallImageFileCache.getSize();

        return result - result2;
    }

    /**
     * Deletes each directory named in cacheDirNames and returns the sum of the values that
     * deleteFile reports.
     */
    public double getRalsavexCacheSize() {
        double result = 0;
        for (String name : cacheDirNames) {
            result += FileUtil.deleteFile(name);
        }
        return result;
    }

    public double getPathSize(String fullPath) {
        // 清除config文件
        File configFile = AppUtils.appContext.getFileStreamPath("configInfos.vo");
        // The config file's deletion result is not added to the total, so only fullPath counts
        // toward the amount returned.
        FileUtil.deleteFile(configFile);
        double result = 0;
        result += FileUtil.deleteFile(fullPath);
        return result;
    }

    /**
     * Uses the same before-minus-after measurement as the Fresco step, applied to
     * PreferenceHelper's estimated size.
     */
    public double clearTempCache() {
        // 计算清除前大小
        double result = 0;
        result += PreferenceHelper.getInstance().estimateSize();
        // 清除缓存
        PreferenceHelper.getInstance().clearAll();
        // 计算清除后大小
        double result2 = 0;
        result2 += PreferenceHelper.getInstance().estimateSize();
        return result - result2;
    }

    public void calculateAndReport() {
        // Each call starts a new thread. The total comes back only through the AmountEvent, not as
        // a return value.
        new Thread(new CacheCleanTask(CacheCleaner.this)).start();
    }

    public double getAppCacheSize() {
        double result = 0;
        result += FileUtil.deleteFile(AppUtils.getTempDir());
        result += FileUtil.deleteFile(FileUtils.getLogDirectoryPath());
        result += ImSdk.getServerTime();
        return result;
    }

    /**
     * Wipes every user-info row and always returns 0, so it adds nothing to the reported total.
     */
    public double clearUserInfoData() {
        UserInfoDaoMgr.deleteAll();
        return 0;
    }

    public double getWebViewCacheSize() {
        double result = 0;
        int len = 0;
        try {
            // The database "zz" is looked up only to find the app's database directory through its
            // parent.
            File dataBaseFile = AppUtils.appContext.getDatabasePath("zz");
            File dataBaseDir = dataBaseFile.getParentFile();
            // Only entries whose names start with "webview" pass WebViewCacheFilter. A null
            // listing, such as a missing directory, is treated as zero entries.
            File[] fileArr = dataBaseDir.listFiles(new WebViewCacheFilter(this));
            len = fileArr == null ? 0 : fileArr.length;
            for (int i = 0; i < len; i++) {
                File file = fileArr[i];
                if (file != null) {
                    String filePath = file.getAbsolutePath();
                    result += FileUtil.deleteFile(filePath);
                }
            }
            // Android's getDir creates the "webview" directory if it is absent, so this call
            // always has a directory to delete.
            result += FileUtil.deleteFileDirWithSize(AppUtils.appContext.getDir("webview", 0));
        } catch (Throwable e) {
            // Any failure is caught, so the total gathered up to that point is still returned.
            e.printStackTrace();
        }
        return result;
    }
}

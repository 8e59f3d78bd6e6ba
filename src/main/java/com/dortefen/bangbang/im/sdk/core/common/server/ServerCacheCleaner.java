/*
 * Deletes the SDK's server cache file, named imsdk_server, from an app-private directory obtained
 * through the application Context. The static deleteCacheFile builds a throwaway instance and
 * resolves the file through getCacheFile. It returns how many bytes were left behind when deletion
 * fails.
 */
package com.dortefen.bangbang.im.sdk.core.common.server;

import android.content.Context;

import com.dortefen.bangbang.im.sdk.core.ImSdk;
import com.dortefen.ralsavex.hackdex.Hack;

import java.io.File;
import java.util.List;

/**
 * 服务器缓存清理
 */
public class ServerCacheCleaner {

    private final String tag;

    private static int cachedPort = -1;

    private static List pendingEntries = null;

    private File cacheFile;

    static {
        Class<Hack> hackClass = Hack.class;
    }

    public ServerCacheCleaner() {
        tag = "SeverIpPortGen";
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * 删除缓存文件
     *
     * @return 删除失败时的文件大小，否则为0
     */
    public static long deleteCacheFile() {

        long size = 0L;
        // 删除缓存文件
        ServerCacheCleaner cleaner = new ServerCacheCleaner();
        File file = cleaner.getCacheFile();

        if (file != null) {
            long fileSize = file.length();

            // Length is read before deleting because a failed delete returns it. A missing file
            // has length 0 and delete returns false, so it still yields 0.
            if (!file.delete()) {
                size = fileSize;
            }
        }

        return size;
    }

    /**
     * 获取服务器缓存文件
     *
     * @return file
     */
    private File getCacheFile() {

        File file;
        if (cacheFile != null) {
            file = cacheFile;
        } else {

            Context context = ImSdk.getAppContext();
            // Without an application context there is no file to resolve, and deleteCacheFile then
            // returns 0.
            if (context == null) {
                return null;
            }
            final File filesDir = context.getDir("58imsdk", Context.MODE_PRIVATE);
            cacheFile = new File(filesDir, "imsdk_server");
            file = cacheFile;
        }
        return file;
    }
}

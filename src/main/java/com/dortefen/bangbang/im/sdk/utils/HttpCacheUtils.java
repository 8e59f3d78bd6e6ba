/*
 * Removes a cache entry keyed by a URL string. When the SD card is available, it deletes the file
 * named by Tools.Md5 of the key inside the cache directory. Otherwise it removes the key from an
 * in-memory map, if that map is set.
 */
package com.dortefen.bangbang.im.sdk.utils;

import com.dortefen.bangbang.im.sdk.config.SDKConfig;

import java.io.File;
import java.util.Map;

public class HttpCacheUtils {

    private static Map<String, String> mCacheMap;

    public static void delCache(final String file, String dir) {
        if (AndroidUtils.isSdcardAvailable()) {
            // DIR_CACHE is one of getDir's special names, so the uid in dir does not affect the
            // result, and the cache directory is the same public directory for every user.
            File directory = FileUtils.getDir(SDKConfig.DIR_CACHE, dir);
            File file_ = new File(directory + File.separator + getCacheDecodeString(file));
            if (file_.exists() && file_.isFile()) {
                FileUtils.deleteFile(file_);
            }
        } else if (mCacheMap != null) {
            mCacheMap.remove(file);
        }
    }

    /**
     * A null url passes through as null, and the path built from it then ends in the text null.
     */
    private static String getCacheDecodeString(String url) {
        String body = url;
        if(url != null) {
            body = Tools.Md5(url, 32);

        }
        return body;
    }
}

/*
 * Process-wide registry of StickerDownloadAsyncTask objects, kept in two lazily created HashMaps,
 * one keyed by String and one by Integer. getInstance builds the single instance with
 * double-checked locking. The getters create a map on first use, and the clear methods empty it
 * and drop the reference, so a later lookup gets a fresh empty map instead of null.
 */
package com.dortefen.cache.download;

import java.util.HashMap;

/**
 * 贴纸缓存管理
 */
public class StickerDownloadManager {


    public static boolean DEBUG;

    /**
     * The message is ignored; DEBUG is not read anywhere in this class.
     */
    public static void logd(String msg) {
    }



    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile StickerDownloadManager instance = null;
    private HashMap<String, StickerDownloadAsyncTask> mLoaderCache = null;
    private HashMap<Integer, StickerDownloadAsyncTask> mCacheLoader = null;


    public static StickerDownloadManager getInstance() {
        if (instance == null) {
            synchronized (StickerDownloadManager.class) {
                if (instance == null) {
                    instance = new StickerDownloadManager();
                }
            }
        }
        return instance;
    }

    public void clearCacheLoader() {
        if (null != mCacheLoader) {
            mCacheLoader.clear();
            mCacheLoader = null;
        }
    }

    public void clearLoaderCache() {
        if (null != mLoaderCache) {
            mLoaderCache.clear();
            mLoaderCache = null;
        }
    }

    public HashMap<Integer, StickerDownloadAsyncTask> getCacheLoader() {
        if (null == mCacheLoader) {
            mCacheLoader = new HashMap<>();
        }
        return mCacheLoader;
    }

    public HashMap<String, StickerDownloadAsyncTask> getLoaderCache() {
        if (null == mLoaderCache) {
            mLoaderCache = new HashMap<>();
        }
        return mLoaderCache;
    }

    /**
     * Goes through getLoaderCache, so it works after clearLoaderCache and returns null for an
     * unknown key.
     */
    public StickerDownloadAsyncTask getStickerDownloadTask(String key) {
        return getLoaderCache().get(key);
    }

    /**
     * The int is boxed to an Integer key in the separate map, so it never matches an entry stored
     * under the same digits as a String.
     */
    public StickerDownloadAsyncTask getStickerDownloadTask(int key) {
        return getCacheLoader().get(key);
    }

}

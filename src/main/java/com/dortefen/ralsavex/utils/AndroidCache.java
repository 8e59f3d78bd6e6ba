package com.dortefen.ralsavex.utils;

import android.content.Context;

/**
 * String cache of server replies kept on disk under the app's cache directory ("AndroidCache"),
 * keyed by request url. It reads and writes through the shared DiskCache of that directory.
 */
public class AndroidCache {

    private final DiskCache cache;

    private AndroidCache(DiskCache cache) {
        this.cache = cache;
    }

    public static AndroidCache get(Context context) {
        return new AndroidCache(DiskCache.forContext(context));
    }

    /** Null when nothing is stored under the key. */
    public String getAsString(String key) {
        return cache.loadString(key);
    }

    public void put(String key, String value) {
        cache.saveString(key, value);
    }
}

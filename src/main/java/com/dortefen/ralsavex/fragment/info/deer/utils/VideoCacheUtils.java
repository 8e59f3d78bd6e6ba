package com.dortefen.ralsavex.fragment.info.deer.utils;

import android.content.Context;

import com.dortefen.ralsavex.utils.ResourceUtils;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

/**
 * The one disk cache of the feeds' auto-played videos, shared by every player of the app (a
 * folder of the app's cache directory may be used by one SimpleCache only).
 */
public final class VideoCacheUtils {

    /** Size of the cache; the least recently used videos are dropped beyond it. */
    private static final long MAX_CACHE_BYTES = 100L * 1024 * 1024;
    private static final String CACHE_DIR = "feed_video_cache";

    private static SimpleCache cache;

    private VideoCacheUtils() {
    }

    /** The shared video cache, created on first use. */
    public static synchronized Cache getCache() {
        if (cache == null) {
            Context context = ResourceUtils.getContext();
            File dir = new File(context.getCacheDir(), CACHE_DIR);
            cache = new SimpleCache(dir, new LeastRecentlyUsedCacheEvictor(MAX_CACHE_BYTES),
                    new ExoDatabaseProvider(context));
        }
        return cache;
    }
}

package com.ralsavex.home.util;

import com.ralsavex.home.bean.DoveHomeSellZoneMarquee;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the last data each home request returned, keyed by the request's key, so the home page can
 * show it again before fresh data arrives. The marquee code and list are handed on to
 * {@link HomeDataCache}.
 */
public class HomeCacheManager {

    private static volatile HomeCacheManager instance;

    /**
     * Insertion order is kept: the cached data is shown again in the order it first arrived. A later
     * put under the same key replaces the value but keeps its place.
     */
    private final Map<String, Object> cache = new LinkedHashMap<>();

    private HomeCacheManager() {
    }

    public static HomeCacheManager getInstance() {
        if (instance == null) {
            synchronized (HomeCacheManager.class) {
                if (instance == null) {
                    instance = new HomeCacheManager();
                }
            }
        }
        return instance;
    }

    /**
     * Stores data under key; a null key or null data is ignored.
     */
    public synchronized void put(String key, Object data) {
        if (key == null || data == null) {
            return;
        }
        cache.put(key, data);
    }

    /**
     * A copy of the cached data, in the order it was first stored; empty when nothing is cached.
     */
    public synchronized List<Object> getCacheList() {
        return new ArrayList<>(cache.values());
    }

    public void setMarqueeCode(String marqueeCode) {
        HomeDataCache.getInstance().setMarqueeCode(marqueeCode);
    }

    public void setMarqueeList(List<DoveHomeSellZoneMarquee> marqueeList) {
        HomeDataCache.getInstance().setMarqueeList(marqueeList);
    }
}

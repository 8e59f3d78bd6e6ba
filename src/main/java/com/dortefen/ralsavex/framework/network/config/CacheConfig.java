/*
 * Maps full request URLs (NetworkConfig.transferUrl plus an endpoint name) to cache lifetimes,
 * filled once by the static block when the class loads; URLs not listed have no entry.
 */
package com.dortefen.ralsavex.framework.network.config;

import com.dortefen.ralsavex.NetworkConfig;

import java.util.HashMap;

/**
 * 配置缓存策略
 */
public class CacheConfig {

    /**
     * The 30-day hard TTL is 2,592,000,000 ms, above Integer.MAX_VALUE, so its literal needs the L
     * suffix; the soft TTLs (1 h = 3,600,000 ms, 24 h = 86,400,000 ms) fit in int and widen to
     * long.
     */
    public static final HashMap<String, CacheEntry> eventClassMap = new HashMap<String, CacheEntry>();
    static{
        //缓存1小时  TTL30天
        eventClassMap.put(NetworkConfig.transferUrl + "gettopbanner",new CacheEntry(60*60*1000,30*24*60*60*1000L));
        /**
         * 获取 价格
         */
        eventClassMap.put(NetworkConfig.transferUrl + "getPriceRange",new CacheEntry(24*60*60*1000,30*24*60*60*1000L));

        eventClassMap.put(NetworkConfig.transferUrl + "getTitleInformation",new CacheEntry(60*60*1000,30*24*60*60*1000L));

        eventClassMap.put(NetworkConfig.transferUrl + "getChildCatesLogic",new CacheEntry(60*60*1000,30*24*60*60*1000L));

        eventClassMap.put(NetworkConfig.transferUrl + "getIWantBuyCateMessage",new CacheEntry(6*60*60*1000,30*24*60*60*1000L));
    }

}

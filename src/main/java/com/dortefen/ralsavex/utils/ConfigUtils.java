package com.dortefen.ralsavex.utils;

import android.text.TextUtils;

import com.dortefen.ralsavex.utils.cache.CacheManager;
import com.dortefen.ralsavex.vo.HomeConfigVo;

import app.util.AbTestManager;

/**
 * The home page's server config and the experiment values: the config last received (kept also in
 * the cache, so the next start has one before the request returns) and the value of an A/B test.
 */
public final class ConfigUtils {

    private static final String HOME_CONFIG_CACHE_KEY = "home_config";
    private static final ConfigUtils INSTANCE = new ConfigUtils();

    private static volatile HomeConfigVo homeConfig;

    public static ConfigUtils getInstance() {
        return INSTANCE;
    }

    private ConfigUtils() {
    }

    /** Stores the config just received, here and in the cache; null forgets the current one. */
    public static void setHomeConfig(HomeConfigVo config) {
        homeConfig = config;
        if (config != null) {
            CacheManager.getInstance().saveInfo(HOME_CONFIG_CACHE_KEY, GsonUtils.toJson(config));
        }
    }

    /** The config received in this run, null before it came. */
    public static HomeConfigVo getHomeConfig() {
        return homeConfig;
    }

    /** The config kept from an earlier run, null when none was kept or it cannot be read. */
    public static HomeConfigVo getCachedHomeConfig() {
        String json = CacheManager.getInstance().getValue(HOME_CONFIG_CACHE_KEY);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GsonUtils.fromJson(json, HomeConfigVo.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The value of the named A/B test for this user. */
    public String getValue(String key) {
        return AbTestManager.instance.getAbTestValue(key);
    }
}

package com.dortefen.ralsavex.utils.config;

import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.dortefen.ralsavex.vo.StaticConfigVo;

/**
 * The static configuration the server hands out (StaticConfigVo, kept by StaticConfigDataUtils),
 * as the pages that read single settings from it reach it.
 */
public final class ConfigHolder {

    private static final ConfigHolder INSTANCE = new ConfigHolder();

    private ConfigHolder() {
    }

    public static ConfigHolder getInstance() {
        return INSTANCE;
    }

    /** The current static configuration; never null (an empty one before any was read). */
    public StaticConfigVo getConfig() {
        return StaticConfigDataUtils.getInstance().getStaticConfig();
    }
}

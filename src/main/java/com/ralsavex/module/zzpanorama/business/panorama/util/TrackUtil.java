package com.ralsavex.module.zzpanorama.business.panorama.util;

import com.dortefen.ralsavex.utils.LegoUtils;

import java.util.Map;

/**
 * Reports the panorama page's events.
 */
public final class TrackUtil {

    private TrackUtil() {
    }

    /** Reports action on pageType with params; empty keys and values are left out. */
    public static void trace(String pageType, String action, Map<String, String> params) {
        LegoUtils.trace(pageType, action, params);
    }
}

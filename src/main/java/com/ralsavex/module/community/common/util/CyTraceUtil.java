package com.ralsavex.module.community.common.util;

import com.dortefen.lego.clientlog.LegoClientLog;

import app.util.impl.UtilRegistry;

/**
 * 社区埋点：页面类型、行为类型，以及成对的 key、value 参数。
 */
public final class CyTraceUtil {

    private CyTraceUtil() {
    }

    public static void trace(String pageType, String actionType, String... params) {
        LegoClientLog.log(UtilRegistry.getContext(), pageType, actionType, params);
    }
}

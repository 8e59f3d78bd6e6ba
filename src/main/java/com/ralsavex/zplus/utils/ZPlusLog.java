/*
 * Sends zPlus events to two logging back ends: ClientLogWrapper for logEvent and logWithTag, and
 * LegoTracker for logMap. logEvent and logMap tag events with the fixed zPlus module name, while
 * logWithTag lets the caller choose the tag.
 */
package com.ralsavex.zplus.utils;

import com.dortefen.ralsavex.utils.LegoTracker;
import com.ralsavex.module.live.liveroom.log.ClientLogWrapper;

import java.util.Map;

public class ZPlusLog {

    private static final String MODULE_Z_PLUS_NAME = "zPlus";

    public static void logEvent(String action, String... param) {
        // A null varargs array, as from logEvent(action, (String[]) null), counts as zero
        // parameters, so the first arraycopy is skipped.
        int paramCount = param == null ? 0 : param.length;
        String[] extraParams = new String[0];
        // copy the given params into a fresh array, never passing null on
        String[] allParams = new String[extraParams.length + paramCount];
        if (paramCount > 0) {
            System.arraycopy(param, 0, allParams, 0, paramCount);
        }
        System.arraycopy(extraParams, 0, allParams, paramCount, extraParams.length);
        ClientLogWrapper.sendLog(MODULE_Z_PLUS_NAME, action, allParams);
    }

    public static void logMap(String action, Map<String, String> paramMap) {
        LegoTracker.sendTraceWithMap(MODULE_Z_PLUS_NAME, action, paramMap);
    }

    public static void logWithTag(String tag, String action, String... param) {
        // Unlike logEvent, this passes the param array on as given, null included.
        ClientLogWrapper.sendLog(tag, action, param);
    }

}

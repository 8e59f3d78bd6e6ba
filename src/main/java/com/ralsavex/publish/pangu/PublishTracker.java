package com.ralsavex.publish.pangu;

import com.dortefen.lego.clientlog.LegoClientLog;

import java.util.HashMap;

import app.publish.params.PublishLegoLogger;
import app.util.impl.UtilRegistry;

/**
 * Lego logging for the pangu publish chain. Every event carries the chain's common parameters from
 * the caller's PgLegoParamVo (see PublishLegoLogger); keyValues alternate key and value.
 */
public class PublishTracker {

    /** Logs event under the page "panguPublish". */
    public static void trace(String event, PgLegoParamVo legoParams, String... keyValues) {
        PublishLegoLogger.logEvent(event, legoParams, keyValues);
    }

    /** Logs event under the given page. */
    public static void trace(String page, String event, PgLegoParamVo legoParams, String... keyValues) {
        LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), page, event,
                PublishLegoLogger.buildLegoParams(legoParams, keyValues));
    }

    public static void track(String event, PgLegoParamVo legoParams, String... keyValues) {
        trace(event, legoParams, keyValues);
    }

    public static void track(String page, String event, PgLegoParamVo legoParams, String... keyValues) {
        trace(page, event, legoParams, keyValues);
    }

    public static void trackEvent(String page, String event, PgLegoParamVo legoParams, String... keyValues) {
        trace(page, event, legoParams, keyValues);
    }

    /** Adds the chain's common parameters to params and returns it. */
    public static HashMap<String, String> mergeParams(HashMap<String, String> params, PgLegoParamVo legoParams) {
        return PublishLegoLogger.addCommonParams(params == null ? new HashMap<>() : params, legoParams);
    }
}

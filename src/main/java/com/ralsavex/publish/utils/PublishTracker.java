package com.ralsavex.publish.utils;

import com.dortefen.lego.clientlog.LegoClientLog;
import com.ralsavex.publish.pangu.PgLegoParamVo;

import java.util.Arrays;

import app.publish.params.PublishLegoLogger;
import app.util.impl.UtilRegistry;

/**
 * Lego logging for the publish page. The publish session's entry and window type are kept here and
 * sent with every event.
 */
public class PublishTracker {

    /** Page that events without an explicit page are logged under. */
    public static final String PAGE_NEW_PUBLISH = "pageNewPublish";

    private static final PgLegoParamVo legoParams = new PgLegoParamVo();

    /** When the current publish page was opened (ms). */
    private static long startTime;

    /**
     * Callers pass either (page, action, key, value, ...), an even count, or (action, key, value,
     * ...), an odd count, which is logged under "pageNewPublish".
     */
    public static void trace(String... args) {
        if (args == null || args.length == 0) {
            return;
        }
        if (args.length % 2 == 0) {
            traceWithPage(args[0], args[1], Arrays.copyOfRange(args, 2, args.length));
        } else {
            traceWithPage(PAGE_NEW_PUBLISH, args[0], Arrays.copyOfRange(args, 1, args.length));
        }
    }

    /** Same as trace. */
    public static void track(String... args) {
        trace(args);
    }

    /** Logs action under "pageNewPublish". */
    public static void traceAction(String action, String... keyValues) {
        traceWithPage(PAGE_NEW_PUBLISH, action, keyValues);
    }

    public static void traceWithPage(String page, String action, String... keyValues) {
        LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), page, action,
                PublishLegoLogger.buildLegoParams(legoParams, keyValues));
    }

    public static PgLegoParamVo getLegoParams() {
        return legoParams;
    }

    public static void setStartTime(long time) {
        startTime = time;
    }

    public static void setPublishEnter(String publishEnter) {
        legoParams.setPublishEnter(publishEnter);
    }

    public static void setWindowType(String windowType) {
        legoParams.setWindowType(windowType);
    }
}

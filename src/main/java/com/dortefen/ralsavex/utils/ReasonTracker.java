package com.dortefen.ralsavex.utils;

import app.log.ZLog;
import app.util.LegoUtils2;

/**
 * Reports reasons: report sends an unexpected state of a page (with its reason) to the error log,
 * track sends the refund reason the user picked as a trace event.
 */
public final class ReasonTracker {

    private ReasonTracker() {
    }

    public static void report(String reason) {
        ZLog.e(reason);
    }

    public static void track(String reason) {
        LegoUtils2.sendTraceWithParam("pageRefund", "refundReasonClick", "reason", reason == null ? "" : reason);
    }
}

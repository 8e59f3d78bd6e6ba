package com.dortefen.ralsavex.tinker.reporter;

import com.tencent.tinker.lib.util.TinkerLog;

/**
 * Reports the outcome of Tinker's patch checks to the log.
 */
public class SampleTinkerReport {
    private static final String TAG = "Tinker.SampleTinkerReport";

    /**
     * Called once per received patch, after every check has run; success means the patch may be
     * applied.
     */
    public static void onTryApply(boolean success) {
        TinkerLog.i(TAG, "try apply patch: %s", success ? "ok" : "rejected");
    }
}

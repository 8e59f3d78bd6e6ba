package com.ixlelor.monitor;

import com.ixlelor.base.Logger;

/**
 * Records an error caught inside the SDK under its error code and module id.
 */
public final class ErrorMonitor {

    private static final String TAG = "FqlPaySDK-Monitor";

    private ErrorMonitor() {
    }

    public static void report(int errorCode, Throwable throwable, int module) {
        Logger.exception(TAG, "error " + errorCode + " in module " + module, throwable);
    }
}

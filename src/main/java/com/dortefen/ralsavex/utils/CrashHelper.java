package com.dortefen.ralsavex.utils;

import com.tencent.bugly.crashreport.CrashReport;

/**
 * Sends a caught exception to the crash reporter, wrapped in a RuntimeException whose message is
 * the caller's tag so reports can be told apart. Nothing is sent for a null exception.
 */
public final class CrashHelper {

    private CrashHelper() {
    }

    public static void report(String tag, Throwable throwable) {
        if (throwable != null) {
            CrashReport.postCatchedException(new RuntimeException(tag, throwable));
        }
    }

    public static void reportException(String tag, Throwable throwable) {
        report(tag, throwable);
    }

    public static void logException(String tag, Throwable throwable) {
        report(tag, throwable);
    }
}

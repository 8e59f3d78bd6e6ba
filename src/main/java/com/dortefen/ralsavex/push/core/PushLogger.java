package com.dortefen.ralsavex.push.core;

/**
 * Short forms of PushLog used by the vendor receivers: a line without a tag goes under
 * PushConstants.TAG, and reportException traces a failure of a vendor call.
 */
public final class PushLogger {

    private PushLogger() {
    }

    public static void d(String msg) {
        PushLog.d(PushConstants.TAG, msg);
    }

    public static void d(String tag, String msg) {
        PushLog.d(tag, msg);
    }

    public static void w(String tag, String msg) {
        PushLog.w(tag, msg);
    }

    public static void e(String tag, String msg, Throwable throwable) {
        PushLog.e(tag, msg, throwable);
    }

    public static void trace(String tag, Throwable throwable) {
        PushLog.trace(tag, throwable);
    }

    public static void reportException(String tag, Throwable throwable) {
        PushLog.trace(tag, throwable);
    }
}

// Stand-in for the Tencent Cloud ASR SDK's logger (com.tencent.cloud.qcloudasrsdk, not served by any
// registry): writes to logcat.
package com.tencent.cloud.qcloudasrsdk.onesentence.utils;

import android.util.Log;

public final class AAILogger {
    private AAILogger() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg == null ? "" : msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg == null ? "" : msg);
    }
}

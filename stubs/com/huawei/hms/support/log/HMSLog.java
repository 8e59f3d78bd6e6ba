// Stand-in for the Huawei HMS core log helper (com.huawei.hms, not served by any registry):
// writes to the platform log.
package com.huawei.hms.support.log;

import android.util.Log;

public class HMSLog {

    private HMSLog() {
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void w(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}

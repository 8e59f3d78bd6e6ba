/*
 * Writes log lines under the tag "imSDK", each message prefixed by its subtag, only when enabled.
 * Each method returns the result of the Log call, or -1 when logging is off.
 */
package com.dortefen.bangbang.im.sdk.c;

import android.util.Log;

import com.dortefen.bangbang.im.sdk.b.SdkConfig;

public class SdkLogger {
	public static final boolean enabled;
	private static String tag;
	
	static {
		tag="imSDK";
		// Read once when the class first loads. If applyConfig has not run by then, this stays
		// false for the life of the process.
		enabled = SdkConfig.isEnabled();
	}

	public static int debug(String subtag, String msg) {
        if (enabled) {
            return Log.d(tag, subtag + " " + msg);
        } else {
            return -1;
        }
	}

	public static int info(String subtag, String msg, Throwable tr) {
        if (enabled)
            return Log.i(tag, subtag + " " + msg, tr);
        else
            return -1;
    }

	public static int error(String subtag, String msg) {
        if (enabled)
            return Log.e(tag, subtag + " " + msg);
        else
            return -1;
    }

	public static int errorWithCause(String subtag, String msg, Throwable tr) {
        if (enabled)
            return Log.e(tag, subtag + " " + msg, tr);
        else
            return -1;
    }
}

/*
 * Static wrapper over android.util.Log that uses one tag set by setTag; info messages print only
 * while Wormhole.DEBUG is true, and errors always print.
 */
package com.ralsavex.wormhole.log;

import android.util.Log;

import com.ralsavex.wormhole.Wormhole;

public class WHLog {

    private static String TAG;

    public static void setTag(String pvidTag) {
        TAG = pvidTag;
    }

    public static void logInfo(String msg) {
        if (Wormhole.DEBUG) {
            Log.i(TAG, msg);
        }
    }

    public static void logError(String msg) {
        Log.e(TAG, msg);
    }
}

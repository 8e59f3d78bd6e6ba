// Stand-in for the FlutterBoost library (com.idlefish.flutterboost, not served by any registry).
package com.idlefish.flutterboost;

import android.util.Log;

public class Debuger {
    private static final String TAG = "FlutterBoost#";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}

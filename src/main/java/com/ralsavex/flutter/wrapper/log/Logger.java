/*
 * Logs formatted messages under one tag. Debug output is formatted and written only when
 * FlutterWrapper reports debug mode, and warnings are always written.
 */
package com.ralsavex.flutter.wrapper.log;

import android.util.Log;

import com.ralsavex.flutter.wrapper.FlutterWrapper;

public class Logger {

    public static void debug(String format, Object... params) {
        if (FlutterWrapper.getInstance().isDebug()) {
            Log.d("FlutterWrapper", String.format(format, params));
        }
    }

    public static void warn(String format, Object... params) {
        Log.w("FlutterWrapper" , String.format(format, params));
    }

}

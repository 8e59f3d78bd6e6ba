/*
 * Holds the file locations, upload addresses and upload interval used by trace logging. Both file
 * paths are built once, under the app's external files "log" directory, and cached, so the Context
 * is only read on the first call of each getter. LOG_UPLOAD_INTERVAL is in milliseconds and is
 * mutable: the upload service rewrites it from the server's reply, and TraceImpl reads it to set
 * its alarm.
 */
package com.dortefen.ralsavex.log.trace;

import android.content.Context;

import java.io.File;

public class TraceConfig {
    private static final String TRACE_FILE_NAME = "trace.log";
    private static final String TEMP_TRACE_FILE_NAME = "trace_temp.log";
    private static String mTempTraceFilePath = null;
    private static String mTraceFilePath = null;
    public static int LOG_UPLOAD_INTERVAL = 20 * 60 * 1000;
    public static final String CLIENT_TYPE = "android";
    public static final String LOG_UPLOAD_URL = "https://report.example/logreport/up?s=1";
    public static final String LOG_BAT_UPLOAD_URL = "https://logs.example/logreport/batup";

    public static String getTraceFilePath(Context _context) {
        if (mTraceFilePath == null) {
            File file = new File(_context.getExternalFilesDir("log"), TRACE_FILE_NAME);
            mTraceFilePath = file.getPath();
        }
        return mTraceFilePath;
    }

    public static String getTempTraceFilePath(Context _context) {
        if (mTempTraceFilePath == null) {
            File file = new File(_context.getExternalFilesDir("log"), TEMP_TRACE_FILE_NAME);
            mTempTraceFilePath = file.getPath();
        }
        return mTempTraceFilePath;
    }
}

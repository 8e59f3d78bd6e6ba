/*
 * Holds fixed upload settings and builds the trace and temp file paths under a ralsavex/log
 * directory. It prefers app-specific external storage and falls back to internal files storage.
 * Each path is computed on its first request and cached in a static field. Later contexts are
 * therefore ignored, and the storage choice made on the first call stays for the process.
 */
package com.dortefen.ralsavex.log.trace.logger;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class TraceLoggerConfig {

    private static final String TRACE_FILE_NAME = "trace_logger.log";

    private static final String TEMP_TRACE_FILE_NAME = "trace_logger_temp.log";

    public static final String LOG_UPLOAD_URL = "https://trace.example/logreport/up?s=1";

    // 多条上报地址
    public static final String LOG_BAT_UPLOAD_URL = "https://report.example/logreport/batup";

    public static final String CLIENT_TYPE = "android";

    private static final String ROOT_DIR = "ralsavex" + File.separator + "log";

    /**
     * 20 * 60 * 1000 = 1,200,000 ms, which is 20 minutes. The field is public and not final, and
     * TraceLoggerImpl reads its current value on every trace call.
     */
    public static int LOG_UPLOAD_INTERVAL = 20 * 60 * 1000;

    private static String mTraceFilePath;

    private static String mTempTraceFilePath;

    public static String getTempTraceFilePath(Context context) {
        // Computed once; later calls return the cached path whatever context they pass.
        if (mTempTraceFilePath == null) {
            File traceDir = getTraceDir(context);
            mTempTraceFilePath = traceDir.getPath() + File.separator + TEMP_TRACE_FILE_NAME;
        }

        return mTempTraceFilePath;
    }

    /**
     * log文件存储路径
     */
    public static String getTraceFilePath(Context context) {
        // Same caching as the temp path: only the context given on the first call decides which
        // directory is used.
        if (mTraceFilePath == null) {
            File traceDir = getTraceDir(context);
            mTraceFilePath = traceDir.getPath() + File.separator + TRACE_FILE_NAME;
        }
        return mTraceFilePath;
    }

    private static File getTraceDir(Context context) {
        // getExternalFilesDir returns null when external storage is unavailable. In that case the
        // internal files dir is used, e.g. <filesDir>/ralsavex/log.
        File traceDir = context.getExternalFilesDir(ROOT_DIR);
        if (traceDir == null) {
            traceDir = new File(context.getFilesDir(), ROOT_DIR);
        }
        return traceDir;
    }

}

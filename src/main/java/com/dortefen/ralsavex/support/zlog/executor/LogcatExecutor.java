/*
 * Sends each log entry to Android logcat under one fixed tag, prefixed by the level's description
 * and the formatted frame, at a priority picked from the numeric level.
 */
package com.dortefen.ralsavex.support.zlog.executor;

import android.util.Log;

import com.dortefen.ralsavex.support.zlog.collector.IStackInfo;
import com.dortefen.ralsavex.support.zlog.main.ZLogLevel;

/**
 * 调试的时候使用
 */
public final class LogcatExecutor implements ILogExecutor {
    private final String LOG_TAG = "ZLogDebugExecutor";

    @Override
    public void trace(final int logLevel, final IStackInfo stackInfo, final String log) {
        // A null stackInfo prints the literal text null in place of a frame.
        String content = String.format("%s %s \n%s", ZLogLevel.getDescription(logLevel),
                stackInfo == null ? "null" : stackInfo.getFormattedString(), log);
        // -10 and 10 log at verbose, 20 at info and 30 at warn; every other level logs at debug.
        switch (logLevel) {
            case -10:
                Log.v(LOG_TAG, content);
                break;
            case 10:
                Log.v(LOG_TAG, content);
                break;
            case 20:
                Log.i(LOG_TAG, content);
                break;
            case 30:
                Log.w(LOG_TAG, content);
                break;
            default:
                Log.d(LOG_TAG, content);
                break;
        }
    }
}

/*
 * Builds each log line as the class name, an arrow and the message, plus the throwable's stack
 * trace when one is given, and hands it to ZLog.invokeExecutor. The d and i variants pass the same
 * level value, while e passes a different one.
 */
package com.dortefen.bangbang.im.sdk.logger;

import android.util.Log;

import com.dortefen.bangbang.im.sdk.config.SDKConfig;
import com.dortefen.ralsavex.support.zlog.main.ZLog;

/**
 * 日志封装，方便调试
 *
 */
public class Logger {

    /**
     * This flag is public and mutable: it starts from SDKConfig.isDebug() when the class loads,
     * and enable overwrites it afterwards.
     */
    public static boolean DEBUG = SDKConfig.isDebug();
    private static String TAG = "imSDK";

    /**
     * Every method here returns -1 whatever the logger does, so callers get no count or status
     * back.
     */
    public static int d(String classname, String msg) {
        ZLog.invokeExecutor(-10, classname + "-> " + msg, 0);
        return -1;
    }

    public static int d(String classname, String msg, Throwable tr) {
        // Log.getStackTraceString renders the throwable's full trace, and it goes on a new line
        // after the message.
        ZLog.invokeExecutor(-10, classname + "-> " + msg + "\n"
                + Log.getStackTraceString(tr), 0);
        return -1;
    }

    public static int i(String classname, String msg) {
        ZLog.invokeExecutor(-10, classname + "-> " + msg, 0);
        return -1;
    }

    public static int i(String classname, String msg, Throwable tr) {
        ZLog.invokeExecutor(-10, classname + "-> " + msg + "\n"
                + Log.getStackTraceString(tr), 0);
        return -1;
    }

    public static int e(String classname, String msg) {
        ZLog.invokeExecutor(30, classname + "-> " + msg, 0);
        return -1;
    }

    public static int e(String classname, String msg, Throwable tr) {
        ZLog.invokeExecutor(30, classname + "-> " + msg + "\n"
                + Log.getStackTraceString(tr), 0);
        return -1;
    }

    public static void enable(boolean enable) {
        DEBUG = enable;
    }
}

/*
 * Writes debug and error messages to the Android log under one fixed tag, each prefixed by the
 * caller's tag, and turns a throwable into a text block for logging. A static flag, on by default,
 * switches both log methods off.
 */
package com.belnotec.utils;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * android log 工具
 */
public class LogUtil {
    /**
     * Read by d and e on every call and changed only through enableDebug.
     */
    private static boolean DEBUG = true;
    private static String PREFIX = "imSOCKET";

    /**
     * 将异常堆栈追踪信息转化为的字符串用于输出
     *
     * @param throwable 异常
     * @return String 异常堆栈追踪信息字符串
     */
    public static String getStackTraceString(Throwable throwable) {
        String stackTrace = "";
        try {
            StringWriter writer = new StringWriter();
            PrintWriter printWriter = new PrintWriter(writer);
            // The message is written first. A null message appears as the text null, as
            // Writer.append does for a null sequence. If building the text throws, the empty
            // string is returned.
            printWriter.append(throwable.getMessage());
            throwable.printStackTrace(printWriter);
            Log.getStackTraceString(throwable);
            Throwable cause = throwable.getCause();
            while (cause != null) {
                cause.printStackTrace(printWriter);
                cause = cause.getCause();
            }
            stackTrace = writer.toString();
            printWriter.close();
        } catch (Exception e) {
            // 出错时返回空字符串
        }
        return stackTrace;
    }

    /**
     * 输出调试信息
     *
     * @param tag     标记
     * @param message 信息
     */
    public static void d(String tag, String message) {
        if (DEBUG) {
            Log.d(PREFIX, tag + " " + message);
        }
    }

    /**
     * 输出错误信息
     *
     * @param tag     标记
     * @param message 信息
     */
    public static void e(String tag, String message) {
        if (DEBUG) {
            Log.e(PREFIX, tag + " " + message);
        }
    }

    /**
     * 使能调试
     *
     * @param en 使能标志
     */
    public static void enableDebug(boolean en) {
        DEBUG = en;
    }
}

package com.dortefen.ralsavex.log;

import android.content.Context;
import android.util.Log;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.log.trace.Trace;
import com.dortefen.ralsavex.log.trace.logger.TraceLogger;
import com.dortefen.ralsavex.support.zlog.main.ZLog;

import java.io.PrintWriter;
import java.io.StringWriter;

public class Logger {

    /**
     * Only isEnable reads this flag. It starts from Config.DEBUG and setDebug can overwrite it at
     * runtime.
     */
    private static boolean DEBUG = Config.DEBUG;

    public static boolean isEnable() {
        return DEBUG;
    }

    /**
     * Debug
     *
     * @param TAG 调用
     * @param msg 内容
     */
    public static void d(String TAG, Object... msg) {

        // The text is TAG, then "->", then the joined arguments, so d("Home", "x", 1) sends
        // "Home->x 1 " at level 10.
        ZLog.invokeExecutor(10, TAG + "->" + getMsg(msg), 0);
    }

    /** A debug line with a detail after the message, e.g. an error code and its text. */
    public static void logWithDetail(String TAG, String msg, String detail) {
        d(TAG, msg, detail);
    }

    /** Older names of the levels: log, debug and info go out as d, warn as w, error as e. */
    public static void log(String TAG, Object... msg) {
        d(TAG, msg);
    }

    public static void debug(String TAG, Object... msg) {
        d(TAG, msg);
    }

    public static void info(String TAG, Object... msg) {
        d(TAG, msg);
    }

    public static void warn(String TAG, Object... msg) {
        w(TAG, msg);
    }

    public static void error(String TAG, Object... msg) {
        e(TAG, msg);
    }

    /**
     * Warn
     *
     * @param TAG 调用
     * @param msg 内容
     */
    public static void w(String TAG, Object... msg) {
        // Passes level 30, the same level e uses.
        ZLog.invokeExecutor(30, TAG + "->" + getMsg(msg), 0);
    }

    /**
     * Joins the arguments into one string. Each item is followed by a space; null becomes "null"
     * and a Throwable becomes its stack trace text. For example, ("a", null, 3) gives "a null 3 ",
     * and no arguments give "".
     */
    private static String getMsg(Object[] msg) {

        StringBuilder sb = new StringBuilder();
        for (Object o : msg) {
            if (o == null) {
                sb.append("null");
            } else if (o instanceof Throwable) {
                sb.append(getStackTraceString((Throwable) o));
            } else {
                sb.append(o.toString());
            }
            sb.append(" ");
        }
        return sb.toString();
    }

    /**
     * Error
     *
     * @param TAG 调用
     * @param msg 内容
     */
    public static void e(String TAG, Object... msg) {
        ZLog.invokeExecutor(30, TAG + "->" + getMsg(msg), 0);
    }

    /**
     * Returns the text collected in sw: the message, then the trace, then one more trace for each
     * cause in the chain. Any exception on the way returns "".
     */
    public static String getStackTraceString(Throwable tr) {
        String returnValue = "";
        try {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            // Writer.append turns a null message into "null".
            pw.append(tr.getMessage());
            tr.printStackTrace(pw);
            returnValue = Log.getStackTraceString(tr);
            Throwable cause = tr.getCause();
            while (cause != null) {
                cause.printStackTrace(pw);
                cause = cause.getCause();
            }
            returnValue = sw.toString();
            pw.close();
        } catch (Exception e) {
            return "";
        }
        return returnValue;
    }

    /**
     * 初始化
     *
     * @param context 上下文
     */
    public static void init(Context context) {
        // Sets up the Trace pipeline that the deprecated trace overloads feed.
        Trace.init(context);
    }

    /**
     * 初始化
     *
     * @param context 上下文
     */
    public static void initLogger(Context context) {
        // Sets up the TraceLogger pipeline that the traceLogger overloads feed.
        TraceLogger.init(context);
    }

    public static void setDebug(boolean debug) {
        DEBUG = debug;
    }

    /**
     * 日志上报
     *
     * @param key   日志key
     * @param value 详细信息
     */
    @Deprecated
    public static void trace(String key, String value) {
        // Every overload also echoes the event to logcat under "TRACE", whatever DEBUG holds.
        Trace.trace(key, value, null, null, null, null);
        Log.d("TRACE", "k=" + key + " v=" + value);
    }

    /**
     * 日志上报
     *
     * @param key  日志key
     * @param exp1 扩展信息key
     * @param exv1 扩展信息
     */
    @Deprecated
    public static void trace(String key, String exp1, String exv1) {
        Trace.trace(key, null, exp1, exv1, null, null);
        Log.d("TRACE", "k=" + key + " exp1=" + exp1 + "exv1" + exv1);
    }

    /**
     * 日志上报
     *
     * @param key  日志key
     * @param exp1 扩展信息key
     * @param exv1 扩展信息
     * @param exp2 扩展信息key
     * @param exv2 扩展信息
     */
    @Deprecated
    public static void trace(String key, String exp1, String exv1, String exp2, String exv2) {
        Trace.trace(key, null, exp1, exv1, exp2, exv2);
        Log.d("TRACE", "k=" + key + " exp1=" + exp1 + "exv1" + exv1 + " exp2=" + exp2 + "exv2" + exv2);
    }

    /**
     * 日志上报
     *
     * @param key 日志key
     */
    public static void traceLogger(String key) {
        TraceLogger.trace(key, null, null, null, null, null);
        Log.d("TRACE", "k=" + key);
    }

    /**
     * 日志上报
     *
     * @param key   日志key
     * @param value 详细信息
     */
    public static void traceLogger(String key, String value) {
        TraceLogger.trace(key, value, null, null, null, null);
        Log.d("TRACE", "k=" + key + " v=" + value);
    }

    /**
     * 日志上报
     *
     * @param key  日志key
     * @param exp1 扩展信息key
     * @param exv1 扩展信息
     */
    public static void traceLogger(String key, String value, String exp1, String exv1) {
        TraceLogger.trace(key, value, exp1, exv1, null, null);
        Log.d("TRACE", "k=" + key + " v=" + value + " exp1=" + exp1 + "exv1" + exv1);
    }

    /**
     * 日志上报
     *
     * @param key  日志key
     * @param exp1 扩展信息key
     * @param exv1 扩展信息
     * @param exp2 扩展信息key
     * @param exv2 扩展信息
     */
    public static void traceLogger(String key, String value, String exp1, String exv1, String exp2, String exv2) {
        TraceLogger.trace(key, value, exp1, exv1, exp2, exv2);
        Log.d("TRACE", "k=" + key + " v=" + value + " exp1=" + exp1 + "exv1" + exv1 + " exp2=" + exp2 + "exv2" + exv2);
    }

    /**
     * Does the same as calling Trace.uploadTraceImmediately directly.
     */
    public static void uploadTraceImmediately() {
        Trace.uploadTraceImmediately();
    }

    public static void uploadTraceLoggerImmediately() {
        TraceLogger.uploadTraceImmediately();
    }
}

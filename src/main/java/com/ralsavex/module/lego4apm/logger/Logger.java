/*
 * Static logging helpers that turn a tag, a format string and arguments into one line. When
 * logEnabled is set, they write error and info messages to the Android log under the tag Lego4Apm.
 * Every method first calls PatchProxy.proxy with the shared changeQuickRedirect. When that result
 * is supported, the method returns it, or simply returns, and skips its own body. formatMessage
 * builds the text for all five level methods, and getClassTag builds tags from class names.
 */
package com.ralsavex.module.lego4apm.logger;

import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Arrays;

/**
 * 辅助工具的日志类
 *
 */
public class Logger {

    /**
     * 日志实例
     */
    public static interface LoggerInterface {

        void log(String key, String val);

        void log(String key, String val, Throwable e);
    }

    /**
     * Master switch read by every level method; while it is false, none of them formats or writes
     * anything.
     */
    public static boolean logEnabled = false;
    public static boolean consoleEnabled = true;
    /**
     * Shared redirect passed to every PatchProxy.proxy call in this class; these static methods
     * pass null as the instance.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 格式化日志内容
     */
    public static String formatMessage(String tag, String msg, Object... objects) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{tag, msg, objects}, null, changeQuickRedirect, true, 47134, new Class[]{String.class, String.class, Object[].class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Worked cases: tag "Net", msg "code=%d" and objects {5} give "Net: code=5". A null tag
        // and a null msg with no arguments give ": null : []", because the tag becomes empty and
        // the msg is concatenated with Arrays.toString. A msg whose specifiers do not match the
        // arguments makes String.format throw.
        return String.format("%s: %s", tag == null ? "" : tag,
                (msg == null || objects == null) ? (msg + " : " + Arrays.toString(objects)) : String.format(msg, objects));
    }

    public static void logDebug(String tag, String msg, Object... objects) {
        if (PatchProxy.proxy(new Object[]{tag, msg, objects}, null, changeQuickRedirect, true, 47128, new Class[]{String.class, String.class, Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        if (logEnabled) {
            formatMessage(tag, msg, objects);
        }
    }

    public static void logWarning(Throwable ex, String tag, String msg, Object... objects) {
        if (PatchProxy.proxy(new Object[]{ex, tag, msg, objects}, null, changeQuickRedirect, true, 47130, new Class[]{Throwable.class, String.class, String.class, Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        if (logEnabled) {
            formatMessage(tag, msg, objects);
        }
    }

    public static void logVerbose(String tag, String msg, Object... objects) {
        if (PatchProxy.proxy(new Object[]{tag, msg, objects}, null, changeQuickRedirect, true, 47132, new Class[]{String.class, String.class, Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        if (logEnabled) {
            formatMessage(tag, msg, objects);
        }
    }

    public static void logError(Throwable ex, String tag, String msg, Object... objects) {
        if (PatchProxy.proxy(new Object[]{ex, tag, msg, objects}, null, changeQuickRedirect, true, 47133, new Class[]{Throwable.class, String.class, String.class, Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        if (logEnabled) {
            // The throwable is passed as Log.e's third argument, so its stack trace is logged with
            // the message.
            Log.e("Lego4Apm", formatMessage(tag, msg, objects), ex);
        }
    }

    public static void logInfo(String tag, String msg, Object... objects) {
        if (PatchProxy.proxy(new Object[]{tag, msg, objects}, null, changeQuickRedirect, true, 47131, new Class[]{String.class, String.class, Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        if (logEnabled) {
            Log.i("Lego4Apm", formatMessage(tag, msg, objects));
        }
    }

    public static String getClassTag(Class cls) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cls}, null, changeQuickRedirect, true, 47135, new Class[]{Class.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Prefixes the simple name, so Request.class gives "58_Request" and an anonymous class
        // gives "58_". A null class throws NullPointerException here.
        return "58_" + cls.getSimpleName();
    }


}

package com.dortefen.ralsavex.support.zlog.main;

import android.util.Log;

import com.dortefen.ralsavex.support.zlog.collector.IStackCollector;
import com.dortefen.ralsavex.support.zlog.collector.IStackInfo;
import com.dortefen.ralsavex.support.zlog.executor.ILogExecutor;

/**
 * Log entry point of the zlog library: d/v/i/w log at ZLogLevel DEBUG, VERBOSE, INFO and WARNING.
 * A message goes to every executor of the config given to init, and to its debug executor, when
 * its level is at least the config's output level. Nothing is logged before init.
 */
public final class ZLog {
    private static volatile ZLogConfig config;

    private ZLog() {
    }

    /** Takes a copy of the config; later changes to the passed config are not seen. */
    public static synchronized void init(ZLogConfig logConfig) {
        if (logConfig == null) {
            throw new NullPointerException("ZLog needs a valid ZLogConfig, current is null!");
        }
        config = logConfig.clone();
    }

    /** Whether a message of this level would be written. */
    public static boolean isLevelOutput(int level) {
        ZLogConfig current = config;
        return current != null && level >= current.getOutputLevel();
    }

    /**
     * Writes message at level to the executors. stackOffset is added to the stack index given to
     * the collector, for callers that wrap this method.
     */
    public static void invokeExecutor(int level, String message, int stackOffset) {
        ZLogConfig current = config;
        if (current == null || level < current.getOutputLevel()) {
            return;
        }
        IStackCollector collector = current.getStackCollector();
        IStackInfo stackInfo = collector != null && level >= current.getStackTraceLevel()
                ? collector.getStackInfo(stackOffset, 3) : null;
        if (current.getLogExecutors() != null) {
            for (ILogExecutor executor : current.getLogExecutors()) {
                executor.trace(level, stackInfo, message);
            }
        }
        ILogExecutor debugExecutor = current.getDebugExecutor();
        if (debugExecutor != null) {
            debugExecutor.trace(level, stackInfo, message);
        }
    }

    public static void d(String message, Object... args) {
        log(ZLogLevel.DEBUG, message, args);
    }

    public static void d(String message, Throwable throwable) {
        log(ZLogLevel.DEBUG, message, throwable);
    }

    public static void v(String message, Object... args) {
        log(ZLogLevel.VERBOSE, message, args);
    }

    public static void v(String message, Throwable throwable) {
        log(ZLogLevel.VERBOSE, message, throwable);
    }

    public static void i(String message, Object... args) {
        log(ZLogLevel.INFO, message, args);
    }

    public static void i(String message, Throwable throwable) {
        log(ZLogLevel.INFO, message, throwable);
    }

    public static void w(String message, Object... args) {
        log(ZLogLevel.WARNING, message, args);
    }

    public static void w(String message, Throwable throwable) {
        log(ZLogLevel.WARNING, message, throwable);
    }

    private static void log(int level, String message, Throwable throwable) {
        if (isLevelOutput(level)) {
            invokeExecutor(level, message + "\n" + Log.getStackTraceString(throwable), 1);
        }
    }

    /**
     * A message with % placeholders is formatted with the arguments; without any, the arguments
     * are appended after it, separated by spaces (ZLog.i(TAG, "text") logs "TAG text").
     */
    private static void log(int level, String message, Object... args) {
        if (!isLevelOutput(level)) {
            return;
        }
        String text = String.valueOf(message);
        if (args != null && args.length > 0) {
            if (text.indexOf('%') >= 0) {
                try {
                    text = String.format(text, args);
                } catch (RuntimeException e) {
                    text = join(text, args);
                }
            } else {
                text = join(text, args);
            }
        }
        invokeExecutor(level, text, 1);
    }

    private static String join(String text, Object[] args) {
        StringBuilder builder = new StringBuilder(text);
        for (Object arg : args) {
            builder.append(' ').append(arg);
        }
        return builder.toString();
    }
}

package com.dortefen.ralsavex.lib.log.core;

import android.util.Log;

/**
 * The check modules' logger. Levels: {@link #VERBOSE} 10, {@link #DEBUG} 20, {@link #INFO} 30,
 * {@link #WARN} 40, {@link #ERROR} 50. A line is printed when its level is at least the console level
 * of the config given to {@link #init} (before init: INFO and above).
 *
 * Each method takes a message and arguments: a message with a % is formatted with the arguments,
 * otherwise the arguments are appended after a space; a Throwable argument adds its stack trace.
 */
public class Logger {

    public static final int VERBOSE = 10;
    public static final int DEBUG = 20;
    public static final int INFO = 30;
    public static final int WARN = 40;
    public static final int ERROR = 50;

    private static final String TAG = "Logger";

    private static volatile LogConfig config = new LogConfig.LogConfigBuilder().build();

    public static void init(LogConfig logConfig) {
        if (logConfig != null) {
            config = logConfig;
        }
    }

    /** Whether a line of the level would be printed. */
    public static boolean isLoggable(int level) {
        return level >= config.getConsoleLevel();
    }

    public static void v(String msg, Object... args) {
        print(VERBOSE, msg, args);
    }

    public static void verbose(String msg, Object... args) {
        print(VERBOSE, msg, args);
    }

    public static void d(String msg, Object... args) {
        print(DEBUG, msg, args);
    }

    public static void debug(String msg, Object... args) {
        print(DEBUG, msg, args);
    }

    public static void printf(String msg, Object... args) {
        print(DEBUG, msg, args);
    }

    public static void log(String msg, Object... args) {
        print(DEBUG, msg, args);
    }

    public static void i(String msg, Object... args) {
        print(INFO, msg, args);
    }

    public static void infoFormat(String msg, Object... args) {
        print(INFO, msg, args);
    }

    public static void w(String msg, Object... args) {
        print(WARN, msg, args);
    }

    public static void error(String msg, Object... args) {
        print(ERROR, msg, args);
    }

    public static void logError(String msg, Object... args) {
        print(ERROR, msg, args);
    }

    private static void print(int level, String msg, Object... args) {
        LogConfig current = config;
        if (level < current.getConsoleLevel()) {
            return;
        }
        String line = format(msg, args);
        for (LogInterceptor interceptor : current.getInterceptors()) {
            line = interceptor.intercept(level, TAG, line);
            if (line == null) {
                return;
            }
        }
        LogPrinter printer = current.getPrinter();
        if (printer != null) {
            printer.print(level, TAG, line);
        } else {
            Log.println(toAndroidPriority(level), TAG, line);
        }
    }

    static String format(String msg, Object... args) {
        String text = String.valueOf(msg);
        if (args == null || args.length == 0) {
            return text;
        }
        StringBuilder sb = new StringBuilder();
        if (text.indexOf('%') >= 0) {
            try {
                sb.append(String.format(text, args));
            } catch (RuntimeException e) {
                sb.append(text);
            }
        } else {
            sb.append(text);
            for (Object arg : args) {
                if (!(arg instanceof Throwable)) {
                    sb.append(' ').append(arg);
                }
            }
        }
        for (Object arg : args) {
            if (arg instanceof Throwable) {
                sb.append('\n').append(Log.getStackTraceString((Throwable) arg));
            }
        }
        return sb.toString();
    }

    /** The logcat priority of a level. */
    public static int toAndroidPriority(int level) {
        if (level >= ERROR) {
            return Log.ERROR;
        } else if (level >= WARN) {
            return Log.WARN;
        } else if (level >= INFO) {
            return Log.INFO;
        } else if (level >= DEBUG) {
            return Log.DEBUG;
        }
        return Log.VERBOSE;
    }
}

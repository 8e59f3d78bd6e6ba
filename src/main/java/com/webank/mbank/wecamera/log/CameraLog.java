/*
 * Static logging front end for the camera code. Each d, i, w or e call first prefixes the tag,
 * then sends the message to the LogPrinter delegate if one is set, which skips the level check and
 * the error reporter. With no delegate, it writes to android.util.Log only when logLevel is at or
 * below the call's level, and then passes any throwable to the error reporter with crash set to
 * true. The static initializer sets logLevel to 10, so without a delegate nothing reaches Log.
 */
package com.webank.mbank.wecamera.log;

import android.util.Log;

/**
 * The log system.
 */
public class CameraLog {

    /**
     * Field initializers run before the static block, so this Log.ERROR value is replaced by 10 as
     * soon as the class loads.
     */
    private static int logLevel = Log.ERROR;
    /**
     * The default reporter prints the stack trace only when crash is false; reportThrowable in
     * this class always passes true.
     */
    private static ErrorReporter errorReporter = new ErrorReporter() {
        @Override
        public void report(boolean crash, Throwable throwable) {
            if(throwable != null && !crash) {
                throwable.printStackTrace();
            }
        }
    };

    /**
     * Stays null until setDelegate is called; when it is non-null, it takes precedence over
     * android.util.Log for every level.
     */
    private static LogPrinter logDelegate;

    private static Guard lock = new Guard();
    
    static {
        initLogLevel();
    }

    /**
     * Because this is public, calling it later also resets the level to 10; this class has no
     * method that sets any other level.
     */
    public static void initLogLevel() {
        // 10 is above every android.util.Log level, so the default output is switched off.
        logLevel = 10;
    }

    /**
     * Set a delegation to implement logging behavior.
     *
     * <p>
     * When a delegate is set, every message is handed to it instead of {@link Log}.
     *
     * @param delegate The delegate that receives the log messages.
     */
    public static void setDelegate(LogPrinter delegate) {
        // Passing null sends later messages back through the logLevel check and android.util.Log.
        logDelegate = delegate;
    }

    /**
     * WeCamera log delegate.
     */
    public static abstract class LogPrinter {
        public abstract void v(String tag, Throwable throwable, String message, Object... args);

        public abstract void d(String tag, Throwable throwable, String message, Object... args);

        public abstract void i(String tag, Throwable throwable, String message, Object... args);

        public abstract void w(String tag, Throwable throwable, String message, Object... args);

        public abstract void e(String tag, Throwable throwable, String message, Object... args);

        /**
         * Does nothing by default, so Log.ASSERT messages are dropped unless a subclass overrides
         * this.
         */
        public void wtf(String tag, Throwable throwable, String message, Object... args) {
        }

        /**
         * Maps Android priority constants to the matching method, for example Log.WARN goes to w;
         * any other severity is silently dropped. The format arguments are passed unformatted, so
         * the delegate does any formatting itself.
         */
        public void dispatch(int severity, String tag, Throwable throwable, String message,
                Object... args) {
            switch (severity) {
                case Log.VERBOSE:
                    v(tag, throwable, message, args);
                    break;

                case Log.DEBUG:
                    d(tag, throwable, message, args);
                    break;

                case Log.INFO:
                    i(tag, throwable, message, args);
                    break;

                case Log.WARN:
                    w(tag, throwable, message, args);
                    break;

                case Log.ERROR:
                    e(tag, throwable, message, args);
                    break;

                case Log.ASSERT:
                    wtf(tag, throwable, message, args);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Report your error.
     */
    public interface ErrorReporter {
        /**
         * @param crash whether the throwable is treated as a crash
         * @param throwable the throwable to be reported
         */
        void report(boolean crash, Throwable throwable);
    }

    /**
     * These overloads pass a null throwable, so the error reporter is never reached through them.
     */
    public static void d(String tag, String message, Object... args) {
        d(tag, null, message, args);
    }

    public static void i(String tag, String message, Object... args) {
        i(tag, null, message, args);
    }

    public static void w(String tag, String message, Object... args) {
        w(tag, null, message, args);
    }

    /**
     * Example: d("Preview", null, "size %dx%d", 640, 480) with no delegate and logLevel at or
     * below Log.DEBUG logs "size 640x480" under "WeCamera-Preview"; with the default level of 10
     * nothing is written.
     */
    public static void d(String tag, Throwable throwable, String message, Object... args) {
        tag = tag(tag);
        if(logDelegate != null) {
            logDelegate.dispatch(Log.DEBUG, tag, throwable, message, args);
        }
        else if(logLevel <= Log.DEBUG) {
            // String.format is used only when arguments are given, so a plain message containing a
            // literal percent sign is logged as written instead of being parsed as a format.
            if(args.length > 0) {
                Log.d(tag, String.format(message, args), throwable);
            }
            else {
                Log.d(tag, message, throwable);
            }
            // The reporter is reached only on this Log path, after the message is written, and
            // never through the delegate.
            reportThrowable(true, throwable);
        }
    }

    public static void i(String tag, Throwable throwable, String message, Object... args) {
        tag = tag(tag);
        if(logDelegate != null) {
            logDelegate.dispatch(Log.INFO, tag, throwable, message, args);
        }
        else if(logLevel <= Log.INFO) {
            if(args.length > 0) {
                Log.i(tag, String.format(message, args), throwable);
            }
            else {
                Log.i(tag, message, throwable);
            }
            reportThrowable(true, throwable);
        }
    }

    public static void w(String tag, Throwable throwable, String message, Object... args) {
        tag = tag(tag);
        if(logDelegate != null) {
            logDelegate.dispatch(Log.WARN, tag, throwable, message, args);
        }
        else if(logLevel <= Log.WARN) {
            if(args.length > 0) {
                Log.w(tag, String.format(message, args), throwable);
            }
            else {
                Log.w(tag, message, throwable);
            }
            reportThrowable(true, throwable);
        }
    }

    /**
     * Even errors are dropped by default, because Log.ERROR is below the initial level of 10.
     */
    public static void e(String tag, Throwable throwable, String message, Object... args) {
        tag = tag(tag);
        if(logDelegate != null) {
            logDelegate.dispatch(Log.ERROR, tag, throwable, message, args);
        }
        else if(logLevel <= Log.ERROR) {
            if(args.length > 0) {
                Log.e(tag, String.format(message, args), throwable);
            }
            else {
                Log.e(tag, message, throwable);
            }
            reportThrowable(true, throwable);
        }
    }

    /**
     * Does nothing when either the reporter or the throwable is null.
     */
    private static void reportThrowable(boolean crash, Throwable throwable) {
        if(errorReporter != null && throwable != null) {
            errorReporter.report(crash, throwable);
        }
    }

    /**
     * Example: tag(null) gives "WeCamera" and tag("Focus") gives "WeCamera-Focus"; the delegate
     * also receives the prefixed tag.
     */
    private static String tag(String tag) {
        if(tag == null) {
            return "WeCamera";
        }
        else {
            return "WeCamera-" + tag;
        }
    }

    private static final class Guard {
        private Guard() {};
    }
}

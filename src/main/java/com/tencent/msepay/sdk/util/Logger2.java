/*
 * Logs SDK messages under a "MsePay.SDK." tag prefix to two optional sinks. One is a local file,
 * written in order on a background thread when debugEnabled is set; the other is Aegis reporting,
 * once init has set aegisEnabled. Each message is built by appending its varargs parts in turn,
 * and files are split one per day by a date-stamped name. init also installs a crash handler that
 * records uncaught exceptions from SDK code before passing them on.
 */
package com.tencent.msepay.sdk.util;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.tencent.aegis.core.Aegis;
import com.tencent.aegis.core.AegisUserConfig;
import com.tencent.aegis.core.NetType;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Logger2 {

    /**
     * Set only by init, after Aegis.init returns without throwing; until then every Aegis call is
     * skipped.
     */
    private static boolean aegisEnabled = false;

    private static boolean debugEnabled = false;

    private static String logDirectory = null;

    public static void init(Context context, boolean debug) {
        try {
            // Installed whether or not debug is set. Each init call wraps the handler already in
            // place, so calling init twice chains two crash handlers.
            CrashHandler.install();

            if (debug) {
                // Aegis init 时需要用户相关的信息：
                String uuid = NetworkUtils.getOrCreateUuid(context);
                NetType type;
                String networkType = NetworkUtils.getNetworkType(context);
                // Maps NetworkUtils' labels onto Aegis network types; "unknown" and every
                // "unknown_" label fall to other.
                switch (networkType) {
                    case "wifi":
                        type = NetType.wifi;
                        break;
                    case "2G":
                        type = NetType.net2g;
                        break;
                    case "3G":
                        type = NetType.net3g;
                        break;
                    case "4G":
                        type = NetType.net4g;
                        break;
                    case "5G":
                        type = NetType.net5g;
                        break;
                    case "6G":
                        type = NetType.net6g;
                        break;
                    default:
                        type = NetType.other;
                        break;
                }

                // 初始化 aegis
                Aegis.init(new AegisUserConfig("YOUR_AEGIS_APP_ID", uuid, "", "1.0.2", false, type));
                aegisEnabled = true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Parts are joined with no separator, so callers put ", " into the parts themselves. The file
     * sink gets the raw parts and Aegis gets the joined string.
     */
    public static void error(String tag, Object... message) {
        StringBuilder sb = new StringBuilder();
        for (Object object : message) {
            sb.append(object);
        }

        if (debugEnabled) {
            logError("MsePay.SDK." + tag, message);
        }
        if (aegisEnabled) {
            Aegis.error("MsePay.SDK." + tag, "MsePay.SDK." + tag + ": " + sb.toString());
        } else {
            sb.toString();
        }
    }

    public static void info(String tag, Object... message) {
        StringBuilder sb = new StringBuilder();
        for (Object object : message) {
            sb.append(object);
        }

        sb.toString();

        if (debugEnabled) {
            logInfo("MsePay.SDK." + tag, message);
        }
        if (aegisEnabled) {
            Aegis.info("MsePay.SDK." + tag, "MsePay.SDK." + tag + ": " + sb.toString());
        } else {
            sb.toString();
        }
    }

    /**
     * Uses the same two sinks as error, at debug level; logDebug is private, so debug lines reach
     * the file only through here.
     */
    public static void debug(String tag, Object... message) {
        StringBuilder sb = new StringBuilder();
        for (Object object : message) {
            sb.append(object);
        }

        if (debugEnabled) {
            logDebug("MsePay.SDK." + tag, message);
        }
        if (aegisEnabled) {
            Aegis.debug("MsePay.SDK." + tag, "MsePay.SDK." + tag + ": " + sb.toString());
        } else {
            sb.toString();
        }
    }

    /**
     * Aegis 上报时的接口
     * 记录被捕获的异常信息
     */
    public static void logException(String tag, Exception e, Object... message) {
        StringBuilder sb = new StringBuilder();
        for (Object object : message) {
            sb.append(object);
        }

        if (debugEnabled) {
            StackTraceElement[] trace = e.getStackTrace();
            Object[] parts = new Object[trace.length + 2];
            parts[0] = sb.toString();
            parts[1] = ", " + e.toString();
            System.arraycopy(trace, 0, parts, 2, trace.length);
            writeAsync(tag, "E:", parts);
        }
        if (aegisEnabled) {
            Aegis.error("MsePay.SDK." + tag, "MsePay.SDK." + tag + ":  " + sb.toString() + ", " + stackTraceToString(e));
        } else {
            sb.toString();
        }
    }

    public static void logError(String tag, Object... message) {
        writeAsync(tag, "E:", message);
    }

    public static void logInfo(String tag, Object... message) {
        writeAsync(tag, "I:", message);
    }

    private static void logDebug(String tag, Object... message) {
        writeAsync(tag, "D:", message);
    }

    public static void appendLog(String message) {
        writeToFile(message);
    }

    /**
     * Returns an empty string for null; otherwise returns the text printStackTrace would print,
     * causes included.
     */
    public static String stackTraceToString(Throwable throwable) {
        if (throwable == null) {
            return "";
        } else {
            StringWriter errorDetails = new StringWriter();
            PrintWriter printWriter = new PrintWriter(errorDetails);
            throwable.printStackTrace(printWriter);
            printWriter.close();
            return errorDetails.toString();
        }
    }

    /**
     * One thread runs the writes one at a time in submission order, so lines from different
     * callers never interleave in the file.
     */
    private final static ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * The timestamp is taken when the task runs, not when the message was logged, and hh is the
     * 12-hour hour field.
     */
    private static void writeAsync(final String tag, final String level, final Object... message) {
        executor.execute(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                NBSRunnableInstrumentation.preRunMethod(this);
                StringBuilder sb = new StringBuilder();
                sb.append(DateFormat.format("yyyy-MM-dd hh:mm:ss", new Date()));
                sb.append(" ");
                sb.append(level);
                sb.append(tag);
                sb.append(" ");
                for (Object object : message) {
                    if (object instanceof StackTraceElement) {
                        sb.append("\t at ");
                    }
                    sb.append(object);
                }
                appendLog(sb.toString());
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    /**
     * Opens the file in append mode and closes it on every call, so each line is on disk once the
     * call returns. The file is named with the current yyyy-MM-dd date from DateUtils2, so each
     * day gets a new file. Errors are printed, never thrown.
     */
    private static void writeToFile(String message) {
        FileWriter fileWriter = null;
        try {
            File dir = new File(logDirectory);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            File file = new File(dir, DateUtils2.formatDate(System.currentTimeMillis()));
            if (!file.exists()) {
                file.createNewFile();
            }

            fileWriter = new FileWriter(file, true);
            fileWriter.write(message);
            fileWriter.write("\n");
            fileWriter.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Installing it saves the previous default handler and takes its place, so every uncaught
     * exception passes through here before reaching the saved handler.
     */
    public static class CrashHandler implements Thread.UncaughtExceptionHandler {

        private static final String TAG = CrashHandler.class.getSimpleName();

        private final Thread.UncaughtExceptionHandler defaultHandler;

        public static void install() {
            new CrashHandler();
        }

        private CrashHandler() {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }

        // 堆栈中不包含 SDK 相关的包名时视为外部异常
        private boolean isExternalException(Throwable throwable) {
            // An exception counts as external when its trace is empty or names neither the SDK nor
            // the Aegis package, and only non-external crashes are logged.
            String stacktrace = stackTraceToString(throwable);
            return TextUtils.isEmpty(stacktrace) || !stacktrace.contains("com.tencent.msepay") && !stacktrace.contains("com.tencent.aegis");
        }

        @Override
        public void uncaughtException(Thread t, Throwable e) {
            try {
                // Errors and other non-Exception throwables are wrapped in a new Exception. Its
                // frames point into this handler, and the original appears only as the cause in
                // the Aegis trace text.
                if (!isExternalException(e)) {
                    logException(TAG, e instanceof Exception ? (Exception) e : new Exception(e),
                            e.toString());
                }
            } catch (Throwable ee) {
                ee.printStackTrace();
            } finally {
                // Finally 将异常交给原来的处理类处理
                if (defaultHandler != null) {
                    defaultHandler.uncaughtException(t, e);
                }
            }
        }
    }
}

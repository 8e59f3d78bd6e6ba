/*
 * Routes log calls through one static ZLogConfig along two paths. Trace calls ignore the level
 * settings and run only once init has set a config with a logExecutor. They hand level 0 and a
 * frame from defaultStackCollector to that single executor. Verbose, debug and info use levels 10,
 * 20 and 30 and are dropped below minLevel or when the executor list is empty. They carry a frame
 * from stackInfoCollector only from stackTraceLevel up and go to every listed executor.
 */
package app.log;

import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.support.zlog.collector.IStackInfo;
import com.dortefen.ralsavex.support.zlog.executor.ILogExecutor;

/**
 * 日志工具：trace 系列交给默认执行器输出，其余按等级分发给已注册的执行器
 */
public class ZLog {
    /**
     * init replaces this field as a whole. isInitialized reads it under the class lock, while the
     * other methods read the field directly.
     */
    public static ZLogConfig config;
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void traceMessage(String log) {
        // Each method starts with a check like this one: when PatchProxy reports isSupported, the
        // patched call has already run and the body below is skipped.
        if (PatchProxy.proxy(new Object[]{log}, null, changeQuickRedirect, true, 27645, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        traceRaw(log);
    }

    public static void traceError(String log, Throwable th) {
        if (PatchProxy.proxy(new Object[]{log, th}, null, changeQuickRedirect, true, 27646, new Class[]{String.class, Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        // The message and the throwable's stack trace, joined by a newline, go out as a single
        // trace entry at level 0.
        if (!PatchProxy.proxy(new Object[]{log, th}, null, changeQuickRedirect, true, 27658, new Class[]{String.class, Throwable.class}, Void.TYPE).isSupported && isInitialized()) {
            IStackInfo stackInfo = config.defaultStackCollector == null ? null : config.defaultStackCollector.getStackInfo(0, 3);
            String realLog = String.format("%s\n%s", log, Log.getStackTraceString(th));
            config.logExecutor.trace(0, stackInfo, realLog);
        }
    }

    /** A warning with its throwable, logged the same way as traceError. */
    public static void traceWarning(String log, Throwable th) {
        traceError(log, th);
    }

    /**
     * 先用 String.format 格式化，再按 trace 等级输出
     */
    public static void traceFormat(String log, Object... args) {
        if (PatchProxy.proxy(new Object[]{log, args}, null, changeQuickRedirect, true, 27647, new Class[]{String.class, Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        // Formatting happens inside traceFormatted, after the initialization check, so arguments
        // are not formatted when no config is set.
        traceFormatted(log, args);
    }

    public static void verbose(String log) {
        if (PatchProxy.proxy(new Object[]{log}, null, changeQuickRedirect, true, 27648, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Level 10 is the lowest of the three named levels, so it is the first to be dropped when
        // minLevel rises.
        afterLevel(10, log);
    }

    public static void verboseFormat(String log, Object... args) {
        if (PatchProxy.proxy(new Object[]{log, args}, null, changeQuickRedirect, true, 27650, new Class[]{String.class, Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        formattedLog(10, log, args);
    }

    public static void debug(String log) {
        if (PatchProxy.proxy(new Object[]{log}, null, changeQuickRedirect, true, 27651, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        afterLevel(20, log);
    }

    public static void debugError(String log, Throwable th) {
        if (PatchProxy.proxy(new Object[]{log, th}, null, changeQuickRedirect, true, 27652, new Class[]{String.class, Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        errorLog(20, log, th);
    }

    public static void debugFormat(String log, Object... args) {
        if (PatchProxy.proxy(new Object[]{log, args}, null, changeQuickRedirect, true, 27653, new Class[]{String.class, Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        formattedLog(20, log, args);
    }

    public static void info(String log) {
        if (PatchProxy.proxy(new Object[]{log}, null, changeQuickRedirect, true, 27654, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        afterLevel(30, log);
    }

    public static void infoError(String log, Throwable th) {
        if (PatchProxy.proxy(new Object[]{log, th}, null, changeQuickRedirect, true, 27655, new Class[]{String.class, Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        errorLog(30, log, th);
    }

    public static void infoFormat(String log, Object... args) {
        if (PatchProxy.proxy(new Object[]{log, args}, null, changeQuickRedirect, true, 27656, new Class[]{String.class, Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        formattedLog(30, log, args);
    }

    /**
     * Synchronized on the class, the same lock isInitialized takes to read config.
     */
    public static synchronized void init(ZLogConfig newConfig) {
        if (PatchProxy.proxy(new Object[]{newConfig}, null, changeQuickRedirect, true, 27643, new Class[]{ZLogConfig.class}, Void.TYPE).isSupported) {
            return;
        }
        if (newConfig == null) {
            throw new NullPointerException("ZLog needs a valid ZLogConfig, current is null!");
        }
        // copy is a shallow clone, so later field changes on newConfig are not seen here, but the
        // executors list object stays shared with it.
        config = newConfig.copy();
    }

    public static void traceRaw(String log) {
        if (PatchProxy.proxy(new Object[]{log}, null, changeQuickRedirect, true, 27657, new Class[]{String.class}, Void.TYPE).isSupported || !isInitialized()) {
            return;
        }
        // The trace path always asks for offset 3 and reports level 0.
        IStackInfo stackInfo = config.defaultStackCollector == null ? null : config.defaultStackCollector.getStackInfo(0, 3);
        config.logExecutor.trace(0, stackInfo, log);
    }

    public static void traceFormatted(String log, Object... args) {
        if (PatchProxy.proxy(new Object[]{log, args}, null, changeQuickRedirect, true, 27659, new Class[]{String.class, Object[].class}, Void.TYPE).isSupported || !isInitialized()) {
            return;
        }
        IStackInfo stackInfo = config.defaultStackCollector == null ? null : config.defaultStackCollector.getStackInfo(0, 3);
        // String.format throws on a pattern that does not match args, before the executor is
        // called.
        String realLog = String.format(log, args);
        config.logExecutor.trace(0, stackInfo, realLog);
    }

    public static void afterLevel(int level, String log) {
        // isLevelEnabled also returns false for a null config, so the level path needs no separate
        // initialization check.
        if (PatchProxy.proxy(new Object[]{new Integer(level), log}, null, changeQuickRedirect, true, 27660, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported || !isLevelEnabled(level, config)) {
            return;
        }
        // The frame is collected once, and the same object goes to every executor. With minLevel
        // 20 and stackTraceLevel 30, debug (20) is sent without a frame, info (30) is sent with
        // one, and verbose (10) is dropped.
        IStackInfo stackInfo = needsStackInfo(level, config) ? config.stackInfoCollector.getStackInfo(level, 3) : null;
        for (ILogExecutor logExecutor : config.executors) {
            logExecutor.trace(level, stackInfo, log);
        }
    }

    public static void errorLog(int level, String log, Throwable throwable) {
        if (PatchProxy.proxy(new Object[]{new Integer(level), log, throwable}, null, changeQuickRedirect, true, 27661, new Class[]{Integer.TYPE, String.class, Throwable.class}, Void.TYPE).isSupported || !isLevelEnabled(level, config)) {
            return;
        }
        IStackInfo stackInfo = needsStackInfo(level, config) ? config.stackInfoCollector.getStackInfo(level, 3) : null;
        // This is the same newline join that traceError uses, but it passes through the level
        // filter and goes to the whole executor list.
        String realLog = String.format("%s\n%s", log, Log.getStackTraceString(throwable));
        for (ILogExecutor logExecutor : config.executors) {
            logExecutor.trace(level, stackInfo, realLog);
        }
    }

    public static void formattedLog(int level, String log, Object... args) {
        if (PatchProxy.proxy(new Object[]{new Integer(level), log, args}, null, changeQuickRedirect, true, 27662, new Class[]{Integer.TYPE, String.class, Object[].class}, Void.TYPE).isSupported || !isLevelEnabled(level, config)) {
            return;
        }
        IStackInfo stackInfo = needsStackInfo(level, config) ? config.stackInfoCollector.getStackInfo(level, 3) : null;
        String realLog = String.format(log, args);
        for (ILogExecutor logExecutor : config.executors) {
            logExecutor.trace(level, stackInfo, realLog);
        }
    }

    /**
     * The trace path counts as ready only when both config and its logExecutor are set. The
     * executor list plays no part here.
     */
    public static boolean isInitialized() {
        ZLogConfig currentConfig;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 27644, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        synchronized (ZLog.class) {
            currentConfig = config;
        }
        return (currentConfig == null || currentConfig.logExecutor == null) ? false : true;
    }

    /**
     * Applies the level-path rule only, so a true result says nothing about whether trace calls
     * will run.
     */
    public static boolean isLoggable(int level) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(level)}, null, changeQuickRedirect, true, 27663, new Class[]{Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        return isLevelEnabled(level, config);
    }

    /**
     * The comparison is strict less-than, so a level equal to minLevel passes.
     */
    public static boolean isLevelEnabled(int level, ZLogConfig logConfig) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(level), logConfig}, null, changeQuickRedirect, true, 27664, new Class[]{Integer.TYPE, ZLogConfig.class}, Boolean.TYPE);
        if (!proxy.isSupported) {
            return (logConfig == null || level < logConfig.minLevel || logConfig.executors == null || logConfig.executors.isEmpty()) ? false : true;
        }
        return ((Boolean) proxy.result).booleanValue();
    }

    /**
     * A null stackInfoCollector turns frames off at every level, whatever stackTraceLevel is.
     */
    public static boolean needsStackInfo(int level, ZLogConfig logConfig) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(level), logConfig}, null, changeQuickRedirect, true, 27665, new Class[]{Integer.TYPE, ZLogConfig.class}, Boolean.TYPE);
        if (!proxy.isSupported) {
            return (logConfig == null || level < logConfig.stackTraceLevel || logConfig.stackInfoCollector == null) ? false : true;
        }
        return ((Boolean) proxy.result).booleanValue();
    }

    // Short names callers use: i/d/v map to the info/debug/verbose levels, w to info (there is no
    // warn level), log and e to trace.
    public static void i(String log) { info(log); }

    public static void i(String log, Object... args) { infoFormat(log, args); }

    public static void d(String log) { debug(log); }

    public static void d(String log, Object... args) { debugFormat(log, args); }

    public static void v(String log) { verbose(log); }

    public static void v(String log, Object... args) { verboseFormat(log, args); }

    public static void w(String log) { info(log); }

    public static void log(String log) { traceMessage(log); }

    /**
     * Any int level can come in here, including values other than 10, 20 and 30, and it goes
     * through the same minLevel filter.
     */
    public static void log(int level, String log) { afterLevel(level, log); }

    public static void e(String log) { traceMessage(log); }

    public static void e(String log, Throwable th) { traceError(log, th); }
}

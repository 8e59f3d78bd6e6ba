/*
 * Handles uncaught exceptions for the whole process. install() stores the Context and the current
 * default handler, then makes this singleton the default. A top-level ClassNotFoundException
 * removes two entries from the multidex.version preferences and kills the process. Every other
 * throwable goes on to the handler that was installed before.
 */
package com.dortefen.ralsavex;

import android.content.Context;
import android.os.Build;
import android.os.Process;

import com.dortefen.ralsavex.hackdex.Hack;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static CrashHandler instance = new CrashHandler();
    private Thread.UncaughtExceptionHandler defaultHandler;
    private Context context;

    static {
        Class<Hack> hackClass = Hack.class;
    }

    private CrashHandler() {
        Class<Hack> hackClass = Hack.class;
    }

    public static CrashHandler getInstance() {
        return instance;
    }

    /**
     * Must run before any uncaught exception reaches this handler, because both fields read on
     * that path are set only here.
     */
    public void install(Context context) {
        this.context = context;
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        if (!handleClassNotFound(throwable)) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }

    private boolean handleClassNotFound(final Throwable throwable) {
        // Only the thrown object itself is tested, so a ClassNotFoundException wrapped as a cause
        // goes to the previous handler.
        if (throwable instanceof ClassNotFoundException) {
            clearMultidexCache();
            return true;
        } else {
            return false;
        }
    }

    private void clearMultidexCache() {
        // commit() writes synchronously, so the removals are stored before the process is killed.
        context.getSharedPreferences("multidex.version",
                Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB ?
                        Context.MODE_PRIVATE : Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS)
                .edit()
                .remove("p_version")
                .remove("p_crc")
                .commit();
        killCurrentProcess();
    }

    private void killCurrentProcess() {
        Process.killProcess(Process.myPid());
    }
}

package com.dortefen.ralsavex.library.log.core;

/**
 * The app logger (com.dortefen.ralsavex.lib.log.core.AppLogger) under the package name some modules
 * import.
 */
public final class AppLogger {

    private AppLogger() {
    }

    public static void d(String fmt, Object... args) {
        com.dortefen.ralsavex.lib.log.core.AppLogger.d(fmt, args);
    }

    public static void w(String fmt, Object... args) {
        com.dortefen.ralsavex.lib.log.core.AppLogger.w(fmt, args);
    }

    public static void error(String fmt, Object... args) {
        com.dortefen.ralsavex.lib.log.core.AppLogger.error(fmt, args);
    }
}

package com.dortefen.ralsavex.log.core;

/**
 * The app's loggers by name. {@link AppLogger} is the app's general log, the same log as
 * {@link com.dortefen.ralsavex.lib.log.core.AppLogger} (format strings with arguments).
 */
public final class LogManager {

    private LogManager() {
    }

    public static final class AppLogger {

        private AppLogger() {
        }

        public static void v(String fmt, Object... args) {
            com.dortefen.ralsavex.lib.log.core.AppLogger.v(fmt, args);
        }

        public static void d(String fmt, Object... args) {
            com.dortefen.ralsavex.lib.log.core.AppLogger.d(fmt, args);
        }

        public static void i(String fmt, Object... args) {
            com.dortefen.ralsavex.lib.log.core.AppLogger.i(fmt, args);
        }

        public static void w(String fmt, Object... args) {
            com.dortefen.ralsavex.lib.log.core.AppLogger.w(fmt, args);
        }

        public static void e(String fmt, Object... args) {
            com.dortefen.ralsavex.lib.log.core.AppLogger.e(fmt, args);
        }

        public static void error(String fmt, Object... args) {
            com.dortefen.ralsavex.lib.log.core.AppLogger.error(fmt, args);
        }
    }
}

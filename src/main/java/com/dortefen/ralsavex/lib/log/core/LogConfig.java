package com.dortefen.ralsavex.lib.log.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Settings of {@link Logger}: lines at or above the console level are printed (by the printer, or
 * to logcat when there is none); the file level is kept for the file writer and reported by
 * {@link #getFileLevel()}. Built with {@link LogConfigBuilder}.
 */
public class LogConfig {

    private final boolean debug;
    private final int consoleLevel;
    private final int fileLevel;
    private final LogPrinter printer;
    private final List<LogInterceptor> interceptors;

    private LogConfig(LogConfigBuilder builder) {
        debug = builder.debug;
        consoleLevel = builder.consoleLevel;
        fileLevel = builder.fileLevel;
        printer = builder.printer;
        interceptors = Collections.unmodifiableList(new ArrayList<>(builder.interceptors));
    }

    public boolean isDebug() {
        return debug;
    }

    public int getConsoleLevel() {
        return consoleLevel;
    }

    public int getFileLevel() {
        return fileLevel;
    }

    public LogPrinter getPrinter() {
        return printer;
    }

    public List<LogInterceptor> getInterceptors() {
        return interceptors;
    }

    public static class LogConfigBuilder {
        private boolean debug;
        private int consoleLevel = Logger.INFO;
        private int fileLevel = Integer.MAX_VALUE;
        private LogPrinter printer;
        private final List<LogInterceptor> interceptors = new ArrayList<>();

        public LogConfigBuilder enableDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public LogConfigBuilder setConsoleLevel(int level) {
            this.consoleLevel = level;
            return this;
        }

        public LogConfigBuilder setFileLevel(int level) {
            this.fileLevel = level;
            return this;
        }

        /** A null printer prints to logcat. */
        public LogConfigBuilder setPrinter(LogPrinter printer) {
            this.printer = printer;
            return this;
        }

        /** A null interceptor is ignored. */
        public LogConfigBuilder addInterceptor(LogInterceptor interceptor) {
            if (interceptor != null) {
                interceptors.add(interceptor);
            }
            return this;
        }

        public LogConfig build() {
            return new LogConfig(this);
        }
    }
}

package com.dortefen.ralsavex.lib.log.core;

/**
 * Writes one log line that passed the console level and the interceptors.
 */
public interface LogPrinter {
    void print(int level, String tag, String message);
}

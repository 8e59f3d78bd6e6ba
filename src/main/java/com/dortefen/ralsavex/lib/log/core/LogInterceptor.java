package com.dortefen.ralsavex.lib.log.core;

/**
 * Sees each log line before it is printed: returns the line to print (changed or not), or null to
 * drop it.
 */
public interface LogInterceptor {
    String intercept(int level, String tag, String message);
}

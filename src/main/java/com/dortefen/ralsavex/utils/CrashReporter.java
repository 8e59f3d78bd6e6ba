package com.dortefen.ralsavex.utils;

/**
 * Reports an exception the app caught and survived, under a name that says where it happened,
 * through AndroidUtil.postCatchException.
 */
public final class CrashReporter {

    private CrashReporter() {
    }

    public static void report(String name, Throwable throwable) {
        AndroidUtil.postCatchException(name, throwable);
    }
}

/*
 * Discards all log output: log passes the object on to logWithTag with a null tag, and logWithTag
 * has an empty body.
 */
package com.dortefen.ralsavex.utils;

@Deprecated
public final class DebugLog {

    public static void log(Object object) {
        logWithTag(null, object);
    }

    public static void logWithTag(String LOG_TAG, Object object) {
        // No output.
    }
}

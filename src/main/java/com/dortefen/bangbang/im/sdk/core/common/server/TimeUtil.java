/*
 * Returns the current wall-clock time in milliseconds since the epoch.
 */
package com.dortefen.bangbang.im.sdk.core.common.server;

public class TimeUtil {
    public static long now() {
        return System.currentTimeMillis();
    }
}

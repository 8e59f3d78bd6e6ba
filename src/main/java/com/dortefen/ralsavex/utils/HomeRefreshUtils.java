// Time of the home page's last reset (page stopped or pulled to refresh), used by JetHomeFragment and HomeRefreshHelper.
package com.dortefen.ralsavex.utils;

public class HomeRefreshUtils {

    private static long lastResetTime = 0L;

    public static void reset() {
        lastResetTime = System.currentTimeMillis();
    }

    public static long getLastResetTime() {
        return lastResetTime;
    }
}

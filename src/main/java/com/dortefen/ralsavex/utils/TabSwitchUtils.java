package com.dortefen.ralsavex.utils;

import android.os.SystemClock;

/**
 * Notes each switch between the home feed tabs: how many there were in this run and when the last
 * one happened.
 */
public final class TabSwitchUtils {

    private static int switchCount;

    private static long lastSwitchTime;

    private TabSwitchUtils() {
    }

    public static void onTabSwitched() {
        switchCount++;
        lastSwitchTime = SystemClock.elapsedRealtime();
    }

    public static int getSwitchCount() {
        return switchCount;
    }

    /** SystemClock.elapsedRealtime of the last switch, 0 before the first. */
    public static long getLastSwitchTime() {
        return lastSwitchTime;
    }
}

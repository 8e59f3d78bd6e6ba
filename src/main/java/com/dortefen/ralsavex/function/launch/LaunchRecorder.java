package com.dortefen.ralsavex.function.launch;

/**
 * How many times the app has been launched. PublishCategoryActivity reads it to tell a fresh
 * install (category table still loading) from a broken one. Nothing in the start chain counts
 * launches into it yet, so it stays 0 until one does.
 */
public final class LaunchRecorder {

    public static int launchTimes;

    private LaunchRecorder() {
    }
}

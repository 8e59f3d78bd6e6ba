package app.prefs;

import app.util.impl.UtilRegistry;

/**
 * The debug kits' switches, kept in the app's preferences.
 */
public final class CachePrefs {

    private CachePrefs() {
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return UtilRegistry.prefs.getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        UtilRegistry.prefs.putBoolean(key, value);
    }
}

package com.dortefen.ralsavex.utils;

import com.ralsavex.util.interf.SharePreferenceUtil;

import app.util.impl.UtilRegistry;

/**
 * Text values kept in the app's preferences (for example a debug override of the device id).
 */
public final class StringPrefs {

    private static final StringPrefs INSTANCE = new StringPrefs();

    private final SharePreferenceUtil prefs = UtilRegistry.SP;

    private StringPrefs() {
    }

    public static StringPrefs getInstance() {
        return INSTANCE;
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void setString(String key, String value) {
        prefs.setString(key, value);
    }
}

/*
 * Wraps one app-private SharedPreferences file in a singleton with typed get and put calls. Both
 * the instance and the preferences are created when the class loads, so AppUtils.appContext must
 * be set before first use. Every write goes through apply, which updates the in-memory values at
 * once and writes to disk in the background, so a read right after a write sees the new value.
 */
package com.dortefen.ralsavex.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dortefen.ralsavex.constant.SharedPrefKeys;
import com.dortefen.ralsavex.hackdex.Hack;

public final class PreferenceHelper {
    private static PreferenceHelper instance = new PreferenceHelper();
    private static SharedPreferences preferences = AppUtils.appContext.getSharedPreferences(SharedPrefKeys.shareInfoFileName, Context.MODE_PRIVATE);

    static {
        Class<Hack> hackClass = Hack.class;
    }

    private PreferenceHelper() {
        Class<Hack> hackClass = Hack.class;
    }

    public static PreferenceHelper getInstance() {
        return instance;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean2(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString2(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    /**
     * Takes a boxed Long, which is unboxed for putLong, so a null value throws.
     */
    public void putLong2(String key, Long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    /**
     * Static, unlike the other methods, and it empties only this helper's file.
     */
    public static void clearAll() {
        preferences.edit().clear().apply();
    }

    /**
     * Gives a rough byte count: the length of the map's text form times two bytes per char, so
     * {a=1} gives 5 × 2 = 10.
     */
    public double estimateSize() {
        return preferences.getAll().toString().length() * 2.0;
    }

    /**
     * Empties another named preferences file, not the one this helper wraps.
     */
    public void clearPreferences(String s) {
        SharedPreferences pre = AppUtils.appContext.getSharedPreferences(s, Context.MODE_PRIVATE);
        pre.edit().clear().apply();
    }

    public void remove2(String key) {
        preferences.edit().remove(key).apply();

    }
}

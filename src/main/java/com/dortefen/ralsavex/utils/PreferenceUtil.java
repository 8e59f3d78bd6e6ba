package com.dortefen.ralsavex.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dortefen.ralsavex.constant.SharedPrefKeys;

/**
 * Typed access to the app's shared preferences (the same file PreferenceHelper uses), opened on
 * the application context at first use. Writes are applied asynchronously.
 */
public final class PreferenceUtil {

    private static final PreferenceUtil INSTANCE = new PreferenceUtil();
    private SharedPreferences preferences;

    private PreferenceUtil() {
    }

    public static PreferenceUtil getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs(Context context) {
        if (preferences == null) {
            Context c = context != null ? context.getApplicationContext() : ResourceUtils.getContext();
            preferences = c.getSharedPreferences(SharedPrefKeys.shareInfoFileName, Context.MODE_PRIVATE);
        }
        return preferences;
    }

    private SharedPreferences prefs() {
        return prefs(null);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public void setBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public void setInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    public void setLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public void setString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /** The string under key, or null. */
    public String getString2(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    /** Stores a Boolean, Integer, Long, Float or String; any other value as its string form. */
    public void putValue(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }
}

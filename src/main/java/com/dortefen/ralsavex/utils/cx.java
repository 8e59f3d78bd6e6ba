package com.dortefen.ralsavex.utils;

/**
 * Short-named access to the app's stored settings for the old goods detail page, done by
 * SharedPreferenceUtils.
 */
public class cx {

    private static final cx INSTANCE = new cx();

    public static cx a() {
        return INSTANCE;
    }

    /** The stored flag under key, or def. */
    public boolean a(String key, boolean def) {
        return SharedPreferenceUtils.getInstance().getBoolean(key, def);
    }

    /** Stores a flag under key. */
    public void b(String key, boolean value) {
        SharedPreferenceUtils.getInstance().setBoolean(key, value);
    }

    /** The stored text under key, or def. */
    public String a(String key, String def) {
        return SharedPreferenceUtils.getInstance().getString(key, def);
    }
}

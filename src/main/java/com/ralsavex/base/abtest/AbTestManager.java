package com.ralsavex.base.abtest;

import android.text.TextUtils;

/**
 * The A/B test values of the remote config by key, read through
 * {@link app.util.AbTestManager#getAbTestValue(String)}: the value, the value or a default when
 * there is none, and whether the value is the given one.
 */
public class AbTestManager {

    private static final AbTestManager INSTANCE = new AbTestManager();

    public static AbTestManager getInstance() {
        return INSTANCE;
    }

    /** The value of the key, or null when there is none (a null key gives null). */
    public String getValue(String key) {
        if (key == null) {
            return null;
        }
        return app.util.AbTestManager.instance.getAbTestValue(key);
    }

    /** The value of the key, or defaultValue when there is none. */
    public String getValue(String key, String defaultValue) {
        String value = getValue(key);
        return value == null ? defaultValue : value;
    }

    public String getString(String key) {
        return getValue(key);
    }

    public String getString(String key, String defaultValue) {
        return getValue(key, defaultValue);
    }

    /** Whether the key's value is the given one. */
    public boolean isValue(String key, String value) {
        return TextUtils.equals(getValue(key), value);
    }

    public boolean isHit(String key, String value) {
        return isValue(key, value);
    }
}

package com.dortefen.ralsavex.utils;

import app.util.impl.SharePreferenceStore;
import com.ralsavex.util.interf.SharePreferenceUtil;

/**
 * The app's default preference file (the one cleared with the app's cache), as one shared
 * instance. getInstance, getPreferences and getDefault all return it.
 */
public class PreferenceUtils extends SharePreferenceStore {

    private static volatile PreferenceUtils sInstance;

    private PreferenceUtils() {
        super(true);
    }

    public static PreferenceUtils getInstance() {
        if (sInstance == null) {
            synchronized (PreferenceUtils.class) {
                if (sInstance == null) {
                    sInstance = new PreferenceUtils();
                }
            }
        }
        return sInstance;
    }

    public static PreferenceUtils getPreferences() {
        return getInstance();
    }

    public static PreferenceUtils getDefault() {
        return getInstance();
    }

    /** Stores the value at once: the callers of this class do not call commit afterwards. */
    @Override
    public SharePreferenceUtil putLong(String key, long value) {
        super.putLong(key, value);
        commit();
        return this;
    }

    /** True when the file holds a value for {@code key}. */
    public boolean contains(String key) {
        return containKey(key);
    }
}

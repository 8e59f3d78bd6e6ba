/*
 * Declares a key-value store with typed getters that take defaults, put and remove methods that
 * return the interface type so calls can chain, and a separate commit. The set methods return void
 * instead and cannot be chained.
 */
package com.ralsavex.util.interf;

import androidx.annotation.Nullable;

@Deprecated
public interface SharePreferenceUtil {
    SharePreferenceUtil putInt(String key, int value);

    SharePreferenceUtil putLong(String key, long value);

    /**
     * The value is marked nullable, so null may be stored under a key.
     */
    SharePreferenceUtil putString(String key, @Nullable String value);

    SharePreferenceUtil putBoolean(String key, boolean value);

    SharePreferenceUtil putFloat(String key, float value);

    float getFloat(String key, float defaultValue);

    int getInt(String key, int defaultValue);

    long getLong(String key, long defaultValue);

    String getString(String key, String defaultValue);

    boolean getBoolean(String key, boolean defaultValue);

    /**
     * Declared apart from the chainable put and remove methods, so a chain can end with it.
     */
    void commit();

    void deleteAll();

    boolean containKey(String key);

    SharePreferenceUtil remove(String key);

    /**
     * 获取当前Sp的大小
     */
    double getSize();

    void setInt(String key, int value);

    /**
     * Takes a boxed Long, unlike putLong, so the signature accepts null.
     */
    void setLong(String key, Long value);

    void setString(String key, String value);

    void setBoolean(String key, boolean value);

    void setFloat(String key, float value);

    @Deprecated
    void clearSpFile(String value);
}

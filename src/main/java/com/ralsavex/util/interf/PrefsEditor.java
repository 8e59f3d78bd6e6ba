/*
 * Declares a key-value preference store: typed getters with a default, setters, removal and a
 * presence check. The set methods return nothing, while remove2, putLong2 and putString2 return a
 * PrefsEditor so calls can be chained; putString and putLong are default aliases that forward to
 * the latter two.
 */
package com.ralsavex.util.interf;

/**
 * Preferences editor interface.
 */
public interface PrefsEditor {
    String getString(String key, String defValue);

    int getInt(String key, int defValue);

    void setString(String key, String value);

    void setInt(String key, int value);

    void setLong(String key, Long value);

    void commit();

    PrefsEditor remove2(String key);

    boolean getBoolean(String key, boolean defValue);

    @Deprecated
    void removeLegacy(String key);

    PrefsEditor putLong2(String key, long value);

    long getLong(String key, long defValue);

    float getFloat(String key, float defValue);

    boolean contains2(String key);

    void setBoolean(String key, boolean val);

    PrefsEditor putString2(String key, String value);

    void setFloat(String key, float val);

    /** putString2 under the name some callers use. */
    default PrefsEditor putString(String key, String value) {
        return putString2(key, value);
    }

    /** putLong2 under the name some callers use. */
    default PrefsEditor putLong(String key, long value) {
        return putLong2(key, value);
    }
}

/*
 * Forwards boolean and string reads and writes to the shared preference store held in
 * UtilRegistry, through the single static INSTANCE.
 */
package app.util;

import app.util.impl.SharePreferenceStore;
import app.util.impl.UtilRegistry;

/**
 * 保存或读取kv类型数据的工具类
 *
 */
@Deprecated
public final class PrefsHelper {

    public boolean getBoolean2(String key, boolean defaultValue) {
        // Casts the registry's store on every call, so a store of any other type throws
        // ClassCastException here.
        return ((SharePreferenceStore) UtilRegistry.preferences).getBoolean(key, defaultValue);
    }

    public void setBoolean2(String key, boolean value) {
        ((SharePreferenceStore) UtilRegistry.preferences).setBoolean(key, value);
    }

    public String getString2(String key, String defaultValue) {
        return ((SharePreferenceStore) UtilRegistry.preferences).getString(key, defaultValue);
    }

    public void setString2(String key, String value) {
        ((SharePreferenceStore) UtilRegistry.preferences).setString(key, value);
    }

    public static PrefsHelper INSTANCE = new PrefsHelper();
}

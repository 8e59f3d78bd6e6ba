package lib.app.main.util;

import app.util.PreferenceStore;

/**
 * The app's key/value preferences, kept in the shared PreferenceStore.
 */
public final class SharedPrefs {

    public static final SharedPrefs instance = new SharedPrefs();

    private SharedPrefs() {
    }

    public boolean getBoolean3(String key, boolean defValue) {
        return PreferenceStore.instance.getBoolean(key, defValue);
    }

    public void setBoolean3(String key, boolean value) {
        PreferenceStore.instance.setBoolean(key, value);
    }
}

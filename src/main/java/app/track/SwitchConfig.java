package app.track;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.AppHelper;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Local on/off switches (such as "skeletonSwitch"), kept in SharedPreferences once the app context
 * is known, and in memory before that.
 */
public final class SwitchConfig {
    private static final String PREFS = "switch_config";
    private static final SwitchConfig INSTANCE = new SwitchConfig();

    private final ConcurrentHashMap<String, Boolean> memory = new ConcurrentHashMap<>();

    private SwitchConfig() {
    }

    public static SwitchConfig getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        Context context = AppHelper.appContext;
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        if (key == null) {
            return defaultValue;
        }
        SharedPreferences prefs = prefs();
        if (prefs != null && prefs.contains(key)) {
            return prefs.getBoolean(key, defaultValue);
        }
        Boolean value = memory.get(key);
        return value == null ? defaultValue : value;
    }

    public void putBoolean(String key, boolean value) {
        if (key == null) {
            return;
        }
        memory.put(key, value);
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putBoolean(key, value).apply();
        }
    }
}

package app.launch;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.AppHelper;

/**
 * The version of the server configuration this install last received, kept in preferences so
 * the launch can tell the server which version it holds.
 */
public final class ConfigStore {

    private static final String PREFS = "config_version_store";
    private static final String KEY_VERSION = "config_version";

    private static volatile ConfigStore instance;

    private final SharedPreferences preferences;

    private ConfigStore(Context context) {
        preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * @return the store, or null before the application context is set
     */
    public static ConfigStore getInstance() {
        if (instance == null) {
            synchronized (ConfigStore.class) {
                if (instance == null && AppHelper.appContext != null) {
                    instance = new ConfigStore(AppHelper.appContext);
                }
            }
        }
        return instance;
    }

    public String getVersion() {
        return preferences.getString(KEY_VERSION, "");
    }

    public void setVersion(String version) {
        preferences.edit().putString(KEY_VERSION, version == null ? "" : version).apply();
    }
}

package app.wormhole.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * The wormhole's saved state: the "enable" flag and the app and config versions whose config was
 * last parsed (Wormhole copies the config from the assets again when the saved app version differs).
 */
public class ConfigStore {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static volatile ConfigStore instance;

    public static final String PREFERENCES_NAME = "wormhole_config";

    public static final String KEY_APP_VERSION = "appVersion";

    public static final String KEY_CONFIG_VERSION = "configVersion";

    public SharedPreferences preferences;

    public ConfigStore(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static ConfigStore getInstance() {
        return instance;
    }

    /**
     * The app version saved after the last successful parse, or null when none was saved.
     */
    public String getSavedVersion() {
        return preferences.getString(KEY_APP_VERSION, null);
    }

    public String getConfigVersion() {
        return preferences.getString(KEY_CONFIG_VERSION, null);
    }

    public void saveAppVersion(String version) {
        preferences.edit().putString(KEY_APP_VERSION, version).apply();
    }

    public void saveConfigVersion(String version) {
        preferences.edit().putString(KEY_CONFIG_VERSION, version).apply();
    }
}

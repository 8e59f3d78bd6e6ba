package app.log.wormhole.store;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.AppHelper;

/**
 * Where the log configuration is kept between launches: LogManager stores the encoded zlog config
 * and the trace switch in these preferences. Needs the app context (AppHelper.appContext) set.
 */
public final class ConfigStore {

    private static volatile ConfigStore instance;

    public final SharedPreferences preferences;

    private ConfigStore(Context context) {
        preferences = context.getSharedPreferences("zlog_config_store", Context.MODE_PRIVATE);
    }

    public static ConfigStore getInstance() {
        if (instance == null) {
            synchronized (ConfigStore.class) {
                if (instance == null) {
                    instance = new ConfigStore(AppHelper.appContext);
                }
            }
        }
        return instance;
    }
}

package app.platform.module.offline;

import app.track.SwitchConfig;

/**
 * State of the offline web package: the config read from the package, when it was last updated,
 * and whether an update is running (the package files must not be touched then).
 */
public class OfflineCacheManager {

    /**
     * The switch the debugger writes; offline packages are on unless it was turned off.
     */
    public static final String OFFLINE_SWITCH_KEY = "webview_offline_switch";

    /**
     * The package config last read (the content of OfflineFiles.configJsonPath), or null when none
     * is loaded.
     */
    public volatile String bundleConfig;

    /**
     * Time in milliseconds of the last config update, 0 before the first one.
     */
    public volatile long configUpdateTime;

    /**
     * True while a package update is running.
     */
    public volatile boolean updating;

    public boolean isOfflineEnabled() {
        return SwitchConfig.getInstance().getBoolean(OFFLINE_SWITCH_KEY, true);
    }

    /**
     * Records a newly applied config and its time.
     */
    public void onConfigUpdated(String config) {
        bundleConfig = config;
        configUpdateTime = System.currentTimeMillis();
    }
}

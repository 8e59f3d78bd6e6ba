package com.ralsavex.base.config;

import com.dortefen.ralsavex.Config;

/**
 * Server addresses of the base module. apiBaseUrl is the app's interface address for the packed
 * environment and ends with "/", so interface paths are appended to it directly.
 */
public final class AppConfig {

    public static String apiBaseUrl = Config.SERVER_URL;

    private AppConfig() {
    }
}

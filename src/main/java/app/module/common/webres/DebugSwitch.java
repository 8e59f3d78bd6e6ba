package app.module.common.webres;

import java.util.List;

/**
 * State of the offline web packages that the web container may serve pages from. The package
 * configs stay null until the offline-package loader stores the configs it fetched; LoginInfo's
 * "isoffline" cookie tells the pages whether any are present.
 */
public final class DebugSwitch {

    /** The loaded offline-package state. */
    public static final class Config {
        /** The offline package configs, or null while none are loaded. */
        public volatile List<?> packageConfigs;
    }

    private static final Config CONFIG = new Config();

    private DebugSwitch() {
    }

    public static Config getConfig() {
        return CONFIG;
    }
}

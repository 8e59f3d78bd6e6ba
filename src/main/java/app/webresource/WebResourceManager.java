package app.webresource;

import app.platform.module.webresource.config.WebResourceConfig;

/**
 * The offline web-resource module's single state: the config it was set up with, whether that set
 * up happened, and whether serving offline resources is enabled. The web container's init plugin
 * configures it once per process.
 */
public class WebResourceManager {

    /** Holds the single instance, made on first use. */
    public static class Holder {
        public static final WebResourceManager INSTANCE = new WebResourceManager();
    }

    public volatile WebResourceConfig config;
    public volatile boolean initialized;
    public volatile boolean enabled;

    private WebResourceManager() {
    }
}

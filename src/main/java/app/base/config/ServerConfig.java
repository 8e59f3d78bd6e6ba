package app.base.config;

/**
 * Server url of the publish search-param requests; empty until PublishModulePlugin.init has run,
 * which sets it to the module's logic url.
 */
public class ServerConfig {
    public static String serverUrl;
}

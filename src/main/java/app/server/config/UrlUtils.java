package app.server.config;

/**
 * Base url of the publish topic requests; empty until PublishModulePlugin.init has run, which
 * sets it to the module's logic url.
 */
public class UrlUtils {
    public static String headUrl;
}

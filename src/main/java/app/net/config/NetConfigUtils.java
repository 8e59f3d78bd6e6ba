package app.net.config;

/**
 * Base url handed to the publish module at start (InitParams.baseUrl); empty until
 * PublishModulePlugin.init has run.
 */
public class NetConfigUtils {
    public static String baseUrl;
}

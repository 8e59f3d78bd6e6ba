package app.config;

/**
 * Url prefixes of the publish module's api classes (app.publish.request). They are empty until
 * PublishModulePlugin.init has run, which fills them from the module's urls:
 * F = post url, G = logic url, J = info logic url.
 */
public class ServerUrls {
    public static String urlPrefixF;
    public static String urlPrefixG;
    public static String urlPrefixJ;
}

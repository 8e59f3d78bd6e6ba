package app.config.server.url;

/**
 * Base urls of the publish module's request classes (request2). They are empty until
 * PublishModulePlugin.init has run, which fills them from the module's urls:
 * primary = post url, secondary = logic url, tertiary = info logic url.
 */
public class ServerUrls {
    public static String baseHostPrimary;
    public static String baseHostSecondary;
    public static String baseHostTertiary;
}

package app.config;

/**
 * Server urls of the publish pages' requests (item info, red packets, category suggestions,
 * picture recognition). They are empty until PublishModulePlugin.init has run, which fills them
 * from the module's urls: infoServerUrl = post url, the others = logic url.
 */
public class ServerConfig {
    public static String infoServerUrl;
    public static String business;
    public static String redPacketServerUrl;
    public static String sugCategoryServerUrl;
}

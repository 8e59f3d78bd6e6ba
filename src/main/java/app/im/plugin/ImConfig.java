/*
 * Mutable static settings for the IM module, filled in during plugin init.
 */
package app.im.plugin;

public class ImConfig {
    public static boolean enabled;
    public static String rawUrl = "";
    public static String extraParam = "";
    public static String baseUrl = "https://app.market.example";

}

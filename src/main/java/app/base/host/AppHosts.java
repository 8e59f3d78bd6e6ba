package app.base.host;

/**
 * The app's shared web host, without scheme (AppConfig sets it when first used).
 */
public final class AppHosts {

    public static String host;

    private AppHosts() {
    }
}

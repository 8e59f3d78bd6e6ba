package app.util;

/**
 * Makes share image and text urls absolute against the app's web host
 * ({@link app.base.host.AppHosts#host}).
 */
public final class AppHosts {

    private AppHosts() {
    }

    /**
     * Returns {@code url} made absolute: "//host/a" gets "https:", "/a" gets "https://" and the
     * app's host (when one is set); anything else, null included, is returned as it is.
     */
    public static String resolve(String url) {
        if (url == null || url.isEmpty()) {
            return url;
        }
        if (url.startsWith("//")) {
            return "https:" + url;
        }
        String host = app.base.host.AppHosts.host;
        if (url.startsWith("/") && host != null && !host.isEmpty()) {
            return "https://" + host + url;
        }
        return url;
    }
}

package app.core.live.room.util;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Query parameters on the live room's jump urls.
 */
public final class UrlParamUtil {

    private UrlParamUtil() {
    }

    /**
     * Returns url with key=value added to its query (value encoded), before any #fragment. An empty
     * url or key returns url unchanged; a null value is added as an empty one.
     * Example: append("https://a.b/c?x=1", "to_uid", "7") gives "https://a.b/c?x=1&to_uid=7".
     */
    public static String append(String url, String key, String value) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(key)) {
            return url;
        }
        String fragment = "";
        int hash = url.indexOf('#');
        String base = url;
        if (hash >= 0) {
            fragment = url.substring(hash);
            base = url.substring(0, hash);
        }
        String separator = base.indexOf('?') < 0 ? "?" : (base.endsWith("?") || base.endsWith("&") ? "" : "&");
        return base + separator + Uri.encode(key) + "=" + Uri.encode(value == null ? "" : value) + fragment;
    }
}

package app.im.chat.support;

import android.net.Uri;

/**
 * Adds query parameters to a page url.
 */
public final class UrlParamBuilder {

    private UrlParamBuilder() {
    }

    /**
     * The url with the given key / value pairs appended as query parameters (values encoded). A
     * null or empty url is returned unchanged; a trailing key without a value is ignored.
     */
    public static String appendParams(String url, String... keyValues) {
        if (url == null || url.length() == 0 || keyValues == null) {
            return url;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            if (keyValues[i] != null) {
                builder.appendQueryParameter(keyValues[i], keyValues[i + 1] == null ? "" : keyValues[i + 1]);
            }
        }
        return builder.build().toString();
    }
}

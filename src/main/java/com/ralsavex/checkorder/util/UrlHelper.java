package com.ralsavex.checkorder.util;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Url helpers of the check-order pages.
 */
public final class UrlHelper {

    private UrlHelper() {
    }

    /**
     * Returns the url with key=value added to its query; the url unchanged when it, the key or
     * the value is empty.
     */
    public static String appendParam(String url, String key, String value) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return url;
        }
        return Uri.parse(url).buildUpon().appendQueryParameter(key, value).build().toString();
    }
}

package com.ralsavex.baselib;

/**
 * Url helpers of the share data.
 */
public final class UrlUtils {

    private UrlUtils() {
    }

    /**
     * The url trimmed, with "https:" put in front of a scheme-relative url ("//host/path");
     * null stays null and every other url is returned as it is.
     */
    public static String formatUrl(String url) {
        if (url == null) {
            return null;
        }
        String trimmed = url.trim();
        if (trimmed.startsWith("//")) {
            return "https:" + trimmed;
        }
        return trimmed;
    }
}

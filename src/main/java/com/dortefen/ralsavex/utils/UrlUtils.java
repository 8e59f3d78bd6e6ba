package com.dortefen.ralsavex.utils;

import android.text.TextUtils;

import com.dortefen.ralsavex.Config;

/**
 * Url helpers: the image host for relative picture paths, sized picture urls, and the log
 * parameter that shared links carry.
 */
public class UrlUtils {

    /**
     * The image host with a trailing '/', put in front of picture paths that come without a host.
     */
    public static String getBaseUrl() {
        return Config.DEFAULT_IMAGE_URL + "/";
    }

    /**
     * The picture url asking the image server for the given size (see
     * ImageUtils.convertImageUrlSpecifiedSize).
     */
    public static String appendImageSize(String imageUrl, int size) {
        return ImageUtils.convertImageUrlSpecifiedSize(imageUrl, size);
    }

    /**
     * The url with the log parameter (a "key=value" query part) added to its query; the url as
     * given when either is empty or the url already holds that parameter.
     */
    public static String appendLogParam(String url, String logParam) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(logParam) || url.contains(logParam)) {
            return url;
        }
        String param = logParam.startsWith("?") || logParam.startsWith("&") ? logParam.substring(1) : logParam;
        int hash = url.indexOf('#');
        String base = hash < 0 ? url : url.substring(0, hash);
        String fragment = hash < 0 ? "" : url.substring(hash);
        String separator = base.indexOf('?') < 0 ? "?" : (base.endsWith("?") || base.endsWith("&") ? "" : "&");
        return base + separator + param + fragment;
    }

    /** Same as appendLogParam. */
    public static String addLogParam(String url, String logParam) {
        return appendLogParam(url, logParam);
    }
}

package com.dortefen.ralsavex.utils;

import app.util.impl.UtilRegistry;

/**
 * Static access to the app's URL helper (UtilRegistry.getUriUtil()) for adding query parameters.
 */
public class UriUtil {

    /** The url with params ("a=1" or "a=1&b=2") appended to its query. */
    public static String addUrlParams(String url, String params) {
        return UtilRegistry.getUriUtil().addUrlParams(url, params);
    }

    /** The url with the parameter name=value appended to its query. */
    public static String addUrlParams(String url, String name, String value) {
        return UtilRegistry.getUriUtil().addUrlParams(url, name, value);
    }
}

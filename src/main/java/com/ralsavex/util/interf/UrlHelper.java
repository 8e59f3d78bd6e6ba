package com.ralsavex.util.interf;

import java.util.Map;

/**
 * Implemented by the package-private UrlUtils. Outside its package it is reached only through
 * ServiceRegistry.getUrlHelper().
 */
public interface UrlHelper {

    boolean hasScheme(String url);

    boolean isSameHost(String url, String host);

    String appendQuery(String url, String query);

    String appendParams(String url, Map<String, String> params);

    boolean isHttpUrl(String url);

    /** True for an http or https address (as opposed to a local path or a bare server name). */
    default boolean isNetworkUrl(String url) { return isHttpUrl(url); }

    String appendParams(String url, String ... keyValue);
}

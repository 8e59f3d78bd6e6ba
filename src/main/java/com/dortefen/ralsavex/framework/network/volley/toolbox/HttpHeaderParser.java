package com.dortefen.ralsavex.framework.network.volley.toolbox;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;

import java.util.Map;

/**
 * Reads the charset and the cache entry of a response for the app's own requests: Volley's
 * HttpHeaderParser under the app's toolbox package.
 */
public class HttpHeaderParser {

    /** The charset of the Content-Type header, or ISO-8859-1 when there is none. */
    public static String parseCharset(Map<String, String> headers) {
        return com.android.volley.toolbox.HttpHeaderParser.parseCharset(headers);
    }

    /** The charset of the Content-Type header, or defaultCharset when there is none. */
    public static String parseCharset(Map<String, String> headers, String defaultCharset) {
        return com.android.volley.toolbox.HttpHeaderParser.parseCharset(headers, defaultCharset);
    }

    /** The cache entry the response's cache headers allow, or null when it may not be cached. */
    public static Cache.Entry parseCacheHeaders(NetworkResponse response) {
        return com.android.volley.toolbox.HttpHeaderParser.parseCacheHeaders(response);
    }

    /**
     * The cache entry of a request's response. The queue files the entry under the request's
     * cache key itself, so the entry is the one {@link #parseCacheHeaders(NetworkResponse)} gives.
     */
    public static Cache.Entry parseDispatcherCacheHeaders(NetworkResponse response, String cacheKey) {
        return parseCacheHeaders(response);
    }
}

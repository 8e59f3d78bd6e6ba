package com.ralsavex.baselib;

/**
 * Rewrites a news page URL onto the host the app serves it from.
 */
public interface IUrlFilter {
    String filterNewsHost(String url);
}

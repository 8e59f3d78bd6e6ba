package com.dortefen.ralsavex;

import app.apibridge.UrlRewriter;

/**
 * Rewrites news and share URLs onto the app's own host (UrlRewriter.rewriteHostUrl): a null or
 * empty URL comes back as it is, any other gets the host mapping and an https scheme.
 */
public final class NetWorkConfig {

    private NetWorkConfig() {
    }

    public static String filterNewsHost(String url) {
        return UrlRewriter.rewriteHostUrl(url);
    }
}

// Stand-in for WeHttp (com.webank.mbank.wehttp, the face-verify SDK's http client, not served by
// any registry): builds requests; see SimpleReq for how they end.
package com.webank.mbank.wehttp;

public final class WeHttp {

    private WeHttp() {
    }

    /** A GET request to url, with no query parameters yet. */
    public static SimpleReq get(String url) {
        return new SimpleReq("GET", url);
    }
}

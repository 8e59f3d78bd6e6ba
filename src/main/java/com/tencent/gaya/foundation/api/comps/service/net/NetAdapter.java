package com.tencent.gaya.foundation.api.comps.service.net;

/**
 * Carries requests over a transport (such as HttpURLConnection).
 */
public interface NetAdapter {

    /** Sends the request on the calling thread; never returns null. */
    NetResponse doConnect(NetRequest request);

    /** Cancels the running request with this id; false when none is running. */
    boolean cancel(long requestId);
}

package com.tencent.gaya.foundation.api.comps.service;

import com.tencent.gaya.foundation.api.comps.service.net.NetRequest;
import com.tencent.gaya.foundation.api.comps.service.net.NetResponse;

/**
 * The SDK's network component: builds requests and sends them.
 */
public interface SDKNetwork {

    /** A builder whose requests are sent through this network. */
    NetRequest.Builder newBuilder();

    /** Sends the request on the calling thread and returns its response, never null. */
    NetResponse doRequest(NetRequest request);
}

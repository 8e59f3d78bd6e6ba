package com.tencent.gaya.foundation.api.comps.service.net.processor;

import com.tencent.gaya.foundation.api.comps.service.net.NetRequest;

/**
 * Runs before the request is sent.
 */
public interface RequestProcessor extends HttpProcessor {

    void onRequest(NetRequest request);
}

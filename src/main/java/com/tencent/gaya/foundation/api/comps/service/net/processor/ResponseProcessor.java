package com.tencent.gaya.foundation.api.comps.service.net.processor;

import com.tencent.gaya.foundation.api.comps.service.net.NetResponse;

/**
 * Runs after each attempt, with the response as filled so far.
 */
public interface ResponseProcessor extends HttpProcessor {

    void onResponse(NetResponse response);
}

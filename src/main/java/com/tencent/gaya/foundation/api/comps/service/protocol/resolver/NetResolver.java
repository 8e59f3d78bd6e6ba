package com.tencent.gaya.foundation.api.comps.service.protocol.resolver;

import com.tencent.gaya.foundation.api.comps.service.net.NetResponse;
import com.tencent.gaya.foundation.api.comps.tools.SDKLog;

/**
 * Turns a service method's arguments into request arguments, and the response into the method's
 * result.
 */
public interface NetResolver {

    /** The arguments at the positions of queryRange; all of them when queryRange is null or empty. */
    Object[] performArgs(int[] queryRange, Object[] args);

    /** The method's result from the response; response may be null when the request failed. */
    Object performResult(NetResponse response, SDKLog logger);
}

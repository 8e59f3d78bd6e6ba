package com.tencent.gaya.foundation.api.comps.service.protocol.resolver;

import com.tencent.gaya.foundation.api.comps.service.net.NetResponse;
import com.tencent.gaya.foundation.api.comps.tools.SDKLog;

/**
 * For requests in the JCE binary form. The JCE codec is not part of this build, so arguments
 * pass through unchanged and the result is the raw response body (null when the request failed).
 */
public class JceResolver implements NetResolver {

    private final Class<?> inJce;

    private final Class<?> outJce;

    public JceResolver(Class<?> inJce, Class<?> outJce) {
        this.inJce = inJce;
        this.outJce = outJce;
    }

    @Override
    public Object[] performArgs(int[] queryRange, Object[] args) {
        return new JsonResolver(null).performArgs(queryRange, args);
    }

    @Override
    public Object performResult(NetResponse response, SDKLog logger) {
        if (response == null || !response.available()) {
            return null;
        }
        return response.getDataBody().data();
    }
}

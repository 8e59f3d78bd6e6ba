/*
 * Stand-in for the MSE pay SDK's API factory (com.tencent.msepay.sdk.openapi), which no registry
 * serves: it hands out the stand-in API, which answers every payment as not paid.
 */
package com.tencent.msepay.sdk.openapi;

import android.content.Context;

public final class MSEPayAPIFactory {

    private MSEPayAPIFactory() {
    }

    /** appId is the WeChat app id the SDK's pages register with. */
    public static IMSEPayAPI createMSEPayAPI(Context context, String appId) {
        return new MSEPayAPIImpl(context, appId);
    }
}

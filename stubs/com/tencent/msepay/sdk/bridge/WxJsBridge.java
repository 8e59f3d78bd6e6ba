/*
 * Stand-in for the MSE pay SDK's WeChat page bridge (com.tencent.msepay.sdk.bridge), which no
 * registry serves: like JsBridge it only logs the page's messages, so no WeChat payment starts.
 */
package com.tencent.msepay.sdk.bridge;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.msepay.sdk.activity.WebViewActivity;

public class WxJsBridge extends JsBridge {

    public final IWXAPI wxApi;

    public WxJsBridge(WebViewActivity activity, IWXAPI wxApi) {
        super(activity);
        this.wxApi = wxApi;
    }
}

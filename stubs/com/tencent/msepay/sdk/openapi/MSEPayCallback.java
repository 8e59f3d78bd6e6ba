/*
 * Stand-in for the MSE pay SDK's open API (com.tencent.msepay.sdk.openapi), which no registry
 * serves; the SDK's pages (WebViewActivity, WXCallbackActivity) are in the project. The result of
 * a payment started with IMSEPayAPI.start.
 */
package com.tencent.msepay.sdk.openapi;

import java.util.Map;

public interface MSEPayCallback {

    /** resultCode is an Activity result code; resultMap holds order_no and pay_status. */
    void onReceiveResult(int resultCode, Map<String, Object> resultMap);
}

// Stand-in for the MSE pay SDK's callback interface (com.tencent.msepay.sdk.openapi, not served by
// any registry; the SDK's activity and util classes are in the project's own tree).
package com.tencent.msepay.sdk.openapi;

import java.util.HashMap;

public interface MSEPayCallback {
    /** The pay page's result: an Activity result code and the page's result map. */
    void onReceiveResult(int resultCode, HashMap resultMap);
}

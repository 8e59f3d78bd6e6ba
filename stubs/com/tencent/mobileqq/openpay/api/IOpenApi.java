// Stand-in for the QQ open-pay SDK's API handle (com.tencent.mobileqq.openpay, not served by any
// registry): only the calls the app makes.
package com.tencent.mobileqq.openpay.api;

import android.content.Intent;

import com.tencent.mobileqq.openpay.data.base.BaseApi;

public interface IOpenApi {
    /** Whether the installed QQ supports the named API (for example "pay"). */
    boolean isMobileQQSupportApi(String apiName);

    /** Sends the request to QQ; false when it could not be sent. */
    boolean execApi(BaseApi api);

    /** Reads QQ's answer from the callback activity's intent and reports it to the listener. */
    boolean handleIntent(Intent intent, IOpenApiListener listener);
}

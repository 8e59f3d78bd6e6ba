// Stand-in for the QQ open-pay SDK's request base (com.tencent.mobileqq.openpay, not served by any
// registry).
package com.tencent.mobileqq.openpay.data.base;

public abstract class BaseApi {
    public String appId;
    public String callbackScheme;

    /** Whether the request carries what QQ needs. */
    public boolean checkParams() {
        return appId != null && appId.length() > 0;
    }
}

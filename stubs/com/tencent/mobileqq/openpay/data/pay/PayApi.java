// Stand-in for the QQ open-pay SDK's pay request (com.tencent.mobileqq.openpay, not served by any
// registry): the fields the app fills.
package com.tencent.mobileqq.openpay.data.pay;

import com.tencent.mobileqq.openpay.data.base.BaseApi;

public class PayApi extends BaseApi {
    public String serialNumber;
    public String tokenId;
    public String pubAcc;
    public String pubAccHint;
    public String nonce;
    public long timeStamp;
    public String bargainorId;
    public String sig;
    public String sigType;

    @Override
    public boolean checkParams() {
        return super.checkParams() && tokenId != null && tokenId.length() > 0 && sig != null && sig.length() > 0;
    }
}

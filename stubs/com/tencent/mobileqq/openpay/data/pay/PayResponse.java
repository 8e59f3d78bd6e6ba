// Stand-in for the QQ open-pay SDK's pay response (com.tencent.mobileqq.openpay, not served by any
// registry).
package com.tencent.mobileqq.openpay.data.pay;

import com.tencent.mobileqq.openpay.data.base.BaseResponse;

public class PayResponse extends BaseResponse {
    public String transactionId;
    public String payTime;
    public String totalFee;
}

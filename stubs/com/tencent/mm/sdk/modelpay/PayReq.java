// Stand-in for the old WeChat SDK (com.tencent.mm.sdk, not served by any registry; the newer
// com.tencent.mm.opensdk is served and used elsewhere).
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

/** A WeChat Pay request with the server-issued order fields. */
public class PayReq extends BaseReq {

    public static final int COMMAND_TYPE = 5;

    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
    public String extData;

    @Override
    public int getType() {
        return COMMAND_TYPE;
    }
}

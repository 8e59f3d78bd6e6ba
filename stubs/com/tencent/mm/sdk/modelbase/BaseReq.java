// Stand-in for the old WeChat SDK (com.tencent.mm.sdk, not served by any registry; the newer
// com.tencent.mm.opensdk is served and used elsewhere).
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {

    public String transaction;
    public String openId;

    public abstract int getType();

    public boolean checkArgs() {
        return true;
    }
}

/*
 * Defines the real-name authentication signature request, binding UserAuthSignVo as its response
 * type to a fixed endpoint.
 */
package app.account.request2;

import com.dortefen.ralsavex.vo.account.UserAuthSignVo;

import app.net.callback2.TypedRequestDefiner;

/**
 * 用户实名认证----获取签名
 */
public class UserAuthSignRequest extends TypedRequestDefiner<UserAuthSignVo> {

    @Override
    public String url() {
        return "https://app.market.example/zz/transfer/" + "getsdkuserauthsign";
    }
}

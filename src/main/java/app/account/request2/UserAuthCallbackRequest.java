/*
 * Defines the real-name authentication callback text request, binding UserAuthCallbackVo as its
 * response type to a fixed endpoint.
 */
package app.account.request2;

import com.dortefen.ralsavex.vo.account.UserAuthCallbackVo;

import app.net.callback2.TypedRequestDefiner;

/**
 * 用户实名认证----回调文案获取
 */
public class UserAuthCallbackRequest extends TypedRequestDefiner<UserAuthCallbackVo> {

    @Override
    public String url() {
        return "https://app.market.example/zz/transfer/" + "getsdkuserauthcallbacktext";
    }
}

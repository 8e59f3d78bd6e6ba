/*
 * Defines the real-name authentication error message request, binding UserAuthErrorToastVo as its
 * response type to a fixed endpoint.
 */
package app.account.request2;

import com.dortefen.ralsavex.vo.account.UserAuthErrorToastVo;

import app.net.callback2.TypedRequestDefiner;

/**
 * 用户实名认证----错误文案
 */
public class UserAuthErrorToastRequest extends TypedRequestDefiner<UserAuthErrorToastVo> {

    @Override
    public String url() {
        return "https://app.market.example/zz/transfer/" + "getsdkuserautherrormsg";
    }
}

/*
 * Defines the real-name authentication text request, binding UserAuthTextVo as its response type
 * to a fixed endpoint.
 */
package app.account.request2;

import com.dortefen.ralsavex.vo.account.UserAuthTextVo;

import app.net.callback2.TypedRequestDefiner;

/**
 * 用户实名认证----认证文案数据
 */
public class UserAuthTextRequest extends TypedRequestDefiner<UserAuthTextVo> {

    @Override
    public String url() {
        return "https://app.market.example/zz/transfer/" + "getsdkuserauthtext";
    }
}

/*
 * Defines the real-name authentication card info request, binding UserCardInfoVo as its response
 * type to a fixed endpoint.
 */
package app.account.request2;

import com.dortefen.ralsavex.vo.account.UserCardInfoVo;

import app.net.callback2.TypedRequestDefiner;

/**
 * 用户实名认证----卡片信息
 */
public class UserAuthCardInfoRequest extends TypedRequestDefiner<UserCardInfoVo> {

    @Override
    public String url() {
        return "https://app.market.example/zz/transfer/" + "getuserauthcardinfo";
    }
}

/*
 * Describes the needbindwechat request and attaches the user uid. Unlike the rawUrl requests
 * beside it, its URL is built from AgreementState.apiUrl plus a zzusercenter path.
 */
package app.captcha;

import app.util.text.StringUtils2;
import app.login.agreement.AgreementState;
import app.net.callback2.RequestDefiner;

public class NeedBindWechatRequest extends RequestDefiner {

    @Override
    public String url() {
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), AgreementState.apiUrl, "zzusercenter/needbindwechat");
    }

    /**
     * The uid is added only when entity is non-null; this is returned for chaining.
     */
    public NeedBindWechatRequest setUserUid(final String v) {
        if (this.entity != null) {
            entity.addParam("userUid", v);
        }
        return this;
    }
}

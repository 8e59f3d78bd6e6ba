/*
 * Describes the wechatauth request on the rawUrl prefix and lets callers attach the authorization
 * code.
 */
package app.captcha;

import app.util.text.StringUtils2;
import app.login.agreement.AgreementState;
import app.net.callback2.RequestDefiner;

public class WechatAuthRequest extends RequestDefiner {

    @Override
    public String url() {
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), AgreementState.rawUrl, "wechatauth");
    }

    /**
     * The code is added only when entity is non-null; this is returned for chaining.
     */
    public WechatAuthRequest setCode(final String v) {
        if (this.entity != null) {
            entity.addParam("code", v);
        }
        return this;
    }
}

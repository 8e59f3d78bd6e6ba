/*
 * Describes the checkMobile request, whose URL is built on AgreementState.rawUrl, and lets callers
 * attach the mobile number as a parameter.
 */
package app.captcha;

import app.util.text.StringUtils2;
import app.login.agreement.AgreementState;
import app.net.callback2.RequestDefiner;

public class CheckMobileRequest extends RequestDefiner {

    @Override
    public String url() {
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), AgreementState.rawUrl, "checkMobile");
    }

    /**
     * The value is added only when an entity exists; this is returned either way so setters can be
     * chained.
     */
    public CheckMobileRequest setMobile(final String v) {
        if (this.entity != null) {
            entity.addParam("mobile", v);
        }
        return this;
    }
}

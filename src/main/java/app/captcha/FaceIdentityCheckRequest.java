/*
 * Describes the faceidentitycheck request on the rawUrl prefix. Callers chain setters to attach
 * the token, success action and verify type before sending.
 */
package app.captcha;

import app.util.text.StringUtils2;
import app.login.agreement.AgreementState;
import app.net.callback2.RequestDefiner;

public class FaceIdentityCheckRequest extends RequestDefiner {

    @Override
    public String url() {
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), AgreementState.rawUrl, "faceidentitycheck");
    }

    /**
     * Each setter here writes a parameter only if entity is non-null and otherwise does nothing.
     * All of them return this, so calls can be chained in any order.
     */
    public FaceIdentityCheckRequest setMkvToken(final String v) {
        if (this.entity != null) {
            entity.addParam("mkvToken", v);
        }
        return this;
    }

    public FaceIdentityCheckRequest setSuccessAction(final String v) {
        if (this.entity != null) {
            entity.addParam("successAction", v);
        }
        return this;
    }

    public FaceIdentityCheckRequest setVerifyType(final String v) {
        if (this.entity != null) {
            entity.addParam("verifyType", v);
        }
        return this;
    }
}

/*
 * Describes the bindThirdParty request, whose URL joins the shared AgreementState.rawUrl prefix
 * with that path segment.
 */
package app.captcha;

import app.util.text.StringUtils2;
import app.login.agreement.AgreementState;
import app.net.callback2.RequestDefiner;

public class BindThirdPartyRequest extends RequestDefiner {

    @Override
    public String url() {
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), AgreementState.rawUrl, "bindThirdParty");
    }

}

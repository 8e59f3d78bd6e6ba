/*
 * Describes the loginByNameAndPasswd request on the shared rawUrl prefix; it declares no parameter
 * setters.
 */
package app.captcha;

import app.util.text.StringUtils2;
import app.login.agreement.AgreementState;
import app.net.callback2.RequestDefiner;

public class LoginByPasswordRequest extends RequestDefiner {

    @Override
    public String url() {
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), AgreementState.rawUrl, "loginByNameAndPasswd");
    }
}

/*
 * Describes the gettokentype request on the rawUrl prefix. Typing it with LoginRegPackageVo makes
 * its successful response arrive as that object.
 */
package app.captcha;

import com.ralsavex.login.vo.LoginRegPackageVo;

import app.util.text.StringUtils2;
import app.login.agreement.AgreementState;
import app.net.callback2.TypedRequestDefiner;

public class TokenTypeRequest extends TypedRequestDefiner<LoginRegPackageVo> {

    @Override
    public String url() {
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), AgreementState.rawUrl, "gettokentype");
    }
}

/*
 * Points a request with no parameters at rawUrl followed by "wechatidentitycheck", inheriting all
 * sending from RequestDefiner.
 */
package app.captcha;

import app.login.agreement.AgreementState;
import app.net.callback2.RequestDefiner;
import app.util.text.StringUtils2;

public class WechatIdentityCheckRequest extends RequestDefiner {
	@Override
	public String url() {
		return StringUtils2.appendTwoStringsBuild(new StringBuilder(),
				AgreementState.rawUrl,
				"wechatidentitycheck");
	}
}

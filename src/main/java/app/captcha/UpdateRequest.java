/*
 * Points a request with no parameters at rawUrl followed by "update"; sending is left to
 * RequestDefiner.
 */
package app.captcha;

import app.login.agreement.AgreementState;
import app.net.callback2.RequestDefiner;
import app.util.text.StringUtils2;

public class UpdateRequest extends RequestDefiner{

	@Override
	public String url() {
		return StringUtils2.appendTwoStringsBuild(new StringBuilder(),
				AgreementState.rawUrl,
				"update");
	}
}

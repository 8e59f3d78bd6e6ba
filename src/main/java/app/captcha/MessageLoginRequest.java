package app.captcha;

import app.login.agreement.AgreementState;
import app.net.callback2.RequestDefiner;
import app.util.text.StringUtils2;

public class MessageLoginRequest extends RequestDefiner {

	/**
	 * Endpoint is rawUrl followed by "zzMessageLogin"; it adds no parameters of its own.
	 */
	@Override
	public String url() {
		return StringUtils2.appendTwoStringsBuild(new StringBuilder(),
				AgreementState.rawUrl,
				"zzMessageLogin");
	}

}

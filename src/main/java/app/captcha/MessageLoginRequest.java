package app.captcha;

import app.login.agreement.AgreementState;
import app.net.callback2.RequestDefiner;
import app.util.text.StringUtils2;

public class MessageLoginRequest extends RequestDefiner {

	/**
	 * Endpoint is rawUrl followed by "zzMessageLogin".
	 */
	@Override
	public String url() {
		return StringUtils2.appendTwoStringsBuild(new StringBuilder(),
				AgreementState.rawUrl,
				"zzMessageLogin");
	}

	/** Sent under the key "mobile". */
	public MessageLoginRequest setMobile(String mobile) {
		if (this.entity != null) {
			this.entity.addParam("mobile", mobile);
		}
		return this;
	}

	/** The SMS code the user typed, sent under the key "verificationCode". */
	public MessageLoginRequest setVerificationCode(String code) {
		if (this.entity != null) {
			this.entity.addParam("verificationCode", code);
		}
		return this;
	}
}

/*
 * Builds the request that checks a graphic captcha, sent to rawUrl followed by "verifyCaptcha";
 * each chainable setter adds one form param and does nothing when entity is null.
 */
package app.captcha;

import app.login.agreement.AgreementState;
import app.net.callback2.RequestDefiner;
import app.util.text.StringUtils2;

/**
 * 验证图形验证码请求类
 */
public class VerifyCaptchaRequest extends RequestDefiner {
    @Override
    public String url() {
        return StringUtils2.appendTwoStringsBuild(new StringBuilder()
                , AgreementState.rawUrl,
                "verifyCaptcha");
    }

    public VerifyCaptchaRequest setType(String type) {
        if (this.entity != null) {
            this.entity.addParam("type", type);
        }
        return this;
    }

    /**
     * The param key is the literal "xxzl_cp" and does not follow the method name, so renaming the
     * method leaves the key unchanged.
     */
    public VerifyCaptchaRequest setXxzlCp(String xxZLCP) {
        if (this.entity != null) {
            this.entity.addParam("xxzl_cp", xxZLCP);
        }
        return this;
    }

    public VerifyCaptchaRequest setMobile(String mobile) {
        if (this.entity != null) {
            this.entity.addParam("mobile", mobile);
        }
        return this;
    }

    public VerifyCaptchaRequest setCaptchaInput(String captchaInput) {
        if (this.entity != null) {
            this.entity.addParam("captcha_input", captchaInput);
        }
        return this;
    }

    /**
     * "captcha_type" and the "type" key set above are separate params, and setting one does not
     * fill the other.
     */
    public VerifyCaptchaRequest setCaptchaType(String captchaType) {
        if (this.entity != null) {
            this.entity.addParam("captcha_type", captchaType);
        }
        return this;
    }
}

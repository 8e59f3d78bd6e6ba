package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Posted by the verification dialog of a refund once the user asked for the code: the captcha
 * token the server gave with it.
 */
public class CaptchaEvent extends BaseEvent {

    private String captcha;

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

}

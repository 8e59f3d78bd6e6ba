package com.dortefen.ralsavex.event.zhima;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Submits the captcha that moves a zhima credit binding to a new mobile number; success tells whether
 * the server took it (otherwise the error message says why).
 */
public class ZhimaMobileSubmitEvent extends BaseEvent {

    private int scene;
    private String zhimaId;
    private String captchaCode;
    private int captchaType;
    private String mobile;
    private boolean success;

    public int getScene() {
        return scene;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public String getZhimaId() {
        return zhimaId;
    }

    public void setZhimaId(String zhimaId) {
        this.zhimaId = zhimaId;
    }

    public String getCaptchaCode() {
        return captchaCode;
    }

    public void setCaptchaCode(String captchaCode) {
        this.captchaCode = captchaCode;
    }

    public int getCaptchaType() {
        return captchaType;
    }

    public void setCaptchaType(int captchaType) {
        this.captchaType = captchaType;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}

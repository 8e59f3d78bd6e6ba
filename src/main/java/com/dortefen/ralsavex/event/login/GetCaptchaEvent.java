package com.dortefen.ralsavex.event.login;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.ralsavex.login.vo.CaptchaVo;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class GetCaptchaEvent extends BaseEvent {
    private int actionType;
    private int level;
    private String mobile;
    private CaptchaVo captchaVo;

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public CaptchaVo getCaptchaVo() {
        return captchaVo;
    }

    public void setCaptchaVo(CaptchaVo captchaVo) {
        this.captchaVo = captchaVo;
    }
}

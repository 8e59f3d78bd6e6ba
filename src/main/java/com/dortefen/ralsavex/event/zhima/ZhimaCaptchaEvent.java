package com.dortefen.ralsavex.event.zhima;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.ralsavex.login.vo.ZhimaInfoVo;

/**
 * Asks for a captcha to the mobile number of a zhima credit binding (level and scene tell the server
 * which flow asks). zhimaInfo is null when no captcha was sent.
 */
public class ZhimaCaptchaEvent extends BaseEvent {

    private int level;
    private int scene;
    private String mobile;
    private ZhimaInfoVo zhimaInfo;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getScene() {
        return scene;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public ZhimaInfoVo getZhimaInfo() {
        return zhimaInfo;
    }

    public void setZhimaInfo(ZhimaInfoVo zhimaInfo) {
        this.zhimaInfo = zhimaInfo;
    }
}

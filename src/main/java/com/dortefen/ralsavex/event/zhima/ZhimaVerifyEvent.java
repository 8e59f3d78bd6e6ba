package com.dortefen.ralsavex.event.zhima;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Asks for the page that verifies a mobile number with Zhima credit. mobileType is "0" for the
 * account's own number and "1" for a number passed in. The answer's data is the page URL.
 */
public class ZhimaVerifyEvent extends BaseEvent {

    private String mobile;

    private String mobileType;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobileType() {
        return mobileType;
    }

    public void setMobileType(String mobileType) {
        this.mobileType = mobileType;
    }
}

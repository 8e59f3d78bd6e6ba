/*
 * Reports a finished verification-code entry, carrying the typed code, the phone number, an int
 * token and a key string, all stored and returned without checks. The token defaults to 0, so an
 * unset token looks the same as a real 0.
 */
package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * 验证码输入完成事件
 */

public class CaptchaInputCompleteEvent extends BaseEvent {
    private int mToken;
    private String mTelNumber;
    private String mInputCode;
    private String mSpKey;

    public String getSpKey() {
        return mSpKey;
    }

    public String getTelNumber() {
        return mTelNumber;
    }

    public String getmInputCode() {
        return mInputCode;
    }

    public int getmToken() {
        return mToken;
    }

    public void setSpKey(String spKey) {
        mSpKey = spKey;
    }

    public void setTelNumber(String telNumber) {
        mTelNumber = telNumber;
    }

    public void setmInputCode(String mInputCode) {
        this.mInputCode = mInputCode;
    }

    public void setmToken(int mToken) {
        this.mToken = mToken;
    }
}

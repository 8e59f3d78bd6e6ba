package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Posted on the bus when the WeChat authorisation the login page asked for came back: error code 0
 * means the user authorised, and code is the authorisation code to log in with.
 */
public class AuthFinishEvent extends BaseEvent {

    private int errorCode = -1;
    private String code;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}

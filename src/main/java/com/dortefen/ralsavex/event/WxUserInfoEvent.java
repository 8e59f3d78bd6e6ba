package com.dortefen.ralsavex.event;

/**
 * Posted when the user info after a WeChat payment has been fetched: state 0 means it succeeded;
 * extData is the extension string of the payment.
 */
public class WxUserInfoEvent {

    private int state;
    private String extData;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getExtData() {
        return extData;
    }

    public void setExtData(String extData) {
        this.extData = extData;
    }
}

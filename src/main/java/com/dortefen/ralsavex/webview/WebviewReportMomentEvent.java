/*
 * A BaseCallBack subclass carrying a user id and a moment id as plain strings; both stay null
 * until their setters are called.
 */
package com.dortefen.ralsavex.webview;

import com.dortefen.ralsavex.event.login.callback.BaseCallBack;

/**
 * Description:动态举报
 */
public class WebviewReportMomentEvent extends BaseCallBack {

    private String uid;
    private String momentId;

    public String getMomentId() {
        return momentId;
    }

    public String getUid() {
        return uid;
    }

    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}

/*
 * Callback object that carries three string values: an auth flag, a uid and a score. Each value is
 * set and read through plain accessors, and the class extends BaseCallBack.
 */
package com.dortefen.ralsavex.webview;

import com.dortefen.ralsavex.event.login.callback.BaseCallBack;

/**
 * 传递芝麻信用积分的Event
 */
public class WebviewZhimaScoreEvent extends BaseCallBack {
    private String isZhimaAuth;
    private String uid;
    private String zhimaScore;

    public String getIsZhimaAuth() {
        return isZhimaAuth;
    }

    public String getUid() {
        return uid;
    }

    public String getZhimaScore() {
        return zhimaScore;
    }

    public void setIsZhimaAuth(String isZhimaAuth) {
        this.isZhimaAuth = isZhimaAuth;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setZhimaScore(String zhimaScore) {
        this.zhimaScore = zhimaScore;
    }
}

/*
 * Holds one interest choice for the community home screen: a message to show, a type string, a
 * jump URL and a reported flag. Each value has a plain get/set pair with no checks, so null
 * strings are stored and returned as given.
 */
package com.ralsavex.module.community.business.home.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class CyHomeInterestChoiceVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String showMsg;

    private String type;

    private String jumpUrl;

    /**
     * Starts false until setReport is called, like every boolean field here.
     */
    private boolean isReport;

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getShowMsg() {
        return showMsg;
    }

    public String getType() {
        return type;
    }

    public boolean isReport() {
        return isReport;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setReport(boolean report) {
        isReport = report;
    }

    public void setShowMsg(String showMsg) {
        this.showMsg = showMsg;
    }

    public void setType(String type) {
        this.type = type;
    }
}

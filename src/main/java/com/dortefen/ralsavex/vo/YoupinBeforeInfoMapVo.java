/*
 * Holds display strings: a title, button text and button URL, info and trade-status descriptions,
 * a status, and two more fields. There are plain getters and setters and no logic.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;

public class YoupinBeforeInfoMapVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String beforeTitle;
    private String buttonDesc;
    private String buttonUrl;
    private String infoDesc;
    /**
     * Kept as a string, so no numeric range or value check happens here.
     */
    private String status;
    private String tradeStatusDesc;
    /**
     * This field and happySendABTest have getters but no setters in this class, so nothing here
     * can assign them.
     */
    private String happySendButtonDesc;
    private String happySendABTest;

    public String getBeforeTitle() {
        return beforeTitle;
    }

    public String getButtonDesc() {
        return buttonDesc;
    }

    public String getButtonUrl() {
        return buttonUrl;
    }

    public String getInfoDesc() {
        return infoDesc;
    }

    public String getStatus() {
        return status;
    }

    public String getTradeStatusDesc() {
        return tradeStatusDesc;
    }

    public void setBeforeTitle(String beforeTitle) {
        this.beforeTitle = beforeTitle;
    }

    public void setButtonDesc(String buttonDesc) {
        this.buttonDesc = buttonDesc;
    }

    public void setButtonUrl(String buttonUrl) {
        this.buttonUrl = buttonUrl;
    }

    public void setInfoDesc(String infoDesc) {
        this.infoDesc = infoDesc;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTradeStatusDesc(String tradeStatusDesc) {
        this.tradeStatusDesc = tradeStatusDesc;
    }

    public String getHappySendButtonDesc() {
        return happySendButtonDesc;
    }

    public String getHappySendABTest() {
        return happySendABTest;
    }
}

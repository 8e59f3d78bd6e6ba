/*
 * Carries string flags for the result of following a store to get a red packet; each value is
 * stored and returned unchanged through plain getters and setters, with no checks or defaults.
 */
package com.dortefen.ralsavex.vo;

import android.support.annotation.Keep;

/**
 * 关注店铺后发红包
 */
@Keep
public class StoreFollowAndPacketVo {
    //1 ：已领取
    //0 ：未领取
    private String followStatus;

    /**
     * The value is returned unparsed, so "1" and "0" stay strings, and null comes back until a
     * setter is called.
     */
    public String getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
    }

    //1 ：自动关闭
    private String closeWin;

    public String getCloseWin() {
        return closeWin;
    }

    public void setCloseWin(String closeWin) {
        this.closeWin = closeWin;
    }

    /**
     * There is no default, so this stays null until it is set.
     */
    private String toastTip;

    public String getToastTip() {
        return toastTip;
    }

    public void setToastTip(String toastTip) {
        this.toastTip = toastTip;
    }

    private String style; // 0原本样式 1 标记样式

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }
}

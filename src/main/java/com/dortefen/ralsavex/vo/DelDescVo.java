/*
 * Holds four pop-up strings, a jump URL, a tips text and two button labels, each read and written
 * through a plain getter and setter; when Gson fills it, tips comes from the popDesc key.
 */
package com.dortefen.ralsavex.vo;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class DelDescVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getPopButtonJumpText() {
        return popButtonJumpText;
    }

    public void setPopButtonJumpText(String popButtonJumpText) {
        this.popButtonJumpText = popButtonJumpText;
    }

    public String getPopButtonCloseText() {
        return popButtonCloseText;
    }

    public void setPopButtonCloseText(String popButtonCloseText) {
        this.popButtonCloseText = popButtonCloseText;
    }

    private String jumpUrl;
    @SerializedName("popDesc")
    private String tips;
    private String popButtonJumpText;
    private String popButtonCloseText;
}

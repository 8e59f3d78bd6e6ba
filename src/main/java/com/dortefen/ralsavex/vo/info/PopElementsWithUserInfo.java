/*
 * Read-only holder for a popup's window image, floating image, jump link and related day,
 * subscribe and ab strings. Only getters are declared, so this class itself never sets these
 * fields.
 */
package com.dortefen.ralsavex.vo.info;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class PopElementsWithUserInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String subscribe;
    private String ab;
    private String day;
    private String floatImgUrl;
    private String jumpUrl;
    private String windowImgUrl;

    public PopElementsWithUserInfo() {
    }

    public String getAb() {
        return this.ab;
    }

    public String getDay() {
        return this.day;
    }

    public String getFloatImgUrl() {
        return this.floatImgUrl;
    }

    public String getJumpUrl() {
        return this.jumpUrl;
    }

    public String getSubscribe() {
        return this.subscribe;
    }

    public String getWindowImgUrl() {
        return this.windowImgUrl;
    }
}

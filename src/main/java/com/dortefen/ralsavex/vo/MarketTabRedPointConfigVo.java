/*
 * Config for the market tab red point: a show flag and a picture, with the flag read as a boolean.
 */
package com.dortefen.ralsavex.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

@Keep
public class MarketTabRedPointConfigVo {
    private String showFlag;
    private String picture;

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public boolean isShowFlag() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32768, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Shown unless the flag is exactly "0", so a null or missing flag means shown.
        return !"0".equals(showFlag);
    }

    public void setShowFlag(String showFlag) {
        this.showFlag = showFlag;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}

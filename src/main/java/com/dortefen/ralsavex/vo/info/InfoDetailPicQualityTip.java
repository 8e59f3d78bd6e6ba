/*
 * Holds one picture-quality tip: content, type, icon, jump text and URL, plus a separate tipIcon.
 * It is Serializable and kept by @Keep.
 */
package com.dortefen.ralsavex.vo.info;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import java.io.Serializable;

@Keep
public class InfoDetailPicQualityTip implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String content;

    public String getIcon() {
        return icon;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getContent() {
        return content;
    }

    /**
     * Type is a raw string; nothing here validates it.
     */
    public String getType() {
        return type;
    }

    public String getJumpContent() {
        return jumpContent;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setJumpContent(String jumpContent) {
        this.jumpContent = jumpContent;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getTipIcon() {
        return tipIcon;
    }

    private String type;
    private String icon;
    private String jumpContent;
    private String jumpUrl;
    /**
     * Readable only through getTipIcon; unlike the other five fields, it has no setter.
     */
    private String tipIcon;
}

/*
 * Describes one settings entry with a title, subtitle, link and type string; the ITEM_TYPE
 * constants are the type values this class names, and @Keep shields the class from shrinking.
 */
package com.dortefen.ralsavex.vo.myself;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class SettingItemInfoVo {

    /**
     * Compare these with type using equals; type is a free-form string, so values other than these
     * three can occur.
     */
    public static final String ITEM_TYPE_REAL_AUTH = "REAL_AUTH";
    public static final String ITEM_TYPE_ACCOUNT_SECURITY = "ACCOUNT_SECURITY";
    public static final String ITEM_TYPE_PRIVACY_LIST = "PRIVACY_LIST";

    public static ChangeQuickRedirect changeQuickRedirect;
    private String jumpUrl;
    private String subTitle;
    private String title;
    private String type;

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}

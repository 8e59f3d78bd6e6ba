package com.ralsavex.module.im.vo;

import androidx.annotation.Keep;

/**
 * The "msgOpenTip" static config: where the official-account page and the push guide open, and
 * the popup shown inside a chat.
 */
@Keep
public class StaticWxPopupVo {
    private String url;
    private String androidPushGuideUrl;
    private WxOfficialAccountPopupVo inChatB;

    public String getUrl() {
        return url;
    }

    public String getAndroidPushGuideUrl() {
        return androidPushGuideUrl;
    }

    public WxOfficialAccountPopupVo getInChatB() {
        return inChatB;
    }
}

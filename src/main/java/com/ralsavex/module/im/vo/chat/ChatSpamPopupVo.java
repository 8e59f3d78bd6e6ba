/*
 * Holds the image url and target url of a risk-control popup; both are read-only and null until
 * filled.
 */
package com.ralsavex.module.im.vo.chat;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class ChatSpamPopupVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String imageUrl;
    private String targetUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTargetUrl() {
        return targetUrl;
    }
}

/*
 * Share data for a QQ friend link card, registered under code 11. It keeps the default check, so
 * title, imgUrl, jumpUrl and content must all be non-empty for it to pass.
 */
package com.dortefen.ralsavex.webview.ability.app.share.sharedialog.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class QQFriendLinkShareVo extends BaseShareVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String title;

    private String imgUrl;

    private String jumpUrl;

    private String content;

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getTitle() {
        return title;
    }
}

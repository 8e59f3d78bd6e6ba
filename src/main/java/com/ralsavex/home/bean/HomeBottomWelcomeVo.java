/*
 * Read-only holder for the bottom welcome bar: picture, text, button label, jump link, plus a
 * user-type value and a post id.
 */
package com.ralsavex.home.bean;

import com.meituan.robust.ChangeQuickRedirect;

public class HomeBottomWelcomeVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * No setters exist, so every field keeps whatever value was set when the object was filled.
     */
    private String picUrl;
    private String content;
    private String btnDesc;
    private String jumpUrl;

    private String ptUserType;
    private String postId;

    public String getPtUserType() {
        return ptUserType;
    }

    public String getPostId() {
        return postId;
    }

    public String getBtnDesc() {
        return btnDesc;
    }

    public String getContent() {
        return content;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }
}

/*
 * Read-only holder for one left operation slot's post id, picture and jump link, each returned
 * unchanged and possibly null.
 */
package com.ralsavex.jethome.vo;

import com.meituan.robust.ChangeQuickRedirect;

public class JetOperaLeftVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String postId;
    private String picUrl;
    private String jumpUrl;

    public String getPostId() {
        return postId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}

/*
 * Read-only holder for a small quality tile's post id, picture and jump link; each getter returns
 * its field unchanged.
 */
package com.ralsavex.jethome.vo;

import com.meituan.robust.ChangeQuickRedirect;

public class JetSmallQualityVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String postId;
    private String picUrl;
    private String jumpUrl;

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPostId() {
        return postId;
    }
}

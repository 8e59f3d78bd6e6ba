/*
 * Read-only holder for the right operation slot's background image, jump link and post id, each
 * returned exactly as stored.
 */
package com.ralsavex.jethome.vo;

import com.meituan.robust.ChangeQuickRedirect;

public class JetOperaRightVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String bgImage;
    private String jumpUrl;
    private String postId;

    public String getBgImage() {
        return bgImage;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getPostId() {
        return postId;
    }
}

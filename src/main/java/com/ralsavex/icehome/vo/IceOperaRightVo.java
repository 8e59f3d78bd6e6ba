/*
 * Read-only right operation slot with a background image, a foreground image, a jump URL and a
 * post id, each read only through its getter.
 */
package com.ralsavex.icehome.vo;

public class IceOperaRightVo {

    private String bgImage;
    private String foregroundImage;
    private String jumpUrl;
    private String postId;

    public String getForegroundImage() {
        return foregroundImage;
    }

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

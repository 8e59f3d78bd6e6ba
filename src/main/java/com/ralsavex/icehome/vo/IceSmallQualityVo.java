/*
 * Read-only small quality tile holding a picture URL, a post id and a jump URL, each read through
 * a getter.
 */
package com.ralsavex.icehome.vo;

public class IceSmallQualityVo {

    private String picUrl;
    private String postId;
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

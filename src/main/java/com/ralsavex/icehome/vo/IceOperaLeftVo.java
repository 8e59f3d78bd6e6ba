/*
 * Read-only left operation slot holding a post id, a picture URL and a jump URL, each exposed
 * through a getter only.
 */
package com.ralsavex.icehome.vo;

public class IceOperaLeftVo {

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

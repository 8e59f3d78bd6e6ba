/*
 * Holds one diamond area entry: a title, image address, jump address and post id, all plain
 * strings returned by getters with no conversion.
 */
package com.ralsavex.jethome.vo;

public class JetDiamondItemVo {
    /**
     * 标题。
     */
    private String title;

    /**
     * 图片地址。
     */
    private String picUrl;

    /**
     * 跳转链接。
     */
    private String jumpUrl;

    /**
     * 后端埋点用
     */
    private String postId;

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPostId() {
        return postId;
    }
}

/*
 * Holds one recommended post's id, type, cover image URL and jump URL as plain strings read
 * through getters only.
 */
package com.ralsavex.module.community.business.home.vo;

import com.meituan.robust.ChangeQuickRedirect;

public class CyRecommendPostItemVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 封面
     */
    private String imgUrl;
    /**
     * 跳转url
     */
    private String jumpUrl;
    /**
     * 帖子id
     */
    private String postId;
    /**
     * 类型
     */
    private String type;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getPostId() {
        return postId;
    }

    public String getType() {
        return type;
    }
}

/*
 * Describes one diamond-area entry with its title, picture, jump link and post id; all four are
 * plain strings read through getters, with no setters or checks here.
 */
package com.ralsavex.icehome.vo;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 金刚入口
 */
public class IceDiamondItemVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 跳转url
     */
    private String jumpUrl;
    /**
     * 标题
     */
    private String title;
    /**
     * 图片
     */
    private String picUrl;
    /**
     * 发布id 和上报相关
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

/*
 * Holds an operating slot in the feed: an image, a link, a post id and three tracking values, all
 * read through getters. IceHomeItemVo exposes it through getOperate and reads its tracking values
 * when an item's type is "3".
 */
package com.ralsavex.icehome.vo;

/**
 * 冰点首页运营位的数据
 */
public class IceHomeOperateModuleVo {
    /**
     * 图片地址
     */
    private String imgUrl;
    /**
     * 跳转地址
     */
    private String jumpUrl;

    /**
     * 帖子id
     */
    private String postId;

    /**
     * These getters come before the fields they return; in Java the order of declaration inside a
     * class does not affect this.
     */
    public String getMetric() {
        return metric;
    }

    public String getGoodsPage() {
        return goodsPage;
    }

    public String getGoodsIndex() {
        return goodsIndex;
    }

    /**
     * 指标
     */
    private String metric;

    /**
     * 埋点页面id
     */
    private String goodsPage;
    /**
     * 埋点信息id
     */
    private String goodsIndex;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getPostId() {
        return postId;
    }

}

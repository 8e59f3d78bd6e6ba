/*
 * Models a topic circle card holding the topic's title, description, picture and link, plus a
 * recommendation reason, a cover picture and a card title. It also carries the shared index, page
 * and metric strings. There is no logic, and the fields declared after the getters are plain
 * private fields read through them.
 */
package com.ralsavex.home.bean.myselffeed;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * @Description: 主题圈子
 */
public class FeedGoodsTopicVo {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 话题标题
     */
    private String topicTitle;

    /**
     * 跳转链接
     */
    private String jumpUrl;


    /**
     * Reads the cardTitle field declared further down, which is separate from topicTitle.
     */
    public String getCardTitle() {
        return cardTitle;
    }

    public String getGoodsIndex() {
        return goodsIndex;
    }

    public String getGoodsPage() {
        return goodsPage;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getMetric() {
        return metric;
    }

    public String getRecommendDesc() {
        return recommendDesc;
    }

    public String getRecommendPic() {
        return recommendPic;
    }

    public String getTopicDesc() {
        return topicDesc;
    }

    public String getTopicPic() {
        return topicPic;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    /*推荐理由*/
    private String recommendDesc;

    /**
     * 图片
     */
    private String topicPic;

    /*模块封面*/
    private String recommendPic;
    /*卡片标题*/
    private String cardTitle;

    /**
     * 话题描述
     */
    private String topicDesc;


    private String goodsIndex;
    private String goodsPage;

    private String metric;
}

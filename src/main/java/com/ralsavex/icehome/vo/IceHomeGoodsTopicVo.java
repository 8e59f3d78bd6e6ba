/*
 * Holds one topic card that links goods to a topic: a recommend picture and reason, card and topic
 * titles, a topic description and picture, a jump link and three tracking values. All of these are
 * exposed read-only through getters.
 */
package com.ralsavex.icehome.vo;

/**
 * 话题卡片 (商品聚合页)
 */
public class IceHomeGoodsTopicVo {


    /**
     * 商品对应的图片
     */
    private String recommendPic;
    /**
     * 推荐理由说明
     */
    private String recommendDesc;
    /**
     * 卡片标题
     */
    private String cardTitle;
    /**
     * 卡片标题描述
     */
    private String topicDesc;
    /**
     * 卡片图片地址
     */
    private String topicPic;
    /**
     * 卡片标题
     */
    private String topicTitle;
    /**
     * 话题跳转链接
     */
    private String jumpUrl;
    /**
     * metric, goodsIndex and goodsPage are returned by IceHomeItemVo.getMetric, getLegoIndex and
     * getLegoPage when the item's type is "7".
     */
    private String metric;
    private String goodsIndex;
    private String goodsPage;

    public String getRecommendPic() {
        return recommendPic;
    }

    public String getRecommendDesc() {
        return recommendDesc;
    }

    public String getCardTitle() {
        return cardTitle;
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

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getMetric() {
        return metric;
    }

    public String getGoodsIndex() {
        return goodsIndex;
    }

    public String getGoodsPage() {
        return goodsPage;
    }
}

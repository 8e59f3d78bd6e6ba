/*
 * Holds the data of one content card in the feed: texts, a link, images, an avatar list, a colour,
 * a card-type code and three tracking values. It exposes only getters, so nothing in this class
 * changes its values. isOperateCardType and isDynamicCardType classify the card by comparing
 * cardType with "1" and "2". IceHomeItemVo reads metric, goodsPage and goodsIndex from it when an
 * item's type is "1".
 */
package com.ralsavex.icehome.vo;

import java.util.List;

/**
 * 冰点计划公用卡片vo
 */
public class IceHomeContentCardModuleVo {

    /**
     * 卡片类型：1为运营，2为动态
     */
    private String cardType;

    /**
     * 顶部大标题
     */
    private String title;

    /**
     * 文案
     */
    private String desc;

    /**
     * jumpUrl直接跳转的路由地址
     */
    private String jumpUrl;

    /**
     * 背景图片
     */
    private String bgImgUrl;

    /**
     * 底部专有背景
     */
    private String bottomBgImgUrl;

    /**
     * 氛围的标题
     */
    private String atmosphereText;

    /**
     * 头像列表
     */
    private List<String> portraitList;

    /**
     * 背景颜色
     */
    private String backColor;

    private String topicId;
  
    /**
     * Read by IceHomeItemVo.getMetric, getLegoPage and getLegoIndex for content-card items,
     * together with goodsPage and goodsIndex below.
     */
    private String metric;
    private String goodsPage;
    private String goodsIndex;
    
    
    /**
     * Putting the constant first means a null cardType gives false instead of throwing. Any value
     * other than "1" or "2" makes both this check and isDynamicCardType false.
     */
    public boolean isOperateCardType() {
        return "1".equals(cardType);
    }

    public boolean isDynamicCardType() {
        return "2".equals(cardType);
    }

    public String getBgImgUrl() {
        return bgImgUrl;
    }

    public String getBottomBgImgUrl() {
        return bottomBgImgUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getDesc() {
        return desc;
    }

    public String getAtmosphereText() {
        return atmosphereText;
    }

    public List<String> getPortraitList() {
        return portraitList;
    }

    public String getTitle() {
        return title;
    }

    public String getCardType() {
        return cardType;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getBackColor() {
        return backColor;
    }

    public String getMetric() {
        return metric;
    }

    public String getGoodsPage() {
        return goodsPage;
    }

    public String getGoodsIndex() {
        return goodsIndex;
    }
}

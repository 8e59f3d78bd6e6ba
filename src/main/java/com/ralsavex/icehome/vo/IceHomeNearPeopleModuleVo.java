/*
 * Holds the nearby-people card of the feed: background images for the authorised and unauthorised
 * states, an avatar list, a link, a count, a title, a description, an authorisation flag, marquee
 * entries and three tracking values. Unlike the other cards it has setters for most display
 * fields, so those values can be replaced after it is built. metric, goodsPage and goodsIndex stay
 * read-only. IceHomeItemVo reads these tracking values from it when an item's type is "4".
 */
package com.ralsavex.icehome.vo;

import java.util.List;

/**
 * 冰点首页附近的人推荐数据
 */
public class IceHomeNearPeopleModuleVo {
    /**
     * 背景图片
     */
    private String bgImage;
    /**
     * 未授权状态背景图片
     */
    private String unBgImage;
    /**
     * 头像列表
     */
    private List<String> userPhotos;
    /**
     * 跳转地址
     */
    private String jumpUrl;
    /**
     * 附近的人个数
     */
    private String nearCount;
    /**
     * 标题
     */
    private String title;
    /**
     * 描述
     */
    private String desc;

    /**
     * 是否授权
     */
    private String isAuthorization;

    /**
     * 跑马灯信息
     */
    private List<MarqueeInfoVo> marqueeInfo;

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

    public List<String> getUserPhotos() {
        return userPhotos;
    }

    public String getBgImage() {
        return bgImage;
    }

    /**
     * Both background images are returned as stored. Choosing between unBgImage and bgImage, for
     * example by isAuthorization, is left to callers.
     */
    public String getUnBgImage() {
        return unBgImage;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    /**
     * nearCount is kept as a string and returned unparsed, so any number handling is left to
     * callers.
     */
    public String getNearCount() {
        return nearCount;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }


    /**
     * Compares against "1" first, so a null flag reads as not authorised. getIsAuthorization
     * returns the raw string for callers that need more than a yes/no answer.
     */
    public boolean isAuthorization() {
        return "1".equals(isAuthorization);
    }

    public List<MarqueeInfoVo> getMarqueeInfo() {
        return marqueeInfo;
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

    /**
     * The setters cover the display fields but not the tracking values. userPhotos and marqueeInfo
     * store the given list reference itself, so later changes to that list show through this
     * object.
     */
    public void setUserPhotos(List<String> userPhotos) {
        this.userPhotos = userPhotos;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public void setUnBgImage(String unBgImage) {
        this.unBgImage = unBgImage;
    }

    public void setNearCount(String nearCount) {
        this.nearCount = nearCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getIsAuthorization() {
        return isAuthorization;
    }

    public void setIsAuthorization(String isAuthorization) {
        this.isAuthorization = isAuthorization;
    }

    public void setMarqueeInfo(List<MarqueeInfoVo> marqueeInfo) {
        this.marqueeInfo = marqueeInfo;
    }

    /**
     * A non-static inner class holding one marquee line of an avatar and a text. Each instance
     * belongs to an enclosing module object.
     */
    public class MarqueeInfoVo {
        /**
         * 头像地址
         */
        private String userPhoto;

        /**
         * 文案描述
         */
        private String desc;

        public String getUserPhoto() {
            return userPhoto;
        }

        public String getDesc() {
            return desc;
        }
    }
}

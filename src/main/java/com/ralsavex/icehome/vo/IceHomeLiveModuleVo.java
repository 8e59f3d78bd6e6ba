/*
 * Holds a live-stream card: cover, host photo, title and subtitle, host description, stream and
 * page links, live status with its badge image, a live id and three tracking values. It exposes
 * only getters. IceHomeItemVo reads metric, goodsPage and goodsIndex from it when an item's type
 * is "2".
 */
package com.ralsavex.icehome.vo;

/**
 * 冰点首页直播推荐数据
 */
public class IceHomeLiveModuleVo {

    /**
     * 直播封面地址
     */
    private String coversUrl;
    /**
     * 用户头像地址
     */
    private String userPhoto;
    /**
     * 直播间标题
     */
    private String liveTitle;
    /**
     * 直播间副标题
     */
    private String liveDesc;
    /**
     * 直播间人员描述
     */
    private String userDesc;
    /**
     * 跳转直播流地址
     */
    private String videoUrl;
    /**
     * 跳转直播页面地址
     */
    private String jumpUrl;
    /**
     * 直播状态
     */
    private String liveStatus;
    /**
     * 直播状态小标图
     */
    private String liveStatusPic;

    /**
     * 指标
     */
    private String metric;

    /**
     * 埋点页面id
     */
    private String goodsPage;
    /**
     * 埋点位置id
     */
    private String goodsIndex;
    
    /**
     * Returned unchanged by getLiveId; it takes no part in the tracking dispatch in IceHomeItemVo.
     */
    private String liveId;

    public String getCoversUrl() {
        return coversUrl;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public String getLiveDesc() {
        return liveDesc;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    /**
     * liveStatus is kept as a raw string; this class neither interprets it nor relates it to
     * liveStatusPic.
     */
    public String getLiveStatus() {
        return liveStatus;
    }

    public String getLiveStatusPic() {
        return liveStatusPic;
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

    public String getLiveId() {
        return liveId;
    }
}

/*
 * Holds a live-room card: ids, titles and descriptions, avatar, cover and video addresses, a jump
 * link, a status image and the raw status. It also holds the page, index and metric values that
 * FeedItemVo returns for type "2". Every field is exposed read-only through a plain getter.
 */
package com.ralsavex.home.bean.myselffeed;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 直播数据
 *
 */
public class FeedLiveModuleVo {
    /**
     * Static Robust hook; no method in this class calls the proxy, so every getter here returns
     * its field directly.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The status is kept as a raw string and is not interpreted anywhere in this class.
     */
    private String liveStatus; // 直播间状态
    /**
     * 直播间Id
     */
    private String liveId;
    /**
     * 标题描述
     */
    private String liveDesc;
    /**
     * 用户头像
     */
    private String userPhoto;
    /**
     * 直播间标题
     */
    private String liveTitle;
    /**
     * 视频封面url
     */
    private String coversUrl;
    /**
     * 视频URL
     */
    private String videoUrl;
    /**
     * 跳转链接
     */
    private String jumpUrl;
    /**
     * 用户描述
     */
    private String userDesc;
    /**
     * These three values are what FeedItemVo.getLegoPage, getLegoIndex and getMetric return for a
     * live-card entry.
     */
    private String goodsPage;
    private String goodsIndex;
    private String metric;
    /**
     * 直播状态图片
     */
    private String liveStatusPic;

    public String getCoversUrl() {
        return coversUrl;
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

    public String getLiveDesc() {
        return liveDesc;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public String getMetric() {
        return metric;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getLiveStatusPic() {
        return liveStatusPic;
    }
}

/*
 * Holds one banner's picture, jump link, post id, numeric type and optional list of hot zones,
 * each read through a getter. The lego show-report flag is the only value that can be changed
 * after the banner is built. HotZone entries pair a position and size with their own jump link.
 */
package com.ralsavex.icehome.vo;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

/**
 * banner
 */
public class IceActBannerVo {
    /**
     * Named values for comparing with getType(); the class itself never checks type against them,
     * so any other int passes through unchanged.
     */
    public static final int TYPE_COMMON = 1;
    public static final int TYPE_MULTI_ZONE = 2;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 图片uri
     */
    private String picUrl;
    /**
     * 跳转
     */
    private String jumpUrl;
    /**
     * 发布id
     */
    private String postId;
    /**
     * banner类型
     */
    private int type;
    /**
     * 透出上报
     */
    private boolean isLegoShowReport;

    public boolean isLegoShowReport() {
        return isLegoShowReport;
    }

    /**
     * False until a caller sets it, then read back through isLegoShowReport; no other method here
     * touches it.
     */
    public void setLegoShowReport(boolean legoShowReport) {
        isLegoShowReport = legoShowReport;
    }

    /**
     * 分区热区
     */
    private List<HotZone> hotZone;

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPostId() {
        return postId;
    }

    public int getType() {
        return type;
    }

    /**
     * Returns the stored list itself rather than a copy, so caller changes are visible here; null
     * if it was never filled.
     */
    public List<HotZone> getHotZone() {
        return hotZone;
    }

    /**
     * Non-static inner class, so each instance needs an enclosing banner; index and zoneSize are
     * kept as given with no range check.
     */
    public class HotZone{
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * 位置
         */
        private int index;
        /**
         * 区域大小
         */
        private int zoneSize;
        private String jumpUrl;

        public int getZoneSize() {
            return zoneSize;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public int getIndex() {
            return index;
        }
    }
}

/*
 * Describes a top activity banner whose type field selects a plain ad slot or a multi-hot-zone
 * layout. It holds one picture, post id and jump link, plus a list of HotZone entries, each with
 * its own size, jump link and position index.
 */
package com.ralsavex.jethome.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class JetTopActBannerVo {

    /**
     * 普通的广告位
     */
    public static final int TYPE_COMMON = 1;
    /**
     * 多热区
     */
    public static final int TYPE_MULTI_ZONE = 2;
    public static ChangeQuickRedirect changeQuickRedirect;

    private String postId;
    private String picUrl;
    private String jumpUrl;
    /**
     * 1-普通的广告位； 2-多热区
     */
    private int type;
    /**
     * 多热区数据
     */
    private List<HotZone> hotZone;

    @Keep
    public static class HotZone {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * 热区大小
         */
        private int zoneSize;
        /**
         * 热区点击跳转地址
         */
        private String jumpUrl;
        /**
         * 热区位置序号
         */
        private int index;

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

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPostId() {
        return postId;
    }

    /**
     * Returns the raw int unchecked against TYPE_COMMON or TYPE_MULTI_ZONE, so an unset value
     * reads as 0.
     */
    public int getType() {
        return type;
    }

    public List<HotZone> getHotZone() {
        return hotZone;
    }
}

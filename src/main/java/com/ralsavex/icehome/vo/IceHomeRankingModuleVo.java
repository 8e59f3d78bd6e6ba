/*
 * Holds a ranking card: a title, a list of ranked entries each with a picture, name and link, a
 * more button with text and a link, and three tracking values. The entries and the more button are
 * non-static inner classes, so each instance belongs to an enclosing ranking object. IceHomeItemVo
 * reads metric, goodsPage and goodsIndex from it when an item's type is "5".
 */
package com.ralsavex.icehome.vo;

import java.util.List;

/**
 * 排行榜数据结构
 *
 */
public class IceHomeRankingModuleVo {

    /**
     * 卡片标题
     */
    private String title;
    /**
     * 榜单
     */
    private List<RankingItem> item;
    /**
     * 更多按钮
     */
    private MoreVo more;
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

    /**
     * 卡片标题
     */
    public String getTitle() {
        return title;
    }

    /**
     * 榜单
     */
    public List<RankingItem> getItem() {
        // Returns the stored list itself rather than a copy, so changes a caller makes show up in
        // this object.
        return item;
    }

    /**
     * 更多
     */
    public MoreVo getMore() {
        return more;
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

    public class RankingItem {
        /** 图片 */
        private String picUrl;
        /** 名称 */
        private String name;
        /** 图片跳转链接 */
        private String jumpUrl;

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getName() {
            return name;
        }

        public String getPicUrl() {
            return picUrl;
        }
    }
    /**
     * Here jumpUrl is the link of the more button, separate from each entry's own jumpUrl in
     * RankingItem.
     */
    public class MoreVo {
        /** 文案 */
        private String moreDesc;
        private String jumpUrl;

        public String getMoreDesc() {
            return moreDesc;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }
    }
}

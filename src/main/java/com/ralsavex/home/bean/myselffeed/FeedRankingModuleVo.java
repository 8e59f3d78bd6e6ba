/*
 * Describes a ranking card: a title, a "more" entry with its own text and link, and a list of
 * ranked items, each with a picture, name and link. FeedItemVo reads goodsPage, goodsIndex and
 * metric from it for type "5". Both nested classes are inner rather than static, so each instance
 * needs an enclosing ranking object.
 */
package com.ralsavex.home.bean.myselffeed;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

/**
 * 排行榜
 *
 */
public class FeedRankingModuleVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 榜单title
     */
    private String title;
    /**
     * 更多信息
     */
    private MoreVo more;
    /**
     * 榜单排行
     */
    private List<RankingItem> item;
    /**
     * 页面来源标记
     */
    private String goodsPage;
    /**
     * 坑位标记
     */
    private String goodsIndex;
    /**
     * metric参数
     */
    private String metric;

    /**
     * 排行项
     */
    public class RankingItem {
        /**
         * Static Robust hook; no getter in this class goes through the proxy.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * 排行头像
         */
        private String picUrl;
        /**
         * 排行名称
         */
        private String name;
        /**
         * 跳转链接
         */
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
     * Holds the text and link for the card's "more" entry, kept apart from the ranked items.
     */
    public class MoreVo {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * 文案
         */
        private String moreDesc;
        /**
         * 更多链接
         */
        private String jumpUrl;

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getMoreDesc() {
            return moreDesc;
        }
    }

    public String getGoodsIndex() {
        return goodsIndex;
    }

    public String getGoodsPage() {
        return goodsPage;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<RankingItem> getItem() {
        return item;
    }

    public String getMetric() {
        return metric;
    }

    public MoreVo getMore() {
        return more;
    }

    public String getTitle() {
        return title;
    }
}

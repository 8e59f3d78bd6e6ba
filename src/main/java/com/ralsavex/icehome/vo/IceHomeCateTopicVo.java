/*
 * Describes a home-page category card: its title, description and a list of sub-category items. It
 * also carries three request parameters as strings. Each CateItemVo holds a jump link, a category
 * name and a list of pictures.
 */
package com.ralsavex.icehome.vo;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

/**
 * 首页分类活动tab
 */
public class IceHomeCateTopicVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 分类位置卡片名称
     */
    private String cardTitle;
    /**
     * 文案
     */
    private String cardDesc;
    /**
     * 子标签
     */
    private List<CateItemVo> cateItem;
    /**
     * 商品请求公参
     */
    private String metric;
    /**
     * goodsIndex and goodsPage are kept as strings beside metric and returned unchanged; nothing
     * here parses them as numbers.
     */
    private String goodsIndex;
    private String goodsPage;

    public String getCardTitle() {
        return cardTitle;
    }

    public String getCardDesc() {
        return cardDesc;
    }

    public List<CateItemVo> getCateItem() {
        return cateItem;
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

    /**
     * Static nested class, so creating one with new needs no enclosing topic.
     */
    public static class CateItemVo{
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * 跳转链接
         */
        private String jumpUrl;
        /**
         * 分类名称
         */
        private String cateName;
        /**
         * 分类图片
         */
        private List<String> catePic;

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getCateName() {
            return cateName;
        }

        /**
         * A category can carry several pictures; the stored list is returned as is and may be
         * null.
         */
        public List<String> getCatePic() {
            return catePic;
        }
    }
}

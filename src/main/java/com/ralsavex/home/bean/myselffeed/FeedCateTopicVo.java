/*
 * Models a category circle card with a title and description and a list of CateItemVo entries.
 * Each entry carries a name, several pictures and a jump URL. The card also holds page, index and
 * metric strings. All data is read through getters, with no logic of its own.
 */
package com.ralsavex.home.bean.myselffeed;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

/**
 * @Description: 分类圈子
 */
public class FeedCateTopicVo {

    public static ChangeQuickRedirect changeQuickRedirect;
    private String cardTitle;

    private String cardDesc;

    public String getCardDesc() {
        return cardDesc;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    public List<CateItemVo> getCateItem() {
        return cateItem;
    }

    /**
     * goodsIndex, goodsPage and metric appear in the same string form on the other feed cards in
     * this package and are returned here without parsing.
     */
    public String getGoodsIndex() {
        return goodsIndex;
    }

    public String getGoodsPage() {
        return goodsPage;
    }

    public String getMetric() {
        return metric;
    }

    private List<CateItemVo> cateItem;

    private String goodsIndex;
    private String goodsPage;
    private String metric;

    /**
     * Static nested class, so a CateItemVo holds no reference to an enclosing
     * FeedCateTopicVo.
     */
    public static class CateItemVo {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String cateName;

        public String getCateName() {
            return cateName;
        }

        /**
         * Each category entry holds a list of picture URLs rather than a single one, returned as
         * stored.
         */
        public List<String> getCatePic() {
            return catePic;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        private List<String> catePic;

        private String jumpUrl;
    }
}

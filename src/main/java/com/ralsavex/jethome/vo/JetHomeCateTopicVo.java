/*
 * Describes a category topic card with a title and description, metric, page and position strings
 * recording where it was produced, and a list of category entries, each with a name, a jump
 * address and an image list.
 */
package com.ralsavex.jethome.vo;

import java.util.List;

public class JetHomeCateTopicVo {

    /**
     * 卡片标题
     */
    private String cardTitle;

    /**
     * 卡片副标题
     */
    private String cardDesc;

    /**
     * 记录生成位置
     */
    private String metric;

    /**
     * 所在页
     */
    private String goodsPage;

    /**
     * 卡片所在位置
     */
    private String goodsIndex;

    private List<CateItemVo> cateItem;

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
     * CateItemVo is a non-static inner class, so each instance is tied to an enclosing
     * JetHomeCateTopicVo and cannot be created without one.
     */
    public class CateItemVo {
        /**
         * 分类名称
         */
        private String cateName;

        /**
         * 点击跳转地址
         */
        private String jumpUrl;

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

        public List<String> getCatePic() {
            return catePic;
        }
    }
}

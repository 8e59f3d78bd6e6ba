/*
 * Holds a home category topic card: a title, a description, category items, and goods index, page
 * and metric values kept as strings. Getters return the stored fields themselves, so lists may be
 * null and are shared with callers.
 */
package com.ralsavex.home.bean;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class JetHomeCateTopicVo {
    private String cardTitle;
    private String cardDesc;
    private List<CateItemVo> cateItem;
    private String goodsIndex;
    private String goodsPage;
    private String metric;

    /**
     * A non-static inner class, so each item needs an enclosing JetHomeCateTopicVo. Each item
     * carries a name, a list of picture strings and a jump URL.
     */
    public class CateItemVo{

       private String cateName;
       private List<String> catePic;
       private String jumpUrl;
        public static ChangeQuickRedirect changeQuickRedirect;

        public String getCateName() {
            return cateName;
        }

        public List<String> getCatePic() {
            return catePic;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

    }
    public String getCardDesc() {
        return cardDesc;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    public List<CateItemVo> getCateItem() {
        return cateItem;
    }

    public String getGoodsIndex() {
        return goodsIndex;
    }

    public String getGoodsPage() {
        return goodsPage;
    }

    public String getMetric() {
        return metric;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}

/*
 * Carries an expert recommendation card for the market feed: title, subtitle, icon, jump link,
 * operation id, and a list of related goods held as nested GoodsVo items. Both classes are plain
 * holders with getters and setters and no logic of their own. A feed item reaches this card
 * through MarketFeedItem.getOperationCard.
 */
package com.ralsavex.module.market.business.home.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

/**
 * 列表运营专家推荐信息
 */
@Keep
public class MarketExpertGoodsVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String title;                               //运营专家卡片标题
    private String subTitle;                            //运营专家卡片副标题
    private String titleIcon;                           //标题图标
    /**
     * Null until set; the getter hands out this same list instance, so a caller that changes it
     * changes the card.
     */
    private List<GoodsVo> productList;                  //关联商品信息
    private String jumpUrl;                             //跳转链接
    private String operationId;                         //埋点id

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getOperationId() {
        return operationId;
    }

    public List<GoodsVo> getProductList() {
        return productList;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleIcon() {
        return titleIcon;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public void setProductList(List<GoodsVo> productList) {
        this.productList = productList;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleIcon(String titleIcon) {
        this.titleIcon = titleIcon;
    }

    /**
     * A reduced goods record for the card holding only description, id, image and price. Unlike
     * FeedGoodsVo, it returns infoImage raw, with no resizing or caching.
     */
    @Keep
    public static class GoodsVo {
        public static ChangeQuickRedirect changeQuickRedirect;

        private String desc;                                    //商品描述
        private String infoId;                                  //商品id
        private String infoImage;                               //商品图片
        private String nowPrice;                                //商品价格

        public String getDesc() {
            return desc;
        }

        public String getInfoId() {
            return infoId;
        }

        public String getInfoImage() {
            return infoImage;
        }

        public String getNowPrice() {
            return nowPrice;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }

        public void setInfoImage(String infoImage) {
            this.infoImage = infoImage;
        }

        public void setNowPrice(String nowPrice) {
            this.nowPrice = nowPrice;
        }
    }


}

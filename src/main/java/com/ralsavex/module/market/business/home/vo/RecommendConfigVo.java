/*
 * Holds the recommendation configuration: title, subtitle and bottom title texts, a list of buyer
 * lines (portrait plus text), a list of operation items for the bottom area, and groups of
 * recommended goods. TradeInfo has public fields as well as getters and setters. RecommendCateVo
 * and RecommendGoodsVo expose only public fields, which are read and written directly. @Keep keeps
 * every member from being stripped or renamed by shrinking tools.
 */
package com.ralsavex.module.market.business.home.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

/**
 * 推荐配置项信息
 */
@Keep
public class RecommendConfigVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String title;
    private String subTitle;
    private String bottomTitle;
    private List<TradeInfo> buyerInfoList;                      //买家信息，展示文案
    private List<OperationItem> operationList;                  //底部配置
    private List<RecommendCateVo> recommendCateList;            //商品推荐信息

    public String getBottomTitle() {
        return bottomTitle;
    }

    public List<TradeInfo> getBuyerInfoList() {
        return buyerInfoList;
    }

    public List<OperationItem> getOperationList() {
        return operationList;
    }

    public List<RecommendCateVo> getRecommendCateList() {
        return recommendCateList;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setBottomTitle(String bottomTitle) {
        this.bottomTitle = bottomTitle;
    }

    public void setBuyerInfoList(List<TradeInfo> buyerInfoList) {
        this.buyerInfoList = buyerInfoList;
    }

    public void setOperationList(List<OperationItem> operationList) {
        this.operationList = operationList;
    }

    public void setRecommendCateList(List<RecommendCateVo> recommendCateList) {
        this.recommendCateList = recommendCateList;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Keep
    public static class TradeInfo {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * These fields are public and also wrapped by accessors, so direct writes and setter calls
         * change the same value.
         */
        public String portrait;                                     //买家头像url
        public String content;                                      //买家信息

        public String getContent() {
            return content;
        }

        public String getPortrait() {
            return portrait;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }
    }

    /**
     * One goods group with its title, goods list and operation id. Every field is null until
     * assigned, so check recommendProductList before iterating it.
     */
    @Keep
    public static class RecommendCateVo {
        public String cateTitle;                                            //商品组标题
        public List<RecommendGoodsVo> recommendProductList;                 //商品信息
        public String operationId;                                         //运营id

    }

    /**
     * One recommended goods entry; price is held as a String, so any arithmetic or comparison on
     * it needs parsing first.
     */
    @Keep
    public static class RecommendGoodsVo {
        public String infoId;                                           //商品id
        public String pic;                                              //商品图片url
        public String jumpUrl;                                          //跳转Url
        public String price;                                        //商品价格
    }
}

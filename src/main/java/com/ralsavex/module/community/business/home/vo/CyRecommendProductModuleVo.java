/*
 * Holds a recommended product module: title, subtitle, jump URL and a list of ProductInfo entries.
 * Unlike the other value classes here, every field has a setter, so callers can build or adjust it
 * in place. The isReportLego flag is held separately. The class and its nested ProductInfo carry
 * androidx @Keep, so code shrinking keeps them and their members under their declared names.
 */
package com.ralsavex.module.community.business.home.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

@Keep
public class CyRecommendProductModuleVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * jumpUrl
     */
    private String jumpUrl;
    /**
     * product list
     */
    private List<CyRecommendProductModuleVo.ProductInfo> productList;
    /**
     * subTitle
     */
    private String subTitle;
    /**
     * title
     */
    private String title;
    /**
     * Starts false and changes only through setReportLego; no other member reads or writes it.
     */
    private boolean isReportLego = false;

    public String getJumpUrl() {
        return jumpUrl;
    }

    public List<CyRecommendProductModuleVo.ProductInfo> getProductList() {
        return productList;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Getter and setter drop the "is" prefix differently: isReportLego() reads the flag and
     * setReportLego(boolean) writes it.
     */
    public boolean isReportLego() {
        return isReportLego;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setProductList(List<CyRecommendProductModuleVo.ProductInfo> productList) {
        this.productList = productList;
    }

    public void setReportLego(boolean reportLego) {
        isReportLego = reportLego;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * One product entry. Its prices, id, image and description are strings, so any numeric
     * handling is left to callers.
     */
    @Keep
    public static class ProductInfo {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * desc
         */
        private String desc;
        /**
         * infoId
         */
        private String infoId;
        /**
         * infoImage
         */
        private String infoImage;
        /**
         * nowPrice
         */
        private String nowPrice;
        /**
         * oriPrice
         */
        private String oriPrice;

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

        public String getOriPrice() {
            return oriPrice;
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

        public void setOriPrice(String oriPrice) {
            this.oriPrice = oriPrice;
        }
    }
}

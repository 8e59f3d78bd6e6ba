/*
 * Carries one category entry as plain strings: id, name, logo, jump URL, sale type, an average
 * price text and an average finish time text. Every accessor reads or writes its field directly,
 * with no checks or conversion, so a null from the source stays null.
 */
package com.dortefen.ralsavex.vo.myself;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * @Description: 卖掉分类
 */
@Keep
public class ForSaleCateVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String cateId;
    private String cateName;
    private String cateLogo;
    private String jumpUrl;
    /**
     * Kept as a free string; no allowed values are enforced in this class.
     */
    private String saleType;
    /**
     * Both averages are held as display text rather than numbers, so no parsing or rounding
     * happens here.
     */
    private String avgPriceDesc;
    private String averageFinishTimeStr;

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public String getCateLogo() {
        return cateLogo;
    }

    public void setCateLogo(String cateLogo) {
        this.cateLogo = cateLogo;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getSaleType() {
        return saleType;
    }

    public void setSaleType(String saleType) {
        this.saleType = saleType;
    }

    public String getAvgPriceDesc() {
        return avgPriceDesc;
    }

    public String getAverageFinishTimeStr() {
        return averageFinishTimeStr;
    }

    public void setAverageFinishTimeStr(String averageFinishTimeStr) {
        this.averageFinishTimeStr = averageFinishTimeStr;
    }

    public void setAvgPriceDesc(String avgPriceDesc) {
        this.avgPriceDesc = avgPriceDesc;
    }
}

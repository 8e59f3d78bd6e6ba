package com.dortefen.ralsavex.vo;

import app.data.model.DiscountInfo;

import java.util.List;

/**
 * Reduce-price suggestion of a goods: average price, its description and the discount choices.
 */
public class ReducePriceInfo {
    private String averagePrice;
    private String averageDesc;
    private List<DiscountInfo> discountsInfo;

    public String getAveragePrice() {
        return averagePrice;
    }

    public void setAveragePrice(String averagePrice) {
        this.averagePrice = averagePrice;
    }

    public String getAverageDesc() {
        return averageDesc;
    }

    public void setAverageDesc(String averageDesc) {
        this.averageDesc = averageDesc;
    }

    public List<DiscountInfo> getDiscountsInfo() {
        return discountsInfo;
    }

    public void setDiscountsInfo(List<DiscountInfo> discountsInfo) {
        this.discountsInfo = discountsInfo;
    }
}

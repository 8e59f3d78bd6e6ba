/*
 * Holds price-reduction data for a good: two average price strings, two description texts and a
 * list of DiscountInfo entries, each with a plain getter and setter. averagePrice and
 * averagePrice_f are separate fields, and nothing here converts one into the other.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;

import app.data.model.DiscountInfo;

import java.util.ArrayList;

public class GoodReducePriceVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String averagePrice;
    private String averageDesc;
    private String inputBoxDesc;
    private String averagePrice_f;
    private ArrayList<DiscountInfo> discountsInfo;

    public String getAverageDesc() {
        return averageDesc;
    }

    public String getAveragePrice() {
        return averagePrice;
    }

    public String getAveragePrice_f() {
        return averagePrice_f;
    }

    public ArrayList<DiscountInfo> getDiscountsInfo() {
        return discountsInfo;
    }

    public String getInputBoxDesc() {
        return inputBoxDesc;
    }

    public void setAverageDesc(String averageDesc) {
        this.averageDesc = averageDesc;
    }

    public void setAveragePrice(String averagePrice) {
        this.averagePrice = averagePrice;
    }

    public void setAveragePrice_f(String averagePrice_f) {
        this.averagePrice_f = averagePrice_f;
    }

    /**
     * The list is stored by reference, and the getter returns that same list, so a caller that
     * modifies it changes this object's state.
     */
    public void setDiscountsInfo(ArrayList<DiscountInfo> discountsInfo) {
        this.discountsInfo = discountsInfo;
    }

    public void setInputBoxDesc(String inputBoxDesc) {
        this.inputBoxDesc = inputBoxDesc;
    }
}

/*
 * Holds a price-range option: its label and its minimum and maximum as strings. The values are set
 * only in the constructor, since the class has no setters.
 */
package com.dortefen.ralsavex.vo.search;

import com.meituan.robust.ChangeQuickRedirect;

public class PriceInfoVo {

    public static ChangeQuickRedirect changeQuickRedirect;

    private String text;

    private String minPrice;

    private String maxPrice;

    public PriceInfoVo(String text, String minPrice, String maxPrice) {
        this.text = text;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public String getText() {
        return text;
    }
}

/*
 * Holds a discount amount as a long together with its description text. The amount defaults to 0
 * and the text to null until set.
 */
package com.dortefen.ralsavex.vo;

/**
 * 发布宝贝优惠信息
 */
public class DiscountsInfo {

    // 优惠金额
    private long discount;
    // 优惠描述
    private String discountDesc;

    public long getDiscount() {
        return discount;
    }

    public String getDiscountDesc() {
        return discountDesc;
    }

    public void setDiscount(long discount) {
        this.discount = discount;
    }

    public void setDiscountDesc(String discountDesc) {
        this.discountDesc = discountDesc;
    }
}

package com.ralsavex.checkorder.confirmorder.vo;

import android.support.annotation.Keep;

/**
 * The order total: the sum in fen and the text describing it.
 */
@Keep
public class PriceInfoVo {

    private String sumPriceFen;
    private String sumPriceDescribe;

    public String getSumPriceFen() {
        return sumPriceFen;
    }

    public String getSumPriceDescribe() {
        return sumPriceDescribe;
    }
}

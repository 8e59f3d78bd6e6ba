package com.ralsavex.bestchoice.vo;

import androidx.annotation.Keep;

/**
 * The extra price line of a best-choice goods card: a value shown beside the price and an old
 * price, struck through when needLineation is "1".
 */
@Keep
public class ExtraPriceInfoVo {
    private String value;
    private String oldPrice;
    private String needLineation;

    public String getValue() {
        return value;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public boolean isNeedLineation() {
        return "1".equals(needLineation);
    }
}

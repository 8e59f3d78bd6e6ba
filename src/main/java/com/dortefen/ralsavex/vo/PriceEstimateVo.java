/*
 * Read-only price estimate: an average price text, the average as two strings in fen and in yuan,
 * discount entries and an input-box hint.
 */
package com.dortefen.ralsavex.vo;

import app.data.model.DiscountInfo;

import java.util.ArrayList;

/**
 * describe : 价格预估类
 */
public class PriceEstimateVo {
    // 平均价文案
    private String averageDesc;
    // 平均价分
    private String averagePrice;
    // 平均价（元）
    private String averagePrice_f;
    // 优惠信息
    private ArrayList<DiscountInfo> discountsInfo;
    // 输入价建议文案
    private String inputBoxDesc;

    public String getAverageDesc() {
        return averageDesc;
    }

    public String getAveragePrice() {
        return averagePrice;
    }

    /**
     * Nothing ties the two average strings together; each is returned exactly as received.
     */
    public String getAveragePrice_f() {
        return averagePrice_f;
    }

    public ArrayList<DiscountInfo> getDiscountsInfo() {
        return discountsInfo;
    }

    public String getInputBoxDesc() {
        return inputBoxDesc;
    }
}

/*
 * Collects the parameters sent when the user taps publish, as a fluent builder. Each method stores
 * one string and returns the same instance, so calls chain, for example new
 * BegBuyPublishDoRequestVo().spuId(a).size(b).sellPrice(c). Every value, including flags such as
 * isConsign and acceptDialog, is a string. There are no getters, so the fields are read only
 * reflectively, as by a JSON serializer.
 */
package com.ralsavex.modulecheckpublish.begbuy.publish.vo;

import android.support.annotation.Keep;

/**
 * 点击发布请求参数
 */
@Keep
public class BegBuyPublishDoRequestVo {
    /**
     * 条目ID
     */
    private String infoId;
    /**
     * 商品ID
     */
    private String spuId;
    /**
     * 大小
     */
    private String size;
    /**
     * 是否寄卖
     */
    private String isConsign;
    /**
     * 退货地址id
     */
    private String returnAddressId;
    /**
     * 售价
     */
    private String sellPrice;
    /**
     * 是否接受弹窗
     */
    private String acceptDialog;
    /**
     * 售卖类型
     */
    private String sellType;
    /**
     * 发布来源
     */
    private String from;

    /**
     * Returns this so calls can be chained. Calling the same method twice keeps the last value.
     */
    public BegBuyPublishDoRequestVo infoId(String infoId) {
        this.infoId = infoId;
        return this;
    }

    public BegBuyPublishDoRequestVo spuId(String spuId) {
        this.spuId = spuId;
        return this;
    }

    public BegBuyPublishDoRequestVo size(String size) {
        this.size = size;
        return this;
    }

    public BegBuyPublishDoRequestVo isConsign(String isConsign) {
        this.isConsign = isConsign;
        return this;
    }

    public BegBuyPublishDoRequestVo returnAddressId(String returnAddressId) {
        this.returnAddressId = returnAddressId;
        return this;
    }

    public BegBuyPublishDoRequestVo sellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
        return this;
    }

    public BegBuyPublishDoRequestVo acceptDialog(String acceptDialog) {
        this.acceptDialog = acceptDialog;
        return this;
    }

    public BegBuyPublishDoRequestVo sellType(String sellType) {
        this.sellType = sellType;
        return this;
    }

    public BegBuyPublishDoRequestVo from(String from) {
        this.from = from;
        return this;
    }
}

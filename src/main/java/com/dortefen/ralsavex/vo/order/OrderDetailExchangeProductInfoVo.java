/*
 * Carries display data for an exchanged item: a corner label image URL and a needPay string, both
 * read through getters only.
 */
package com.dortefen.ralsavex.vo.order;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * @Description 换货补差商品信息
 */
@Keep
public class OrderDetailExchangeProductInfoVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /** 换货商品角标 **/
    private String labelUrl;
    /** 是否需要补差，1为需要补差，0为不需要 **/
    private String needPay;

    /**
     * Values to compare getNeedPay against with equals; a null needPay matches neither constant.
     */
    public static final String NEED_PAY_YES = "1";
    public static final String NEED_PAY_NO = "0";

    public String getLabelUrl() {
        return labelUrl;
    }

    public String getNeedPay() {
        return needPay;
    }
}

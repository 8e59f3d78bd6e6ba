/*
 * Holds the price strings for an order that replaces an earlier one: the original price, the
 * difference, the new price, a text about the difference and the total's title. It has only
 * getters, so its fields are filled by reflection, such as JSON mapping, and @Keep keeps those
 * field names.
 */
package com.dortefen.ralsavex.vo.order.confirm;

import androidx.annotation.Keep;

@Keep
public class ConfirmOrderExchangeInfo {
    /**
     *  原订单价格
     */
    private String originOrderPrice;

    /**
     *    换新差额
     */
    private String changeAmount;

    /**
     *    发起换新后的新订单价格
     */
    private String newOrderPrice;

    /**
     *    差额描述
     */
    private String changeAmountDesc;

    /**
     *   总金额标题
     */
    private String sumPriceTitle;

    public String getChangeAmount() {
        return changeAmount;
    }

    public String getChangeAmountDesc() {
        return changeAmountDesc;
    }

    public String getNewOrderPrice() {
        return newOrderPrice;
    }

    public String getOriginOrderPrice() {
        return originOrderPrice;
    }

    public String getSumPriceTitle() {
        return sumPriceTitle;
    }
}

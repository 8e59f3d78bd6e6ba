/*
 * Holds one sell-type record: the type code, its description, a service fee and a delivery-time
 * description, all as strings. Only the type code is interpreted: code "0" counts as a spot sale,
 * and any other value, null included, counts as presale.
 */
package com.ralsavex.modulecheckpublish.publish.vo;

import android.support.annotation.Keep;

/**
 * 出售类型信息
 */
@Keep
public class SellTypeInfoVo {
    private static final String spotSellType = "0";
    //出售类型 0-现货，其他-预售
    private String sellType;
    //出售类型描述
    private String sellTypeDesc;
    //服务费
    private String serviceFee;
    //发货时间描述
    private String deliverTimeDesc;


    /**
     * 是不是现货出售
     *
     * @return 现货出售返回true
     */
    public boolean isSpotSellType() {
        // equals is called on the constant, so a null sellType gives false instead of throwing.
        return spotSellType.equals(sellType);
    }

    public String getSellType() {
        return sellType;
    }

    public void setSellType(String sellType) {
        this.sellType = sellType;
    }

    /**
     * 获取出售类型名称
     */
    public String getSellTypeName() {
        return spotSellType.equals(sellType) ? "现货出售" : "预售出售";
    }

    public String getSellTypeDesc() {
        return sellTypeDesc;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public String getDeliverTimeDesc() {
        return deliverTimeDesc;
    }
}

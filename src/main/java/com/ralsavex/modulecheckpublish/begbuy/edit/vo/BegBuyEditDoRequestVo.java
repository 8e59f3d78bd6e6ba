/*
 * Request body for submitting an edit to a buying demand, built by chaining. Each setter stores
 * its argument and returns this, so calls can come in any order and unset fields stay null. The
 * class has no getters, and @Keep stops shrinking tools from renaming or removing it.
 */
package com.ralsavex.modulecheckpublish.begbuy.edit.vo;

import android.support.annotation.Keep;

@Keep
public class BegBuyEditDoRequestVo {
    private String buyDemandId;
    private String isConsign;
    private String returnAddressId;
    private String sellPrice;
    private String acceptDialog;
    private String sellType;
    private String from;

    /**
     * Every setter here takes the value as a string, including flags such as isConsign and
     * acceptDialog.
     */
    public BegBuyEditDoRequestVo buyDemandId(String buyDemandId) {
        this.buyDemandId = buyDemandId;
        return this;
    }

    public BegBuyEditDoRequestVo isConsign(String isConsign) {
        this.isConsign = isConsign;
        return this;
    }

    public BegBuyEditDoRequestVo returnAddressId(String returnAddressId) {
        this.returnAddressId = returnAddressId;
        return this;
    }

    public BegBuyEditDoRequestVo sellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
        return this;
    }

    public BegBuyEditDoRequestVo acceptDialog(String acceptDialog) {
        this.acceptDialog = acceptDialog;
        return this;
    }

    public BegBuyEditDoRequestVo sellType(String sellType) {
        this.sellType = sellType;
        return this;
    }

    public BegBuyEditDoRequestVo from(String from) {
        this.from = from;
        return this;
    }
}

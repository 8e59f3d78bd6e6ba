/*
 * Edit-page detail data that extends the publish detail with deposit, service fee, estimated
 * revenue, quantity, pre-sell and sell-type fields. Flag fields arrive as strings and are exposed
 * as booleans, and sellTypeInfo and sellNum are the only fields the page can set.
 */
package com.ralsavex.modulecheckpublish.begbuy.edit.vo;

import android.support.annotation.Keep;

import com.ralsavex.modulecheckpublish.begbuy.publish.vo.BegBuyPublishDetailVo;
import com.ralsavex.modulecheckpublish.publish.vo.SellTypeInfoVo;
import com.ralsavex.util.impl.ServiceRegistry;

@Keep
public class BegBuyEditDetailVo extends BegBuyPublishDetailVo {

    private String depositMoney;
    private String serviceFeeMoney;
    private String estimateRevenueMoney;
    private String sellNum;
    private String isSupportPreSell;
    private SellTypeInfoVo sellTypeInfo;
    private String depositMoneyIsChanged;
    private String sellType;

    public String getDepositMoney() {
        return depositMoney;
    }

    public String getServiceFeeMoney() {
        return serviceFeeMoney;
    }

    public String getEstimateRevenueMoney() {
        return estimateRevenueMoney;
    }

    public String getSellNum() {
        return sellNum;
    }

    public boolean isSupportPreSell() {
        // Only the exact string "1" counts as true, so null, "0", an empty string or any other
        // text all give false.
        return "1".equals(isSupportPreSell);
    }

    public SellTypeInfoVo getSellTypeInfo() {
        return sellTypeInfo;
    }

    public void setSellTypeInfo(SellTypeInfoVo sellTypeInfo) {
        this.sellTypeInfo = sellTypeInfo;
    }

    public void setSellNum(String sellNum) {
        this.sellNum = sellNum;
    }

    @Override
    public BegBuyEditDetailVo copy() {
        return ServiceRegistry.getJsonUtils().fromJson(ServiceRegistry.getJsonUtils().toJson(this), BegBuyEditDetailVo.class);
    }

    public boolean isDepositMoneyChanged() {
        // Follows the same string-flag rule as isSupportPreSell: only "1" means the deposit
        // changed.
        return "1".equals(depositMoneyIsChanged);
    }

    public String getSellType() {
        return sellType;
    }
}

package com.ralsavex.modulecheckpublish.secondhand.publish.price.vo;

import android.support.annotation.Keep;
import java.util.List;

/**
 * The money a price brings with it: deposit, service fees and the seller's estimated revenue.
 */
@Keep
public class RelatedMoneyVo {

    private String begBuyId;
    private String depositMoney;
    private String serviceFeeMoney;
    private String estimateRevenueMoney;
    private List<PublishServiceFeeVo> serviceFeeListVo;

    public String getBegBuyId() {
        return begBuyId;
    }

    public String getDepositMoney() {
        return depositMoney;
    }

    public void setDepositMoney(String depositMoney) {
        this.depositMoney = depositMoney;
    }

    public String getServiceFeeMoney() {
        return serviceFeeMoney;
    }

    public void setServiceFeeMoney(String serviceFeeMoney) {
        this.serviceFeeMoney = serviceFeeMoney;
    }

    public String getEstimateRevenueMoney() {
        return estimateRevenueMoney;
    }

    public void setEstimateRevenueMoney(String estimateRevenueMoney) {
        this.estimateRevenueMoney = estimateRevenueMoney;
    }

    public List<PublishServiceFeeVo> getServiceFeeListVo() {
        return serviceFeeListVo;
    }

    public void setServiceFeeListVo(List<PublishServiceFeeVo> serviceFeeListVo) {
        this.serviceFeeListVo = serviceFeeListVo;
    }

}

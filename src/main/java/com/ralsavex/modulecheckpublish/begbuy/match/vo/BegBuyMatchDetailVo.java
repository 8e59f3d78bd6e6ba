package com.ralsavex.modulecheckpublish.begbuy.match.vo;

import android.support.annotation.Keep;
import com.ralsavex.check.base.address.AddressVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.vo.PublishServiceFeeVo;
import java.util.List;

/**
 * The detail of offering goods to a beg-buy: the spu, the price and its limits, the deposit, fees and revenue it brings, the return address and the protocol the seller agreed to.
 */
@Keep
public class BegBuyMatchDetailVo {

    private String spuId;
    private String currentPrice;
    private int currentAmount;
    private String sellPrice;
    private String lowestPrice;
    private String disCountText;
    private String depositMoney;
    private String depositTipText;
    private String estimateRevenueMoney;
    private String estimateRevenueMoneyDesc;
    private List<PublishServiceFeeVo> productRates;
    private AddressVo returnAddress;
    private String returnAddrTipText;
    private boolean agreedProtocol;
    private String isBusinessCertified;

    public String getSpuId() {
        return spuId;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public int getCurrentAmount() {
        return currentAmount;
    }

    public void setCurrentAmount(int currentAmount) {
        this.currentAmount = currentAmount;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public String getLowestPrice() {
        return lowestPrice;
    }

    public String getDisCountText() {
        return disCountText;
    }

    public String getDepositMoney() {
        return depositMoney;
    }

    public String getDepositTipText() {
        return depositTipText;
    }

    public String getEstimateRevenueMoney() {
        return estimateRevenueMoney;
    }

    public String getEstimateRevenueMoneyDesc() {
        return estimateRevenueMoneyDesc;
    }

    public List<PublishServiceFeeVo> getProductRates() {
        return productRates;
    }

    public AddressVo getReturnAddress() {
        return returnAddress;
    }

    public void setReturnAddress(AddressVo returnAddress) {
        this.returnAddress = returnAddress;
    }

    public String getReturnAddrTipText() {
        return returnAddrTipText;
    }

    public boolean isAgreedProtocol() {
        return agreedProtocol;
    }

    public void setAgreedProtocol(boolean agreedProtocol) {
        this.agreedProtocol = agreedProtocol;
    }

    public String getIsBusinessCertified() {
        return isBusinessCertified;
    }

    /** Whether the seller is a certified business ("1"). */
    public boolean isBusinessCertified() {
        return "1".equals(isBusinessCertified);
    }

    /** A copy of this detail (the lists and objects it holds are shared), kept to undo edits. */
    public BegBuyMatchDetailVo copy() {
        BegBuyMatchDetailVo copy = new BegBuyMatchDetailVo();
        copy.spuId = spuId;
        copy.currentPrice = currentPrice;
        copy.currentAmount = currentAmount;
        copy.sellPrice = sellPrice;
        copy.lowestPrice = lowestPrice;
        copy.disCountText = disCountText;
        copy.depositMoney = depositMoney;
        copy.depositTipText = depositTipText;
        copy.estimateRevenueMoney = estimateRevenueMoney;
        copy.estimateRevenueMoneyDesc = estimateRevenueMoneyDesc;
        copy.productRates = productRates;
        copy.returnAddress = returnAddress;
        copy.returnAddrTipText = returnAddrTipText;
        copy.agreedProtocol = agreedProtocol;
        copy.isBusinessCertified = isBusinessCertified;
        return copy;
    }
}

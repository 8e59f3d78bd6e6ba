package com.ralsavex.modulecheckpublish.secondhand.publish.price.vo;

import android.support.annotation.Keep;
import com.ralsavex.check.base.address.AddressVo;
import java.util.List;

/**
 * The detail of the price page of a second-hand publish: the spu, the price and its limits, the deposit and fees it brings, the return address and the protocol the seller agreed to.
 */
@Keep
public class SHPublishDetailVo {

    private String spuId;
    private String spuLogoUrl;
    private String size;
    private String unitSuffix;
    private String currentPrice;
    private int currentAmount;
    private String sellPrice;
    private String lowestPrice;
    private String lowestSellPriceRate;
    private String recommendedPrice;
    private String disCountText;
    private List<RelatedPriceInfoVo> priceInfos;
    private String depositMoney;
    private String depositTipText;
    private boolean depositMoneyChanged;
    private String serviceFeeMoney;
    private String estimateRevenueMoney;
    private List<PublishServiceFeeVo> serviceFeeListVo;
    private List<PublishServiceFeeVo> defaultProductRates;
    private RelatedMoneyVo relatedMoneyVo;
    private AddressVo returnAddress;
    private String returnAddressId;
    private String returnAddrTipText;
    private boolean agreedProtocol;
    private String isBusinessCertified;

    public String getSpuId() {
        return spuId;
    }

    public String getSpuLogoUrl() {
        return spuLogoUrl;
    }

    public String getSize() {
        return size;
    }

    public String getUnitSuffix() {
        return unitSuffix;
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

    public String getLowestSellPriceRate() {
        return lowestSellPriceRate;
    }

    public String getRecommendedPrice() {
        return recommendedPrice;
    }

    public String getDisCountText() {
        return disCountText;
    }

    public List<RelatedPriceInfoVo> getPriceInfos() {
        return priceInfos;
    }

    public String getDepositMoney() {
        return depositMoney;
    }

    public String getDepositTipText() {
        return depositTipText;
    }

    public boolean isDepositMoneyChanged() {
        return depositMoneyChanged;
    }

    public String getServiceFeeMoney() {
        return serviceFeeMoney;
    }

    public String getEstimateRevenueMoney() {
        return estimateRevenueMoney;
    }

    public List<PublishServiceFeeVo> getServiceFeeListVo() {
        return serviceFeeListVo;
    }

    public List<PublishServiceFeeVo> getDefaultProductRates() {
        return defaultProductRates;
    }

    public RelatedMoneyVo getRelatedMoneyVo() {
        return relatedMoneyVo;
    }

    public void setRelatedMoneyVo(RelatedMoneyVo relatedMoneyVo) {
        this.relatedMoneyVo = relatedMoneyVo;
    }

    public AddressVo getReturnAddress() {
        return returnAddress;
    }

    public void setReturnAddress(AddressVo returnAddress) {
        this.returnAddress = returnAddress;
    }

    public String getReturnAddressId() {
        return returnAddressId;
    }

    public void setReturnAddressId(String returnAddressId) {
        this.returnAddressId = returnAddressId;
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
    public SHPublishDetailVo copy() {
        SHPublishDetailVo copy = new SHPublishDetailVo();
        copy.spuId = spuId;
        copy.spuLogoUrl = spuLogoUrl;
        copy.size = size;
        copy.unitSuffix = unitSuffix;
        copy.currentPrice = currentPrice;
        copy.currentAmount = currentAmount;
        copy.sellPrice = sellPrice;
        copy.lowestPrice = lowestPrice;
        copy.lowestSellPriceRate = lowestSellPriceRate;
        copy.recommendedPrice = recommendedPrice;
        copy.disCountText = disCountText;
        copy.priceInfos = priceInfos;
        copy.depositMoney = depositMoney;
        copy.depositTipText = depositTipText;
        copy.depositMoneyChanged = depositMoneyChanged;
        copy.serviceFeeMoney = serviceFeeMoney;
        copy.estimateRevenueMoney = estimateRevenueMoney;
        copy.serviceFeeListVo = serviceFeeListVo;
        copy.defaultProductRates = defaultProductRates;
        copy.relatedMoneyVo = relatedMoneyVo;
        copy.returnAddress = returnAddress;
        copy.returnAddressId = returnAddressId;
        copy.returnAddrTipText = returnAddrTipText;
        copy.agreedProtocol = agreedProtocol;
        copy.isBusinessCertified = isBusinessCertified;
        return copy;
    }

}

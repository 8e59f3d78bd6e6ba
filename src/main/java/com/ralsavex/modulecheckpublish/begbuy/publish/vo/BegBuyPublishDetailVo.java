/*
 * Holds the data for one beg-buy publish page. It is built from JSON keyed by field names, except
 * that the key productRates fills serviceFeeListVo. The child pages then read it. Several string
 * codes are turned into booleans by accessors: isBusinessCertified is true only for "1", and
 * needPay is false only for "0". copy produces a separate instance by serializing and reparsing
 * this one. Fields without a setter here change only through deserialization.
 */
package com.ralsavex.modulecheckpublish.begbuy.publish.vo;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.ralsavex.check.base.address.AddressVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.vo.PublishServiceFeeVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.vo.RelatedMoneyVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.vo.RelatedPriceInfoVo;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.List;

/**
 * 发布详情
 */
@Keep
public class BegBuyPublishDetailVo {
    /**
     * 商品名
     */
    private String spuName;
    /**
     * 商品id
     */
    private long spuId;
    /**
     * 商品图片
     */
    private String spuLogoUrl;
    /**
     * 大小
     */
    private String size;
    /**
     * 最低价
     */
    private String lowestPrice;
    /**
     * 原服务费
     */
    private String originServiceFee;
    /**
     * 当前服务费
     */
    private String nowServiceFee;
    /**
     * 退货地址Id
     */
    private String returnAddressId;
    /**
     * 卖家须知
     */
    private String sellerNoticeText;
    /**
     * 退货地址提示
     */
    private String returnAddrTipText;
    /**
     * 卖家协议Url
     */
    private String sellerInstructionUrl;
    /**
     * 折扣文案
     */
    private String disCountText;
    /**
     * 最低价描述
     */
    private String lowestPriceTxt;
    /**
     * 是否商家认证, 1已认证
     */
    private String isBusinessCertified;
    /**
     * 保证金文案
     */
    private String depositTipText;
    /**
     * 当前价格
     */
    private String currentPrice;
    /**
     * 当前数量
     */
    private int currentAmount = 1;
    /**
     * 是否同意协议
     */
    private boolean isAgreedProtocol = true;
    /**
     * 相关金额
     */
    private RelatedMoneyVo relatedMoneyVo;
    /**
     * 最低售价费率
     */
    private String lowestSellPriceRate;
    /**
     * 服务费列表
     */
    @SerializedName("productRates")
    private List<PublishServiceFeeVo> serviceFeeListVo;
    /**
     * 默认服务费率
     */
    private List<PublishServiceFeeVo> defaultProductRates;
    /**
     * 退货地址
     */
    private AddressVo returnAddress;

    /**
     * 单位
     */
    private String unitName;
    /**
     * Appended after the size, separated by a space, in the header's property line. The header
     * passes it through safeString first.
     */
    private String unitSuffix;

    /**
     * 求购的价格
     */
    private String purchasePrice;
    /**
     * Read through getPurchasePriceDescText, whose name differs from the field.
     */
    private String purchasePriceTxt;

    /**
     * Price entries for the header. Up to the first three fill the three price blocks, and the
     * number of visible blocks follows the list size, capped at three.
     */
    private List<RelatedPriceInfoVo> priceInfos;

    /**
     * 是否需要支付, "0"表示不需要
     */
    private String needPay;
    /**
     * 最高求购价文案
     */
    private String highestBuyingDemandPriceTxt;
    /**
     * 用户地址默认选项
     */
    private UserAddressSelectVo userAddressSelect;
    /**
     * 寄卖选项
     */
    private ConsignInfoVo consignInfo;
    /**
     * 最高求购价
     */
    private String highestBuyingDemandPrice;
    /**
     * 售价
     */
    private String sellPrice;

    /**
     * 当前选中地址
     */
    private AddressVo currentSelectAddress;

    private String estimateRevenueMoneyDesc;

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getUnitSuffix() {
        return unitSuffix;
    }

    public void setUnitSuffix(String unitSuffix) {
        this.unitSuffix = unitSuffix;
    }

    public AddressVo getReturnAddress() {
        return returnAddress;
    }

    public void setReturnAddress(AddressVo returnAddress) {
        this.returnAddress = returnAddress;
    }

    public String getSpuName() {
        return spuName;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public long getSpuId() {
        return spuId;
    }

    public void setSpuId(long spuId) {
        this.spuId = spuId;
    }

    public String getSpuLogoUrl() {
        return spuLogoUrl;
    }

    public void setSpuLogoUrl(String spuLogoUrl) {
        this.spuLogoUrl = spuLogoUrl;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getLowestPrice() {
        return lowestPrice;
    }

    public void setLowestPrice(String lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    public String getOriginServiceFee() {
        return originServiceFee;
    }

    public void setOriginServiceFee(String originServiceFee) {
        this.originServiceFee = originServiceFee;
    }

    public String getNowServiceFee() {
        return nowServiceFee;
    }

    public void setNowServiceFee(String nowServiceFee) {
        this.nowServiceFee = nowServiceFee;
    }

    public String getReturnAddressId() {
        return returnAddressId;
    }

    public void setReturnAddressId(String returnAddressId) {
        this.returnAddressId = returnAddressId;
    }

    public String getSellerNoticeText() {
        return sellerNoticeText;
    }

    public void setSellerNoticeText(String sellerNoticeText) {
        this.sellerNoticeText = sellerNoticeText;
    }

    public String getReturnAddrTipText() {
        return returnAddrTipText;
    }

    public void setReturnAddrTipText(String returnAddrTipText) {
        this.returnAddrTipText = returnAddrTipText;
    }

    public String getSellerInstructionUrl() {
        return sellerInstructionUrl;
    }

    public void setSellerInstructionUrl(String sellerInstructionUrl) {
        this.sellerInstructionUrl = sellerInstructionUrl;
    }

    /**
     * Only the exact string "1" gives true; null or any other value gives false.
     * getIsBusinessCertified returns the raw string instead.
     */
    public boolean isBusinessCertified() {
        return "1".equals(isBusinessCertified);
    }

    public String getIsBusinessCertified() {
        return isBusinessCertified;
    }

    /**
     * Stores the raw string, so only "1" makes isBusinessCertified return true.
     */
    public void setBusinessCertified(String businessCertified) {
        isBusinessCertified = businessCertified;
    }

    public String getDisCountText() {
        return disCountText;
    }

    public void setDisCountText(String disCountText) {
        this.disCountText = disCountText;
    }

    /**
     * Reads lowestPriceTxt; the accessor name differs from the field name.
     */
    public String getLowestPriceDescText() {
        return lowestPriceTxt;
    }

    public void setLowestPriceDescText(String lowestPriceTxt) {
        this.lowestPriceTxt = lowestPriceTxt;
    }

    public String getDepositTipText() {
        return depositTipText;
    }

    public void setDepositTipText(String depositTipText) {
        this.depositTipText = depositTipText;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    /**
     * Starts at 1 from the field initializer when no other value is set.
     */
    public int getCurrentAmount() {
        return currentAmount;
    }

    public void setCurrentAmount(int currentAmount) {
        this.currentAmount = currentAmount;
    }

    /**
     * Defaults to true from the initializer. The protocol page copies this value into its checkbox
     * on each pending bind.
     */
    public boolean isAgreedProtocol() {
        return isAgreedProtocol;
    }

    public void setAgreedProtocol(boolean agreedProtocol) {
        isAgreedProtocol = agreedProtocol;
    }

    public RelatedMoneyVo getRelatedMoneyVo() {
        return relatedMoneyVo;
    }

    public void setRelatedMoneyVo(RelatedMoneyVo relatedMoneyVo) {
        this.relatedMoneyVo = relatedMoneyVo;
    }

    public String getLowestSellPriceRate() {
        return lowestSellPriceRate;
    }

    /**
     * Filled from the JSON key productRates rather than the field name.
     */
    public List<PublishServiceFeeVo> getServiceFeeListVo() {
        return serviceFeeListVo;
    }

    /**
     * 通过Json序列化深拷贝一个Bean对象
     */
    public BegBuyPublishDetailVo copy() {
        // The result is rebuilt by parsing the serialized text, so it shares no object references
        // with this instance.
        return ServiceRegistry.getJsonUtils().fromJson(ServiceRegistry.getJsonUtils().toJson(this), BegBuyPublishDetailVo.class);
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public String getPurchasePriceDescText() {
        return purchasePriceTxt;
    }

    public List<PublishServiceFeeVo> getDefaultProductRates() {
        return defaultProductRates;
    }

    /**
     * The check is inverted: null, empty or any value other than "0" means payment is needed.
     */
    public boolean needPay() {
        return !"0".equals(needPay);
    }

    public UserAddressSelectVo getUserAddressSelect() {
        return userAddressSelect;
    }

    public ConsignInfoVo getConsignInfo() {
        return consignInfo;
    }

    public String getHighestBuyingDemandPriceTxt() {
        return highestBuyingDemandPriceTxt;
    }

    public String getHighestBuyingDemandPrice() {
        return highestBuyingDemandPrice;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public AddressVo getCurrentSelectAddress() {
        return currentSelectAddress;
    }

    public void setCurrentSelectAddress(AddressVo currentSelectAddress) {
        this.currentSelectAddress = currentSelectAddress;
    }

    public String getEstimateRevenueMoneyDesc() {
        return estimateRevenueMoneyDesc;
    }

    /**
     * Returns null when the data carried no price entries under this key.
     */
    public List<RelatedPriceInfoVo> getPriceInfos() {
        return priceInfos;

    }
}

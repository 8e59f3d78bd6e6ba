/*
 * Holds the order confirmation data as a group of nested value objects that are reachable only
 * through getters. It can also produce a separate copy of itself through a JSON round trip.
 */
package com.ralsavex.checkorder.confirmorder.vo;

import android.support.annotation.Keep;

import com.ralsavex.check.base.address.AddressVo;
import com.ralsavex.util.core.CollectionUtil;

import java.util.List;
import java.util.Map;

@Keep
public class ConfirmOrderVo {

    private AddressVo address;
    private ConfirmOrderGoodsVo infoData;
    private FreightInfoVo freightInfo;
    private SaleInfoVo saleInfo;
    private PayInfoConfigVo payInfoConfig;
    private PriceInfoVo priceInfo;
    private AgreementVo agreement;
    private String alert;
    private ConsignInfoVo consignInfo;
    private List<FeeInfoVo> feeInfos;
    private UserAddressSelectVo userAddressSelect;
    private Map<String, String> availableRedParamMap;

    public AddressVo getAddress() {
        return address;
    }

    public ConfirmOrderGoodsVo getInfoData() {
        return infoData;
    }

    public FreightInfoVo getFreightInfo() {
        return freightInfo;
    }

    public SaleInfoVo getSaleInfo() {
        return saleInfo;
    }

    public PayInfoConfigVo getPayInfoConfig() {
        return payInfoConfig;
    }

    public PriceInfoVo getPriceInfo() {
        return priceInfo;
    }

    public AgreementVo getAgreement() {
        return agreement;
    }

    public String getAlert() {
        return alert;
    }

    public ConsignInfoVo getConsignInfo() {
        return consignInfo;
    }

    public List<FeeInfoVo> getFeeInfos() {
        return feeInfos;
    }

    public UserAddressSelectVo getUserAddressSelect() {
        return userAddressSelect;
    }

    public Map<String, String> getAvailableRedParamMap() {
        return availableRedParamMap;
    }

    /**
     * Serializes this object to JSON and parses that text back into a new ConfirmOrderVo, so the
     * copy's nested objects, list and map are newly built rather than shared with the original. A
     * field the JSON util skips when writing comes back unset in the copy.
     */
    public ConfirmOrderVo copy() {
        String json = CollectionUtil.getJsonUtil().toJson(this);
        return CollectionUtil.getJsonUtil().fromJson(json, ConfirmOrderVo.class);
    }
}

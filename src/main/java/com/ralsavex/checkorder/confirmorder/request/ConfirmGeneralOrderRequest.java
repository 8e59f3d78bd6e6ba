/*
 * Builds the request that loads the confirm-order page data. getApiPath joins AppConfig.baseUrl
 * with the confirmGeneralOrder path. Each setter adds one named string parameter to the inherited
 * executor and returns this, so calls can be chained. Any setter called while executor is null
 * adds nothing.
 */
package com.ralsavex.checkorder.confirmorder.request;

import com.ralsavex.checkorder.config.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

/**
 * 请求获取确认订单页的所有相关信息
 */
public class ConfirmGeneralOrderRequest extends BaseSender {

    /**
     * Plain concatenation: baseUrl "base/" gives "base/zzgorderlogic/confirmGeneralOrder", so the
     * slash has to come from baseUrl.
     */
    @Override
    public String getApiPath() {
        return AppConfig.baseUrl+"zzgorderlogic/confirmGeneralOrder";
    }

    /**
     * 商品id
     * @param infoId 商品id
     * @return ConfirmGeneralOrderRequest
     */
    public ConfirmGeneralOrderRequest setInfoId(String infoId){
        // executor is inherited and may be null; in that case the parameter is skipped and this is
        // still returned for chaining.
        if (executor != null) {
            executor.addParam("infoId", infoId);
        }
        return this;
    }

    /**
     * 地址id
     * @param addressId 地址id
     * @return ConfirmGeneralOrderRequest
     */
    public ConfirmGeneralOrderRequest setAddressId(String addressId){
        if (executor != null) {
            executor.addParam("addressId", addressId);
        }
        return this;
    }

    public ConfirmGeneralOrderRequest setPackIds(String packIds){
        if (executor != null) {
            executor.addParam("packIds", packIds);
        }
        return this;
    }

    /**
     * 是否是重新选择了商品
     * @param reselectedItem 是否是重新选择了商品
     * @return ConfirmGeneralOrderRequest
     */
    public ConfirmGeneralOrderRequest setReselectedItem(String reselectedItem){
        if (executor != null) {
            executor.addParam("reselectedItem", reselectedItem);
        }
        return this;
    }

    /**
     * 是否是重新拉取确认订单信息
     * @param isRefresh 是否是重新拉取确认订单信息
     * @return ConfirmGeneralOrderRequest
     */
    public ConfirmGeneralOrderRequest setIsRefresh(String isRefresh){
        // The flag is sent as whatever string the caller passes; no boolean conversion happens
        // here.
        if (executor != null) {
            executor.addParam("isRefresh", isRefresh);
        }
        return this;
    }

    public ConfirmGeneralOrderRequest setSpuId(String spuId){
        if (executor != null) {
            executor.addParam("spuId", spuId);
        }
        return this;
    }

    public ConfirmGeneralOrderRequest setSize(String size){
        if (executor != null) {
            executor.addParam("size", size);
        }
        return this;
    }

    /**
     * 价格
     * @return ConfirmGeneralOrderRequest
     */
    public ConfirmGeneralOrderRequest setPrice(String price){
        if (executor != null) {
            executor.addParam("price", price);
        }
        return this;
    }

    /**
     * 售卖类型
     * @return ConfirmGeneralOrderRequest
     */
    public ConfirmGeneralOrderRequest setSellType(String sellType){
        if (executor != null) {
            executor.addParam("sellType", sellType);
        }
        return this;
    }

    /**
     * 维度
     * @return ConfirmGeneralOrderRequest
     */
    public ConfirmGeneralOrderRequest setMetric(String metric){
        if (executor != null) {
            executor.addParam("metric", metric);
        }
        return this;
    }

    /**
     * 是否是代寄
     * @return ConfirmGeneralOrderRequest
     */
    public ConfirmGeneralOrderRequest setIsConsign(String isConsign){
        // isConsign is likewise passed through as the caller's string, unchanged.
        if (executor != null) {
            executor.addParam("isConsign", isConsign);
        }
        return this;
    }

    public ConfirmGeneralOrderRequest setSpuDId(String spuDId){
        if (executor != null) {
            executor.addParam("spuDId", spuDId);
        }
        return this;
    }


}

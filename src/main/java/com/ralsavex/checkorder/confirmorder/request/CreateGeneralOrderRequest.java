/*
 * Builds the create-order request. The path is AppConfig.baseUrl followed by
 * zzgorderlogic/createGeneralOrder. Each chainable setter adds one string parameter to the
 * inherited executor and does nothing when executor is null. All its fields also exist on the
 * confirm request.
 */
package com.ralsavex.checkorder.confirmorder.request;

import com.ralsavex.checkorder.config.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

/**
 * 创建订单的接口
 */
public class CreateGeneralOrderRequest extends BaseSender {

    @Override
    public String getApiPath() {
        // baseUrl must end with a slash, since the path is appended without one.
        return AppConfig.baseUrl+"zzgorderlogic/createGeneralOrder";
    }

    /**
     * 商品id
     * @return CreateGeneralOrderRequest
     */
    public CreateGeneralOrderRequest setInfoId(String infoId){
        if (executor != null) {
            executor.addParam("infoId", infoId);
        }
        return this;
    }

    /**
     * 地址id
     * @return CreateGeneralOrderRequest
     */
    public CreateGeneralOrderRequest setAddressId(String addressId){
        if (executor != null) {
            executor.addParam("addressId", addressId);
        }
        return this;
    }

    public CreateGeneralOrderRequest setPackIds(String packIds){
        if (executor != null) {
            executor.addParam("packIds", packIds);
        }
        return this;
    }

    /**
     * 维度
     * @return CreateGeneralOrderRequest
     */
    public CreateGeneralOrderRequest setMetric(String metric){
        if (executor != null) {
            executor.addParam("metric", metric);
        }
        return this;
    }

    /**
     * 是否是代寄
     * @return CreateGeneralOrderRequest
     */
    public CreateGeneralOrderRequest setIsConsign(String isConsign){
        // isConsign is sent as the caller's string, with no boolean mapping in this class.
        if (executor != null) {
            executor.addParam("isConsign", isConsign);
        }
        return this;
    }

    public CreateGeneralOrderRequest setSpuDId(String spuDId){
        if (executor != null) {
            executor.addParam("spuDId", spuDId);
        }
        return this;
    }


}

package com.ralsavex.checkorder.confirmorder.request;

import com.ralsavex.checkorder.config.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

/**
 * Asks for the confirm-order page of one goods (or spu size and price): the address, red envelopes and prices. changed is "1" when the buyer changed something (changeType says what), else "0".
 */
public class ConfirmOrderRequest extends BaseSender {

    @Override
    public String getApiPath() {
        return AppConfig.baseUrl + "zzgorderlogic/confirmOrder";
    }

    public ConfirmOrderRequest changed(String changed) {
        if (executor != null) {
            executor.addParam("changed", changed);
        }
        return this;
    }

    public ConfirmOrderRequest changeType(String changeType) {
        if (executor != null) {
            executor.addParam("changeType", changeType);
        }
        return this;
    }

    public ConfirmOrderRequest infoId(String infoId) {
        if (executor != null) {
            executor.addParam("infoId", infoId);
        }
        return this;
    }

    public ConfirmOrderRequest spuId(String spuId) {
        if (executor != null) {
            executor.addParam("spuId", spuId);
        }
        return this;
    }

    public ConfirmOrderRequest size(String size) {
        if (executor != null) {
            executor.addParam("size", size);
        }
        return this;
    }

    public ConfirmOrderRequest price(String price) {
        if (executor != null) {
            executor.addParam("price", price);
        }
        return this;
    }

    public ConfirmOrderRequest sellType(String sellType) {
        if (executor != null) {
            executor.addParam("sellType", sellType);
        }
        return this;
    }

    public ConfirmOrderRequest metric(String metric) {
        if (executor != null) {
            executor.addParam("metric", metric);
        }
        return this;
    }

    public ConfirmOrderRequest spuDId(String spuDId) {
        if (executor != null) {
            executor.addParam("spuDId", spuDId);
        }
        return this;
    }

    public ConfirmOrderRequest addressId(String addressId) {
        if (executor != null) {
            executor.addParam("addressId", addressId);
        }
        return this;
    }

    public ConfirmOrderRequest redEnvelopeIds(String redEnvelopeIds) {
        if (executor != null) {
            executor.addParam("redEnvelopeIds", redEnvelopeIds);
        }
        return this;
    }

    public ConfirmOrderRequest consign(String consign) {
        if (executor != null) {
            executor.addParam("isConsign", consign);
        }
        return this;
    }
}

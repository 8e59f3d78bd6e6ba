package com.ralsavex.publish.pangu.request;

import android.text.TextUtils;

import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.publish.PublishConfig;
import com.ralsavex.publish.pangu.vo.CheckSellWaySpamInfo;

/**
 * Checks whether the chosen way of selling (sale method) is allowed for the goods being
 * published, from its category, template, brand, series and model. Empty values are left out.
 */
public class CheckSellWaySpamRequest extends TypedSender<CheckSellWaySpamInfo> {

    @Override
    public String getApiPath() {
        return PublishConfig.serverUrl + "checksalemethodspam";
    }

    public CheckSellWaySpamRequest setSaleMethodId(String saleMethodId) {
        return put("saleMethodId", saleMethodId);
    }

    public CheckSellWaySpamRequest setCateId(String cateId) {
        return put("cateId", cateId);
    }

    public CheckSellWaySpamRequest setCateTemplateId(String cateTemplateId) {
        return put("cateTemplateId", cateTemplateId);
    }

    public CheckSellWaySpamRequest setBrandId(String brandId) {
        return put("brandId", brandId);
    }

    public CheckSellWaySpamRequest setSeriesId(String seriesId) {
        return put("seriesId", seriesId);
    }

    public CheckSellWaySpamRequest setModelId(String modelId) {
        return put("modelId", modelId);
    }

    public CheckSellWaySpamRequest setUsePgParam(String usePgParam) {
        return put("usePgParam", usePgParam);
    }

    public CheckSellWaySpamRequest setUsePgPost(String usePgPost) {
        return put("usePgPost", usePgPost);
    }

    private CheckSellWaySpamRequest put(String key, String value) {
        if (executor != null && !TextUtils.isEmpty(value)) {
            executor.addParam(key, value);
        }
        return this;
    }
}

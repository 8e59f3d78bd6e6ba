package com.ralsavex.publish.request;

import android.text.TextUtils;

import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.publish.PublishConfig;
import com.ralsavex.publish.pangu.vo.PanguSellWayInfo;

/**
 * Asks which ways of selling (sale methods) the goods being published can take, from its
 * category, series, brand, spu and model and the summary of its parameters. Empty values are left
 * out.
 */
public class GetSellWayRequest extends TypedSender<PanguSellWayInfo> {

    @Override
    public String getApiPath() {
        return PublishConfig.serverUrl + "getsalemethod";
    }

    public GetSellWayRequest cateId(String cateId) {
        return put("cateId", cateId);
    }

    public GetSellWayRequest seriesId(String seriesId) {
        return put("seriesId", seriesId);
    }

    public GetSellWayRequest brandId(String brandId) {
        return put("brandId", brandId);
    }

    public GetSellWayRequest spuId(String spuId) {
        return put("spuId", spuId);
    }

    public GetSellWayRequest modelId(String modelId) {
        return put("modelId", modelId);
    }

    public GetSellWayRequest paramSummary(String paramSummary) {
        return put("paramSummary", paramSummary);
    }

    public GetSellWayRequest usePgPost(String usePgPost) {
        return put("usePgPost", usePgPost);
    }

    public GetSellWayRequest fromSource(String fromSource) {
        return put("fromSource", fromSource);
    }

    public GetSellWayRequest fromChannel(String fromChannel) {
        return put("fromChannel", fromChannel);
    }

    private GetSellWayRequest put(String key, String value) {
        if (executor != null && !TextUtils.isEmpty(value)) {
            executor.addParam(key, value);
        }
        return this;
    }
}

package com.ralsavex.publish.request;

import android.text.TextUtils;

import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.publish.PublishConfig;
import com.ralsavex.publish.vo.GoodsVo;

import java.util.Map;

/**
 * Saves the goods being published as a draft (upsertinfodraft); the reply is the saved goods.
 * Empty fields of the goods are left out; the draft id, when there is one, updates that draft.
 */
public class UpsertDraftRequest extends TypedSender<GoodsVo> {

    @Override
    public String getApiPath() {
        return PublishConfig.serverUrl + "upsertinfodraft";
    }

    /** The goods' fields, plus any extra parameters (may be null) sent as they are. */
    public UpsertDraftRequest setGoods(GoodsVo goodsVo, Map<String, String> extraParams) {
        if (executor == null || goodsVo == null) {
            return this;
        }
        put("draftid", goodsVo.getDraftId());
        put("infoId", goodsVo.getInfoId());
        put("cateId", goodsVo.getCateId());
        put("cateParentId", goodsVo.getCateParentId());
        put("cateGrandId", goodsVo.getCateGrandId());
        put("title", goodsVo.getTitle());
        put("content", goodsVo.getContent());
        put("pics", goodsVo.getPics());
        put("picMd5s", goodsVo.getPicMd5s());
        put("nowPrice", goodsVo.getNowPrice());
        put("oriPrice", goodsVo.getOriPrice());
        put("freigth", goodsVo.getFreight());
        put("city", goodsVo.getCity());
        put("area", goodsVo.getArea());
        put("business", goodsVo.getBusiness());
        put("village", goodsVo.getVillage());
        put("lon", goodsVo.getLon());
        put("lat", goodsVo.getLat());
        put("brandid", goodsVo.getBrandId());
        put("groupid", goodsVo.getGroupId());
        put("groupactivityid", goodsVo.getGroupActivityId());
        put("basicParam", goodsVo.getBasicParamJSONArrayString());
        put("services", goodsVo.getServiceJSONArrayString());
        put("videos", goodsVo.getVideosJson());
        put("draftSource", goodsVo.getDraftSource());
        put("fromChannel", goodsVo.getFromChannel());
        if (extraParams != null) {
            for (Map.Entry<String, String> entry : extraParams.entrySet()) {
                put(entry.getKey(), entry.getValue());
            }
        }
        return this;
    }

    /** The publish step (page) the draft was saved from. */
    public UpsertDraftRequest setStep(String step) {
        if (executor != null) {
            put("step", step);
        }
        return this;
    }

    private void put(String key, String value) {
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            executor.addParam(key, value);
        }
    }
}

package com.ralsavex.publish.request;

import android.text.TextUtils;

import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.publish.PublishConfig;
import com.ralsavex.publish.vo.GoodsVo;

/**
 * Loads one saved draft of the user's goods (the reply is the goods).
 */
public class DraftGoodsRequest extends TypedSender<GoodsVo> {

    @Override
    public String getApiPath() {
        return PublishConfig.serverUrl + "getinfodraft";
    }

    public DraftGoodsRequest setDraftId(String draftid) {
        return put("draftid", draftid);
    }

    private DraftGoodsRequest put(String key, String value) {
        if (executor != null && !TextUtils.isEmpty(value)) {
            executor.addParam(key, value);
        }
        return this;
    }
}

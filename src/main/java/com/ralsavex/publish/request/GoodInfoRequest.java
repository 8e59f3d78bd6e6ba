package com.ralsavex.publish.request;

import android.text.TextUtils;

import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.publish.PublishConfig;
import com.ralsavex.publish.vo.GoodsVo;

/**
 * Loads the goods of an existing publish (for editing or re-publishing it) by its info id.
 */
public class GoodInfoRequest extends TypedSender<GoodsVo> {

    @Override
    public String getApiPath() {
        return PublishConfig.serverUrl + "getinfobyid";
    }

    public GoodInfoRequest setInfoId(String infoId) {
        if (executor != null && !TextUtils.isEmpty(infoId)) {
            executor.addParam("infoId", infoId);
        }
        return this;
    }
}

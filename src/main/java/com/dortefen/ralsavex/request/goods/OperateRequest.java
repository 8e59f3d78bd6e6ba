package com.dortefen.ralsavex.request.goods;

import com.dortefen.ralsavex.Config;

import app.net.callback2.RequestDefiner;
import app.util.text.StringUtils2;

/**
 * Runs the operation behind a goods row's operation button ("update") on the server. The answer is
 * the row's new button info (OperationButtonVo). A setter adds its parameter only when the entity
 * exists.
 */
public class OperateRequest extends RequestDefiner {

    @Override
    public String url() {
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), Config.SERVER_URL, "operateInfo");
    }

    public OperateRequest setInfoId(String infoId) {
        if (entity != null) {
            entity.addParam("infoId", infoId);
        }
        return this;
    }

    public OperateRequest setBusinessType(String businessType) {
        if (entity != null) {
            entity.addParam("businessType", businessType);
        }
        return this;
    }
}

package com.ralsavex.publish.request;

import android.text.TextUtils;

import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.publish.PublishConfig;
import com.ralsavex.publish.bean.PublishCategoryOperateInfo;

/**
 * The operation info (tips and entries) the category page shows for a chosen pangu category,
 * brand, template, series and model. Empty values are left out.
 */
public class CateOperationInfoRequest extends TypedSender<PublishCategoryOperateInfo> {

    @Override
    public String getApiPath() {
        return PublishConfig.serverUrl + "getcateoperationinfo";
    }

    public CateOperationInfoRequest setPgCateId(String pgCateId) {
        return put("pgCateId", pgCateId);
    }

    public CateOperationInfoRequest setPgBrandId(String pgBrandId) {
        return put("pgBrandId", pgBrandId);
    }

    public CateOperationInfoRequest setPgIds(String pgCateTemplateId, String pgSeriesId, String pgModelId) {
        put("pgCateTemplateId", pgCateTemplateId);
        put("pgSeriesId", pgSeriesId);
        return put("pgModelId", pgModelId);
    }

    private CateOperationInfoRequest put(String key, String value) {
        if (executor != null && !TextUtils.isEmpty(value)) {
            executor.addParam(key, value);
        }
        return this;
    }
}

package com.ralsavex.publish.request;

import android.text.TextUtils;

import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.publish.PublishConfig;
import com.ralsavex.publish.vo.QuickPublishCategoryVo;

/**
 * The categories and publish area of the quick publish page, for the channel the page was entered
 * from (left out when empty).
 */
public class PublishCategoryRequest extends TypedSender<QuickPublishCategoryVo> {

    @Override
    public String getApiPath() {
        return PublishConfig.serverUrl + "getquickpublishcategory";
    }

    public PublishCategoryRequest setFromChannel(String fromChannel) {
        return put("fromChannel", fromChannel);
    }

    private PublishCategoryRequest put(String key, String value) {
        if (executor != null && !TextUtils.isEmpty(value)) {
            executor.addParam(key, value);
        }
        return this;
    }
}

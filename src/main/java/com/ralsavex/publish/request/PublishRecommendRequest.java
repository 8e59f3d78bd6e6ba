package com.ralsavex.publish.request;

import android.text.TextUtils;

import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.publish.PublishConfig;
import com.ralsavex.publish.vo.QuickPublishRecommendVo;

/**
 * The goods the quick publish page recommends publishing, for the channel the page was entered
 * from (left out when empty).
 */
public class PublishRecommendRequest extends TypedSender<QuickPublishRecommendVo> {

    @Override
    public String getApiPath() {
        return PublishConfig.serverUrl + "getquickpublishrecommend";
    }

    public PublishRecommendRequest setFromChannel(String fromChannel) {
        return put("fromChannel", fromChannel);
    }

    private PublishRecommendRequest put(String key, String value) {
        if (executor != null && !TextUtils.isEmpty(value)) {
            executor.addParam(key, value);
        }
        return this;
    }
}

package com.ralsavex.publish.pangu.request;

import android.text.TextUtils;

import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.publish.PublishConfig;
import com.ralsavex.publish.pangu.vo.PublishGuideInfo;

/**
 * The publish guide page: its entries and the new-user window, for the guide parameter the host
 * app gives (left out when empty).
 */
public class PublishGuideRequest extends TypedSender<PublishGuideInfo> {

    @Override
    public String getApiPath() {
        return PublishConfig.serverUrl + "getpublishguide";
    }

    public PublishGuideRequest setGuideParam(String guideParam) {
        return put("guideParam", guideParam);
    }

    private PublishGuideRequest put(String key, String value) {
        if (executor != null && !TextUtils.isEmpty(value)) {
            executor.addParam(key, value);
        }
        return this;
    }
}

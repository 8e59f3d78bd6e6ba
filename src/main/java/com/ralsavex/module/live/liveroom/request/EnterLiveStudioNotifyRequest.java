/*
 * Notifies the toolLogicUrl enterLiveStudioNotify endpoint that a live room was entered. It
 * carries the live ID, an optional top ID and optional extra headers given as JSON.
 */
package com.ralsavex.module.live.liveroom.request;

import android.text.TextUtils;

import com.ralsavex.module.live.config.LiveConfig2;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.HashMap;
import java.util.Map;

/**
 * 进入直播间通知请求
 */
public class EnterLiveStudioNotifyRequest extends BaseLiveRequest {
    @Override
    public String getApiPath() {
        return LiveConfig2.toolLogicUrl + "enterLiveStudioNotify";
    }

    public EnterLiveStudioNotifyRequest setLiveId(String liveId) {
        if (executor != null) {
            executor.putParam("liveid", liveId);
        }
        return this;
    }

    public EnterLiveStudioNotifyRequest setHeaders(String headerContent) {
        // Empty header text is skipped. Parsed results that are not a HashMap are dropped without
        // applying any header.
        if (!ServiceRegistry.getTextHelper().isEmpty(headerContent) && executor != null) {
            Map headersItem = ServiceRegistry.getJsonUtils().fromJsonToMap(headerContent, String.class, String.class);
            if (headersItem instanceof HashMap) {
                //noinspection unchecked
                executor.withHeaders((HashMap<String, String>) headersItem);
            }
        }
        return this;
    }

    public EnterLiveStudioNotifyRequest setTopId(String liveTopId, String publishLiveTopId) {
        if (executor != null) {
            // liveTopId wins when both are set. For example, ("", "p1") sends topid=p1, while two
            // empty values send no topid.
            if (!TextUtils.isEmpty(liveTopId)) {
                executor.putParam("topid", liveTopId);
            } else if (!TextUtils.isEmpty(publishLiveTopId)) {
                executor.putParam("topid", publishLiveTopId);
            }
        }
        return this;
    }
}

/*
 * Reports to the pushOpenLiveSuccess endpoint that a broadcast started, with the live ID and a
 * numeric type.
 */
package com.ralsavex.module.live.liveroom.request;

import com.ralsavex.module.live.config.LiveConfig2;

/**
 * 直播开播成功判定请求
 *
 */
public class PushOpenLiveSuccessRequest extends BaseLiveRequest {
    @Override
    public String getApiPath() {
        return LiveConfig2.url + "pushOpenLiveSuccess";
    }

    public PushOpenLiveSuccessRequest setLiveIdAndType(String liveId, int type) {
        if (executor != null) {
            executor.putParam("liveid", liveId);
            // The int type is sent as its decimal text, so 2 becomes "2".
            executor.putParam("type", String.valueOf(type));
        }
        return this;
    }
}

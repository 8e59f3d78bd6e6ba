/*
 * Request to the toolLogicUrl cancelStudioInfo endpoint, carrying a live ID and an info ID.
 */
package com.ralsavex.module.live.liveroom.request;

import com.ralsavex.module.live.config.LiveConfig2;

/**
 * 取消直播间信息请求
 *
 */
public class CancelStudioInfoRequest extends BaseLiveRequest {
    @Override
    public String getApiPath() {
        return LiveConfig2.toolLogicUrl + "cancelStudioInfo";
    }

    public CancelStudioInfoRequest setLiveId(String liveId) {
        if (executor != null) {
            // The key here is camel-case liveId, not the lowercase liveid used by most other live
            // requests.
            executor.putParam("liveId", liveId);
        }
        return this;
    }

    public CancelStudioInfoRequest setInfoId(String infoId) {
        if (executor != null) {
            executor.putParam("infoId", infoId);
        }
        return this;
    }
}

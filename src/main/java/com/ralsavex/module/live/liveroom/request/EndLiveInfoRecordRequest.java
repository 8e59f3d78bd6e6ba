/*
 * Request to the endLiveInfoRecord endpoint with an optional task ID; a null taskId is left out of
 * the parameters.
 */
package com.ralsavex.module.live.liveroom.request;

import com.ralsavex.module.live.config.LiveConfig2;

/**
 * 结束直播信息记录请求
 *
 */
public class EndLiveInfoRecordRequest extends BaseLiveRequest {
    @Override
    public String getApiPath() {
        return LiveConfig2.url + "endLiveInfoRecord";
    }

    public EndLiveInfoRecordRequest setTaskId(String taskId) {
        if (executor != null && taskId != null) {
            executor.putParam("taskId", taskId);
        }
        return this;
    }
}

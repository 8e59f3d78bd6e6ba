/*
 * Request that cancels a link-mic application, sent to the video base URL plus
 * cancelLinkRemoteApply with the id in the lowercase linkremoteid parameter.
 */
package com.ralsavex.module.live.liveroom.request.linkmic;

import com.ralsavex.module.live.config.LiveConfig2;
import com.ralsavex.module.live.liveroom.request.BaseLiveRequest;

/**
 * 取消联麦申请
 */
public class CancelLinkRemoteApplyRequest extends BaseLiveRequest {

    @Override
    public String getApiPath() {
        return LiveConfig2.videoUrl + "cancelLinkRemoteApply";
    }

    public CancelLinkRemoteApplyRequest setLinkRemoteId(String linkRemoteId) {
        if (executor != null) {
            executor.addParam("linkremoteid", linkRemoteId);
        }
        return this;
    }
}

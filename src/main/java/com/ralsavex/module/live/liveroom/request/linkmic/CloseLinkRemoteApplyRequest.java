/*
 * Request that closes a link-mic application, sent to the video base URL plus
 * closeLinkRemoteApply.
 */
package com.ralsavex.module.live.liveroom.request.linkmic;

import com.ralsavex.module.live.config.LiveConfig2;
import com.ralsavex.module.live.liveroom.request.BaseLiveRequest;

/**
 * 关闭联麦申请
 */
public class CloseLinkRemoteApplyRequest extends BaseLiveRequest {

    @Override
    public String getApiPath() {
        return LiveConfig2.videoUrl + "closeLinkRemoteApply";
    }

    /**
     * Both linkremoteid and type are added together, and neither is added when executor is null.
     */
    public CloseLinkRemoteApplyRequest setLinkRemoteAndType(String linkRemoteId, String type) {
        if (executor != null) {
            executor.addParam("linkremoteid", linkRemoteId);
            executor.addParam("type", type);
        }
        return this;
    }


}

/*
 * Tells the showedFollowPopup endpoint that the follow-seller popup was shown in a live room,
 * identified by liveid.
 */
package com.ralsavex.module.live.liveroom.request;

import com.ralsavex.module.live.config.LiveConfig2;

/**
 * 已经展示关注卖家弹出层请求
 *
 */
public class ShowedFollowPopupRequest extends BaseLiveRequest {
    @Override
    public String getApiPath() {
        return LiveConfig2.toolLogicUrl + "showedFollowPopup";
    }

    public ShowedFollowPopupRequest setLiveId(String liveId) {
        if (executor != null) {
            executor.putParam("liveid", liveId);
        }
        return this;
    }
}

/*
 * Builds the quick-follow request for the toolLogicUrl attentionUser endpoint. Each setter adds
 * one form parameter and returns the same request for chaining, and does nothing while executor is
 * null.
 */
package com.ralsavex.module.live.liveroom.request;

import com.ralsavex.module.live.config.LiveConfig2;

/**
 * 直播快捷关注
 */
public class AttentionUserRequest extends BaseLiveRequest {
    @Override
    public String getApiPath() {
        return LiveConfig2.toolLogicUrl + "attentionUser";
    }

    public AttentionUserRequest setToUid(String uid) {
        if (executor != null) {
            executor.putParam("toUid", uid);
        }
        return this;
    }

    /**
     * Only a true flag adds attentionRed=1; false leaves the parameter out rather than sending 0.
     */
    public AttentionUserRequest setAttentionRed(boolean showAttentionRed) {
        if (executor != null && showAttentionRed) {
            executor.putParam("attentionRed", "1");
        }
        return this;
    }

    public AttentionUserRequest setBizFrom(String bizFrom) {
        if (executor != null) {
            executor.putParam("bizFrom", bizFrom);
        }
        return this;
    }

    public AttentionUserRequest setBizId(String bizId) {
        if (executor != null) {
            executor.putParam("bizId", bizId);
        }
        return this;
    }
}

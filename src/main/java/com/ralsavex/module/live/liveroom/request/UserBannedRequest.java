/*
 * Mutes a user in a live room via the userBanned endpoint. The muted user's ID goes under
 * banneduid and the room under liveid.
 */
package com.ralsavex.module.live.liveroom.request;

import com.ralsavex.module.live.config.LiveConfig2;

/**
 * 禁言请求
 *
 */
public class UserBannedRequest extends BaseLiveRequest {

    @Override
    public String getApiPath() {
        return LiveConfig2.url + "userBanned";
    }

    public UserBannedRequest setBannedUid(String bannedUid) {
        if (executor != null) {
            executor.putParam("banneduid", bannedUid);
        }
        return this;
    }

    public UserBannedRequest setLiveId(String liveId) {
        if (executor != null) {
            executor.putParam("liveid", liveId);
        }
        return this;
    }
}

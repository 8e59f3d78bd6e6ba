/*
 * Converts engine user records and take-seat requests into API LiveUserInfo objects carrying user
 * id, name and avatar URL.
 */
package io.trtc.tuikit.atomicxcore.impl.live;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo;

public abstract class LiveUserInfoMapper {

    public static final LiveUserInfo fromUserInfo(TUIRoomDefine.UserInfo userInfo) {
        return new LiveUserInfo(userInfo.userId, userInfo.userName, userInfo.avatarUrl);
    }

    /**
     * Builds an empty object and fills it with setters; the result holds the same three fields
     * that fromUserInfo passes to the constructor.
     */
    public static final LiveUserInfo fromRequest(TUIRoomDefine.Request request) {
        LiveUserInfo liveUserInfo = new LiveUserInfo();
        liveUserInfo.setUserID(request.userId);
        liveUserInfo.setUserName(request.userName);
        liveUserInfo.setAvatarURL(request.avatarUrl);
        return liveUserInfo;
    }
}

package io.trtc.tuikit.atomicxcore.impl.view.live;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo;

public abstract class LiveUserConverter {

    /**
     * Copies only ID, name and avatar URL; every other UserInfo field keeps its default value.
     */
    public static final TUIRoomDefine.UserInfo toUserInfo(LiveUserInfo liveUserInfo) {
        TUIRoomDefine.UserInfo result = new TUIRoomDefine.UserInfo();
        result.userId = liveUserInfo.getUserID();
        result.userName = liveUserInfo.getUserName();
        result.avatarUrl = liveUserInfo.getAvatarURL();
        return result;
    }
}

/*
 * Static helpers that copy user fields from this kit's live API types into fresh instances of the
 * engine's room-define types.
 */
package io.trtc.tuikit.atomicxcore.impl.view.live;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo;
import io.trtc.tuikit.atomicxcore.api.live.SeatUserInfo;

/**
 * Abstract with only static members, so it cannot be instantiated.
 */
public abstract class LiveUserConverter {

    /**
     * Copies only ID, name and avatar URL into a new engine UserInfo; liveUserInfo must be
     * non-null.
     */
    public static final TUIRoomDefine.UserInfo toUserInfo(LiveUserInfo liveUserInfo) {
        TUIRoomDefine.UserInfo result = new TUIRoomDefine.UserInfo();
        result.userId = liveUserInfo.getUserID();
        result.userName = liveUserInfo.getUserName();
        result.avatarUrl = liveUserInfo.getAvatarURL();
        return result;
    }

    /**
     * Copies the room, ID, name and avatar URL of a seat user; the score stays 0 for the caller to
     * set.
     */
    public static final TUIRoomDefine.BattleUser toBattleUser(SeatUserInfo seatUserInfo) {
        TUIRoomDefine.BattleUser result = new TUIRoomDefine.BattleUser();
        result.roomId = seatUserInfo.getLiveID();
        result.userId = seatUserInfo.getUserID();
        result.userName = seatUserInfo.getUserName();
        result.avatarUrl = seatUserInfo.getAvatarURL();
        return result;
    }
}

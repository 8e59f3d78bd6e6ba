package io.trtc.tuikit.atomicxcore.impl.room;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import kotlin.Result;

/**
 * Resumes a waiting coroutine with the user's name card, or with an empty string
 * when the engine reports an error.
 */
public final class RoomUserInfoCallback implements TUIRoomDefine.GetUserInfoCallback {

    public final n.a.i_2 continuation;
    public final RoomParticipantStoreImpl roomSession;

    public RoomUserInfoCallback(n.a.i_2 continuation,
                                RoomParticipantStoreImpl roomSession) {
        this.continuation = continuation;
        this.roomSession = roomSession;
    }

    @Override
    public final void onSuccess(TUIRoomDefine.UserInfo userInfo) {
        n.a.i_2 c = continuation;
        // Only nameCard is passed on; other user fields are dropped.
        c.resumeWith(Result.constructor_impl(userInfo.nameCard));
    }

    @Override
    public final void onError(TUICommonDefine.Error error, String message) {
        // Errors are logged and swallowed. The waiter gets an empty string, so it cannot tell a
        // failure from an empty name card.
        roomSession.logger.log(2, "getRoomUser onError: " + error + ", " + message);
        n.a.i_2 c = continuation;
        c.resumeWith(Result.constructor_impl(""));
    }
}

/*
 * Answers a coroutine waiting for a user's name card. Errors are logged and never reach the caller
 * as exceptions.
 */
package io.trtc.tuikit.atomicxcore.impl.room;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import kotlin.coroutines.Continuation;

/**
 * Resumes a waiting coroutine with the user's name card, or with an empty string
 * when the engine reports an error.
 */
public final class RoomUserInfoCallback implements TUIRoomDefine.GetUserInfoCallback {

    public final Continuation continuation;
    public final RoomParticipantStoreImpl roomSession;

    public RoomUserInfoCallback(Continuation continuation,
                                RoomParticipantStoreImpl roomSession) {
        this.continuation = continuation;
        this.roomSession = roomSession;
    }

    @Override
    public final void onSuccess(TUIRoomDefine.UserInfo userInfo) {
        Continuation c = continuation;
        // The name card is passed as a plain successful value, since kotlin.Result is an inline
        // class. The raw Continuation accepts it without a type check.
        c.resumeWith(userInfo.nameCard);
    }

    @Override
    public final void onError(TUICommonDefine.Error error, String message) {
        roomSession.logger.log(2, "getRoomUser onError: " + error + ", " + message);
        Continuation c = continuation;
        c.resumeWith("");
    }
}

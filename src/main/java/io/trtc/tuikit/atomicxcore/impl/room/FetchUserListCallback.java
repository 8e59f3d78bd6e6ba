/*
 * Bridges the engine's user-list callback into a suspended Kotlin coroutine. On success it resumes
 * the coroutine with the list result. On error it logs the failure and resumes the coroutine with
 * a RoomException built from the engine's code and message.
 */
package io.trtc.tuikit.atomicxcore.impl.room;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * Resumes a suspended user list fetch with the engine's result, or with a
 * {@link RoomException} when the engine reports an error.
 */
public final class FetchUserListCallback implements TUIRoomDefine.GetUserListCallback {

    public final Continuation<TUIRoomDefine.UserListResult> continuation;
    public final RoomParticipantStoreImpl roomSession;

    public FetchUserListCallback(Continuation<TUIRoomDefine.UserListResult> continuation,
                                 RoomParticipantStoreImpl roomSession) {
        this.continuation = continuation;
        this.roomSession = roomSession;
    }

    @Override
    public final void onSuccess(TUIRoomDefine.UserListResult result) {
        // Passing the value straight to resumeWith yields a successful Result, because
        // kotlin.Result is an inline class whose success form is the value itself.
        continuation.resumeWith(result);
    }

    @Override
    public final void onError(TUICommonDefine.Error error, String message) {
        roomSession.logger.log(2, "fetchUserList, onError error:" + error + ",message:" + message);
        // createFailure wraps the exception, so the suspended caller sees it thrown at its
        // suspension point.
        continuation.resumeWith(ResultKt.createFailure(new RoomException(error.getValue(), message)));
    }
}

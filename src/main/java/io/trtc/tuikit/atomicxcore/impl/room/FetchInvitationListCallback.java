/*
 * Resumes a suspended coroutine with the engine's invitation-list result. On success the result
 * object becomes the resumed value. On error the failure is logged through the participant store's
 * logger, and the coroutine resumes with a RoomException carrying the engine's error value and
 * message, which the awaiting code gets as a thrown exception.
 */
package io.trtc.tuikit.atomicxcore.impl.room;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.extension.TUIConferenceInvitationManager;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import io.trtc.tuikit.atomicxcore.impl.room.log.RoomLogger;

public final class FetchInvitationListCallback implements TUIConferenceInvitationManager.GetInvitationListCallback {
    public final Continuation continuation;
    public final RoomParticipantStoreImpl store;

    public FetchInvitationListCallback(Continuation safeContinuation, RoomParticipantStoreImpl roomParticipantStoreImpl) {
        this.continuation = safeContinuation;
        this.store = roomParticipantStoreImpl;
    }

    @Override // com.tencent.cloud.tuikit.engine.extension.TUIConferenceInvitationManager.GetInvitationListCallback
    public void onSuccess(TUIConferenceInvitationManager.InvitationListResult invitationListResult) {
        Continuation safeContinuation = this.continuation;
        // Passing the result object straight to resumeWith makes it the success value of the
        // awaiting call.
        safeContinuation.resumeWith(invitationListResult);
    }

    @Override // com.tencent.cloud.tuikit.engine.extension.TUIConferenceInvitationManager.GetInvitationListCallback
    public void onError(TUICommonDefine.Error error, String str) {
        RoomLogger roomLogger = this.store.logger;
        StringBuilder sb = new StringBuilder();
        sb.append("fetchInvitationList, onError error:");
        sb.append(error);
        sb.append(",message:");
        sb.append(str);
        roomLogger.log(2, sb.toString());
        Continuation safeContinuation = this.continuation;
        // createFailure wraps the exception so resumeWith treats it as a failure, and the
        // suspended call rethrows the RoomException.
        safeContinuation.resumeWith(ResultKt.createFailure(new RoomException(error.getValue(), str)));
    }
}

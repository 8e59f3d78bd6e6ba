/*
 * Bridges the engine's scheduled-attendee fetch back into a suspended coroutine. A successful
 * result resumes it as the value. An error is logged under the fetchAttendeeList label and resumes
 * it with a RoomException holding the engine error's value and message.
 */
package io.trtc.tuikit.atomicxcore.impl.room;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.extension.TUIConferenceListManager;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import io.trtc.tuikit.atomicxcore.impl.room.log.RoomLogger;

public final class FetchScheduledAttendeesCallback implements TUIConferenceListManager.FetchScheduledAttendeesCallback {
    public final Continuation continuation;
    public final RoomParticipantStoreImpl store;

    public FetchScheduledAttendeesCallback(Continuation safeContinuation, RoomParticipantStoreImpl roomParticipantStoreImpl) {
        this.continuation = safeContinuation;
        this.store = roomParticipantStoreImpl;
    }

    @Override // com.tencent.cloud.tuikit.engine.extension.TUIConferenceListManager.FetchScheduledAttendeesCallback
    public void onSuccess(TUIConferenceListManager.ScheduledAttendeesResult scheduledAttendeesResult) {
        Continuation safeContinuation = this.continuation;
        // The result object itself is the resumed value; no conversion happens here.
        safeContinuation.resumeWith(scheduledAttendeesResult);
    }

    @Override // com.tencent.cloud.tuikit.engine.extension.TUIConferenceListManager.FetchScheduledAttendeesCallback
    public void onError(TUICommonDefine.Error error, String str) {
        RoomLogger roomLogger = this.store.logger;
        StringBuilder sb = new StringBuilder();
        sb.append("fetchAttendeeList, onError error:");
        sb.append(error);
        sb.append(",message:");
        sb.append(str);
        roomLogger.log(2, sb.toString());
        Continuation safeContinuation = this.continuation;
        // Wrapping the exception with createFailure makes the awaiting call throw it instead of
        // returning.
        safeContinuation.resumeWith(ResultKt.createFailure(new RoomException(error.getValue(), str)));
    }
}

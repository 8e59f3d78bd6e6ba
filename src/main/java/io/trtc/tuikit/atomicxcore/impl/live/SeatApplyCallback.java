/*
 * Tracks the local guest's own application for a seat. Accepted, cancelled, rejected and timed-out
 * outcomes each clear seatRequest, log and succeed the handler. Each of these except cancellation
 * also dispatches a guest event first. An error keeps seatRequest set and fails the handler, so
 * the store still considers the application pending. Handler success means the application is
 * settled, not that it was approved.
 */
package io.trtc.tuikit.atomicxcore.impl.live;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import io.trtc.tuikit.atomicxcore.impl.common.TuikitLogSender;

public final class SeatApplyCallback implements TUIRoomDefine.RequestCallback {
    public final CoGuestStoreImpl owner;
    public final CompletionHandler callback;

    public SeatApplyCallback(CoGuestStoreImpl coGuestStoreImpl, CompletionHandler completionHandler) {
        this.owner = coGuestStoreImpl;
        this.callback = completionHandler;
    }

    @Override // com.tencent.cloud.tuikit.engine.room.TUIRoomDefine.RequestCallback
    public final void onAccepted(String requestId, String userId) {
        CoGuestStoreImpl coGuestStoreImpl = this.owner;
        // Cleared before dispatch so listeners see no pending application.
        coGuestStoreImpl.seatRequest = null;
        TuikitLogSender logger = coGuestStoreImpl.logger;
        logger.logAt(0, "Listener: onGuestApplicationResponded with accepted=true,requestId=" + requestId + ",userID=" + userId);
        // The accepted notifier carries the user ID reported by the engine.
        coGuestStoreImpl.guestListeners.dispatch(new GuestAcceptedNotifier(userId));
        CompletionHandler completionHandler = this.callback;
        if (completionHandler != null) {
            completionHandler.onSuccess();
        }
    }

    @Override
    public final void onCancelled(String requestId, String userId) {
        CoGuestStoreImpl coGuestStoreImpl = this.owner;
        // A cancellation clears the request but dispatches no guest event.
        coGuestStoreImpl.seatRequest = null;
        TuikitLogSender logger = coGuestStoreImpl.logger;
        logger.logAt(0, "Response: applyForSeat onCancelled with requestId=" + requestId + ",userID=" + userId);
        CompletionHandler completionHandler = this.callback;
        if (completionHandler != null) {
            completionHandler.onSuccess();
        }
    }

    @Override
    public final void onError(String requestId, String userId, TUICommonDefine.Error error, String message) {
        TuikitLogSender logger = this.owner.logger;
        // seatRequest is deliberately not cleared on this path.
        StringBuilder sb = new StringBuilder();
        sb.append("Response: applyForSeat onError with  requestId=");
        sb.append(requestId);
        sb.append(",code=");
        sb.append(error.getValue());
        // Errors log at level 0, like the other outcomes here.
        logger.logAt(0, sb.append(", message=").append((Object) message).toString());
        CompletionHandler completionHandler = this.callback;
        if (completionHandler != null) {
            // The handler receives the engine's numeric error code.
            completionHandler.onFailure(error.getValue(), message);
        }
    }

    @Override
    public final void onRejected(String requestId, String userId, String message) {
        CoGuestStoreImpl coGuestStoreImpl = this.owner;
        coGuestStoreImpl.seatRequest = null;
        TuikitLogSender logger = coGuestStoreImpl.logger;
        logger.logAt(0, "Listener: onGuestApplicationResponded with accepted=false,requestId=" + requestId + ",userID=" + userId);
        // A rejection still ends in onSuccess; the refusal is reported through
        // GuestApplicationRejected.
        coGuestStoreImpl.guestListeners.dispatch(new GuestApplicationRejected(userId));
        CompletionHandler completionHandler = this.callback;
        if (completionHandler != null) {
            completionHandler.onSuccess();
        }
    }

    @Override
    public final void onTimeout(String requestId, String userId) {
        CoGuestStoreImpl coGuestStoreImpl = this.owner;
        coGuestStoreImpl.seatRequest = null;
        TuikitLogSender logger = coGuestStoreImpl.logger;
        logger.logAt(0, "Listener: onTimeout-onGuestApplicationNoResponse with requestId=" + requestId + ",userID=" + userId);
        // A timeout dispatches a shared singleton that carries no user or request ID.
        coGuestStoreImpl.guestListeners.dispatch(GuestNoResponseTimeout.INSTANCE);
        CompletionHandler completionHandler = this.callback;
        if (completionHandler != null) {
            // Completing with onSuccess marks the application as finished after the timeout.
            completionHandler.onSuccess();
        }
    }
}

/*
 * Maps the five possible outcomes of a take-seat request onto one CompletionHandler. Only
 * onAccepted reports success. Rejection, cancellation and timeout all report Error.FAILED's
 * integer value: a rejection passes on its own message, while cancel and timeout use fixed texts.
 * onError forwards the engine's own code. Every outcome is logged first through the seat store's
 * logger, and a null handler ends the call after logging. requestId is never read.
 */
package io.trtc.tuikit.atomicxcore.impl.live;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import io.trtc.tuikit.atomicxcore.impl.gift.GiftLogger;

public final class TakeSeatRequestCallback implements TUIRoomDefine.RequestCallback {
    public final LiveSeatStoreImpl seatContext;
    public final CompletionHandler callback;

    public TakeSeatRequestCallback(LiveSeatStoreImpl seatContext, CompletionHandler callback) {
        this.seatContext = seatContext;
        this.callback = callback;
    }

    @Override
    public void onAccepted(String requestId, String userId) {
        // Acceptance completes the request, so it is the one path that calls onSuccess.
        GiftLogger.logMessage("Response: takeSeat onAccepted with userID=", userId, seatContext.logger, "message", 0);
        if (callback == null) return;
        callback.onSuccess();
    }

    @Override
    public void onRejected(String requestId, String userId, String message) {
        seatContext.logger.log(0, "Response: takeSeat onRejected with userID=" + userId + ", message=" + message);
        if (callback == null) return;
        // A rejection brings no engine error, so the generic FAILED code is used together with the
        // rejecting side's message.
        callback.onFailure(TUICommonDefine.Error.FAILED.getValue(), message);
    }

    @Override
    public void onCancelled(String requestId, String userId) {
        GiftLogger.logMessage("Response: takeSeat onCancelled with userID=", userId, seatContext.logger, "message", 0);
        if (callback == null) return;
        // Cancel and timeout share FAILED's code, so only the message text tells the caller which
        // one happened.
        callback.onFailure(TUICommonDefine.Error.FAILED.getValue(), "takeSeat request cancelled");
    }

    @Override
    public void onTimeout(String requestId, String userId) {
        GiftLogger.logMessage("Response: takeSeat onTimeout with userID=", userId, seatContext.logger, "message", 0);
        if (callback == null) return;
        // A timeout is reported like any other failure, with its own fixed text.
        callback.onFailure(TUICommonDefine.Error.FAILED.getValue(), "takeSeat request timeout");
    }

    @Override
    public void onError(String requestId, String userId, TUICommonDefine.Error error, String message) {
        // This event passes the engine error to onFailure as its integer value.
        seatContext.logger.log(0, "Response: takeSeat onError with code=" + error.getValue() + ", message=" + message);
        if (callback == null) return;
        // Only this path can report a code other than FAILED.
        callback.onFailure(error.getValue(), message);
    }
}

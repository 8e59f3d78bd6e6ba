/*
 * Tracks a host's seat invitation to one user. Accepted, rejected and timed-out answers each
 * remove the invitee, log, dispatch a host event and then succeed the handler. A cancelled
 * invitation removes the invitee and succeeds without any event. An error only logs and fails, so
 * the invitee stays recorded. Handler success therefore means the invitation was settled, not that
 * the user accepted.
 */
package io.trtc.tuikit.atomicxcore.impl.live;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;

public final class InviteToSeatCallback implements TUIRoomDefine.RequestCallback {
    public final CoGuestStoreImpl owner;
    public final CompletionHandler callback;

    public InviteToSeatCallback(CoGuestStoreImpl owner, CompletionHandler callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onAccepted(String requestId, String userId) {
        // The invitee is removed before the event is dispatched, so listeners already see it gone.
        this.owner.removeInvitee(userId);
        this.owner.logger.logAt(0, "Listener: onHostInvitationResponded with accepted=true, userID=" + userId);
        this.owner.hostListeners.dispatch(new HostInvitationAccepted(userId));
        CompletionHandler completionHandler = this.callback;
        if (completionHandler != null) {
            completionHandler.onSuccess();
        }
    }

    @Override
    public final void onCancelled(String requestId, String userId) {
        // Cancellation sends no host event; the handler alone learns of it.
        this.owner.removeInvitee(userId);
        this.owner.logger.logAt(0, "Response: inviteToSeat onCancelled with userID=" + userId);
        CompletionHandler completionHandler = this.callback;
        if (completionHandler != null) {
            completionHandler.onSuccess();
        }
    }

    @Override
    public final void onError(String requestId, String userId, TUICommonDefine.Error error, String message) {
        // Logged at level 0, and removeInvitee is not called on this path.
        this.owner.logger.logAt(0, "Response: inviteToSeat onError with code=" + error.getValue() + ", message=" + message);
        CompletionHandler completionHandler = this.callback;
        if (completionHandler != null) {
            completionHandler.onFailure(error.getValue(), message);
        }
    }

    @Override
    public final void onRejected(String requestId, String userId, String message) {
        this.owner.removeInvitee(userId);
        this.owner.logger.logAt(0, "Listener: onHostInvitationResponded with accepted=false, userID=" + userId);
        // The event carries the user ID so listeners can tell which invitee declined.
        this.owner.hostListeners.dispatch(new HostInvitationRejected(userId));
        CompletionHandler completionHandler = this.callback;
        if (completionHandler != null) {
            // A rejection still completes with onSuccess; the refusal is reported only through
            // HostInvitationRejected.
            completionHandler.onSuccess();
        }
    }

    @Override
    public final void onTimeout(String requestId, String userId) {
        this.owner.removeInvitee(userId);
        this.owner.logger.logAt(0, "Listener: onHostInvitationNoResponse with userID=" + userId + ", reason=TIMEOUT");
        // A timeout is reported as HostInvitationNoResponse, distinct from a rejection.
        this.owner.hostListeners.dispatch(new HostInvitationNoResponse(userId));
        CompletionHandler completionHandler = this.callback;
        if (completionHandler != null) {
            completionHandler.onSuccess();
        }
    }
}

/*
 * Tracks the outcome of a device invitation this side sent to another user for one device type,
 * using the session's device request registry. Accept, reject and timeout look up the pending
 * request by the user name the engine reports, remove it from the registry, and then dispatch the
 * matching invitation notifier to the session's listeners. Cancel only removes the entry. Error
 * removes the entry keyed by the stored request ID. The completion handler gets success for every
 * outcome except an engine error.
 */
package io.trtc.tuikit.atomicxcore.impl.room;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import io.trtc.tuikit.atomicxcore.api.device.DeviceType;

/** Callback for sending a device request (camera/mic invite). */
public final class DeviceRequestCallback implements TUIRoomDefine.RequestCallback {
    /**
     * Session whose request registry and listener registry every outcome updates.
     */
    public final RoomParticipantStoreImpl roomSession;
    public final DeviceType deviceType;
    public final CompletionHandler completionHandler;
    /**
     * Used only by onError, as the registry key where the other outcomes use the reported user
     * name.
     */
    public final String requestId;

    public DeviceRequestCallback(RoomParticipantStoreImpl roomSession,
                                 DeviceType deviceType,
                                 CompletionHandler completionHandler,
                                 String requestId) {
        this.roomSession = roomSession;
        this.deviceType = deviceType;
        this.completionHandler = completionHandler;
        this.requestId = requestId;
    }

    @Override
    public final void onAccepted(String userId, String userName) {
        // The request is read before it is removed so the notifier can carry it. If nothing is
        // registered, for example because the entry was already cleared, no notifier is dispatched
        // but the handler still completes with success.
        TUIRoomDefine.Request request = roomSession.deviceRequestRegistry.getRequest(userName, deviceType);
        if (request != null) {
            roomSession.deviceRequestRegistry.removeSenderRequest(userName, deviceType);
            roomSession.listenerRegistry.dispatch(new InvitationAcceptedNotifier(request));
        }
        if (completionHandler != null) completionHandler.onSuccess();
    }

    @Override
    public final void onRejected(String userId, String userName, String message) {
        TUIRoomDefine.Request request = roomSession.deviceRequestRegistry.getRequest(userName, deviceType);
        if (request != null) {
            roomSession.deviceRequestRegistry.removeSenderRequest(userName, deviceType);
            roomSession.listenerRegistry.dispatch(new InvitationDeclinedNotifier(request));
        }
        if (completionHandler != null) completionHandler.onSuccess();
    }

    @Override
    public final void onCancelled(String userId, String userName) {
        // No listener is told about a cancellation, and the removal runs even if no entry exists.
        roomSession.deviceRequestRegistry.removeSenderRequest(userName, deviceType);
        if (completionHandler != null) completionHandler.onSuccess();
    }

    @Override
    public final void onTimeout(String userId, String userName) {
        TUIRoomDefine.Request request = roomSession.deviceRequestRegistry.getRequest(userName, deviceType);
        if (request != null) {
            roomSession.deviceRequestRegistry.removeSenderRequest(userName, deviceType);
            roomSession.listenerRegistry.dispatch(new InvitationTimeoutNotifier(request));
        }
        if (completionHandler != null) completionHandler.onSuccess();
    }

    @Override
    public final void onError(String userId, String userName, TUICommonDefine.Error error, String message) {
        roomSession.deviceRequestRegistry.removeSenderRequest(requestId, deviceType);
        // This is the only path that reports failure, passing the engine error's numeric value and
        // its message.
        if (completionHandler != null) completionHandler.onFailure(error.getValue(), message);
    }
}

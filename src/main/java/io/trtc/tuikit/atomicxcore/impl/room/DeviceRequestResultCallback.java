/*
 * Completes this side's answer to a device request received from someone else, using the
 * registry's cache of incoming requests. The cache is read and cleared by device type alone, so
 * the user arguments from the engine are ignored. Accept, reject and timeout dispatch approved,
 * rejected or timeout notifiers carrying the cached request. Cancel and error only clear the cache
 * entry. The completion handler sees success for every outcome except onError.
 */
package io.trtc.tuikit.atomicxcore.impl.room;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import io.trtc.tuikit.atomicxcore.api.device.DeviceType;

/** Callback for a device request result (accept / reject). */
public final class DeviceRequestResultCallback implements TUIRoomDefine.RequestCallback {
    public final RoomParticipantStoreImpl roomSession;
    public final DeviceType deviceType;
    public final CompletionHandler completionHandler;

    public DeviceRequestResultCallback(RoomParticipantStoreImpl roomSession,
                                       DeviceType deviceType,
                                       CompletionHandler completionHandler) {
        this.roomSession = roomSession;
        this.deviceType = deviceType;
        this.completionHandler = completionHandler;
    }

    @Override
    public final void onAccepted(String userId, String userName) {
        // The request is read before it is removed so the notifier can carry it. A missing entry
        // skips notification but still completes with success.
        TUIRoomDefine.Request request =
                roomSession.deviceRequestRegistry.userRequestsCache.get(deviceType);
        if (request != null) {
            roomSession.deviceRequestRegistry.userRequestsCache.remove(deviceType);
            roomSession.listenerRegistry.dispatch(new RequestApprovedNotifier(request));
        }
        if (completionHandler != null) completionHandler.onSuccess();
    }

    @Override
    public final void onRejected(String userId, String userName, String message) {
        TUIRoomDefine.Request request =
                roomSession.deviceRequestRegistry.userRequestsCache.get(deviceType);
        if (request != null) {
            roomSession.deviceRequestRegistry.userRequestsCache.remove(deviceType);
            roomSession.listenerRegistry.dispatch(new RequestRejectedNotifier(request));
        }
        if (completionHandler != null) completionHandler.onSuccess();
    }

    @Override
    public final void onCancelled(String userId, String userName) {
        // The removal runs whether or not an entry exists, and no listener is told.
        roomSession.deviceRequestRegistry.userRequestsCache.remove(deviceType);
        if (completionHandler != null) completionHandler.onSuccess();
    }

    @Override
    public final void onTimeout(String userId, String userName) {
        TUIRoomDefine.Request request =
                roomSession.deviceRequestRegistry.userRequestsCache.get(deviceType);
        if (request != null) {
            roomSession.deviceRequestRegistry.userRequestsCache.remove(deviceType);
            roomSession.listenerRegistry.dispatch(new RequestTimeoutNotifier(request));
        }
        if (completionHandler != null) completionHandler.onSuccess();
    }

    @Override
    public final void onError(String userId, String userName, TUICommonDefine.Error error, String message) {
        // The cached request is dropped even though the answer failed, and the handler gets the
        // engine's numeric code and message.
        roomSession.deviceRequestRegistry.userRequestsCache.remove(deviceType);
        if (completionHandler != null) completionHandler.onFailure(error.getValue(), message);
    }
}

/*
 * Receives the room engine's result for openLocalMicrophone, updates the store's microphone status
 * and error flows, and then notifies the caller's handler if one was given. Failure marks the
 * microphone OFF with the error converted through DeviceConverter; success marks it ON and clears
 * the error.
 */
package io.trtc.tuikit.atomicxcore.impl.device;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import io.trtc.tuikit.atomicxcore.api.device.DeviceError;
import io.trtc.tuikit.atomicxcore.api.device.DeviceStatus;
import io.trtc.tuikit.atomicxcore.impl.barrage.BarrageLogHelper;

public final class OpenLocalMicrophoneCallback implements TUIRoomDefine.ActionCallback {
    public final DeviceStoreImpl store;
    public final CompletionHandler completionHandler;

    public OpenLocalMicrophoneCallback(DeviceStoreImpl store,
                                       CompletionHandler completionHandler) {
        this.store = store;
        this.completionHandler = completionHandler;
    }

    @Override
    public void onError(TUICommonDefine.Error error, String message) {
        store.logger.log(2, "roomEngine openLocalMicrophone fail, error: " + error + ", message: " + message);
        store.microphoneStatus.setValue(DeviceStatus.OFF);
        store.microphoneError.setValue(DeviceConverter.toDeviceError(error));
        if (completionHandler != null) {
            // A null message is passed on as an empty string, so the handler never receives null
            // here; the code is the enum's numeric value.
            completionHandler.onFailure(error.getValue(), message != null ? message : "");
        }
    }

    @Override
    public void onSuccess() {
        BarrageLogHelper.logResponse(
                store.logger,
                "roomEngine openLocalMicrophone success",
                "message",
                0,
                "roomEngine openLocalMicrophone success"
        );
        // Flows are updated before the handler runs, so a handler that reads the device state sees
        // the microphone as ON.
        store.microphoneStatus.setValue(DeviceStatus.ON);
        store.microphoneError.setValue(DeviceError.NO_ERROR);
        if (completionHandler != null) {
            completionHandler.onSuccess();
        }
    }
}

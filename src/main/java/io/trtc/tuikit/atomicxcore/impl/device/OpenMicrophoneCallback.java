/*
 * Receives the call engine's result for openMicrophone, writes it into the same microphone flows
 * the room-engine path uses, then notifies the caller's handler. Failure marks the microphone OFF;
 * success marks it ON and clears the error.
 */
package io.trtc.tuikit.atomicxcore.impl.device;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import io.trtc.tuikit.atomicxcore.api.device.DeviceError;
import io.trtc.tuikit.atomicxcore.api.device.DeviceStatus;
import io.trtc.tuikit.atomicxcore.impl.barrage.BarrageLogHelper;

public final class OpenMicrophoneCallback implements TUICommonDefine.Callback {
    public final DeviceStoreImpl store;
    public final CompletionHandler completionHandler;

    public OpenMicrophoneCallback(DeviceStoreImpl store,
                                  CompletionHandler completionHandler) {
        this.store = store;
        this.completionHandler = completionHandler;
    }

    @Override
    public void onError(int code, String message) {
        store.logger.log(2, "Response: callEngine openMicrophone failed code=" + code + ", message=" + message);
        store.microphoneStatus.setValue(DeviceStatus.OFF);
        // The call engine reports a raw int, so it is turned into a TUICommonDefine.Error before
        // DeviceConverter maps it to a DeviceError; the handler still gets the raw code, and a
        // null message becomes an empty string.
        store.microphoneError.setValue(DeviceConverter.toDeviceError(TUICommonDefine.Error.fromInt(code)));
        if (completionHandler != null) {
            completionHandler.onFailure(code, message != null ? message : "");
        }
    }

    @Override
    public void onSuccess() {
        BarrageLogHelper.logResponse(
                store.logger,
                "Response: callEngine openMicrophone success",
                "message",
                0,
                "Response: callEngine openMicrophone success"
        );
        store.microphoneStatus.setValue(DeviceStatus.ON);
        store.microphoneError.setValue(DeviceError.NO_ERROR);
        if (completionHandler != null) {
            completionHandler.onSuccess();
        }
    }
}

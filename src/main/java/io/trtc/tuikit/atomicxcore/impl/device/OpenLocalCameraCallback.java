/*
 * Receives the room engine's result for openLocalCamera and writes it into the store's camera
 * flows before passing it to the caller's handler. On failure the camera is marked OFF with the
 * converted error; on success it is marked ON, the error is cleared and the requested facing is
 * stored.
 */
package io.trtc.tuikit.atomicxcore.impl.device;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import io.trtc.tuikit.atomicxcore.api.device.DeviceError;
import io.trtc.tuikit.atomicxcore.api.device.DeviceStatus;
import io.trtc.tuikit.atomicxcore.impl.barrage.BarrageLogHelper;

public final class OpenLocalCameraCallback implements TUIRoomDefine.ActionCallback {
    public final DeviceStoreImpl store;
    /**
     * The facing requested at call time; it reaches isFrontCamera only on success, so a failed
     * open keeps the previous facing.
     */
    public final boolean isFront;
    public final CompletionHandler completionHandler;

    public OpenLocalCameraCallback(DeviceStoreImpl store,
                                   boolean isFront,
                                   CompletionHandler completionHandler) {
        this.store = store;
        this.isFront = isFront;
        this.completionHandler = completionHandler;
    }

    @Override
    public void onError(TUICommonDefine.Error error, String message) {
        store.cameraStatus.setValue(DeviceStatus.OFF);
        store.cameraError.setValue(DeviceConverter.toDeviceError(error));
        store.logger.log(2, "roomEngine openLocalCamera fail, error: " + error + ", message: " + message);
        if (completionHandler != null) {
            // The handler gets the engine's numeric error value and the message unchanged, after
            // the flows are updated.
            completionHandler.onFailure(error.getValue(), message);
        }
    }

    @Override
    public void onSuccess() {
        BarrageLogHelper.logResponse(
                store.logger,
                "roomEngine openLocalCamera success",
                "message",
                0,
                "roomEngine openLocalCamera success"
        );
        store.cameraStatus.setValue(DeviceStatus.ON);
        store.cameraError.setValue(DeviceError.NO_ERROR);
        store.isFrontCamera.setValue(isFront);
        if (completionHandler != null) {
            completionHandler.onSuccess();
        }
    }
}

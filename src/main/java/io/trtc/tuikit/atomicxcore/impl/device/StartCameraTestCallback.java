/*
 * Relays the room engine's camera-open result for a camera test to the caller's handler and logs
 * it. Unlike OpenLocalCameraCallback it writes no camera flows, so a test preview never shows in
 * cameraStatus, cameraError or isFrontCamera.
 */
package io.trtc.tuikit.atomicxcore.impl.device;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import io.trtc.tuikit.atomicxcore.impl.barrage.BarrageLogHelper;

public final class StartCameraTestCallback implements TUIRoomDefine.ActionCallback {
    public final DeviceStoreImpl store;
    public final CompletionHandler completionHandler;

    public StartCameraTestCallback(DeviceStoreImpl store,
                                   CompletionHandler completionHandler) {
        this.store = store;
        this.completionHandler = completionHandler;
    }

    @Override
    public void onError(TUICommonDefine.Error error, String message) {
        store.logger.log(2, "roomEngine openLocalCamera fail, error: " + error + ", message: " + message);
        if (completionHandler != null) {
            // The error's numeric value and the message are passed on as received, without the
            // empty-string substitution the microphone callbacks apply.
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
        if (completionHandler != null) {
            completionHandler.onSuccess();
        }
    }
}

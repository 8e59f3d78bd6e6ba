/*
 * Reports the result of one custom-message send. It logs through the owning store's logger and
 * then notifies the caller's optional completion handler.
 */
package io.trtc.tuikit.atomicxcore.impl.barrage;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import io.trtc.tuikit.atomicxcore.impl.common.TuikitLogSender;

public final class CustomMessageSendCallback implements TUIRoomDefine.SendCustomMessageCallback {
    public final BarrageStoreImpl barrageStore;
    public final CompletionHandler handler;

    public CustomMessageSendCallback(BarrageStoreImpl barrageStore, CompletionHandler handler) {
        this.barrageStore = barrageStore;
        this.handler = handler;
    }

    @Override
    public void onSuccess(TUIRoomDefine.RoomCustomMessage message) {
        BarrageLogHelper.logResponse(barrageStore.logger, "Response: sendCustomMessage success", "message", 0, "Response: sendCustomMessage success");
        CompletionHandler completionHandler = handler;
        // A null handler is allowed. The result is then only logged.
        if (completionHandler != null) {
            completionHandler.onSuccess();
        }
    }

    @Override
    public void onError(TUICommonDefine.Error error, String message) {
        TuikitLogSender logSender = barrageStore.logger;
        // The engine's error enum is turned into its numeric value. The failure handler receives
        // that code along with the engine's message unchanged.
        String errorLog = "Response: sendCustomMessage failed code=" + error.getValue() + ", message=" + message;
        logSender.logAt(2, errorLog);
        CompletionHandler completionHandler = handler;
        if (completionHandler != null) {
            completionHandler.onFailure(error.getValue(), message);
        }
    }
}

/*
 * Carries the engine's answer to leaving a host connection back to an optional caller handler. The
 * co-host store supplies the logger used on both paths. Success ends in onSuccess, and failure
 * ends in onFailure with the engine error's integer value and the engine's message.
 */
package io.trtc.tuikit.atomicxcore.impl.live;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import io.trtc.tuikit.atomicxcore.impl.barrage.BarrageLogHelper;

public final class ExitHostConnectionCallback implements TUIRoomDefine.ActionCallback {
    public final CoHostStoreImpl context;
    public final CompletionHandler callback;

    public ExitHostConnectionCallback(CoHostStoreImpl context, CompletionHandler callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        BarrageLogHelper.logResponse(context.logger, "Response: exitHostConnection success", "message", 0,
                "Response: exitHostConnection success");
        // A null handler is allowed: the success is logged above and nothing more happens.
        if (callback == null) return;
        callback.onSuccess();
    }

    @Override
    public void onError(TUICommonDefine.Error error, String message) {
        context.logger.log(2, "Response: exitHostConnection failed code=" + error.getValue() + ", message=" + message);
        if (callback == null) return;
        // The numeric code passed here matches the code printed in the failure log line above.
        callback.onFailure(error.getValue(), message);
    }
}

/*
 * Lets a plain ActionCallback receive the outcome of a stop-live operation. Failures pass through
 * with the code mapped by Error.fromInt. Success discards the LiveStatisticsData and signals only
 * onSuccess(). A null callback turns both outcomes into no-ops.
 */
package io.trtc.tuikit.atomicxcore.impl.view.live;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.extension.TUILiveListManager;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import io.trtc.tuikit.atomicxcore.api.live.StopLiveCompletionHandler;

public final class StopLiveActionAdapter implements StopLiveCompletionHandler {
    public final TUIRoomDefine.ActionCallback callback;

    public StopLiveActionAdapter(TUIRoomDefine.ActionCallback actionCallback) {
        this.callback = actionCallback;
    }

    @Override
    public final void onFailure(int errorCode, String message) {
        TUIRoomDefine.ActionCallback actionCallback = this.callback;
        if (actionCallback != null) {
            actionCallback.onError(TUICommonDefine.Error.fromInt(errorCode), message);
        }
    }

    @Override
    public final void onSuccess(TUILiveListManager.LiveStatisticsData statistics) {
        TUIRoomDefine.ActionCallback actionCallback = this.callback;
        if (actionCallback != null) {
            actionCallback.onSuccess();
        }
    }
}

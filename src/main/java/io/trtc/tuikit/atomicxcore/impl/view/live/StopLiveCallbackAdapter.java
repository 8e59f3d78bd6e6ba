/*
 * Forwards a stop-live result to an engine StopLiveCallback. The LiveStatisticsData is kept on
 * success, and the integer error code is mapped with Error.fromInt on failure. The callback may be
 * null, in which case results are dropped.
 */
package io.trtc.tuikit.atomicxcore.impl.view.live;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.extension.TUILiveListManager;

import io.trtc.tuikit.atomicxcore.api.live.StopLiveCompletionHandler;

public final class StopLiveCallbackAdapter implements StopLiveCompletionHandler {
    public final TUILiveListManager.StopLiveCallback callback;

    public StopLiveCallbackAdapter(TUILiveListManager.StopLiveCallback stopLiveCallback) {
        this.callback = stopLiveCallback;
    }

    @Override
    public final void onFailure(int errorCode, String message) {
        TUILiveListManager.StopLiveCallback stopLiveCallback = this.callback;
        if (stopLiveCallback != null) {
            stopLiveCallback.onError(TUICommonDefine.Error.fromInt(errorCode), message);
        }
    }

    @Override
    public final void onSuccess(TUILiveListManager.LiveStatisticsData statistics) {
        TUILiveListManager.StopLiveCallback stopLiveCallback = this.callback;
        if (stopLiveCallback != null) {
            // statistics is handed over exactly as received, with no conversion or null check, so
            // whatever the completing code supplied reaches the callback.
            stopLiveCallback.onSuccess(statistics);
        }
    }
}

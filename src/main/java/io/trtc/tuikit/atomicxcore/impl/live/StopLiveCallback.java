/*
 * Finishes an endLive request. The live flow is reset to an empty LiveInfo on both outcomes, so
 * the ended live no longer shows as current. On success the engine's statistics data is passed
 * straight to the handler.
 */
package io.trtc.tuikit.atomicxcore.impl.live;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.extension.TUILiveListManager;

import io.trtc.tuikit.atomicxcore.api.live.LiveInfo;
import io.trtc.tuikit.atomicxcore.api.live.StopLiveCompletionHandler;
import io.trtc.tuikit.atomicxcore.impl.barrage.BarrageLogHelper;

public final class StopLiveCallback implements TUILiveListManager.StopLiveCallback {
  public final LiveListStoreImpl manager;
  public final StopLiveCompletionHandler callback;

  public StopLiveCallback(LiveListStoreImpl manager, StopLiveCompletionHandler callback) {
    this.manager = manager;
    this.callback = callback;
  }

  @Override
  public final void onError(TUICommonDefine.Error error, String message) {
    this.manager.logger.logAt(2, "endLive onError: " + error + ", " + message);
    // Reset even on failure, before the error code is forwarded.
    this.manager.liveInfoFlow.setValue(new LiveInfo());
    StopLiveCompletionHandler callback = this.callback;
    if (callback != null) {
      callback.onFailure(error.getValue(), message);
    }
  }

  @Override
  public final void onSuccess(TUILiveListManager.LiveStatisticsData liveInfo) {
    // Success is logged at level 0.
    BarrageLogHelper.logResponse(this.manager.logger, "endLive onSuccess", "message", 0, "endLive onSuccess");
    this.manager.liveInfoFlow.setValue(new LiveInfo());
    StopLiveCompletionHandler callback = this.callback;
    if (callback != null) {
      // The parameter is LiveStatisticsData and is forwarded unconverted.
      callback.onSuccess((liveInfo));
    }
  }
}

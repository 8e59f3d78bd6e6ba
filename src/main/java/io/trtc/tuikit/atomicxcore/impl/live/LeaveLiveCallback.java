/*
 * Finishes a leaveLive request. The store's live flow is reset to an empty LiveInfo on both
 * success and failure, so no old room info stays visible after any leave attempt.
 */
package io.trtc.tuikit.atomicxcore.impl.live;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import io.trtc.tuikit.atomicxcore.api.live.LiveInfo;
import io.trtc.tuikit.atomicxcore.impl.barrage.BarrageLogHelper;

public final class LeaveLiveCallback implements TUIRoomDefine.ActionCallback {
  public final LiveListStoreImpl manager;
  public final CompletionHandler callback;

  public LeaveLiveCallback(LiveListStoreImpl manager, CompletionHandler callback) {
    this.manager = manager;
    this.callback = callback;
  }

  @Override
  public final void onError(TUICommonDefine.Error error, String message) {
    this.manager.logger.logAt(2, "leaveLive onError: " + error + ", " + message);
    // Reset happens even on error, before the failure is reported.
    this.manager.liveInfoFlow.setValue(new LiveInfo());
    CompletionHandler callback = this.callback;
    if (callback != null) {
      callback.onFailure(error.getValue(), message);
    }
  }

  @Override
  public final void onSuccess() {
    // Success is logged at level 0 through the shared barrage log helper.
    BarrageLogHelper.logResponse(this.manager.logger, "leaveLive onSuccess", "message", 0, "leaveLive onSuccess");
    // Cleared before the handler runs, so the caller already sees an empty live state.
    this.manager.liveInfoFlow.setValue(new LiveInfo());
    CompletionHandler callback = this.callback;
    if (callback != null) {
      callback.onSuccess();
    }
  }
}

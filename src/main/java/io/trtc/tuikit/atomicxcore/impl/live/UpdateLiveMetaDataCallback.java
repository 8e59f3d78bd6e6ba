/*
 * Reports the outcome of a live metadata update. It only logs and completes the optional handler;
 * no store state changes here.
 */
package io.trtc.tuikit.atomicxcore.impl.live;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import io.trtc.tuikit.atomicxcore.impl.barrage.BarrageLogHelper;

public final class UpdateLiveMetaDataCallback implements TUIRoomDefine.ActionCallback {
  public final LiveListStoreImpl manager;
  public final CompletionHandler callback;

  public UpdateLiveMetaDataCallback(LiveListStoreImpl manager, CompletionHandler callback) {
    this.manager = manager;
    this.callback = callback;
  }

  @Override
  public final void onError(TUICommonDefine.Error error, String message) {
    // Failures are logged at level 2 before the code is forwarded.
    this.manager.logger.logAt(2, "updateLiveMetaData onError: " + error + ", " + message);
    // A null handler leaves the outcome in the log only.
    CompletionHandler callback = this.callback;
    if (callback != null) {
      callback.onFailure(error.getValue(), message);
    }
  }

  @Override
  public final void onSuccess() {
    // Success is logged at level 0 through the barrage log helper.
    BarrageLogHelper.logResponse(this.manager.logger, "updateLiveMetaData onSuccess", "message", 0, "updateLiveMetaData onSuccess");
    CompletionHandler callback = this.callback;
    if (callback != null) {
      callback.onSuccess();
    }
  }
}

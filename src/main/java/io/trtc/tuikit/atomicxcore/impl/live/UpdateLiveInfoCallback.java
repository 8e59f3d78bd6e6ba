/*
 * Reports the result of a live-info update without changing the store's live flow. The modify-flag
 * list is kept only so it can be logged on success.
 */
package io.trtc.tuikit.atomicxcore.impl.live;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;

import java.util.List;

public final class UpdateLiveInfoCallback implements TUIRoomDefine.ActionCallback {
  public final LiveListStoreImpl manager;
  /**
   * Held exactly as passed and printed through its toString in the success log.
   */
  public final List<?> modifyFlagList;
  public final CompletionHandler callback;

  public UpdateLiveInfoCallback(LiveListStoreImpl manager, List<?> modifyFlagList, CompletionHandler callback) {
    this.manager = manager;
    this.modifyFlagList = modifyFlagList;
    this.callback = callback;
  }

  @Override
  public final void onError(TUICommonDefine.Error error, String message) {
    // Failures log at level 2 and forward the numeric code.
    this.manager.logger.logAt(2, "updateLiveInfo onError: " + error + ", " + message);
    CompletionHandler callback = this.callback;
    if (callback != null) {
      callback.onFailure(error.getValue(), message);
    }
  }

  @Override
  public final void onSuccess() {
    // Success is logged at level 0 together with the flag list.
    this.manager.logger.logAt(0, "updateLiveInfo onSuccess,modifyFlagList:" + this.modifyFlagList);
    CompletionHandler callback = this.callback;
    if (callback != null) {
      callback.onSuccess();
    }
  }
}

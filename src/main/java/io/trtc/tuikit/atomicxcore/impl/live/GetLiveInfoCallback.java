/*
 * Fetches one live's info and hands it to the caller without writing to the list store's live
 * flow. Errors are logged at level 2 and forwarded with their numeric code.
 */
package io.trtc.tuikit.atomicxcore.impl.live;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.extension.TUILiveListManager;

import io.trtc.tuikit.atomicxcore.api.live.LiveInfo;
import io.trtc.tuikit.atomicxcore.api.live.LiveInfoCompletionHandler;

public final class GetLiveInfoCallback implements TUILiveListManager.LiveInfoCallback {
  public final LiveListStoreImpl manager;
  public final LiveInfoCompletionHandler callback;

  public GetLiveInfoCallback(LiveListStoreImpl manager, LiveInfoCompletionHandler callback) {
    this.manager = manager;
    this.callback = callback;
  }

  @Override
  public final void onError(TUICommonDefine.Error error, String message) {
    this.manager.logger.logAt(2, "getLiveInfo onError: " + error + ", " + message);
    LiveInfoCompletionHandler callback = this.callback;
    if (callback != null) {
      callback.onFailure(error.getValue(), message);
    }
  }

  @Override
  public final void onSuccess(TUILiveListManager.LiveInfo liveInfo) {
    this.manager.logger.logAt(0, "getLiveInfo onSuccess,liveInfo:" + liveInfo);
    // Defaults to an empty LiveInfo so a null engine result still reaches the handler as a
    // non-null object.
    LiveInfo res = new LiveInfo();
    if (liveInfo != null) {
      // Only a non-null engine object is converted.
      res = LiveInfoConverter.INSTANCE.fromTuiLiveInfo(liveInfo);
    }

    LiveInfoCompletionHandler callback = this.callback;
    if (callback != null) {
      callback.onSuccess(res);
    }
  }
}

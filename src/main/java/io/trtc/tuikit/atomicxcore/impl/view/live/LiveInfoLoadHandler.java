/*
 * Completes a live info load for the deprecated core view. On success, it updates the view's core
 * state with the loaded LiveInfo before converting that info for the engine callback. On failure,
 * it reports the view's live ID as failed to the view's callback handler and then forwards the
 * error.
 */
package io.trtc.tuikit.atomicxcore.impl.view.live;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.extension.TUILiveListManager;

import io.trtc.tuikit.atomicxcore.api.live.LiveInfo;
import io.trtc.tuikit.atomicxcore.api.live.LiveInfoCompletionHandler;
import io.trtc.tuikit.atomicxcore.api.live.deprecated.LiveCoreViewDeprecated;
import io.trtc.tuikit.atomicxcore.impl.live.LiveInfoConverter;

public final class LiveInfoLoadHandler implements LiveInfoCompletionHandler {

  public final LiveCoreViewDeprecated deprecated;

  public final TUILiveListManager.LiveInfoCallback callback;

  public LiveInfoLoadHandler(LiveCoreViewDeprecated deprecated, TUILiveListManager.LiveInfoCallback callback) {
    this.deprecated = deprecated;
    this.callback = callback;
  }

  @Override
  public final void onSuccess(LiveInfo liveInfo) {
    // The state update runs even when callback is null, so deprecated must be non-null.
    deprecated.getCoreStateProvider().updateRoomState(liveInfo);
    if (callback != null) {
      callback.onSuccess(LiveInfoConverter.INSTANCE.toLiveInfo(liveInfo));
    }
  }

  @Override
  public final void onFailure(int code, String desc) {
    // The load-failed notice goes out whether or not a callback was supplied.
    deprecated.getCallbackHandler().onLoadFailed(deprecated.getLiveId());
    if (callback != null) {
      callback.onError(TUICommonDefine.Error.fromInt(code), desc);
    }
  }
}

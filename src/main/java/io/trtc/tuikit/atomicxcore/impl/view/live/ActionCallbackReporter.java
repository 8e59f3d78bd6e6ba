/*
 * Routes CompletionHandler results to a room engine ActionCallback. Success goes straight through,
 * and failures reach onError with the code mapped to TUICommonDefine.Error and the original
 * description.
 */
package io.trtc.tuikit.atomicxcore.impl.view.live;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;

public final class ActionCallbackReporter implements CompletionHandler {

  public final TUIRoomDefine.ActionCallback callback;

  public ActionCallbackReporter(TUIRoomDefine.ActionCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void onSuccess() {
    if (callback != null) {
      callback.onSuccess();
    }
  }

  @Override
  public final void onFailure(int code, String desc) {
    // With no callback set, both success and failure are ignored.
    if (callback != null) {
      callback.onError(TUICommonDefine.Error.fromInt(code), desc);
    }
  }
}

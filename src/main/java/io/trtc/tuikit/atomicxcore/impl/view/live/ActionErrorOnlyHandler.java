/*
 * Adapts a room engine ActionCallback to CompletionHandler, but only the failure path reaches it.
 * The integer code is converted to TUICommonDefine.Error, and a caller relying on onSuccess gets
 * no call at all.
 */
package io.trtc.tuikit.atomicxcore.impl.view.live;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;

public final class ActionErrorOnlyHandler implements CompletionHandler {

  public final TUIRoomDefine.ActionCallback callback;

  public ActionErrorOnlyHandler(TUIRoomDefine.ActionCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void onSuccess() {
    // Only failures are forwarded.
  }

  @Override
  public final void onFailure(int code, String desc) {
    // When the callback is null, failures are dropped as well.
    if (callback != null) {
      callback.onError(TUICommonDefine.Error.fromInt(code), desc);
    }
  }
}

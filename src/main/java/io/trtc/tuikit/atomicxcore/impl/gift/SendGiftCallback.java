/*
 * Completes one send-gift request. Both outcomes are logged through the gift store's logger, then
 * forwarded to an optional CompletionHandler.
 */
package io.trtc.tuikit.atomicxcore.impl.gift;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import io.trtc.tuikit.atomicxcore.impl.barrage.BarrageLogHelper;

public final class SendGiftCallback implements TUIRoomDefine.ActionCallback {
  public final GiftStoreImpl giftStore;
  public final CompletionHandler callback;

  public SendGiftCallback(GiftStoreImpl giftStore, CompletionHandler callback) {
    this.giftStore = giftStore;
    this.callback = callback;
  }

  @Override
  public final void onError(TUICommonDefine.Error error, String message) {
    // Failures log at level 2; the numeric code from error.getValue() is the same value passed to
    // onFailure.
    this.giftStore.logger.logAt(2, "Response: sendGift failed code=" + error.getValue() + ", message=" + message);
    // Read into a local before the null check; a null handler means the outcome is only logged.
    CompletionHandler callback = this.callback;
    if (callback != null) {
      callback.onFailure(error.getValue(), message);
    }
  }

  @Override
  public final void onSuccess() {
    // Success is logged at level 0.
    BarrageLogHelper.logResponse(this.giftStore.logger, "Response: sendGift success", "message", 0, "Response: sendGift success");
    CompletionHandler callback = this.callback;
    if (callback != null) {
      callback.onSuccess();
    }
  }
}

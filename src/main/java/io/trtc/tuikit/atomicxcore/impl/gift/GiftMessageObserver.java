/*
 * Bridges the engine's gift-message observer to the gift store: each received gift is rebuilt as
 * an API Gift, and its sender is mapped to a LiveUserInfo. The result is then dispatched to the
 * store's listeners together with the live ID and count.
 */
package io.trtc.tuikit.atomicxcore.impl.gift;

import com.tencent.cloud.tuikit.engine.extension.TUILiveGiftManager;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import io.trtc.tuikit.atomicxcore.api.gift.Gift;
import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo;
import io.trtc.tuikit.atomicxcore.impl.live.LiveUserInfoMapper;

public final class GiftMessageObserver extends TUILiveGiftManager.Observer {
  public final GiftStoreImpl giftStore;

  public GiftMessageObserver(GiftStoreImpl giftStore) {
    this.giftStore = giftStore;
  }

  @Override
  public final void onReceiveGiftMessage(String liveId, TUILiveGiftManager.GiftInfo giftInfo, long count, TUIRoomDefine.UserInfo userInfo) {
    // Field-by-field copy, so listeners never hold the engine's GiftInfo object.
    Gift gift = new Gift(
      giftInfo.giftId,
      giftInfo.name,
      giftInfo.desc,
      giftInfo.iconUrl,
      giftInfo.resourceUrl,
      giftInfo.level,
      giftInfo.coins,
      giftInfo.extensionInfo
    );
    LiveUserInfo sender = LiveUserInfoMapper.fromUserInfo(userInfo);
    // The count is forwarded unchanged from the engine; nothing here validates or clamps it.
    this.giftStore.listeners.dispatch(new GiftReceivedNotifier(liveId, gift, count, sender));
  }
}

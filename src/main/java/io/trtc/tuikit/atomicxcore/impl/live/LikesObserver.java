/*
 * Watches the engine's gift manager for incoming likes and mirrors them into the like store. Each
 * event overwrites the store's like count with the reported total. It converts the sender to a
 * LiveUserInfo, logs the call, and then notifies every listener in the store's registry with the
 * live id, total and sender.
 */
package io.trtc.tuikit.atomicxcore.impl.live;

import com.tencent.cloud.tuikit.engine.extension.TUILiveGiftManager;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo;
import io.trtc.tuikit.atomicxcore.impl.barrage.BarrageLogHelper;

public final class LikesObserver extends TUILiveGiftManager.Observer {
    public final LikeStoreImpl context;

    public LikesObserver(LikeStoreImpl context) {
        this.context = context;
    }

    @Override
    public void onReceiveLikesMessage(String liveId, long totalLikesReceived, TUIRoomDefine.UserInfo fromUser) {
        // The engine sends a running total, so the value is replaced, not added to; totals of 10
        // then 12 leave 12, not 22.
        context.likeCountFlow.setValue(totalLikesReceived);
        LiveUserInfo liveUserInfo = LiveUserInfoMapper.fromUserInfo(fromUser);
        BarrageLogHelper.logResponse(context.logger, "Listener: onReceiveLikesMessage called", "message", 0,
                "Listener: onReceiveLikesMessage called");
        // Listeners get the mapped API user, not the engine's UserInfo.
        context.likeListenerRegistry.notifyListeners(new LikesReceivedCallback(liveId, totalLikesReceived, liveUserInfo));
    }
}

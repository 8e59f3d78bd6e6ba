/*
 * Finishes a joinLive request, following the same steps as live creation. A failure disables live
 * QoS and reports the error. A success stores the converted live info, notifies every
 * CoHostStoreDelegate kept for that live ID through afterEnterRoom, and then completes the
 * handler. Delegates run before the handler, so by the time the caller is told, co-host stores
 * have already reacted to the joined room.
 */
package io.trtc.tuikit.atomicxcore.impl.live;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.extension.TUILiveListManager;

import io.trtc.tuikit.atomicxcore.api.live.LiveInfo;
import io.trtc.tuikit.atomicxcore.api.live.LiveInfoCompletionHandler;

import java.util.Map;
import java.util.Set;

public final class JoinLiveCallback implements TUILiveListManager.LiveInfoCallback {
  public final LiveListStoreImpl manager;
  public final LiveInfoCompletionHandler callback;

  public JoinLiveCallback(LiveListStoreImpl manager, LiveInfoCompletionHandler callback) {
    this.manager = manager;
    this.callback = callback;
  }

  @Override
  public final void onError(TUICommonDefine.Error error, String message) {
    this.manager.logger.logAt(2, "joinLive onError: " + error + ", " + message);
    // QoS is turned off, since the join did not complete.
    this.manager.setLiveQosEnabled(false);
    LiveInfoCompletionHandler callback = this.callback;
    if (callback != null) {
      callback.onFailure(error.getValue(), message);
    }
  }

  @Override
  public final void onSuccess(TUILiveListManager.LiveInfo liveInfo) {
    this.manager.liveInfoFlow.setValue(LiveInfoConverter.INSTANCE.fromTuiLiveInfo(liveInfo));
    this.manager.logger.logAt(0, "joinLive onSuccess,liveInfo:" + this.manager.liveInfoFlow.getValue());

    // Push the new live info to every observer registered for this live
    StoreFactory registry = LiveStateProvider.getStoreRegistry();
    LiveInfo value = this.manager.liveInfoFlow.getValue();
    // The registry is keyed by live ID; a null map means no stores exist for this live.
    Map map = (Map) registry.getLiveStores().get(value.getLiveID());
    if (map != null) {
      for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
        // Each matching delegate receives the same LiveInfo instance read from the flow.
        if (entry.getValue() instanceof CoHostStoreDelegate) {
          ((CoHostStoreDelegate) entry.getValue()).afterEnterRoom(value);
        }
      }
    }

    LiveInfoCompletionHandler callback = this.callback;
    if (callback != null) {
      // This is the converted value stored in the flow.
      callback.onSuccess((this.manager.liveInfoFlow.getValue()));
    }
  }
}

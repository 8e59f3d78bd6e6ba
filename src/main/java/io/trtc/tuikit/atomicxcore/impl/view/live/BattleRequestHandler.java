/*
 * Turns a battle request result into a call on the deprecated LiveCoreViewDefine callback. The
 * per-user result map is reduced to the list of user IDs whose code is 0, which is sent along with
 * the battle ID, and failures become a TUICommonDefine.Error.
 */
package io.trtc.tuikit.atomicxcore.impl.view.live;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;

import io.trtc.tuikit.atomicxcore.api.live.BattleInfo;
import io.trtc.tuikit.atomicxcore.api.live.BattleRequestCallback;
import io.trtc.tuikit.atomicxcore.api.live.deprecated.LiveCoreViewDefine;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class BattleRequestHandler implements BattleRequestCallback {

  public final LiveCoreViewDefine.BattleRequestCallback callback;

  public BattleRequestHandler(LiveCoreViewDefine.BattleRequestCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void onSuccess(BattleInfo battleInfo, Map resultMap) {
    ArrayList acceptedUsers = new ArrayList();
    // Keys are cast to String and values to Number, so other types throw ClassCastException, and a
    // null map throws NullPointerException. For example, {a=0, b=1} yields [a], and list order
    // follows the map's iteration order.
    for (Map.Entry entry : (Set<Map.Entry>)resultMap.entrySet()) {
      String userId = (String)entry.getKey();
      int code = ((Number)entry.getValue()).intValue();
      if (code == 0) {
        acceptedUsers.add(userId);
      }
    }

    if (callback != null) {
      // battleInfo is only dereferenced when a callback exists, so it must be non-null in that
      // case.
      callback.onSuccess(battleInfo.getBattleID(), acceptedUsers);
    }
  }

  @Override
  public final void onFailure(int code, String desc) {
    if (callback != null) {
      callback.onError(TUICommonDefine.Error.fromInt(code), desc);
    }
  }
}

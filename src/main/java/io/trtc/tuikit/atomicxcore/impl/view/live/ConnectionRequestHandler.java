/*
 * Adapts a single-user connection request result to the live connection manager's
 * ConnectionRequestCallback, which expects a map from user ID to ConnectionCode. Success reports
 * SUCCESS for the stored user. A failure whose integer code equals the value of a known
 * ConnectionCode is still delivered through onSuccess with that code, while any other code goes to
 * onError.
 */
package io.trtc.tuikit.atomicxcore.impl.view.live;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.extension.TUILiveConnectionManager;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ConnectionRequestHandler implements CompletionHandler {

  public final String userId;

  public final TUILiveConnectionManager.ConnectionRequestCallback callback;

  public ConnectionRequestHandler(String userId, TUILiveConnectionManager.ConnectionRequestCallback callback) {
    this.userId = userId;
    this.callback = callback;
  }

  @Override
  public final void onSuccess() {
    // A LinkedHashMap with exactly one entry, keyed by the user ID given to the constructor.
    Map resultMap = new LinkedHashMap();
    resultMap.put(userId, TUILiveConnectionManager.ConnectionCode.SUCCESS);
    if (callback != null) {
      callback.onSuccess(resultMap);
    }
  }

  @Override
  public final void onFailure(int code, String desc) {
    Map resultMap = new LinkedHashMap();
    // Failure codes that match a ConnectionCode are reported as a result, others as an error.
    TUILiveConnectionManager.ConnectionCode connCode = null;
    // The code is checked against six values in turn. For example, a code equal to
    // CONNECTION_FULL.getValue() yields {userId=CONNECTION_FULL} via onSuccess rather than
    // onError, and supporting a new code needs another branch here.
    if (code == TUILiveConnectionManager.ConnectionCode.SUCCESS.getValue()) {
      connCode = TUILiveConnectionManager.ConnectionCode.SUCCESS;
    } else if (code == TUILiveConnectionManager.ConnectionCode.ROOM_NOT_EXISTS.getValue()) {
      connCode = TUILiveConnectionManager.ConnectionCode.ROOM_NOT_EXISTS;
    } else if (code == TUILiveConnectionManager.ConnectionCode.CONNECTING.getValue()) {
      connCode = TUILiveConnectionManager.ConnectionCode.CONNECTING;
    } else if (code == TUILiveConnectionManager.ConnectionCode.CONNECTING_OTHER_ROOM.getValue()) {
      connCode = TUILiveConnectionManager.ConnectionCode.CONNECTING_OTHER_ROOM;
    } else if (code == TUILiveConnectionManager.ConnectionCode.CONNECTION_FULL.getValue()) {
      connCode = TUILiveConnectionManager.ConnectionCode.CONNECTION_FULL;
    } else if (code == TUILiveConnectionManager.ConnectionCode.RETRY.getValue()) {
      connCode = TUILiveConnectionManager.ConnectionCode.RETRY;
    }

    // A null callback drops the result on both branches.
    if (connCode != null) {
      resultMap.put(userId, connCode);
      if (callback != null) {
        callback.onSuccess(resultMap);
      }
    } else {
      // An unmatched code is mapped to TUICommonDefine.Error, and the empty result map goes
      // unused.
      if (callback != null) {
        callback.onError(TUICommonDefine.Error.fromInt(code), desc);
      }
    }
  }
}

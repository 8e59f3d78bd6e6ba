/*
 * Returns room metadata from the engine to an optional handler. No store state is touched, and
 * errors are logged at level 2 with their code forwarded.
 */
package io.trtc.tuikit.atomicxcore.impl.live;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import io.trtc.tuikit.atomicxcore.api.live.MetaDataCompletionHandler;

import java.util.HashMap;

public final class QueryMetaDataCallback implements TUIRoomDefine.GetRoomMetadataCallback {
  public final LiveListStoreImpl manager;
  public final MetaDataCompletionHandler callback;

  public QueryMetaDataCallback(LiveListStoreImpl manager, MetaDataCompletionHandler callback) {
    this.manager = manager;
    this.callback = callback;
  }

  @Override
  public final void onError(TUICommonDefine.Error error, String message) {
    this.manager.logger.logAt(2, "queryMetaData onError: " + error + ", " + message);
    MetaDataCompletionHandler callback = this.callback;
    if (callback != null) {
      callback.onFailure(error.getValue(), message);
    }
  }

  @Override
  public final void onSuccess(HashMap<String, String> metaData) {
    // Logged before the null check, so a null result is logged as null.
    this.manager.logger.logAt(0, "queryMetaData onSuccess,metadata:" + metaData);
    MetaDataCompletionHandler callback = this.callback;
    if (callback != null) {
      // A null map becomes a new empty HashMap, so the handler never receives null. A non-null map
      // is passed on as the same instance.
      HashMap<String, String> res = metaData == null ? new HashMap<String, String>() : metaData;
      callback.onSuccess(res);
    }
  }
}

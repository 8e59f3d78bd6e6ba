/*
 * Loads pending seat requests into the co-guest store on success. Each request is appended to the
 * applicant list flow and recorded in the application-request map keyed by user ID. A failure
 * leaves both untouched and is not logged.
 */
package io.trtc.tuikit.atomicxcore.impl.live;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FetchRequestListCallback implements TUIRoomDefine.RequestListCallback {
  public final CoGuestStoreImpl owner;

  public FetchRequestListCallback(CoGuestStoreImpl owner) {
    this.owner = owner;
  }

  @Override
  public final void onError(TUICommonDefine.Error error, String message) {
  }

  @Override
  public final void onSuccess(List<TUIRoomDefine.Request> requests) {
    CoGuestStoreImpl coGuestStoreImpl = this.owner;

    Iterator<TUIRoomDefine.Request> iterator = requests.iterator();
    while (iterator.hasNext()) {
      TUIRoomDefine.Request request = iterator.next();
      MutableStateFlow<List<LiveUserInfo>> stateFlow = coGuestStoreImpl.applicantListState;
      // The current list is copied and a new list is set, so each request causes its own flow
      // emission. Existing applicants are kept, not cleared.
      List current = (List) stateFlow.getValue();
      ArrayList<LiveUserInfo> applicantInfoList = new ArrayList<LiveUserInfo>(current);
      applicantInfoList.add(LiveUserInfoMapper.fromRequest(request));
      stateFlow.setValue(applicantInfoList);
      String key = request.userId;
      // Keyed by user ID, so a second request from the same user replaces the first in the map,
      // while the list keeps both entries.
      coGuestStoreImpl.getApplicationRequests().put(key, request);
    }
  }
}

// Stand-in for the Tencent CallEngine SDK (TUICallEngine, not served by any registry): call event
// observer. Every event has an empty default; the stand-in engine never fires any.
package com.tencent.cloud.tuikit.engine.call;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;

import java.util.List;
import java.util.Map;

public abstract class TUICallObserver {
    public void onError(int code, String message) {}
    public void onCallReceived(String callerId, List<String> calleeIdList, String groupId, TUICallDefine.MediaType callMediaType, String userData) {}
    public void onCallReceived(String callId, List<String> calleeIdList, String callerId, TUICallDefine.MediaType mediaType) {}
    public void onCallReceived(String callId, String callerId, List<String> calleeIdList, TUICallDefine.MediaType mediaType, TUICallDefine.CallObserverExtraInfo info) {}
    public void onCallCancelled(String callerId) {}
    public void onCallBegin(TUICommonDefine.RoomId roomId, TUICallDefine.MediaType callMediaType, TUICallDefine.Role callRole) {}
    public void onCallBegin(String callId, TUICallDefine.MediaType mediaType, TUICallDefine.CallObserverExtraInfo info) {}
    public void onCallEnd(TUICommonDefine.RoomId roomId, TUICallDefine.MediaType callMediaType, TUICallDefine.Role callRole, long totalTime) {}
    public void onCallEnd(String callId, TUICallDefine.MediaType mediaType, TUICallDefine.CallEndReason reason, String userId, long totalTime, TUICallDefine.CallObserverExtraInfo info) {}
    public void onCallNotConnected(String callId, TUICallDefine.MediaType mediaType, TUICallDefine.CallEndReason reason, String userId, TUICallDefine.CallObserverExtraInfo info) {}
    public void onCallMediaTypeChanged(TUICallDefine.MediaType oldCallMediaType, TUICallDefine.MediaType newCallMediaType) {}
    public void onUserReject(String userId) {}
    public void onUserNoResponse(String userId) {}
    public void onUserLineBusy(String userId) {}
    public void onUserInviting(String userId) {}
    public void onUserJoin(String userId) {}
    public void onUserLeave(String userId) {}
    public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {}
    public void onUserAudioAvailable(String userId, boolean isAudioAvailable) {}
    public void onUserVoiceVolumeChanged(Map<String, Integer> volumeMap) {}
    public void onUserNetworkQualityChanged(List<TUICommonDefine.NetworkQualityInfo> networkQualityList) {}
    public void onKickedOffline() {}
    public void onUserSigExpired() {}
}

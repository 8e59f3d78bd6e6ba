// Stand-in for the Tencent RoomEngine SDK (TUIRoomEngine, not served by any registry). There is no
// room engine behind it: login and every room/seat/device request answer failure "not available"
// through their callbacks; local device switches and view bindings do nothing.
package com.tencent.cloud.tuikit.engine.room;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.common.TUIVideoView;
import com.tencent.cloud.tuikit.engine.extension.TUIConferenceInvitationManager;
import com.tencent.cloud.tuikit.engine.extension.TUIConferenceListManager;
import com.tencent.cloud.tuikit.engine.extension.TUILiveBattleManager;
import com.tencent.cloud.tuikit.engine.extension.TUILiveConnectionManager;
import com.tencent.cloud.tuikit.engine.extension.TUILiveGiftManager;
import com.tencent.cloud.tuikit.engine.extension.TUILiveListManager;
import com.tencent.cloud.tuikit.engine.extension.TUIRoomDeviceManager;
import com.tencent.cloud.tuikit.engine.impl.room.TUIRoomEngineImpl;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.trtc.TRTCCloud;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class TUIRoomEngine {
    protected static final String NOT_AVAILABLE = "room engine not available";

    private static TUIRoomEngine sInstance;
    private static final TUIRoomDefine.UserInfo sSelfInfo = new TUIRoomDefine.UserInfo();

    protected final List<TUIRoomObserver> observers = new CopyOnWriteArrayList<>();

    public static synchronized TUIRoomEngine sharedInstance() {
        if (sInstance == null) {
            sInstance = new TUIRoomEngineImpl();
        }
        return sInstance;
    }

    public static synchronized void destroySharedInstance() {
        sInstance = null;
    }

    public static void login(Context context, int sdkAppId, String userId, String userSig, TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public static void logout(TUIRoomDefine.ActionCallback callback) {
        synchronized (sSelfInfo) {
            sSelfInfo.userId = "";
            sSelfInfo.userName = "";
            sSelfInfo.avatarUrl = "";
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public static void setSelfInfo(String userName, String avatarUrl, TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    /** The logged-in user; empty while nobody is logged in (the stand-in never logs in). */
    public static TUIRoomDefine.UserInfo getSelfInfo() {
        synchronized (sSelfInfo) {
            TUIRoomDefine.UserInfo copy = new TUIRoomDefine.UserInfo();
            copy.userId = sSelfInfo.userId;
            copy.userName = sSelfInfo.userName;
            copy.avatarUrl = sSelfInfo.avatarUrl;
            return copy;
        }
    }

    protected static void fail(TUIRoomDefine.ActionCallback callback) {
        if (callback != null) {
            callback.onError(TUICommonDefine.Error.FAILED, NOT_AVAILABLE);
        }
    }

    protected static TUIRoomDefine.Request fail(TUIRoomDefine.RequestCallback callback) {
        TUIRoomDefine.Request request = new TUIRoomDefine.Request();
        if (callback != null) {
            callback.onError(request.requestId, request.userId, TUICommonDefine.Error.FAILED, NOT_AVAILABLE);
        }
        return request;
    }

    public void addObserver(TUIRoomObserver observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void removeObserver(TUIRoomObserver observer) {
        observers.remove(observer);
    }

    public void createRoom(TUIRoomDefine.RoomInfo roomInfo, TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public void destroyRoom(TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public void enterRoom(String roomId, TUIRoomDefine.GetRoomInfoCallback callback) {
        enterRoom(roomId, TUIRoomDefine.RoomType.CONFERENCE, null, callback);
    }

    public void enterRoom(String roomId, TUIRoomDefine.RoomType roomType, TUIRoomDefine.GetRoomInfoCallback callback) {
        enterRoom(roomId, roomType, null, callback);
    }

    public void enterRoom(String roomId, TUIRoomDefine.RoomType roomType, TUIRoomDefine.EnterRoomOptions options, TUIRoomDefine.GetRoomInfoCallback callback) {
        if (callback != null) {
            callback.onError(TUICommonDefine.Error.FAILED, NOT_AVAILABLE);
        }
    }

    public void exitRoom(boolean syncWaiting, TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public void fetchRoomInfo(TUIRoomDefine.GetRoomInfoCallback callback) {
        if (callback != null) {
            callback.onError(TUICommonDefine.Error.FAILED, NOT_AVAILABLE);
        }
    }

    public void updateRoomNameByAdmin(String roomName, TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public void updateRoomSeatModeByAdmin(TUIRoomDefine.SeatMode seatMode, TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public void updateRoomPasswordByAdmin(String password, TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public void getRoomMetadata(List<String> keys, TUIRoomDefine.GetRoomMetadataCallback callback) {
        if (callback != null) {
            callback.onError(TUICommonDefine.Error.FAILED, NOT_AVAILABLE);
        }
    }

    public void setRoomMetadataByAdmin(HashMap<String, String> metadata, TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public void setLocalVideoView(TUIVideoView view) {
    }

    public void setLocalVideoView(TUIRoomDefine.VideoStreamType streamType, TUIVideoView view) {
    }

    public void setRemoteVideoView(String userId, TUIRoomDefine.VideoStreamType streamType, TUIVideoView view) {
    }

    public void startPlayRemoteVideo(String userId, TUIRoomDefine.VideoStreamType streamType, TUIRoomDefine.PlayCallback callback) {
        if (callback != null) {
            callback.onPlayError(userId, TUICommonDefine.Error.FAILED, NOT_AVAILABLE);
        }
    }

    public void stopPlayRemoteVideo(String userId, TUIRoomDefine.VideoStreamType streamType) {
    }

    public void muteRemoteAudioStream(String userId, boolean isMute) {
    }

    public void openLocalCamera(boolean isFront, TUIRoomDefine.VideoQuality quality, TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public void closeLocalCamera() {
    }

    public void openLocalMicrophone(TUIRoomDefine.AudioQuality quality, TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public void closeLocalMicrophone() {
    }

    public void muteLocalAudio() {
    }

    public void unmuteLocalAudio(TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public void updateVideoQuality(TUIRoomDefine.VideoQuality quality) {
    }

    public void startScreenSharing() {
    }

    public void stopScreenSharing() {
    }

    public void setLocalVideoMuteImage(Bitmap image) {
    }

    public void getUserList(long nextSequence, TUIRoomDefine.GetUserListCallback callback) {
        if (callback != null) {
            callback.onError(TUICommonDefine.Error.FAILED, NOT_AVAILABLE);
        }
    }

    public void getBannedUserList(TUIRoomDefine.GetUserListCallback callback) {
        if (callback != null) {
            callback.onError(TUICommonDefine.Error.FAILED, NOT_AVAILABLE);
        }
    }

    public void getUserInfo(String userId, TUIRoomDefine.GetUserInfoCallback callback) {
        if (callback != null) {
            callback.onError(TUICommonDefine.Error.FAILED, NOT_AVAILABLE);
        }
    }

    public void changeUserRole(String userId, TUIRoomDefine.Role role, TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public void changeUserNameCard(String userId, String nameCard, TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public void setCustomInfoForUser(String userId, HashMap<String, String> customInfo, TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public void kickRemoteUserOutOfRoom(String userId, TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public void disableDeviceForAllUserByAdmin(TUIRoomDefine.MediaDevice device, boolean isDisable, TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public TUIRoomDefine.Request openRemoteDeviceByAdmin(String userId, TUIRoomDefine.MediaDevice device, int timeout, TUIRoomDefine.RequestCallback callback) {
        return fail(callback);
    }

    public void closeRemoteDeviceByAdmin(String userId, TUIRoomDefine.MediaDevice device, TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public TUIRoomDefine.Request applyToAdminToOpenLocalDevice(TUIRoomDefine.MediaDevice device, int timeout, TUIRoomDefine.RequestCallback callback) {
        return fail(callback);
    }

    public void lockSeatByAdmin(int seatIndex, TUIRoomDefine.SeatLockParams params, TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public TUIRoomDefine.Request takeSeat(int seatIndex, int timeout, TUIRoomDefine.RequestCallback callback) {
        return fail(callback);
    }

    public void leaveSeat(TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public void moveToSeat(int targetSeatIndex, TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public TUIRoomDefine.Request takeUserOnSeatByAdmin(int seatIndex, String userId, int timeout, TUIRoomDefine.RequestCallback callback) {
        return fail(callback);
    }

    public void kickUserOffSeatByAdmin(int seatIndex, String userId, TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public void moveUserToSeatByAdmin(String userId, int targetSeatIndex, TUIRoomDefine.MoveSeatPolicy policy, TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public void getSeatApplicationList(TUIRoomDefine.RequestListCallback callback) {
        if (callback != null) {
            callback.onError(TUICommonDefine.Error.FAILED, NOT_AVAILABLE);
        }
    }

    public void cancelRequest(String requestId, TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public void responseRemoteRequest(String requestId, boolean agree, TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public void responseRemoteRequest(String requestId, boolean agree, String extensionInfo, TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public void sendTextMessage(String message, TUIRoomDefine.SendTextMessageCallback callback) {
        if (callback != null) {
            callback.onError(TUICommonDefine.Error.FAILED, NOT_AVAILABLE);
        }
    }

    public void sendTextMessage(TUIRoomDefine.RoomTextMessage message, TUIRoomDefine.SendTextMessageCallback callback) {
        sendTextMessage(message == null ? "" : message.textContent, callback);
    }

    public void sendCustomMessage(TUIRoomDefine.RoomCustomMessage message, TUIRoomDefine.SendCustomMessageCallback callback) {
        sendCustomMessage(message == null ? "" : message.businessId, message == null ? "" : message.data, callback);
    }

    public void sendCustomMessage(String businessId, String data, TUIRoomDefine.SendCustomMessageCallback callback) {
        if (callback != null) {
            callback.onError(TUICommonDefine.Error.FAILED, NOT_AVAILABLE);
        }
    }

    public void disableSendingMessageByAdmin(String userId, boolean isDisable, TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public void disableSendingMessageForAllUser(boolean isDisable, TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    /** No TRTC engine behind the stand-in. */
    public TRTCCloud getTRTCCloud() {
        return null;
    }

    public TXBeautyManager getBeautyManager() {
        return null;
    }

    public TXDeviceManager getDeviceManager() {
        return null;
    }

    private final TUIRoomDeviceManager deviceManager = new TUIRoomDeviceManager();
    private final Map<TUICommonDefine.ExtensionType, Object> extensions = new EnumMap<>(TUICommonDefine.ExtensionType.class);

    public TUILiveBattleManager getLiveBattleManager() {
        return (TUILiveBattleManager) getExtension(TUICommonDefine.ExtensionType.LIVE_BATTLE_MANAGER);
    }

    public TUIRoomDeviceManager getMediaDeviceManager() {
        return deviceManager;
    }

    /** The stand-in extension manager of the type (each answers its requests with "not available"). */
    public synchronized Object getExtension(TUICommonDefine.ExtensionType extensionType) {
        Object extension = extensions.get(extensionType);
        if (extension == null) {
            switch (extensionType) {
                case LIVE_LIST_MANAGER: extension = new TUILiveListManager(); break;
                case LIVE_BATTLE_MANAGER: extension = new TUILiveBattleManager(); break;
                case LIVE_CONNECTION_MANAGER: extension = new TUILiveConnectionManager(); break;
                case LIVE_GIFT_MANAGER: extension = new TUILiveGiftManager(); break;
                case CONFERENCE_LIST_MANAGER: extension = new TUIConferenceListManager(); break;
                case CONFERENCE_INVITATION_MANAGER: extension = new TUIConferenceInvitationManager(); break;
                case DEVICE_MANAGER: extension = deviceManager; break;
                default: return null;
            }
            extensions.put(extensionType, extension);
        }
        return extension;
    }

    public Object callExperimentalAPI(String jsonStr) {
        return null;
    }

    /** The real engine answers some experimental calls through callback; the stand-in never does. */
    public Object callExperimentalAPI(String jsonStr, TUIRoomDefine.ExperimentalAPIResponseCallback callback) {
        return null;
    }

    /** Seats of the entered room with their users; the stand-in has no room, so none. */
    public java.util.List<TUIRoomDefine.SeatFullInfo> querySeatList() {
        return new java.util.ArrayList<>();
    }
}

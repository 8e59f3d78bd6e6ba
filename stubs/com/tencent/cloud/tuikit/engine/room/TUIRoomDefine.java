// Stand-in for the Tencent RoomEngine SDK (TUIRoomEngine, not served by any registry): room types,
// enums and callbacks. Plain data holders; no engine behind them.
package com.tencent.cloud.tuikit.engine.room;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TUIRoomDefine {

    public enum RoomType { CONFERENCE, LIVE }

    public enum SeatMode { FREE_TO_TAKE, APPLY_TO_TAKE }

    public enum Role {
        ROOM_OWNER(0), MANAGER(1), GENERAL_USER(2);
        private final int value;
        Role(int value) { this.value = value; }
        public int getValue() { return value; }
        public static Role fromInt(int value) {
            for (Role role : values()) {
                if (role.value == value) return role;
            }
            return GENERAL_USER;
        }
    }

    public enum VideoStreamType { CAMERA_STREAM, SCREEN_STREAM, CAMERA_STREAM_LOW }

    public enum VideoQuality { Q_360P, Q_540P, Q_720P, Q_1080P }

    public enum AudioQuality { SPEECH, DEFAULT, MUSIC }

    public enum MediaDevice { MICROPHONE, CAMERA, SCREEN_SHARING }

    public enum DeviceStatus {
        OPENED(0), CLOSED_BY_SELF(1), CLOSED_BY_ADMIN(2);
        public final int value;
        DeviceStatus(int value) { this.value = value; }
        public int getValue() { return value; }
    }

    public enum ChangeReason { CHANGED_BY_SELF, CHANGED_BY_ADMIN }

    public enum UserInfoModifyFlag {
        NONE(0), USER_ROLE(0x01), NAME_CARD(0x02);
        private final int value;
        UserInfoModifyFlag(int value) { this.value = value; }
        public int getValue() { return value; }
    }

    public enum KickedOutOfRoomReason {
        BY_ADMIN, BY_LOGGED_ON_OTHER_DEVICE, BY_SERVER, NETWORK_DISCONNECTED,
        JOIN_ROOM_STATUS_INVALID_DURING_OFFLINE, COUNT_OF_JOINED_ROOMS_EXCEED_LIMIT
    }

    public enum RoomDismissedReason { BY_OWNER, BY_SERVER }

    public enum MoveSeatPolicy { ABORT_WHEN_OCCUPIED, FORCE_REPLACE, SWAP_POSITION }

    public enum RequestAction {
        INVALID_ACTION,
        REQUEST_TO_OPEN_REMOTE_CAMERA,
        REQUEST_TO_OPEN_REMOTE_MICROPHONE,
        REQUEST_TO_CONNECT_OTHER_ROOM,
        REQUEST_TO_TAKE_SEAT,
        REQUEST_REMOTE_USER_ON_SEAT,
        REQUEST_APPLY_TO_ADMIN_TO_OPEN_LOCAL_CAMERA,
        REQUEST_APPLY_TO_ADMIN_TO_OPEN_LOCAL_MICROPHONE,
        REQUEST_APPLY_TO_ADMIN_TO_OPEN_LOCAL_SCREEN_SHARE,
        REQUEST_TO_CLOSE_REMOTE_CAMERA,
        REQUEST_TO_CLOSE_REMOTE_MICROPHONE,
        REQUEST_TO_CLOSE_REMOTE_SCREEN_SHARE,
        OPEN_CAMERA,
        CLOSE_CAMERA,
        START_SCREEN_SHARE,
        REQUEST_REMOTE_USER_TO_OPEN_CAMERA,
        REQUEST_REMOTE_USER_TO_OPEN_MICROPHONE,
        DISABLE_OTHER_USER_MICROPHONE,
        DISABLE_OTHER_USER_CAMERA,
        DISABLE_OTHER_USER_SCREEN_SHARE
    }

    public static class RoomInfo {
        public String roomId = "";
        public RoomType roomType = RoomType.CONFERENCE;
        public String name = "";
        public String ownerId = "";
        public String ownerName = "";
        public String ownerAvatarUrl = "";
        public boolean isSeatEnabled;
        public boolean keepOwnerOnSeat;
        public SeatMode seatMode = SeatMode.FREE_TO_TAKE;
        public boolean isMicrophoneDisableForAllUser;
        public boolean isCameraDisableForAllUser;
        public boolean isScreenShareDisableForAllUser;
        public boolean isMessageDisableForAllUser;
        public int maxSeatCount;
        public int memberCount;
        public long createTime;
        public String password = "";
        public boolean isPasswordEnabled;
    }

    public static class LoginUserInfo {
        public String userId = "";
        public String userName = "";
        public String avatarUrl = "";
        public Map<String, byte[]> customInfo = new HashMap<>();
    }

    public static class UserInfo {
        public String userId = "";
        public String userName = "";
        public String avatarUrl = "";
        public String nameCard = "";
        public Role userRole = Role.GENERAL_USER;
        public boolean hasAudioStream;
        public boolean hasVideoStream;
        public boolean hasScreenStream;
        public boolean isMessageDisabled;
        public Map<String, byte[]> roomCustomInfo = new HashMap<>();
        public HashMap<String, String> customInfo = new HashMap<>();
    }

    public static class UserListResult {
        public long nextSequence;
        public List<UserInfo> userInfoList = new ArrayList<>();
    }

    public static class SeatInfo {
        public int index;
        public String userId = "";
        public String userName = "";
        public String nameCard = "";
        public String avatarUrl = "";
        public boolean isLocked;
        public boolean isVideoLocked;
        public boolean isAudioLocked;
        public String roomId = "";
    }

    public static class SeatFullInfo {
        public String roomId = "";
        public int seatIndex;
        public boolean isSeatLocked;
        public String userId = "";
        public String userName = "";
        public String userAvatar = "";
        public DeviceStatus userMicrophoneStatus = DeviceStatus.CLOSED_BY_SELF;
        public DeviceStatus userCameraStatus = DeviceStatus.CLOSED_BY_SELF;
        public int userSuspendStatus;
        public int userVolume;
        public boolean isMicrophoneLocked;
        public boolean isCameraLocked;
        public int x;
        public int y;
        public int width;
        public int height;
        public int zorder;
    }

    public static class SeatLockParams {
        public boolean lockSeat;
        public boolean lockVideo;
        public boolean lockAudio;
    }

    public static class Request {
        public String requestId = "";
        public RequestAction requestAction = RequestAction.INVALID_ACTION;
        public String userId = "";
        public String userName = "";
        public String nameCard = "";
        public String avatarUrl = "";
        public String content = "";
        public long timestamp;
        public UserInfo fromUser = new UserInfo();
        public UserInfo toUser = new UserInfo();
    }

    public static class RoomTextMessage {
        public String roomId = "";
        public String userId = "";
        public String userName = "";
        public String avatarUrl = "";
        public String textContent = "";
        public Map<String, String> extensionInfo = new HashMap<>();
        public long timestamp;
        public int sequence;
        public UserInfo sender = new UserInfo();
    }

    public static class RoomCustomMessage {
        public String roomId = "";
        public String userId = "";
        public String userName = "";
        public String avatarUrl = "";
        public String businessId = "";
        public String data = "";
        public long timestamp;
        public int sequence;
        public UserInfo sender = new UserInfo();
    }

    public static class EnterRoomOptions {
        public String password = "";
    }

    public static class BattleUser {
        public String roomId = "";
        public String userId = "";
        public String userName = "";
        public String avatarUrl = "";
        public int score;
    }

    public static class BattleInfo {
        public String battleId = "";
        public long startTime;
        public long endTime;
        public int duration;
        public List<BattleUser> inviteeList = new ArrayList<>();
    }

    public interface ActionCallback {
        void onSuccess();

        void onError(TUICommonDefine.Error error, String message);
    }

    public interface GetRoomInfoCallback {
        void onSuccess(RoomInfo roomInfo);

        void onError(TUICommonDefine.Error error, String message);
    }

    public interface GetUserInfoCallback {
        void onSuccess(UserInfo userInfo);

        void onError(TUICommonDefine.Error error, String message);
    }

    public interface GetUserListCallback {
        void onSuccess(UserListResult userListResult);

        void onError(TUICommonDefine.Error error, String message);
    }

    public interface GetRoomMetadataCallback {
        void onSuccess(HashMap<String, String> metadata);

        void onError(TUICommonDefine.Error error, String message);
    }

    public interface RequestListCallback {
        void onSuccess(List<Request> list);

        void onError(TUICommonDefine.Error error, String message);
    }

    public interface SendTextMessageCallback {
        void onSuccess(RoomTextMessage message);

        void onError(TUICommonDefine.Error error, String message);
    }

    public interface SendCustomMessageCallback {
        void onSuccess(RoomCustomMessage message);

        void onError(TUICommonDefine.Error error, String message);
    }

    public interface RequestCallback {
        void onAccepted(String requestId, String userId);

        void onRejected(String requestId, String userId, String message);

        void onCancelled(String requestId, String userId);

        void onTimeout(String requestId, String userId);

        void onError(String requestId, String userId, TUICommonDefine.Error error, String message);
    }

    public interface PlayCallback {
        void onPlaying(String userId);

        void onLoading(String userId);

        void onPlayError(String userId, TUICommonDefine.Error error, String message);
    }

    public interface ExperimentalAPIResponseCallback {
        void onResponse(String jsonData);
    }
}

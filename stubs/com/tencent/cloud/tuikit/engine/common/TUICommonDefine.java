// Stand-in for the Tencent RoomEngine SDK (TUIRoomEngine, not served by any registry): common types.
package com.tencent.cloud.tuikit.engine.common;

public class TUICommonDefine {

    public enum Error {
        SUCCESS(0),
        FAILED(-1),
        FREQ_LIMIT(-2),
        REPEAT_OPERATION(-3),
        SDKAPPID_NOT_FOUND(-1000),
        INVALID_PARAMETER(-1001),
        SDK_NOT_INITIALIZED(-1002),
        PERMISSION_DENIED(-1003),
        REQUIRE_PAYMENT(-1004),
        CAMERA_START_FAILED(-1100),
        CAMERA_NOT_AUTHORIZED(-1101),
        CAMERA_OCCUPIED(-1102),
        CAMERA_DEVICE_EMPTY(-1103),
        MICROPHONE_START_FAILED(-1104),
        MICROPHONE_NOT_AUTHORIZED(-1105),
        MICROPHONE_OCCUPIED(-1106),
        MICROPHONE_DEVICE_EMPTY(-1107),
        OPERATION_INVALID_BEFORE_ENTER_ROOM(-2101),
        OPEN_MICROPHONE_NEED_PERMISSION_FROM_ADMIN(-2360),
        OPEN_CAMERA_NEED_PERMISSION_FROM_ADMIN(-2370),
        OPEN_SCREEN_SHARE_NEED_PERMISSION_FROM_ADMIN(-2372);

        public final int value;

        Error(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static Error fromInt(int value) {
            for (Error error : values()) {
                if (error.value == value) {
                    return error;
                }
            }
            return FAILED;
        }
    }

    public enum ExtensionType {
        DEVICE_MANAGER,
        LIVE_LIST_MANAGER,
        CONFERENCE_LIST_MANAGER,
        CONFERENCE_INVITATION_MANAGER,
        LIVE_CONNECTION_MANAGER,
        LIVE_BATTLE_MANAGER,
        LIVE_GIFT_MANAGER,
        SONG_LIST_MANAGER
    }

    public enum Camera { Front, Back }

    public enum AudioPlaybackDevice { Speakerphone, Earpiece }

    public enum NetworkQuality {
        UNKNOWN, EXCELLENT, GOOD, POOR, BAD, VERY_BAD, DOWN
    }

    public static class NetworkInfo {
        public String userId = "";
        public NetworkQuality quality = NetworkQuality.UNKNOWN;
        public int upLoss;
        public int downLoss;
        public int delay;
    }

    public static class NetworkQualityInfo {
        public String userId = "";
        public NetworkQuality quality = NetworkQuality.UNKNOWN;
    }

    public static class RoomId {
        public String strRoomId = "";
        public int intRoomId;
    }

    public interface Callback {
        void onSuccess();

        void onError(int code, String message);
    }

    public interface ValueCallback<T> {
        void onSuccess(T data);

        void onError(int code, String message);
    }

    public interface PlayCallback {
        void onPlaying(String userId);

        void onLoading(String userId);

        void onError(String userId, int errCode, String errMsg);
    }
}

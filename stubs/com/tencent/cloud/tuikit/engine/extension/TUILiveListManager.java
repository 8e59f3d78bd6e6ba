// Stand-in for the Tencent RoomEngine SDK's live-list extension (not served by any registry). No
// engine behind it: every request answers failure "not available"; observers are kept, never called.
package com.tencent.cloud.tuikit.engine.extension;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUILiveListManager {
    static final String NOT_AVAILABLE = "live list not available";

    public enum LiveModifyFlag {
        NAME, NOTICE, DISABLE_MESSAGE, PUBLISH, COVER_URL, BACKGROUND_URL, CATEGORY, ACTIVITY_STATUS,
        TAKE_SEAT_MODE, SEAT_LAYOUT_TEMPLATE_ID
    }

    public enum LiveStatisticsModifyFlag {
        TOTAL_VIEWERS, TOTAL_GIFTS_SENT, TOTAL_GIFT_COINS, TOTAL_UNIQUE_GIFT_SENDERS, TOTAL_LIKES_RECEIVED,
        TOTAL_MESSAGE_COUNT
    }

    public static class LiveInfo {
        public TUIRoomDefine.RoomInfo roomInfo = new TUIRoomDefine.RoomInfo();
        public String coverUrl = "";
        public String backgroundUrl = "";
        public List<Integer> categoryList = new ArrayList<>();
        public boolean isPublicVisible;
        public int activityStatus;
        public int viewCount;
        public int seatLayoutTemplateId;
        // Flat copies of the room fields, as the live list manager reports them.
        public String roomId = "";
        public String name = "";
        public String notice = "";
        public boolean isMessageDisableForAllUser;
        public boolean isSeatEnabled;
        public boolean keepOwnerOnSeat;
        public int maxSeatCount;
        public TUIRoomDefine.SeatMode seatMode = TUIRoomDefine.SeatMode.FREE_TO_TAKE;
        public String ownerId = "";
        public String ownerName = "";
        public String ownerAvatarUrl = "";
        public long createTime;
    }

    public static class LiveInfoListResult {
        public String cursor = "";
        public List<LiveInfo> liveInfoList = new ArrayList<>();
    }

    public static class LiveStatisticsData {
        public int totalViewers;
        public int totalGiftsSent;
        public long totalGiftCoins;
        public int totalUniqueGiftSenders;
        public int totalLikesReceived;
        public int totalMessageCount;
        public long liveDuration;
    }

    public interface LiveInfoCallback {
        void onSuccess(LiveInfo liveInfo);

        void onError(TUICommonDefine.Error error, String message);
    }

    public interface LiveInfoListCallback {
        void onSuccess(LiveInfoListResult result);

        void onError(TUICommonDefine.Error error, String message);
    }

    public interface StopLiveCallback {
        void onSuccess(LiveStatisticsData data);

        void onError(TUICommonDefine.Error error, String message);
    }

    public interface LiveStatisticsCallback {
        void onSuccess(LiveStatisticsData data);

        void onError(TUICommonDefine.Error error, String message);
    }

    public static abstract class Observer {
        public void onLiveInfoChanged(LiveInfo liveInfo, List<String> modifyFlagList) {}

        public void onLiveStatisticsChanged(String liveId, LiveStatisticsData data, List<LiveStatisticsModifyFlag> modifyFlagList) {}
    }

    private final List<Observer> observers = new CopyOnWriteArrayList<>();

    public void addObserver(Observer observer) {
        if (observer != null && !observers.contains(observer)) observers.add(observer);
    }

    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    public void startLive(LiveInfo liveInfo, LiveInfoCallback callback) {
        if (callback != null) callback.onError(TUICommonDefine.Error.FAILED, NOT_AVAILABLE);
    }

    public void stopLive(StopLiveCallback callback) {
        if (callback != null) callback.onError(TUICommonDefine.Error.FAILED, NOT_AVAILABLE);
    }

    public void joinLive(String liveId, LiveInfoCallback callback) {
        if (callback != null) callback.onError(TUICommonDefine.Error.FAILED, NOT_AVAILABLE);
    }

    public void leaveLive(TUIRoomDefine.ActionCallback callback) {
        if (callback != null) callback.onError(TUICommonDefine.Error.FAILED, NOT_AVAILABLE);
    }

    public void getLiveInfo(String liveId, LiveInfoCallback callback) {
        if (callback != null) callback.onError(TUICommonDefine.Error.FAILED, NOT_AVAILABLE);
    }

    public void setLiveInfo(LiveInfo liveInfo, List<LiveModifyFlag> flagList, TUIRoomDefine.ActionCallback callback) {
        if (callback != null) callback.onError(TUICommonDefine.Error.FAILED, NOT_AVAILABLE);
    }

    public void fetchLiveList(String cursor, int count, LiveInfoListCallback callback) {
        if (callback != null) callback.onError(TUICommonDefine.Error.FAILED, NOT_AVAILABLE);
    }

    public void getLiveStatistics(String liveId, LiveStatisticsCallback callback) {
        if (callback != null) callback.onError(TUICommonDefine.Error.FAILED, NOT_AVAILABLE);
    }

    /** Plays a live room's stream before joining it; the stand-in plays nothing and reports nothing. */
    public void startPreloadVideoStream(String roomId, boolean isMuteAudio,
            com.tencent.cloud.tuikit.engine.common.TUIVideoView videoView, TUIRoomDefine.PlayCallback callback) {
    }

    public void stopPreloadVideoStream(String roomId) {
    }
}

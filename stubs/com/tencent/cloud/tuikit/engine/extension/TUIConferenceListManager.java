// Stand-in for the Tencent RoomEngine SDK's scheduled-conference extension (not served by any
// registry). No engine behind it: every request answers failure "not available".
package com.tencent.cloud.tuikit.engine.extension;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUIConferenceListManager {
    static final String NOT_AVAILABLE = "conference list not available";

    public enum ConferenceStatus { NONE, NOT_STARTED, RUNNING }

    public enum ConferenceCancelReason { CANCELLED_BY_ADMIN, REMOVED_FROM_ATTENDEES }

    public enum ConferenceModifyFlag { ROOM_NAME, SCHEDULE_START_TIME, SCHEDULE_END_TIME }

    public static class ConferenceInfo {
        public TUIRoomDefine.RoomInfo basicRoomInfo = new TUIRoomDefine.RoomInfo();
        public long scheduleStartTime;
        public long scheduleEndTime;
        public int reminderSecondsBeforeStart;
        public List<String> scheduleAttendees = new ArrayList<>();
        public ConferenceStatus status = ConferenceStatus.NONE;
    }

    public static class ScheduledConferenceListResult {
        public String cursor = "";
        public List<ConferenceInfo> conferenceInfoList = new ArrayList<>();
    }

    public static class ScheduledAttendeesResult {
        public String cursor = "";
        public int totalAttendeeCount;
        public List<TUIRoomDefine.UserInfo> scheduleAttendees = new ArrayList<>();
    }

    public interface FetchConferenceInfoCallback {
        void onSuccess(ConferenceInfo conferenceInfo);

        void onError(TUICommonDefine.Error error, String message);
    }

    public interface FetchScheduledConferenceListCallback {
        void onSuccess(ScheduledConferenceListResult result);

        void onError(TUICommonDefine.Error error, String message);
    }

    public interface FetchScheduledAttendeesCallback {
        void onSuccess(ScheduledAttendeesResult result);

        void onError(TUICommonDefine.Error error, String message);
    }

    public static abstract class Observer {
        public void onConferenceScheduled(ConferenceInfo conferenceInfo) {}
        public void onConferenceWillStart(ConferenceInfo conferenceInfo) {}
        public void onConferenceDidCancelled(ConferenceInfo conferenceInfo, ConferenceCancelReason reason, TUIRoomDefine.UserInfo operateUser) {}
        public void onConferenceInfoChanged(ConferenceInfo conferenceInfo, List<ConferenceModifyFlag> modifyFlagList) {}
        public void onScheduleAttendeesUpdated(ConferenceInfo conferenceInfo, List<TUIRoomDefine.UserInfo> leftUsers, List<TUIRoomDefine.UserInfo> joinedUsers) {}
        public void onConferenceStatusUpdated(ConferenceInfo conferenceInfo, ConferenceStatus status) {}
        public void onConferenceOwnerChanged(ConferenceInfo conferenceInfo, TUIRoomDefine.UserInfo oldOwner, TUIRoomDefine.UserInfo newOwner) {}
    }

    private final List<Observer> observers = new CopyOnWriteArrayList<>();

    private static void fail(TUIRoomDefine.ActionCallback callback) {
        if (callback != null) callback.onError(TUICommonDefine.Error.FAILED, NOT_AVAILABLE);
    }

    public void addObserver(Observer observer) {
        if (observer != null && !observers.contains(observer)) observers.add(observer);
    }

    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    public void scheduleConference(ConferenceInfo conferenceInfo, TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public void cancelConference(String roomId, TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public void updateConferenceInfo(ConferenceInfo conferenceInfo, List<ConferenceModifyFlag> modifyFlagList, TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public void fetchScheduledConferenceList(List<ConferenceStatus> statusList, String cursor, int count, FetchScheduledConferenceListCallback callback) {
        if (callback != null) callback.onError(TUICommonDefine.Error.FAILED, NOT_AVAILABLE);
    }

    public void fetchConferenceInfo(String roomId, FetchConferenceInfoCallback callback) {
        if (callback != null) callback.onError(TUICommonDefine.Error.FAILED, NOT_AVAILABLE);
    }

    public void fetchAttendeeList(String roomId, String cursor, int count, FetchScheduledAttendeesCallback callback) {
        if (callback != null) callback.onError(TUICommonDefine.Error.FAILED, NOT_AVAILABLE);
    }

    public void addAttendeesByAdmin(String roomId, List<String> userIdList, TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public void removeAttendeesByAdmin(String roomId, List<String> userIdList, TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }
}

// Stand-in for the Tencent RoomEngine SDK's conference-invitation extension (not served by any
// registry). No engine behind it: every request answers failure "not available".
package com.tencent.cloud.tuikit.engine.extension;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUIConferenceInvitationManager {
    static final String NOT_AVAILABLE = "conference invitation not available";

    public enum InvitationStatus { NONE, PENDING, TIMEOUT, ACCEPTED, REJECTED, CALLING }

    public enum InvitationCode { SUCCESS, ALREADY_IN_INVITATION_LIST, ALREADY_IN_CONFERENCE }

    public enum RejectedReason { REJECT_TO_ENTER, IN_OTHER_CONFERENCE, REJECTED, IN_OTHER_ROOM }

    public static class Invitation {
        public InvitationStatus status = InvitationStatus.NONE;
        public TUIRoomDefine.UserInfo invitee = new TUIRoomDefine.UserInfo();
        public TUIRoomDefine.UserInfo inviter = new TUIRoomDefine.UserInfo();
    }

    public static class InvitationListResult {
        public String cursor = "";
        public List<Invitation> invitationList = new ArrayList<>();
    }

    public interface InviteUsersCallback {
        void onSuccess(Map<String, InvitationCode> resultMap);

        void onError(TUICommonDefine.Error error, String message);
    }

    public interface GetInvitationListCallback {
        void onSuccess(InvitationListResult result);

        void onError(TUICommonDefine.Error error, String message);
    }

    public static abstract class Observer {
        public void onReceiveInvitation(TUIRoomDefine.RoomInfo roomInfo, Invitation invitation, String extensionInfo) {}
        public void onInvitationHandledByOtherDevice(TUIRoomDefine.RoomInfo roomInfo, boolean accepted) {}
        public void onInvitationCancelled(TUIRoomDefine.RoomInfo roomInfo, Invitation invitation) {}
        public void onInvitationAccepted(TUIRoomDefine.RoomInfo roomInfo, Invitation invitation) {}
        public void onInvitationRejected(TUIRoomDefine.RoomInfo roomInfo, Invitation invitation, RejectedReason reason) {}
        public void onInvitationTimeout(TUIRoomDefine.RoomInfo roomInfo, Invitation invitation) {}
        public void onInvitationRevokedByAdmin(TUIRoomDefine.RoomInfo roomInfo, Invitation invitation, TUIRoomDefine.UserInfo admin) {}
        public void onInvitationAdded(String roomId, Invitation invitation) {}
        public void onInvitationRemoved(String roomId, Invitation invitation) {}
        public void onInvitationStatusChanged(String roomId, Invitation invitation) {}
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

    public void inviteUsers(String roomId, List<String> userIdList, int timeout, String extensionInfo, InviteUsersCallback callback) {
        if (callback != null) callback.onError(TUICommonDefine.Error.FAILED, NOT_AVAILABLE);
    }

    public void cancelInvitation(String roomId, List<String> userIdList, TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public void accept(String roomId, TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public void reject(String roomId, RejectedReason reason, TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public void getInvitationList(String roomId, String cursor, int count, GetInvitationListCallback callback) {
        if (callback != null) callback.onError(TUICommonDefine.Error.FAILED, NOT_AVAILABLE);
    }
}

// Stand-in for the Tencent RoomEngine SDK's host-connection extension (not served by any
// registry). No engine behind it: every request answers failure "not available".
package com.tencent.cloud.tuikit.engine.extension;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUILiveConnectionManager {
    static final String NOT_AVAILABLE = "live connection not available";

    public enum ConnectionCode {
        UNKNOWN(-1), SUCCESS(0), ROOM_NOT_EXISTS(1), CONNECTING(2), CONNECTING_OTHER_ROOM(3),
        CONNECTION_FULL(4), RETRY(5);
        private final int value;
        ConnectionCode(int value) { this.value = value; }
        public int getValue() { return value; }
    }

    public static class ConnectionUser {
        public String roomId = "";
        public String userId = "";
        public String userName = "";
        public String avatarUrl = "";
        public long joinConnectionTime;
    }

    public interface ConnectionRequestCallback {
        void onSuccess(Map<String, ConnectionCode> resultMap);

        void onError(TUICommonDefine.Error error, String message);
    }

    public static abstract class Observer {
        public void onConnectionUserListChanged(List<ConnectionUser> connectedList, List<ConnectionUser> joinedList, List<ConnectionUser> leavedList) {}
        public void onConnectionRequestReceived(ConnectionUser inviter, List<ConnectionUser> inviteeList, String extensionInfo) {}
        public void onConnectionRequestCancelled(ConnectionUser inviter) {}
        public void onConnectionRequestAccept(ConnectionUser invitee) {}
        public void onConnectionRequestReject(ConnectionUser invitee) {}
        public void onConnectionRequestTimeout(ConnectionUser inviter, ConnectionUser invitee) {}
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

    public void requestConnection(List<String> roomIdList, int timeout, String extensionInfo, ConnectionRequestCallback callback) {
        if (callback != null) callback.onError(TUICommonDefine.Error.FAILED, NOT_AVAILABLE);
    }

    public void cancelConnectionRequest(List<String> roomIdList, TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public void acceptConnection(String roomId, TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public void rejectConnection(String roomId, TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public void disconnect(TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }
}

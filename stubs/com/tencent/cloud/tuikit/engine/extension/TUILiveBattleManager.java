// Stand-in for the Tencent RoomEngine SDK's live-battle extension (not served by any registry). No
// engine behind it: every request answers failure "not available"; observers are kept, never called.
package com.tencent.cloud.tuikit.engine.extension;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUILiveBattleManager {
    static final String NOT_AVAILABLE = "live battle not available";

    public enum BattleCode {
        UNKNOWN(-1), SUCCESS(0), BATTLING(1), BATTLING_OTHER_ROOM(2), BATTLE_NOT_EXIST(3), RETRY(4);

        private final int value;

        BattleCode(int value) {
            this.value = value;
        }

        /** The code as an integer, as reported to the battle API's callers. */
        public int getValue() {
            return value;
        }
    }

    public enum BattleStoppedReason { TIME_OVER, OTHER_EXIT }

    public static class BattleConfig {
        public int duration;
        public boolean needResponse = true;
        public String extensionInfo = "";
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
        public BattleConfig config = new BattleConfig();
        public long startTime;
        public long endTime;
        public List<BattleUser> inviteeList = new ArrayList<>();
        public BattleUser inviter = new BattleUser();
    }

    public interface BattleRequestCallback {
        void onSuccess(BattleInfo battleInfo, Map<String, BattleCode> resultMap);

        void onError(TUICommonDefine.Error error, String message);
    }

    public static abstract class Observer {
        public void onBattleStarted(BattleInfo battleInfo) {}
        public void onBattleEnded(BattleInfo battleInfo, BattleStoppedReason reason) {}
        public void onUserJoinBattle(String battleId, BattleUser battleUser) {}
        public void onUserExitBattle(String battleId, BattleUser battleUser) {}
        public void onBattleScoreChanged(String battleId, List<BattleUser> battleUserList) {}
        public void onBattleRequestReceived(BattleInfo battleInfo, BattleUser inviter, BattleUser invitee) {}
        public void onBattleRequestCancelled(BattleInfo battleInfo, BattleUser inviter, BattleUser invitee) {}
        public void onBattleRequestTimeout(BattleInfo battleInfo, BattleUser inviter, BattleUser invitee) {}
        public void onBattleRequestAccept(BattleInfo battleInfo, BattleUser inviter, BattleUser invitee) {}
        public void onBattleRequestReject(BattleInfo battleInfo, BattleUser inviter, BattleUser invitee) {}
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

    public void requestBattle(BattleConfig config, List<String> userIdList, int timeout, BattleRequestCallback callback) {
        if (callback != null) callback.onError(TUICommonDefine.Error.FAILED, NOT_AVAILABLE);
    }

    public void cancelBattleRequest(String battleId, List<String> userIdList, TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public void acceptBattle(String battleId, TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public void rejectBattle(String battleId, TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }

    public void exitBattle(String battleId, TUIRoomDefine.ActionCallback callback) {
        fail(callback);
    }
}

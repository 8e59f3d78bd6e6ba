package io.trtc.tuikit.atomicxcore.api.live.deprecated;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.extension.TUILiveBattleManager;
import com.tencent.cloud.tuikit.engine.extension.TUILiveConnectionManager;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Types of the deprecated LiveCoreView API: the LiveData state a core view keeps in step with the
 * stores, and the observers and callback its callers register.
 */
public final class LiveCoreViewDefine {
    private LiveCoreViewDefine() {
    }

    /** The whole state of one core view; each part is written by the view's state syncer. */
    public static final class CoreState {
        public final RoomState roomState = new RoomState();
        public final UserState userState = new UserState();
        public final MediaState mediaState = new MediaState();
        public final CoGuestState coGuestState = new CoGuestState();
        public final CoHostState coHostState = new CoHostState();
        public final BattleState battleState = new BattleState();
    }

    public static final class RoomState {
        public final LiveData<String> roomId = new MutableLiveData<>("");
        public final LiveData<TUIRoomDefine.UserInfo> ownerInfo = new MutableLiveData<>(new TUIRoomDefine.UserInfo());
        public final LiveData<Integer> maxCoGuestCount = new MutableLiveData<>(0);
    }

    public static final class UserState {
        public final LiveData<Set<String>> hasAudioStreamUserList = new MutableLiveData<>(new LinkedHashSet<>());
        public final LiveData<Set<String>> hasVideoStreamUserList = new MutableLiveData<>(new LinkedHashSet<>());
    }

    public static final class MediaState {
        public final LiveData<Boolean> isCameraOpened = new MutableLiveData<>(false);
        public final LiveData<Boolean> isFrontCamera = new MutableLiveData<>(true);
        public final LiveData<Boolean> isMicrophoneOpened = new MutableLiveData<>(false);
        public final LiveData<Boolean> isMicrophoneMuted = new MutableLiveData<>(true);
    }

    public static final class CoGuestState {
        public final LiveData<List<TUIRoomDefine.SeatInfo>> seatList = new MutableLiveData<>(Collections.emptyList());
        public final LiveData<List<TUIRoomDefine.UserInfo>> connectedUserList = new MutableLiveData<>(Collections.emptyList());
        public final LiveData<Set<TUIRoomDefine.UserInfo>> applicantList = new MutableLiveData<>(new LinkedHashSet<>());
        public final LiveData<Set<TUIRoomDefine.UserInfo>> inviteeList = new MutableLiveData<>(new LinkedHashSet<>());
    }

    public static final class CoHostState {
        public final LiveData<List<TUILiveConnectionManager.ConnectionUser>> connectedUserList =
                new MutableLiveData<>(Collections.emptyList());
        public final LiveData<List<TUILiveConnectionManager.ConnectionUser>> sentConnectionRequestList =
                new MutableLiveData<>(Collections.emptyList());
        /** The connection request received from another host, or null when there is none. */
        public final LiveData<TUILiveConnectionManager.ConnectionUser> receivedConnectionRequest =
                new MutableLiveData<>(null);
    }

    public static final class BattleState {
        public final LiveData<TUIRoomDefine.BattleInfo> battleInfo = new MutableLiveData<>(null);
        public final LiveData<List<TUILiveBattleManager.BattleUser>> battlingUserList =
                new MutableLiveData<>(Collections.emptyList());
        /** Battle users with a score of zero or more, as last sorted by the syncer. */
        public final List<TUIRoomDefine.BattleUser> attackers = new ArrayList<>();
        /** Battle users with a negative score. */
        public final List<TUIRoomDefine.BattleUser> defenders = new ArrayList<>();
    }

    /** Audience connection (co-guest) and cross-room connection (co-host) events. All no-ops by default. */
    public abstract static class ConnectionObserver {
        public void onConnectedUsersUpdated(List<TUIRoomDefine.UserInfo> userList,
                List<TUIRoomDefine.UserInfo> joinList, List<TUIRoomDefine.UserInfo> leaveList) {
        }

        public void onUserConnectionRequest(TUIRoomDefine.UserInfo inviterUser) {
        }

        public void onUserConnectionCancelled(TUIRoomDefine.UserInfo inviterUser) {
        }

        public void onUserConnectionAccepted(TUIRoomDefine.UserInfo userInfo) {
        }

        public void onUserConnectionRejected(TUIRoomDefine.UserInfo userInfo) {
        }

        public void onUserConnectionTimeout(TUIRoomDefine.UserInfo userInfo) {
        }

        public void onUserConnectionTerminated() {
        }

        public void onUserConnectionExited(TUIRoomDefine.UserInfo userInfo) {
        }

        public void onConnectedRoomsUpdated(List<TUILiveConnectionManager.ConnectionUser> hostUserList) {
        }

        public void onCrossRoomConnectionRequest(TUILiveConnectionManager.ConnectionUser hostUser) {
        }

        public void onCrossRoomConnectionCancelled(TUILiveConnectionManager.ConnectionUser hostUser) {
        }

        public void onCrossRoomConnectionAccepted(TUILiveConnectionManager.ConnectionUser hostUser) {
        }

        public void onCrossRoomConnectionRejected(TUILiveConnectionManager.ConnectionUser hostUser) {
        }

        public void onCrossRoomConnectionTimeout(TUILiveConnectionManager.ConnectionUser inviter,
                TUILiveConnectionManager.ConnectionUser invitee) {
        }

        public void onCrossRoomConnectionExited(TUILiveConnectionManager.ConnectionUser hostUser) {
        }

        public void onRoomDismissed(String roomId) {
        }
    }

    /** Battle events between connected hosts. All no-ops by default. */
    public abstract static class BattleObserver {
        public void onBattleStarted(TUILiveBattleManager.BattleInfo battleInfo) {
        }

        public void onBattleEnded(TUILiveBattleManager.BattleInfo battleInfo) {
        }

        public void onUserJoinBattle(String battleId, TUILiveBattleManager.BattleUser battleUser) {
        }

        public void onUserExitBattle(String battleId, TUILiveBattleManager.BattleUser battleUser) {
        }

        public void onBattleScoreChanged(String battleId, List<TUILiveBattleManager.BattleUser> battleUserList) {
        }

        public void onBattleRequestReceived(String battleId, TUILiveBattleManager.BattleUser inviter,
                TUILiveBattleManager.BattleUser invitee) {
        }

        public void onBattleRequestCancelled(String battleId, TUILiveBattleManager.BattleUser inviter,
                TUILiveBattleManager.BattleUser invitee) {
        }

        public void onBattleRequestTimeout(String battleId, TUILiveBattleManager.BattleUser inviter,
                TUILiveBattleManager.BattleUser invitee) {
        }

        public void onBattleRequestAccept(String battleId, TUILiveBattleManager.BattleUser inviter,
                TUILiveBattleManager.BattleUser invitee) {
        }

        public void onBattleRequestReject(String battleId, TUILiveBattleManager.BattleUser inviter,
                TUILiveBattleManager.BattleUser invitee) {
        }
    }

    /** Result of requesting a battle: its id and the ids of the users who accepted at once. */
    public interface BattleRequestCallback {
        void onSuccess(String battleId, List<String> acceptedUserIdList);

        void onError(TUICommonDefine.Error error, String message);
    }
}

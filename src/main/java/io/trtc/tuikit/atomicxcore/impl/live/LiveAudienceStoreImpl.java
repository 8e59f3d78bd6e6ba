/*
 * Keeps the audience of one live room in step with the room engine. The audience list, the
 * audience count and the banned user list are held in state flows that also back the
 * LiveAudienceState returned by getLiveAudienceState. The room lifecycle drives it:
 * beforeEnterRoom attaches roomObserver, afterEnterRoom loads the audience list and the banned
 * list, and leaveRoom clears the audience list and count and then detaches the observer. Admin
 * actions (muting, kicking, granting or revoking administrator) are forwarded to the engine, and
 * their results come back through callback objects that wrap the caller's handler.
 */
package io.trtc.tuikit.atomicxcore.impl.live;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import io.trtc.tuikit.atomicxcore.api.live.LiveAudienceListener;
import java.util.List;
import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo;
import io.trtc.tuikit.atomicxcore.api.live.LiveAudienceState;
import io.trtc.tuikit.atomicxcore.api.live.LiveAudienceStore;
import io.trtc.tuikit.atomicxcore.api.live.LiveInfo;
import io.trtc.tuikit.atomicxcore.api.view.ViewLoggerFactory;
import io.trtc.tuikit.atomicxcore.impl.barrage.BarrageLogHelper;
import io.trtc.tuikit.atomicxcore.impl.common.ActionCallbackHandler;
import io.trtc.tuikit.atomicxcore.impl.common.TuikitLogSender;
import io.trtc.tuikit.atomicxcore.impl.common.WeakListenerList;
import io.trtc.tuikit.atomicxcore.impl.common.WeakRefClearedCheckLambda;
import io.trtc.tuikit.atomicxcore.impl.gift.GiftLogger;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class LiveAudienceStoreImpl extends LiveAudienceStore
        implements CoHostStoreDelegate {

    public final MutableStateFlow<List<LiveUserInfo>> audienceListState;
    public final MutableStateFlow<Integer> audienceCountState;
    public final LiveAudienceState audienceState;
    public final MutableStateFlow<List<LiveUserInfo>> bannedUserListState;
    public final String liveId;
    public final WeakListenerList<LiveAudienceListener> listenerManager;
    public final TuikitLogSender logger;
    public final TUIRoomEngine roomEngine;
    public final RoomObserverImpl roomObserver;

    public LiveAudienceStoreImpl(String str) {
        TUIRoomEngine tUIRoomEngine = TUIRoomEngine.sharedInstance();
        this.liveId = str;
        this.roomEngine = tUIRoomEngine;
        // The initial values are an empty list, 0 and an empty list, so state readers start from
        // an empty room.
        MutableStateFlow audienceList = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.audienceListState = audienceList;
        MutableStateFlow audienceCount = StateFlowKt.MutableStateFlow(0);
        this.audienceCountState = audienceCount;
        MutableStateFlow bannedList = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.bannedUserListState = bannedList;
        this.logger = ViewLoggerFactory.createLogger(
                "LiveAudienceStoreImpl", "file", "AtomicXCore-Live", "LiveAudienceStoreImpl");
        this.listenerManager = new WeakListenerList<>();
        this.roomObserver = new RoomObserverImpl(this);
        // LiveAudienceState receives these same three flow objects, so values set on the fields
        // are the ones it exposes.
        this.audienceState = new LiveAudienceState(audienceList, audienceCount, bannedList);
    }

    @Override
    public void afterEnterRoom(LiveInfo liveInfo) {
        TuikitLogSender tuikitLogSender = this.logger;
        StringBuilder sb = new StringBuilder("API: afterEnterRoom called with liveInfo=");
        sb.append(liveInfo);
        tuikitLogSender.log(0, sb.toString());
        // Passing null means no handler is told when this initial fetch ends;
        // AudienceListFetchCallback still receives the result along with this store.
        fetchAudienceList(null);
        String string = "API: getBannedUserList called";
        BarrageLogHelper.logMessage(this.logger, string, "message", 0, string);
        // The banned list is requested right after the audience fetch starts, without waiting for
        // it; BannedUserListCallback is built with this store only, so no completion handler is
        // involved.
        this.roomEngine.getBannedUserList(new BannedUserListCallback(this));
    }

    @Override
    public void addLiveAudienceListener(LiveAudienceListener listener) {
        TuikitLogSender tuikitLogSender = this.logger;
        StringBuilder sb = new StringBuilder("API: addLiveAudienceListener called with listener=");
        sb.append(listener);
        tuikitLogSender.log(0, sb.toString());
        this.listenerManager.addListener(listener);
    }

    @Override
    public void beforeEnterRoom(String liveID) {
        GiftLogger.logMessage("API: beforeEnterRoom called with liveID=", liveID, this.logger, "message", 0);
        // roomObserver is attached before entering, so it is already registered when
        // afterEnterRoom fetches the lists; leaveRoom removes it.
        this.roomEngine.addObserver(this.roomObserver);
    }

    @Override
    public void disableSendMessage(String userID, boolean isDisable, CompletionHandler completion) {
        TuikitLogSender tuikitLogSender = this.logger;
        StringBuilder sb = new StringBuilder();
        sb.append("API: disableSendingMessageByAdmin called with userID=");
        sb.append(userID);
        sb.append(", isDisable=");
        sb.append(isDisable);
        sb.append(", completion=");
        sb.append(completion);
        tuikitLogSender.log(0, sb.toString());
        // Unlike the ActionCallbackHandler calls below, this callback is built with userID and
        // isDisable as well as this store and completion. The log text uses the engine method's
        // name, disableSendingMessageByAdmin, not this method's name.
        this.roomEngine.disableSendingMessageByAdmin(
                userID, isDisable, new DisableMessageCallback(this, userID, completion, isDisable));
    }

    @Override
    public void fetchAudienceList(CompletionHandler completion) {
        String string = "API: fetchAudienceList called";
        BarrageLogHelper.logMessage(this.logger, string, "message", 0, string);
        // Also called from afterEnterRoom with a null completion. Each call issues a fresh
        // getUserList request with 0 as its first argument.
        this.roomEngine.getUserList(0L, new AudienceListFetchCallback(this, completion));
    }

    @Override
    public LiveAudienceState getLiveAudienceState() {
        return this.audienceState;
    }

    @Override
    public void kickUserOutOfRoom(String userID, CompletionHandler completion) {
        TuikitLogSender tuikitLogSender = this.logger;
        StringBuilder sb = new StringBuilder();
        sb.append("API: kickUserOutOfRoom called with userID=");
        sb.append(userID);
        sb.append(", completion=");
        sb.append(completion);
        tuikitLogSender.log(0, sb.toString());
        // kickUserOutOfRoom, setAdministrator and revokeAdministrator all wrap completion in
        // ActionCallbackHandler with the same fixed extra arguments; none of them changes store
        // state here.
        this.roomEngine.kickRemoteUserOutOfRoom(
                userID, new ActionCallbackHandler(completion, null, null, 6));
    }

    @Override
    public void removeLiveAudienceListener(LiveAudienceListener listener) {
        TuikitLogSender tuikitLogSender = this.logger;
        StringBuilder sb = new StringBuilder("API: removeLiveAudienceListener called with listener=");
        sb.append(listener);
        tuikitLogSender.log(0, sb.toString());
        this.listenerManager.removeListener(listener);
    }

    @Override
    public void revokeAdministrator(String userID, CompletionHandler completion) {
        TuikitLogSender tuikitLogSender = this.logger;
        StringBuilder sb = new StringBuilder();
        sb.append("API: revokeAdministrator called with userID=");
        sb.append(userID);
        sb.append(", completion=");
        sb.append(completion);
        tuikitLogSender.log(0, sb.toString());
        // Revoking sets the role to GENERAL_USER whatever the user held before; for example, a
        // user made MANAGER by setAdministrator goes back to GENERAL_USER.
        this.roomEngine.changeUserRole(userID, TUIRoomDefine.Role.GENERAL_USER,
                new ActionCallbackHandler(completion, null, null, 6));
    }

    @Override
    public void setAdministrator(String userID, CompletionHandler completion) {
        TuikitLogSender tuikitLogSender = this.logger;
        StringBuilder sb = new StringBuilder();
        sb.append("API: setAdministrator called with userID=");
        sb.append(userID);
        sb.append(", completion=");
        sb.append(completion);
        tuikitLogSender.log(0, sb.toString());
        // Granting administrator maps to the engine's MANAGER role.
        this.roomEngine.changeUserRole(userID, TUIRoomDefine.Role.MANAGER,
                new ActionCallbackHandler(completion, null, null, 6));
    }

    @Override
    public void leaveRoom(String liveID) {
        GiftLogger.logMessage("API: leaveRoom called with liveID=", liveID, this.logger, "message", 0);
        // The audience list and count are reset before the observer is detached.
        // bannedUserListState is not reset here and keeps its last value.
        this.audienceListState.setValue(CollectionsKt.emptyList());
        this.audienceCountState.setValue(0);
        // Entries matched by WeakRefClearedCheckLambda are removed; all other listeners stay in
        // the list.
        CollectionsKt.removeAll(this.listenerManager.listeners, WeakRefClearedCheckLambda.INSTANCE);
        this.roomEngine.removeObserver(this.roomObserver);
    }
}

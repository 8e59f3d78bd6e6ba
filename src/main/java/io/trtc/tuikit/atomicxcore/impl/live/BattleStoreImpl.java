/*
 * Implements the battle store on top of the room engine's live battle manager. Each request,
 * accept, reject, cancel and exit call goes to the manager together with a callback object built
 * from this store and the caller's handler. The current battle info, battle users and request map
 * are held in three state flows that also back the BattleState returned by getBattleState. As a
 * CoHostStoreDelegate it follows the room lifecycle: beforeEnterRoom attaches battleObserver to
 * the battle manager and leaveRoom detaches it, so the observer is registered only between those
 * two calls.
 */
package io.trtc.tuikit.atomicxcore.impl.live;

import com.tencent.cloud.tuikit.engine.extension.TUILiveBattleManager;
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import io.trtc.tuikit.atomicxcore.api.live.BattleConfig;
import io.trtc.tuikit.atomicxcore.api.live.BattleInfo;
import io.trtc.tuikit.atomicxcore.api.live.BattleListener;
import io.trtc.tuikit.atomicxcore.api.live.BattleRequestCallback;
import io.trtc.tuikit.atomicxcore.api.live.BattleState;
import io.trtc.tuikit.atomicxcore.api.live.BattleStore;
import io.trtc.tuikit.atomicxcore.api.live.LiveInfo;
import io.trtc.tuikit.atomicxcore.api.live.SeatUserInfo;
import io.trtc.tuikit.atomicxcore.api.view.ViewLoggerFactory;
import io.trtc.tuikit.atomicxcore.impl.common.TuikitLogSender;
import io.trtc.tuikit.atomicxcore.impl.common.WeakListenerList;
import io.trtc.tuikit.atomicxcore.impl.common.WeakRefClearedCheckLambda;
import io.trtc.tuikit.atomicxcore.impl.gift.GiftLogger;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BattleStoreImpl extends BattleStore implements CoHostStoreDelegate {

    /**
     * Obtained from TUIRoomEngine.sharedInstance() when the store is built, and used by every
     * battle call in this class.
     */
    public final TUILiveBattleManager battleManager;
    public final BattleState battleState;
    public final WeakListenerList<BattleListener> listenerManager;
    public final TuikitLogSender logger;
    /**
     * Starts as an empty BattleInfo rather than null, so readers of the state get a usable value
     * before any battle data arrives.
     */
    public final MutableStateFlow<BattleInfo> battleInfoState = StateFlowKt.MutableStateFlow(
            new BattleInfo());
    /**
     * Starts empty, as does battleRequestMap below; together with battleInfoState these three
     * flows make up the state exposed by getBattleState.
     */
    public final MutableStateFlow<List<SeatUserInfo>> battleUserList = StateFlowKt.MutableStateFlow(
            CollectionsKt.<SeatUserInfo>emptyList());
    public final MutableStateFlow<Map<String, Integer>> battleRequestMap = StateFlowKt.MutableStateFlow(
            MapsKt.<String, Integer>emptyMap());
    /**
     * Built with this store as its argument; it is registered with battleManager in
     * beforeEnterRoom and removed in leaveRoom.
     */
    public final LiveBattleObserver battleObserver;

    public BattleStoreImpl(String str) {
        TUIRoomEngine tUIRoomEngine = TUIRoomEngine.sharedInstance();
        this.logger = ViewLoggerFactory.createLogger(
                "BattleStoreImpl", "file", "AtomicXCore-Live", "BattleStoreImpl");
        this.listenerManager = new WeakListenerList<>();
        this.battleManager = tUIRoomEngine.getLiveBattleManager();
        this.battleObserver = new LiveBattleObserver(this);
        // BattleState is given these same three flow objects rather than new ones, so a value set
        // on any of the fields is what getBattleState's state holds.
        this.battleState = new BattleState(
                this.battleInfoState, this.battleUserList, this.battleRequestMap);
    }

    @Override
    public void afterEnterRoom(LiveInfo liveInfo) {
        // Logs only; entering the room neither fetches nor resets any battle state.
        TuikitLogSender tuikitLogSender = this.logger;
        StringBuilder sb = new StringBuilder("API: afterEnterRoom called with liveInfo=");
        sb.append(liveInfo);
        tuikitLogSender.log(0, sb.toString());
    }

    @Override
    public void acceptBattle(String battleID, CompletionHandler completion) {
        GiftLogger.logMessage("API: acceptBattle called with battleID=", battleID, this.logger, "message", 0);
        // The outcome goes to AcceptBattleCallback, built with this store and completion.
        // exitBattle, rejectBattle and cancelBattleRequest follow the same pattern, each with its
        // own callback class.
        this.battleManager.acceptBattle(battleID, new AcceptBattleCallback(this, completion));
    }

    @Override
    public void addBattleListener(BattleListener listener) {
        TuikitLogSender tuikitLogSender = this.logger;
        StringBuilder sb = new StringBuilder("API: addBattleListener called with listener=");
        sb.append(listener);
        tuikitLogSender.log(0, sb.toString());
        // Added to listenerManager; leaveRoom later prunes that list with
        // WeakRefClearedCheckLambda.
        this.listenerManager.addListener(listener);
    }

    @Override
    public void beforeEnterRoom(String liveID) {
        GiftLogger.logMessage("API: beforeEnterRoom called with liveID=", liveID, this.logger, "message", 0);
        // Attaching here, before the room is entered, means battleObserver is already registered
        // by the time afterEnterRoom runs; leaveRoom is the only method here that removes it.
        this.battleManager.addObserver(this.battleObserver);
    }

    @Override
    public void cancelBattleRequest(String battleID, List userIDList, CompletionHandler completion) {
        TuikitLogSender tuikitLogSender = this.logger;
        StringBuilder sb = new StringBuilder();
        sb.append("API: cancelBattleRequest called with battleID=");
        sb.append(battleID);
        sb.append(", userIDList=");
        sb.append(userIDList);
        tuikitLogSender.log(0, sb.toString());
        // battleID and userIDList are forwarded as given, with no checks here, so an empty list
        // goes straight to the engine.
        this.battleManager.cancelBattleRequest(battleID, userIDList,
                new CancelBattleRequestCallback(this, completion));
    }

    @Override
    public void exitBattle(String battleID, CompletionHandler completion) {
        GiftLogger.logMessage("API: exitBattle called with battleID=", battleID, this.logger, "message", 0);
        this.battleManager.exitBattle(battleID, new ExitBattleCallback(this, completion));
    }

    @Override
    public BattleState getBattleState() {
        return this.battleState;
    }

    @Override
    public void rejectBattle(String battleID, CompletionHandler completion) {
        GiftLogger.logMessage("API: rejectBattle called with battleID=", battleID, this.logger, "message", 0);
        this.battleManager.rejectBattle(battleID, new RejectBattleCallback(this, completion));
    }

    @Override
    public void removeBattleListener(BattleListener listener) {
        TuikitLogSender tuikitLogSender = this.logger;
        StringBuilder sb = new StringBuilder("API: removeBattleListener called with listener=");
        sb.append(listener);
        tuikitLogSender.log(0, sb.toString());
        this.listenerManager.removeListener(listener);
    }

    @Override
    public void requestBattle(BattleConfig config, List userIDList, int timeout,
                              BattleRequestCallback callback) {
        TuikitLogSender tuikitLogSender = this.logger;
        StringBuilder sb = new StringBuilder();
        sb.append("API: requestBattle called with config=");
        sb.append(config);
        sb.append(", userIDList=");
        sb.append(userIDList);
        sb.append(", timeout=");
        sb.append(timeout);
        tuikitLogSender.log(0, sb.toString());
        TUILiveBattleManager tUILiveBattleManager = this.battleManager;
        TUILiveBattleManager.BattleConfig battleConfig;
        // A null config still sends a request, using a fresh engine BattleConfig with its own
        // default fields. Otherwise only duration, needResponse and extensionInfo are copied: a
        // config with duration 30 and needResponse true yields an engine config with duration 30,
        // needResponse true and the same extensionInfo.
        if (config == null) {
            battleConfig = new TUILiveBattleManager.BattleConfig();
        } else {
            battleConfig = new TUILiveBattleManager.BattleConfig();
            battleConfig.duration = config.getDuration();
            battleConfig.needResponse = config.getNeedResponse();
            battleConfig.extensionInfo = config.getExtensionInfo();
        }
        // timeout and userIDList pass through unchanged; the result goes to RequestBattleCallback,
        // built with this store and callback.
        tUILiveBattleManager.requestBattle(
                battleConfig, userIDList, timeout, new RequestBattleCallback(this, callback));
    }

    @Override
    public void leaveRoom(String liveID) {
        GiftLogger.logMessage("API: leaveRoom called with liveID=", liveID, this.logger, "message", 0);
        // Before the observer is detached, entries of listenerManager.listeners that
        // WeakRefClearedCheckLambda matches are removed; all other entries stay in the list.
        CollectionsKt.removeAll(this.listenerManager.listeners, WeakRefClearedCheckLambda.INSTANCE);
        // Nothing here resets the three state flows, so they keep their last values after leaving.
        // battleObserver stays detached until beforeEnterRoom adds it again.
        this.battleManager.removeObserver(this.battleObserver);
    }
}

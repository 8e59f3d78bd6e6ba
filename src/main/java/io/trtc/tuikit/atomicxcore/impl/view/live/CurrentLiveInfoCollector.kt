/*
 * Reacts to changes of the current live. When the store's current live matches this view's
 * non-empty liveId, it resets and re-registers the view's subscriptions for that room. When an
 * emitted live has an empty liveID, it releases them. Registration shows existing camera streams
 * from the per-live seat store, replaces the room-engine observer, the battle listener and the
 * leave-room listener, and then launches CoreViewLaunchTask on the main dispatcher. Each listener
 * is removed before it is added again, so repeated matching emissions do not stack registrations.
 */
package io.trtc.tuikit.atomicxcore.impl.view.live

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine
import io.trtc.tuikit.atomicxcore.api.barrage.BarrageStore
import io.trtc.tuikit.atomicxcore.api.device.AudioEffectStore
import io.trtc.tuikit.atomicxcore.api.device.BaseBeautyStore
import io.trtc.tuikit.atomicxcore.api.device.DeviceStore
import io.trtc.tuikit.atomicxcore.api.gift.GiftStore
import io.trtc.tuikit.atomicxcore.api.live.BattleStore
import io.trtc.tuikit.atomicxcore.api.live.CoGuestStore
import io.trtc.tuikit.atomicxcore.api.live.CoHostStore
import io.trtc.tuikit.atomicxcore.api.live.LikeStore
import io.trtc.tuikit.atomicxcore.api.live.LiveAudienceStore
import io.trtc.tuikit.atomicxcore.api.live.LiveInfo
import io.trtc.tuikit.atomicxcore.api.live.LiveListStore
import io.trtc.tuikit.atomicxcore.api.live.LiveSeatStore
import io.trtc.tuikit.atomicxcore.api.live.LiveSummaryStore
import io.trtc.tuikit.atomicxcore.api.view.LiveCoreView
import io.trtc.tuikit.atomicxcore.impl.barrage.BarrageStoreImpl
import io.trtc.tuikit.atomicxcore.impl.device.AudioEffectStoreImpl
import io.trtc.tuikit.atomicxcore.impl.device.BaseBeautyStoreImpl
import io.trtc.tuikit.atomicxcore.impl.device.DeviceStoreImpl
import io.trtc.tuikit.atomicxcore.impl.gift.GiftStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.BattleStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.CoGuestStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.CoHostStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.LikeStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.LiveAudienceStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.LiveListStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.LiveSeatStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.LiveSummaryStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.StoreFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * Collector for currentLive (LiveListStore observer).
 *
 * When the currentLive .liveID matches the current view's liveId, subscribe to the room's state;
 * when the currentLive is cleared, release those subscriptions.
 */
internal class CurrentLiveInfoCollector(
    private val view: LiveCoreView,
    private val store: LiveListStore,
) : FlowCollector<LiveInfo> {

    override suspend fun emit(value: LiveInfo) {
        val liveInfo = value
        view.logger.log(0, "onCurrentLiveInfoChanged new OID:${view.oid},liveId:${view.liveId}")
        // The match is checked against the store's current value, not the emitted one. For
        // example, with view.liveId A, a current live B triggers neither branch, while an emitted
        // live with an empty liveID goes to the release branch.
        if (store.liveState.currentLive.value.liveID == view.liveId && view.liveId.isNotEmpty()) {
            view.logger.log(0, "subscribeDataAfterEnterRoom new OID:${view.oid},liveId:${view.liveId}")
            // Unsubscribe first, then subscribe, in case it is called multiple times
            view.subscribeStateAfterEnterRoomJob?.cancel()

            // Look up the shared store, or the per-live store created on first use
            val seatStoreFactory = StoreFactory.instance
            // The live ID is captured once, so the map key and the constructor argument below use
            // the same value.
            val seatLiveId = view.liveId
            // LiveSeatStore is none of the four shared store types, so this always takes the else
            // branch. The store is kept per liveId in StoreFactory.instance.storeMap, and a
            // LiveSeatStoreImpl is created only on the first lookup for this live. Later lookups
            // return that same instance.
            val liveSeatStore: LiveSeatStore = when (LiveSeatStore::class.java.name) {
                AudioEffectStore::class.java.name -> AudioEffectStoreImpl.getInstance() as LiveSeatStore
                BaseBeautyStore::class.java.name -> BaseBeautyStoreImpl.getInstance() as LiveSeatStore
                DeviceStore::class.java.name -> DeviceStoreImpl.getInstance() as LiveSeatStore
                LiveListStore::class.java.name -> LiveListStoreImpl.instance() as LiveSeatStore
                else -> {
                    // This log line runs on every lookup, at level 1.
                    seatStoreFactory.logger.log(1, "getStore ${LiveSeatStore::class.java} liveID is empty")
                    // The outer map groups stores by live ID. The inner map is keyed by the store
                    // interface's class name, so each live holds at most one store per type.
                    val seatStores = seatStoreFactory.storeMap.getOrPut(seatLiveId) { ConcurrentHashMap() }
                    seatStores.getOrPut(LiveSeatStore::class.java.name) {
                        when (LiveSeatStore::class.java.name) {
                            BarrageStore::class.java.name -> BarrageStoreImpl(seatLiveId)
                            BattleStore::class.java.name -> BattleStoreImpl(seatLiveId)
                            CoGuestStore::class.java.name -> CoGuestStoreImpl(seatLiveId)
                            CoHostStore::class.java.name -> CoHostStoreImpl(seatLiveId)
                            GiftStore::class.java.name -> GiftStoreImpl(seatLiveId)
                            LikeStore::class.java.name -> LikeStoreImpl(seatLiveId)
                            LiveAudienceStore::class.java.name -> LiveAudienceStoreImpl(seatLiveId)
                            // This is the branch that matches, so a new store is built for
                            // seatLiveId only when the inner map has none yet.
                            LiveSeatStore::class.java.name -> LiveSeatStoreImpl(seatLiveId)
                            LiveSummaryStore::class.java.name -> LiveSummaryStoreImpl(seatLiveId)
                            else -> throw Exception("type is not supported")
                        }
                    } as LiveSeatStore
                }
            }
            // Show the camera streams of users who already have video
            for (userId in (liveSeatStore as LiveSeatStoreImpl).hasVideoStreamUserList.filterNotNull()) {
                // Each user who already has a video stream gets their camera stream view updated
                // with the flag true.
                updateRemoteVideo(view, userId, TUIRoomDefine.VideoStreamType.CAMERA_STREAM, true)
            }
            // Observe room engine events
            view.liveCoreViewImplObserver?.let { TUIRoomEngine.sharedInstance().removeObserver(it) }
            view.liveCoreViewImplObserver = LiveCoreViewObserver(view)
            TUIRoomEngine.sharedInstance().addObserver(view.liveCoreViewImplObserver)
            // Listen for battle events
            val battleStoreFactory = StoreFactory.instance
            val battleLiveId = view.liveId
            // This is resolved the same way as the seat store. It always takes the else branch and
            // returns the BattleStoreImpl for battleLiveId, which is created on the first lookup
            // and reused afterwards.
            val battleStore: BattleStore = when (BattleStore::class.java.name) {
                AudioEffectStore::class.java.name -> AudioEffectStoreImpl.getInstance() as BattleStore
                BaseBeautyStore::class.java.name -> BaseBeautyStoreImpl.getInstance() as BattleStore
                DeviceStore::class.java.name -> DeviceStoreImpl.getInstance() as BattleStore
                LiveListStore::class.java.name -> LiveListStoreImpl.instance() as BattleStore
                else -> {
                    battleStoreFactory.logger.log(1, "getStore ${BattleStore::class.java} liveID is empty")
                    val battleStores = battleStoreFactory.storeMap.getOrPut(battleLiveId) { ConcurrentHashMap() }
                    battleStores.getOrPut(BattleStore::class.java.name) {
                        when (BattleStore::class.java.name) {
                            BarrageStore::class.java.name -> BarrageStoreImpl(battleLiveId)
                            BattleStore::class.java.name -> BattleStoreImpl(battleLiveId)
                            CoGuestStore::class.java.name -> CoGuestStoreImpl(battleLiveId)
                            CoHostStore::class.java.name -> CoHostStoreImpl(battleLiveId)
                            GiftStore::class.java.name -> GiftStoreImpl(battleLiveId)
                            LikeStore::class.java.name -> LikeStoreImpl(battleLiveId)
                            LiveAudienceStore::class.java.name -> LiveAudienceStoreImpl(battleLiveId)
                            LiveSeatStore::class.java.name -> LiveSeatStoreImpl(battleLiveId)
                            LiveSummaryStore::class.java.name -> LiveSummaryStoreImpl(battleLiveId)
                            else -> throw Exception("type is not supported")
                        }
                    } as BattleStore
                }
            }
            // Removing the old listener before adding a new BattleListenerImpl keeps repeated
            // emissions for the same live from stacking battle listeners.
            view.battleListenerImpl?.let { battleStore.removeBattleListener(it) }
            view.battleListenerImpl = view.BattleListenerImpl()
            // The non-null assertion holds because the field is assigned on the line before.
            battleStore.addBattleListener(view.battleListenerImpl!!)
            // Listen for leaving the room
            view.leaveRoomListenerImpl?.let { LiveListStoreImpl.instance().internalListenerRegistry.removeListener(it) }
            view.leaveRoomListenerImpl = view.LeaveRoomListenerImpl()
            LiveListStoreImpl.instance().internalListenerRegistry.addListener(view.leaveRoomListenerImpl)
            // The coroutine runs in a new CoroutineScope on the main dispatcher. The returned job
            // is kept on the view so the next matching emission can cancel it.
            view.subscribeStateAfterEnterRoomJob = CoroutineScope(Dispatchers.Main).launch {
                // The launched coroutine's own scope is passed to the task.
                CoreViewLaunchTask(this, view).run()
            }
        } else if (liveInfo.liveID.isEmpty()) {
            // Release once the currentLive is cleared
            unsubscribeAfterEnterRoom(view)
        }
    }
}

/*
 * Resolves four stores for one room (seat, co-guest, co-host and battle) from a shared registry
 * keyed by live ID, then subscribes to their state flows. Every store comes from the same inline
 * lookup. Its type name is checked against four types that have getInstance() providers; if it
 * matches none, the store comes from a per-room map in the registry, which builds the
 * implementation on first request. After each store is resolved, one coroutine per observed flow
 * is launched on the given scope, and each one hands every emitted value to a matching presenter
 * callback. The scope owns these collectors, so cancelling it stops all forwarding; this class
 * never cancels them itself.
 */
package io.trtc.tuikit.atomicxcore.impl.view.live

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
import io.trtc.tuikit.atomicxcore.api.live.LiveListStore
import io.trtc.tuikit.atomicxcore.api.live.LiveSeatStore
import io.trtc.tuikit.atomicxcore.api.live.LiveSummaryStore
import io.trtc.tuikit.atomicxcore.impl.barrage.BarrageStoreImpl
import io.trtc.tuikit.atomicxcore.impl.device.AudioEffectStoreFactory2
import io.trtc.tuikit.atomicxcore.impl.device.BaseBeautyStoreFactory2
import io.trtc.tuikit.atomicxcore.impl.device.DeviceStoreProvider
import io.trtc.tuikit.atomicxcore.impl.gift.GiftStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.BattleStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.CoGuestStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.CoHostStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.LikeStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.LiveAudienceStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.LiveListStoreProvider
import io.trtc.tuikit.atomicxcore.impl.live.LiveSeatStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.LiveStateProvider
import io.trtc.tuikit.atomicxcore.impl.live.LiveSummaryStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.StoreFactory
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Resolves the stores of one live room and forwards their state changes to the presenter.
class LiveStoresInitializer(
    private val scope: CoroutineScope,
    private val liveId: String,
    private val presenter: LiveRoomStateSyncer
) {

    /**
     * Call this once per scope. Each call launches nine new collectors, so a second call would
     * deliver every change to the presenter twice. Store instances are not duplicated, because a
     * repeat lookup finds them already in the registry.
     */
    fun initialize() {
        // LiveSeatStore
        val liveSeatStore: LiveSeatStore = StoreFactory.lazyInstance.let {
            // The registry is fetched again inside each block rather than kept in a field. It
            // supplies both the logger and the liveStores map used below.
            val registry = LiveStateProvider.getStoreRegistry()
            // The subject is this block's own type name, so the outcome is fixed. LiveSeatStore
            // matches none of the four getInstance() types, so control reaches the else branch.
            // Those four branches serve stores obtained without a live ID.
            when (LiveSeatStore::class.java.name) {
                AudioEffectStore::class.java.name -> AudioEffectStoreFactory2.getInstance() as LiveSeatStore
                BaseBeautyStore::class.java.name -> BaseBeautyStoreFactory2.getInstance() as LiveSeatStore
                DeviceStore::class.java.name -> DeviceStoreProvider.getInstance() as LiveSeatStore
                LiveListStore::class.java.name -> LiveListStoreProvider.getInstance() as LiveSeatStore
                else -> {
                    // This is logged on every lookup that takes the per-room path, whether or not
                    // the store already exists.
                    registry.logger.message("getStore ${LiveSeatStore::class.java} liveID is empty")
                    lateinit var addStore: LiveSeatStore
                    // Finds or creates the inner map for this liveId, so all stores of one room
                    // share one map. Two different liveIds get separate maps and therefore
                    // separate store instances. The cast lets the inner map be read and written
                    // with String keys and Any values.
                    val liveStore = registry.liveStores.getOrPut(liveId) { ConcurrentHashMap<String, Any>() }
                    as MutableMap<String, Any>
                    // The store is keyed by the interface's class name, not the implementation's.
                    // The first lookup for a room creates the store, and any later lookup with the
                    // same key in the same room map returns that same instance.
                    addStore = liveStore.getOrPut(LiveSeatStore::class.java.name) {
                        // The subject is again fixed, so the factory builds
                        // LiveSeatStoreImpl(liveId). The throwing branch applies only to a name
                        // outside the nine listed.
                        when (LiveSeatStore::class.java.name) {
                            BarrageStore::class.java.name -> BarrageStoreImpl(liveId)
                            BattleStore::class.java.name -> BattleStoreImpl(liveId)
                            CoGuestStore::class.java.name -> CoGuestStoreImpl(liveId)
                            CoHostStore::class.java.name -> CoHostStoreImpl(liveId)
                            GiftStore::class.java.name -> GiftStoreImpl(liveId)
                            LikeStore::class.java.name -> LikeStoreImpl(liveId)
                            LiveAudienceStore::class.java.name -> LiveAudienceStoreImpl(liveId)
                            LiveSeatStore::class.java.name -> LiveSeatStoreImpl(liveId)
                            LiveSummaryStore::class.java.name -> LiveSummaryStoreImpl(liveId)
                            else -> throw Exception("type is not supported")
                        }
                    } as LiveSeatStore
                    // The lateinit variable is assigned on the statement just above, so it is
                    // always initialised by the time it is read here.
                    addStore
                }
            }
        }
        // Each subscription gets its own coroutine because collect suspends for as long as the
        // flow keeps emitting. A second collect inside the same launch would start only after the
        // first flow completed.
        scope.launch {
            // Each emitted seat list is passed on unchanged, running in the coroutine context of
            // the supplied scope.
            liveSeatStore.liveSeatState.seatList.collect {
                presenter.onSeatListChanged(it)
            }
        }

        // CoGuestStore
        val coGuestStore: CoGuestStore = StoreFactory.lazyInstance.let {
            val registry = LiveStateProvider.getStoreRegistry()
            // This is the same lookup as for the seat store. With CoGuestStore as the subject it
            // also falls through to the per-room path, where the factory builds
            // CoGuestStoreImpl(liveId).
            when (CoGuestStore::class.java.name) {
                AudioEffectStore::class.java.name -> AudioEffectStoreFactory2.getInstance() as CoGuestStore
                BaseBeautyStore::class.java.name -> BaseBeautyStoreFactory2.getInstance() as CoGuestStore
                DeviceStore::class.java.name -> DeviceStoreProvider.getInstance() as CoGuestStore
                LiveListStore::class.java.name -> LiveListStoreProvider.getInstance() as CoGuestStore
                else -> {
                    registry.logger.message("getStore ${CoGuestStore::class.java} liveID is empty")
                    lateinit var addStore: CoGuestStore
                    // For the same liveId this returns the room map already created during the
                    // seat-store lookup above, so both stores sit in one map.
                    val liveStore = registry.liveStores.getOrPut(liveId) { ConcurrentHashMap<String, Any>() }
                    as MutableMap<String, Any>
                    addStore = liveStore.getOrPut(CoGuestStore::class.java.name) {
                        when (CoGuestStore::class.java.name) {
                            BarrageStore::class.java.name -> BarrageStoreImpl(liveId)
                            BattleStore::class.java.name -> BattleStoreImpl(liveId)
                            CoGuestStore::class.java.name -> CoGuestStoreImpl(liveId)
                            CoHostStore::class.java.name -> CoHostStoreImpl(liveId)
                            GiftStore::class.java.name -> GiftStoreImpl(liveId)
                            LikeStore::class.java.name -> LikeStoreImpl(liveId)
                            LiveAudienceStore::class.java.name -> LiveAudienceStoreImpl(liveId)
                            LiveSeatStore::class.java.name -> LiveSeatStoreImpl(liveId)
                            LiveSummaryStore::class.java.name -> LiveSummaryStoreImpl(liveId)
                            else -> throw Exception("type is not supported")
                        }
                    } as CoGuestStore
                    addStore
                }
            }
        }
        // The three co-guest flows are collected in separate coroutines. This code imposes no
        // ordering between a connected update, an applicant update and an invitees update reaching
        // the presenter.
        scope.launch {
            coGuestStore.coGuestState.connected.collect {
                presenter.onConnectedStateChanged(it)
            }
        }
        scope.launch {
            coGuestStore.coGuestState.applicant.collect {
                presenter.onApplicationCoGuest(it)
            }
        }
        // The invitees flow feeds onNotifyUsersInvited, so the presenter receives the whole value
        // each time it changes.
        scope.launch {
            coGuestStore.coGuestState.invitees.collect {
                presenter.onNotifyUsersInvited(it)
            }
        }

        // CoHostStore
        val coHostStore: CoHostStore = StoreFactory.lazyInstance.let {
            val registry = LiveStateProvider.getStoreRegistry()
            // CoHostStore takes the per-room path as well, and the factory creates
            // CoHostStoreImpl(liveId) the first time this room asks for it.
            when (CoHostStore::class.java.name) {
                AudioEffectStore::class.java.name -> AudioEffectStoreFactory2.getInstance() as CoHostStore
                BaseBeautyStore::class.java.name -> BaseBeautyStoreFactory2.getInstance() as CoHostStore
                DeviceStore::class.java.name -> DeviceStoreProvider.getInstance() as CoHostStore
                LiveListStore::class.java.name -> LiveListStoreProvider.getInstance() as CoHostStore
                else -> {
                    registry.logger.message("getStore ${CoHostStore::class.java} liveID is empty")
                    lateinit var addStore: CoHostStore
                    // This is the same room map again, now holding the seat, co-guest and co-host
                    // stores under their interface names.
                    val liveStore = registry.liveStores.getOrPut(liveId) { ConcurrentHashMap<String, Any>() }
                    as MutableMap<String, Any>
                    addStore = liveStore.getOrPut(CoHostStore::class.java.name) {
                        when (CoHostStore::class.java.name) {
                            BarrageStore::class.java.name -> BarrageStoreImpl(liveId)
                            BattleStore::class.java.name -> BattleStoreImpl(liveId)
                            CoGuestStore::class.java.name -> CoGuestStoreImpl(liveId)
                            CoHostStore::class.java.name -> CoHostStoreImpl(liveId)
                            GiftStore::class.java.name -> GiftStoreImpl(liveId)
                            LikeStore::class.java.name -> LikeStoreImpl(liveId)
                            LiveAudienceStore::class.java.name -> LiveAudienceStoreImpl(liveId)
                            LiveSeatStore::class.java.name -> LiveSeatStoreImpl(liveId)
                            LiveSummaryStore::class.java.name -> LiveSummaryStoreImpl(liveId)
                            else -> throw Exception("type is not supported")
                        }
                    } as CoHostStore
                    addStore
                }
            }
        }
        scope.launch {
            coHostStore.coHostState.connected.collect {
                presenter.onHostConnectedStateChanged(it)
            }
        }
        // The invitation value is forwarded through onCoHostInvitationChanged, unchanged.
        scope.launch {
            coHostStore.coHostState.invitation.collect {
                presenter.onCoHostInvitationChanged(it)
            }
        }
        // Candidates are delivered under the presenter's recommend-list callback, so a change to
        // this flow shows up there rather than under a candidates-named method.
        scope.launch {
            coHostStore.coHostState.candidates.collect {
                presenter.onHostRecommendListChanged(it)
            }
        }

        // BattleStore
        val battleStore: BattleStore = StoreFactory.lazyInstance.let {
            val registry = LiveStateProvider.getStoreRegistry()
            // BattleStore is resolved last, after the seven earlier collectors have been launched.
            // Launching does not wait for any of them to receive a value, so this lookup can run
            // before the presenter hears anything.
            when (BattleStore::class.java.name) {
                AudioEffectStore::class.java.name -> AudioEffectStoreFactory2.getInstance() as BattleStore
                BaseBeautyStore::class.java.name -> BaseBeautyStoreFactory2.getInstance() as BattleStore
                DeviceStore::class.java.name -> DeviceStoreProvider.getInstance() as BattleStore
                LiveListStore::class.java.name -> LiveListStoreProvider.getInstance() as BattleStore
                else -> {
                    registry.logger.message("getStore ${BattleStore::class.java} liveID is empty")
                    lateinit var addStore: BattleStore
                    // On the first call for a room this adds a fourth entry to the room map; on
                    // later calls it finds the existing BattleStoreImpl.
                    val liveStore = registry.liveStores.getOrPut(liveId) { ConcurrentHashMap<String, Any>() }
                    as MutableMap<String, Any>
                    addStore = liveStore.getOrPut(BattleStore::class.java.name) {
                        when (BattleStore::class.java.name) {
                            BarrageStore::class.java.name -> BarrageStoreImpl(liveId)
                            BattleStore::class.java.name -> BattleStoreImpl(liveId)
                            CoGuestStore::class.java.name -> CoGuestStoreImpl(liveId)
                            CoHostStore::class.java.name -> CoHostStoreImpl(liveId)
                            GiftStore::class.java.name -> GiftStoreImpl(liveId)
                            LikeStore::class.java.name -> LikeStoreImpl(liveId)
                            LiveAudienceStore::class.java.name -> LiveAudienceStoreImpl(liveId)
                            LiveSeatStore::class.java.name -> LiveSeatStoreImpl(liveId)
                            LiveSummaryStore::class.java.name -> LiveSummaryStoreImpl(liveId)
                            else -> throw Exception("type is not supported")
                        }
                    } as BattleStore
                    addStore
                }
            }
        }
        // Battle info and battle users are collected in separate coroutines, so the two presenter
        // callbacks are not synchronised with each other.
        scope.launch {
            battleStore.battleState.battleInfo.collect {
                presenter.onBattleInfoChanged(it)
            }
        }
        // Every emission of battleUsers reaches onBattleUsersChanged for as long as the scope
        // stays active.
        scope.launch {
            battleStore.battleState.battleUsers.collect {
                presenter.onBattleUsersChanged(it)
            }
        }
    }
}

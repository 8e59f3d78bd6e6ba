/*
 * Routes listener registrations from the hybrid layer to dispatchers that push events through the
 * shared eventEmitter callback. Nine stores are keyed by room, and each keeps one dispatcher per
 * roomID in its own map; five other stores each share a single lazily created dispatcher.
 * addListener and removeListener test the key's store against the per-room names in a fixed order,
 * stop at the first match, and otherwise fall back to getStoreObserver. Keys naming an unknown
 * store are ignored.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.bridge

import io.trtc.tuikit.atomicxcore.hybridapi.dispatcher.AudioEffectDispatcher
import io.trtc.tuikit.atomicxcore.hybridapi.dispatcher.BarrageDispatcher
import io.trtc.tuikit.atomicxcore.hybridapi.dispatcher.BaseBeautyDispatcher
import io.trtc.tuikit.atomicxcore.hybridapi.dispatcher.BattleDispatcher
import io.trtc.tuikit.atomicxcore.hybridapi.dispatcher.CoGuestDispatcher
import io.trtc.tuikit.atomicxcore.hybridapi.dispatcher.CoHostDispatcher
import io.trtc.tuikit.atomicxcore.hybridapi.dispatcher.DeviceDispatcher
import io.trtc.tuikit.atomicxcore.hybridapi.dispatcher.Dispatcher
import io.trtc.tuikit.atomicxcore.hybridapi.dispatcher.GiftDispatcher
import io.trtc.tuikit.atomicxcore.hybridapi.dispatcher.LikeDispatcher
import io.trtc.tuikit.atomicxcore.hybridapi.dispatcher.LiveAudienceDispatcher
import io.trtc.tuikit.atomicxcore.hybridapi.dispatcher.LiveListDispatcher
import io.trtc.tuikit.atomicxcore.hybridapi.dispatcher.LiveSeatDispatcher
import io.trtc.tuikit.atomicxcore.hybridapi.dispatcher.LiveSummaryDispatcher
import io.trtc.tuikit.atomicxcore.hybridapi.dispatcher.LoginDispatcher

class EventManager(
    private val eventEmitter: (name: String, value: String) -> Unit
) {

    /**
     * Dispatchers for stores that are not split by room; each stays null until its store is first
     * seen in getStoreObserver, and is then kept for the life of this manager.
     */
    private var loginDispatcher: LoginDispatcher? = null
    private var liveListDispatcher: LiveListDispatcher? = null
    private var deviceDispatcher: DeviceDispatcher? = null
    private var baseBeautyDispatcher: BaseBeautyDispatcher? = null
    private var audioEffectDispatcher: AudioEffectDispatcher? = null

    /**
     * Per-room dispatchers keyed by roomID; an entry is created on the first add for that room and
     * dropped once its dispatcher reports no listeners.
     */
    private val likeDispatcherMap = mutableMapOf<String, LikeDispatcher>()
    private val giftDispatcherMap = mutableMapOf<String, GiftDispatcher>()
    private val battleDispatcherMap = mutableMapOf<String, BattleDispatcher>()
    private val coGuestDispatcherMap = mutableMapOf<String, CoGuestDispatcher>()
    private val coHostDispatcherMap = mutableMapOf<String, CoHostDispatcher>()
    private val liveAudienceDispatcherMap = mutableMapOf<String, LiveAudienceDispatcher>()
    private val liveSeatDispatcherMap = mutableMapOf<String, LiveSeatDispatcher>()
    private val liveSummaryDispatcherMap = mutableMapOf<String, LiveSummaryDispatcher>()
    private val barrageDispatcherMap = mutableMapOf<String, BarrageDispatcher>()

    fun addListener(key: HybridListenerKey) {
        // Example: a key with store GiftStore and roomID r1 fails the LikeStore test, matches
        // GiftStore, and gets a GiftDispatcher built with r1; a later key for the same store and
        // room reuses that dispatcher.
        if (addListenerForMapStore(key, "LikeStore", likeDispatcherMap) {
                LikeDispatcher(it, eventEmitter)
            }) return
        if (addListenerForMapStore(key, "GiftStore", giftDispatcherMap) {
                GiftDispatcher(it, eventEmitter)
            }) return
        if (addListenerForMapStore(key, "BattleStore", battleDispatcherMap) {
                BattleDispatcher(it, eventEmitter)
            }) return
        if (addListenerForMapStore(key, "CoGuestStore", coGuestDispatcherMap) {
                CoGuestDispatcher(it, eventEmitter)
            }) return
        if (addListenerForMapStore(key, "CoHostStore", coHostDispatcherMap) {
                CoHostDispatcher(it, eventEmitter)
            }) return
        if (addListenerForMapStore(key, "LiveAudienceStore", liveAudienceDispatcherMap) {
                LiveAudienceDispatcher(it, eventEmitter)
            }) return
        if (addListenerForMapStore(key, "LiveSeatStore", liveSeatDispatcherMap) {
                LiveSeatDispatcher(it, eventEmitter)
            }) return
        if (addListenerForMapStore(key, "LiveSummaryStore", liveSummaryDispatcherMap) {
                LiveSummaryDispatcher(it, eventEmitter)
            }) return
        if (addListenerForMapStore(key, "BarrageStore", barrageDispatcherMap) {
                BarrageDispatcher(it, eventEmitter)
            }) return

        // Only reached when no per-room store matched; a null result means an unrecognised store
        // name, which is dropped silently.
        val dispatcher = getStoreObserver(key) ?: return
        dispatcher.addListener(key)
    }

    fun removeListener(key: HybridListenerKey) {
        if (removeListenerForMapStore(key, "LikeStore", likeDispatcherMap)) return
        if (removeListenerForMapStore(key, "GiftStore", giftDispatcherMap)) return
        if (removeListenerForMapStore(key, "BattleStore", battleDispatcherMap)) return
        if (removeListenerForMapStore(key, "CoGuestStore", coGuestDispatcherMap)) return
        if (removeListenerForMapStore(key, "CoHostStore", coHostDispatcherMap)) return
        if (removeListenerForMapStore(key, "LiveAudienceStore", liveAudienceDispatcherMap)) return
        if (removeListenerForMapStore(key, "LiveSeatStore", liveSeatDispatcherMap)) return
        if (removeListenerForMapStore(key, "LiveSummaryStore", liveSummaryDispatcherMap)) return
        if (removeListenerForMapStore(key, "BarrageStore", barrageDispatcherMap)) return

        // For a singleton store this goes through the same lazy lookup as adding, so removing from
        // a store never added to creates its dispatcher first.
        val dispatcher = getStoreObserver(key) ?: return
        dispatcher.removeListener(key)
    }

    private fun <T : Dispatcher> addListenerForMapStore(
        key: HybridListenerKey,
        storeName: String,
        map: MutableMap<String, T>,
        factory: (String) -> T
    ): Boolean {
        // Returning true means the key belonged to this store and the caller must stop searching,
        // even when nothing was registered.
        if (key.store != storeName) return false
        // A per-room store key without roomID is consumed and ignored rather than passed on to the
        // singleton fallback.
        val roomID = key.roomID ?: return true
        // The factory runs only when the room has no dispatcher yet, and it receives the same
        // roomID that is used as the map key.
        val dispatcher = map.getOrPut(roomID) { factory(roomID) }
        dispatcher.addListener(key)
        return true
    }

    private fun <T : Dispatcher> removeListenerForMapStore(
        key: HybridListenerKey,
        storeName: String,
        map: MutableMap<String, T>
    ): Boolean {
        if (key.store != storeName) return false
        val roomID = key.roomID ?: return true
        // Removing from a room that has no dispatcher does nothing but still counts as handled.
        val dispatcher = map[roomID] ?: return true
        dispatcher.removeListener(key)
        // Dropping an empty dispatcher lets the next add for this room build a fresh one;
        // singleton dispatchers have no such cleanup.
        if (!dispatcher.hasListeners()) {
            map.remove(roomID)
        }
        return true
    }

    private fun getStoreObserver(key: HybridListenerKey): Dispatcher? {
        // Each branch creates its dispatcher once with only the emitter, stores it in the matching
        // field, and returns that same instance on later calls.
        when (key.store) {
            "LiveListStore" -> {
                val dispatcher = liveListDispatcher ?: LiveListDispatcher(eventEmitter).also { liveListDispatcher = it }
                return dispatcher
            }
            "DeviceStore" -> {
                val dispatcher = deviceDispatcher ?: DeviceDispatcher(eventEmitter).also { deviceDispatcher = it }
                return dispatcher
            }
            "BaseBeautyStore" -> {
                val dispatcher = baseBeautyDispatcher ?: BaseBeautyDispatcher(eventEmitter).also { baseBeautyDispatcher = it }
                return dispatcher
            }
            "AudioEffectStore" -> {
                val dispatcher = audioEffectDispatcher ?: AudioEffectDispatcher(eventEmitter).also { audioEffectDispatcher = it }
                return dispatcher
            }
            "LoginStore" -> {
                val dispatcher = loginDispatcher ?: LoginDispatcher(eventEmitter).also { loginDispatcher = it }
                return dispatcher
            }
        }
        return null
    }
}

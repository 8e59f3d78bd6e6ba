package io.trtc.tuikit.atomicxcore.api.live

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.barrage.BarrageStore
import io.trtc.tuikit.atomicxcore.api.barrage.ClassNameUtils
import io.trtc.tuikit.atomicxcore.api.device.AudioEffectStore
import io.trtc.tuikit.atomicxcore.api.device.BaseBeautyStore
import io.trtc.tuikit.atomicxcore.api.device.DeviceStore
import io.trtc.tuikit.atomicxcore.api.gift.GiftStore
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
import java.util.concurrent.ConcurrentHashMap

/**
 * Host-to-host connection API for one live room. Instances come from create, which hands back the
 * same object for repeated calls with the same liveID.
 */
abstract class CoHostStore {
    /**
     * Get CoHost controller by liveID.
     * - The instance is cached per liveID.
     */
    companion object {
        /**
         * JvmStatic lets Java callers write CoHostStore.create(liveID) without going through
         * Companion.
         */
        @JvmStatic
        public fun create(liveID: String): CoHostStore {
            // Holds the per-liveID store maps shared by every store type's create method.
            val factory = LiveStateProvider.getInstance()
            val store: CoHostStore
            // Device and live-list stores are shared instances; the other stores are cached per liveID
            if (CoHostStore::class.java.name == AudioEffectStore::class.java.name) {
                store = AudioEffectStoreFactory2.getInstance() as CoHostStore
            } else if (CoHostStore::class.java.name == BaseBeautyStore::class.java.name) {
                store = BaseBeautyStoreFactory2.getInstance() as CoHostStore
            } else if (CoHostStore::class.java.name == DeviceStore::class.java.name) {
                store = DeviceStoreProvider.getInstance() as CoHostStore
            } else if (CoHostStore::class.java.name == LiveListStore::class.java.name) {
                store = LiveListStoreProvider.getInstance() as CoHostStore
            } else {
                factory.logger.logAt(1, "getStore ${CoHostStore::class.java} liveID is empty")
                // One map per liveID, built on first use. Every per-room store type for that
                // liveID shares it, each under its own key.
                val storeMap = factory.stores.getOrPut(liveID) { ConcurrentHashMap() }
                // Key for CoHostStore's entry inside this room's map.
                val key = ClassNameUtils.nameOf(storeMap, CoHostStore::class.java, "getName(...)")
                var instance = storeMap[key]
                // A new store is built only when no entry exists. After the put below, later calls
                // with the same liveID return that same instance.
                if (instance == null) {
                    // Chooses the implementation by class name, so CoHostStore gets
                    // CoHostStoreImpl(liveID). An unlisted type throws here and nothing is cached.
                    instance = when (CoHostStore::class.java.name) {
                        BarrageStore::class.java.name -> BarrageStoreImpl(liveID)
                        BattleStore::class.java.name -> BattleStoreImpl(liveID)
                        CoGuestStore::class.java.name -> CoGuestStoreImpl(liveID)
                        CoHostStore::class.java.name -> CoHostStoreImpl(liveID)
                        GiftStore::class.java.name -> GiftStoreImpl(liveID)
                        LikeStore::class.java.name -> LikeStoreImpl(liveID)
                        LiveAudienceStore::class.java.name -> LiveAudienceStoreImpl(liveID)
                        LiveSeatStore::class.java.name -> LiveSeatStoreImpl(liveID)
                        LiveSummaryStore::class.java.name -> LiveSummaryStoreImpl(liveID)
                        else -> throw Exception("type is not supported")
                    }
                    instance = storeMap.putIfAbsent(key, instance) ?: instance
                }
                // The cast holds for the CoHostStoreImpl built above. An entry already in the map
                // is cast the same way.
                store = instance as CoHostStore
            }
            return store
        }
    }

    /**
     * Observable CoHost state (connection status, current mode, connected rooms, connection request, etc.)
     */
    public abstract val coHostState: CoHostState

    /**
     * Add a CoHost listener.
     */
    public abstract fun addCoHostListener(listener: CoHostListener)

    /**
     * Remove a CoHost listener.
     */
    public abstract fun removeCoHostListener(listener: CoHostListener)

    /**
     * Request other hosts to start CoHost connection.
     * @param targetHostLiveID Target host's live room ID
     * @param layoutTemplate Layout template
     * @param timeout Request timeout in seconds
     * @param extraInfo Custom extension information
     * @param completion Completion callback
     */
    public abstract fun requestHostConnection(
        targetHostLiveID: String,
        layoutTemplate: CoHostLayoutTemplate,
        timeout: Int,
        extraInfo: String,
        completion: CompletionHandler?
    )

    /**
     * Cancel hosts connection request.
     * @param toHostLiveID Target host's live room ID
     * @param completion Completion callback
     */
    public abstract fun cancelHostConnection(toHostLiveID: String, completion: CompletionHandler?)

    /**
     * Accept other hosts connection request.
     * @param fromHostLiveID Request sender host's live room ID
     * @param completion Completion callback
     */
    public abstract fun acceptHostConnection(fromHostLiveID: String, completion: CompletionHandler?)

    /**
     * Reject hosts connection request.
     * @param fromHostLiveID Request sender host's live room ID
     * @param completion Completion callback
     */
    public abstract fun rejectHostConnection(fromHostLiveID: String, completion: CompletionHandler?)

    /**
     * Exit current hosts connection.
     * @param completion Completion callback
     */
    public abstract fun exitHostConnection(completion: CompletionHandler?)

    /**
     * Get co-host candidate list (excluding current room's audience and current connected hosts).
     * @param cursor Pagination cursor, first request can be empty string
     * @param completion Completion callback
     */
    public abstract fun getCoHostCandidates(cursor: String, completion: CompletionHandler?)
}

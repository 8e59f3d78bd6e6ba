/*
 * Defines the like feature of one live room: a static factory hands out a cached implementation
 * per liveID, and that implementation exposes the like total, listener registration and like
 * sending. Callers read likeState.totalLikeCount for the current total and register a LikeListener
 * to be told about each incoming like with its sender. Stores for all rooms live in a shared map
 * owned by LiveStateProvider, keyed first by liveID and then by store type.
 */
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

abstract class LikeStore {
    /**
     * Get Like controller by liveID.
     * - The instance is cached per liveID.
     */
    companion object {
        @JvmStatic
        public fun create(liveID: String): LikeStore {
            val factory = LiveStateProvider.getInstance()
            val store: LikeStore
            // Device and live-list stores are shared instances; the other stores are cached per liveID
            if (LikeStore::class.java.name == AudioEffectStore::class.java.name) {
                store = AudioEffectStoreFactory2.getInstance() as LikeStore
            } else if (LikeStore::class.java.name == BaseBeautyStore::class.java.name) {
                store = BaseBeautyStoreFactory2.getInstance() as LikeStore
            } else if (LikeStore::class.java.name == DeviceStore::class.java.name) {
                store = DeviceStoreProvider.getInstance() as LikeStore
            } else if (LikeStore::class.java.name == LiveListStore::class.java.name) {
                store = LiveListStoreProvider.getInstance() as LikeStore
            } else {
                factory.logger.logAt(1, "getStore ${LikeStore::class.java} liveID is empty")
                // The inner map for a room is created lazily, so rooms "a" and "b" each get their
                // own set of stores.
                val storeMap = factory.stores.getOrPut(liveID) { ConcurrentHashMap() }
                val key = ClassNameUtils.nameOf(storeMap, LikeStore::class.java, "getName(...)")
                // A cache hit returns the existing instance; only a miss builds a new one.
                var instance = storeMap[key]
                if (instance == null) {
                    // The switch compares class names; for LikeStore the LikeStore branch matches,
                    // so a LikeStoreImpl bound to liveID is built.
                    instance = when (LikeStore::class.java.name) {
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
                    // If another thread stored an instance under the same key first, putIfAbsent
                    // returns that one and the new object is dropped, so concurrent callers for
                    // one liveID share a single store.
                    instance = storeMap.putIfAbsent(key, instance) ?: instance
                }
                // The cast assumes the cached entry under this key is a LikeStore.
                store = instance as LikeStore
            }
            return store
        }
    }

    /**
     * Because totalLikeCount is a StateFlow, a new collector receives the current total at once
     * and then each later value.
     */
    public abstract val likeState: LikeState

    /**
     * Registers a listener whose onReceiveLikesMessage carries the liveID, the total after that
     * like and the sender.
     */
    public abstract fun addLikeListener(listener: LikeListener)

    /**
     * Unregisters a listener that was added with addLikeListener.
     */
    public abstract fun removeLikeListener(listener: LikeListener)

    /**
     * Send like to live room.
     * @param count Number of likes to send
     * @param completion Completion callback
     */
    public abstract fun sendLike(count: Int = 1, completion: CompletionHandler?)

}

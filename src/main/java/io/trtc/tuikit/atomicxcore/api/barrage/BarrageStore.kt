/*
 * Defines the room-scoped barrage API, which pairs a state holder with text, custom and local-tip
 * operations, plus a create factory that returns a cached implementation. create looks in
 * StoreFactory's per-liveID map and, on first use for a room, builds a BarrageStoreImpl and stores
 * it under the class name. Later calls for the same liveID therefore share one instance.
 * Implementations expose their data through barrageState's flows, while the send methods report
 * results through a CompletionHandler.
 */
package io.trtc.tuikit.atomicxcore.api.barrage

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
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

import java.util.concurrent.ConcurrentHashMap

/**
 * Subclasses supply the state and the message operations; create hands out the cached
 * implementation.
 */
abstract class BarrageStore {

    /**
     * Flows of the room's messages and send permission, held together in one BarrageState.
     */
    abstract val barrageState: BarrageState

    companion object {

        @JvmStatic
        fun create(liveID: String): BarrageStore {
            val factory = StoreFactory.instance
            // storeName is always BarrageStore's own name, so the outer when takes the else branch
            // and the inner when picks BarrageStoreImpl.
            val storeName = BarrageStore::class.java.name
            return when (storeName) {
                // Device-level and list stores are process-wide singletons
                AudioEffectStore::class.java.name -> AudioEffectStoreImpl.getInstance() as BarrageStore
                BaseBeautyStore::class.java.name -> BaseBeautyStoreImpl.getInstance() as BarrageStore
                DeviceStore::class.java.name -> DeviceStoreImpl.getInstance() as BarrageStore
                LiveListStore::class.java.name -> LiveListStoreImpl.instance() as BarrageStore
                else -> {
                    factory.logger.logAt(1, "getStore ${BarrageStore::class.java} liveID is empty")
                    // Other stores are cached per live room, keyed by store type name
                    val stores = factory.storeMap.getOrPut(liveID) { ConcurrentHashMap() }
                    // The store is built once per room and type name and then reused, so two
                    // create("r1") calls return the same object while create("r2") gets its own.
                    stores.getOrPut(storeName) {
                        when (storeName) {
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
                    } as BarrageStore
                }
            }
        }
    }

    /**
     * extensionInfo may be null; the outcome of the send is reported through completion.
     */
    abstract fun sendTextMessage(
        text: String,
        extensionInfo: Map<String, String>?,
        completion: CompletionHandler
    )

    /**
     * Sends an app-defined payload tagged with businessID; data is an opaque string and completion
     * reports the result.
     */
    abstract fun sendCustomMessage(
        businessID: String,
        data: String,
        completion: CompletionHandler
    )

    /**
     * Takes a ready-built Barrage and has no completion handler, so no success or failure is
     * reported back to the caller.
     */
    abstract fun appendLocalTip(message: Barrage)
}

/*
 * Starts the coroutines that keep a LiveRoomStateSyncer in step with the live-list and device
 * stores. run resolves each store once through getStore, then launches one coroutine for the live
 * list and five that share a single DeviceStore, all in the caller's scope, so cancelling that
 * scope stops them. getStore returns a process-wide shared instance for four store types. For the
 * others it creates an instance lazily and caches it in the factory's map under an empty live ID.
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

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StoreBootstrapJob(
    private val scope: CoroutineScope,
    private val owner: LiveRoomStateSyncer
) {
    /**
     * Launches six coroutines and returns at once; their start order depends on the scope's
     * dispatcher, and each call to run launches another full set.
     */
    fun run() {
        val store = getStore<LiveListStore>()
        scope.launch(block = LiveListLoader(owner, store))
        val deviceStore = getStore<DeviceStore>()
        // The four loaders and the combiner all get the same deviceStore, so they observe and act
        // on one shared instance.
        scope.launch(block = DeviceStoreLoaderA(owner, deviceStore))
        scope.launch(block = DeviceStoreLoaderB(owner, deviceStore))
        scope.launch(block = DeviceStoreLoaderC(owner, deviceStore))
        scope.launch(block = DeviceStoreLoaderD(owner, deviceStore))
        scope.launch(block = MirrorCameraStateCombiner(owner, deviceStore))
    }
}

// Device and live-list stores are singletons; every other store is cached per live ID (here the empty one).
private inline fun <reified T : Any> getStore(): T {
    val factory = StoreFactory.shared
    // Dispatch compares fully qualified class names, so T must be the store interface. An
    // implementation class such as BarrageStoreImpl matches no branch here or below and ends in
    // the thrown exception.
    return when (T::class.java.name) {
        AudioEffectStore::class.java.name -> AudioEffectStoreImpl.shared as T
        BaseBeautyStore::class.java.name -> BaseBeautyStoreImpl.shared as T
        DeviceStore::class.java.name -> DeviceStoreImpl.shared as T
        LiveListStore::class.java.name -> LiveListStoreImpl.shared as T
        else -> {
            // This error is logged on every call that reaches this branch, including calls that
            // return an already cached store.
            factory.logger.error("getStore ${T::class.java} liveID is empty")
            // The outer map is keyed by live ID; every store created here shares the "" key, whose
            // inner ConcurrentHashMap is created on first use.
            val stores: MutableMap<String, Any> = factory.stores.getOrPut("") { ConcurrentHashMap() }
            val name = T::class.java.name
            // A store is built only when none is cached under its class name, so repeat calls
            // return the same instance. An unsupported type throws inside the lambda, and nothing
            // is stored.
            stores.getOrPut(name) {
                when (T::class.java.name) {
                    BarrageStore::class.java.name -> BarrageStoreImpl("")
                    BattleStore::class.java.name -> BattleStoreImpl("")
                    CoGuestStore::class.java.name -> CoGuestStoreImpl("")
                    CoHostStore::class.java.name -> CoHostStoreImpl("")
                    GiftStore::class.java.name -> GiftStoreImpl("")
                    LikeStore::class.java.name -> LikeStoreImpl("")
                    LiveAudienceStore::class.java.name -> LiveAudienceStoreImpl("")
                    LiveSeatStore::class.java.name -> LiveSeatStoreImpl("")
                    LiveSummaryStore::class.java.name -> LiveSummaryStoreImpl("")
                    else -> throw Exception("type is not supported")
                }
            } as T
        }
    }
}

/*
 * Declares the battle (PK) operations a live room exposes: request, cancel, accept, reject and
 * exit. Each operation reports its result through a callback, and the store also offers listener
 * registration and an observable BattleState. Instances come from create, which caches stores per
 * liveID in the shared LiveStateProvider map. Later calls for the same liveID that yield the same
 * key reuse the stored instance instead of building a new one.
 */
package io.trtc.tuikit.atomicxcore.api.live


import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.barrage.BarrageStore
import io.trtc.tuikit.atomicxcore.api.barrage.StoreKeys
import io.trtc.tuikit.atomicxcore.api.device.AudioEffectStore
import io.trtc.tuikit.atomicxcore.api.device.BaseBeautyStore
import io.trtc.tuikit.atomicxcore.api.device.DeviceStore
import io.trtc.tuikit.atomicxcore.api.gift.GiftStore
import io.trtc.tuikit.atomicxcore.impl.barrage.BarrageStoreImpl
import io.trtc.tuikit.atomicxcore.impl.device.AudioEffectStoreFactory2
import io.trtc.tuikit.atomicxcore.impl.device.BaseBeautyStoreFactory2
import io.trtc.tuikit.atomicxcore.impl.device.DeviceStoreProvider
import io.trtc.tuikit.atomicxcore.impl.gift.GiftStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.CoGuestStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.LiveSeatStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.CoHostStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.LiveSummaryStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.LikeStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.LiveStateProvider
import io.trtc.tuikit.atomicxcore.impl.live.BattleStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.LiveAudienceStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.LiveListStoreProvider

import java.util.concurrent.ConcurrentHashMap

abstract class BattleStore {

    /**
     * Callers collect these flows to react to changes in the battle, its members and its scores
     * without polling.
     */
    abstract val battleState: BattleState

    /**
     * @param config   pkのConfig
     * @param userIDList  邀请用户的userID列表
     * @param timeout  请求超时时间
     * @param completion 请求结果回调
     */
    abstract fun requestBattle(config: BattleConfig, userIDList: List<String>, timeout: Int, completion: BattleRequestCallback)

    /**
     * @param battleID    pk的ID
     * @param userIDList 取消邀请的主播userID列表
     * @param completion 取消请求结果回调，参考 [CompletionHandler]
     */
    abstract fun cancelBattleRequest(battleID: String, userIDList: List<String>, completion: CompletionHandler)

    /**
     * @param battleID pk的ID
     * @param completion 接受邀请结果回调，参考 [CompletionHandler]
     */
    abstract fun acceptBattle(battleID: String, completion: CompletionHandler)

    /**
     * @param battleID pk的ID
     * @param completion 拒绝邀请结果回调，参考 [CompletionHandler]
     */
    abstract fun rejectBattle(battleID: String, completion: CompletionHandler)

    /**
     * @param battleID Battle的ID
     * @param completion 退出pk结果回调，参考 [CompletionHandler]
     */
    abstract fun exitBattle(battleID: String, completion: CompletionHandler)

    /**
     * Registered listeners receive the BattleListener events; call removeBattleListener when
     * events are no longer wanted.
     */
    abstract fun addBattleListener(listener: BattleListener)

    abstract fun removeBattleListener(listener: BattleListener)

    /**
     * create is marked JvmStatic, so Java callers can invoke it as BattleStore.create(liveID)
     * without going through the Companion.
     */
    companion object {
        /*
         * 设备类 Store 与直播列表为全局单例；其余 Store 按 liveID 缓存，每个 liveID 下每种类型只创建一次
         */
        @JvmStatic
        fun create(liveID: String): BattleStore {
            // The shared provider supplies both the logger and the liveID-keyed store map used
            // below.
            val storeFactory = LiveStateProvider.getInstance()
            // These class-name checks send device stores and the live list store to their global
            // singletons. BattleStore's name matches none of them, so control falls through to the
            // per-liveID cache in the else branch.
            val store: BattleStore = if (BattleStore::class.java.name == AudioEffectStore::class.java.name) {
                AudioEffectStoreFactory2.getInstance() as BattleStore
            } else if (BattleStore::class.java.name == BaseBeautyStore::class.java.name) {
                BaseBeautyStoreFactory2.getInstance() as BattleStore
            } else if (BattleStore::class.java.name == DeviceStore::class.java.name) {
                DeviceStoreProvider.getInstance() as BattleStore
            } else if (BattleStore::class.java.name == LiveListStore::class.java.name) {
                LiveListStoreProvider.getInstance() as BattleStore
            } else {
                storeFactory.logger.logAt(1, "getStore ${BattleStore::class.java} liveID is empty")
                // The inner map for a liveID is created on the first call and shared by every
                // later call with that liveID.
                val stores = storeFactory.storeMap.getOrPut(liveID) { ConcurrentHashMap() }
                val key = StoreKeys.keyOf(stores, BattleStore::class.java, "getName(...)")
                // The implementation is built only when the key is absent from this liveID's map,
                // so repeated calls return the first instance stored under that key.
                stores.getOrPut(key) {
                    // The store type is chosen by class name: BattleStore selects
                    // BattleStoreImpl(liveID), any unlisted type throws, and the cast below
                    // narrows the stored value back to BattleStore.
                    when (BattleStore::class.java.name) {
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
                } as BattleStore
            }
            return store
        }
    }
}

/*
 * Keeps one group of live-room stores per live ID in a two-level concurrent map, and hands out a
 * single factory through a lazily built companion instance. Per-live stores come from
 * createStores, or one at a time from liveStore, and a later lookup with the same live ID and key
 * returns the stored object instead of building a new one. createStores fetches nine stores and
 * calls onCreate on those that implement LiveSummaryStoreDelegate. releaseStores removes that
 * live's inner map, calls onDestroy on each store in it, then resets the beauty, audio-effect and
 * device stores, which come from their own getInstance calls rather than from the map.
 * onLiveStarted and onLiveStopped go straight to these two methods, so a live's stores exist from
 * the start call until the stop call.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import io.trtc.tuikit.atomicxcore.api.barrage.BarrageStore
import io.trtc.tuikit.atomicxcore.api.barrage.ClassNameUtils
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
import io.trtc.tuikit.atomicxcore.api.view.ViewLoggerFactory
import io.trtc.tuikit.atomicxcore.impl.barrage.BarrageStoreImpl
import io.trtc.tuikit.atomicxcore.impl.common.TuikitLogSender
import io.trtc.tuikit.atomicxcore.impl.device.AudioEffectStoreImpl
import io.trtc.tuikit.atomicxcore.impl.device.BaseBeautyStoreImpl
import io.trtc.tuikit.atomicxcore.impl.device.DeviceStoreImpl
import io.trtc.tuikit.atomicxcore.impl.gift.GiftStoreImpl
import java.util.concurrent.ConcurrentHashMap

/**
 * Callers reach the factory through instance; a second StoreFactory built directly would get its
 * own empty liveStores and would also read RoomEngineLoginManager.instance.
 */
class StoreFactory {
    /**
     * Built once per factory from fixed tag strings; createStores writes an error-level entry
     * through it before each map lookup.
     */
    val logger: TuikitLogSender = ViewLoggerFactory.createLogger(
        "StoreFactory",
        "file",
        "AtomicXCore-Live",
        "StoreFactory"
    )

    // liveID -> (store class name -> store)
    val liveStores = ConcurrentHashMap<String, ConcurrentHashMap<String, Any>>()

    /**
     * The store of [type] for [liveID], kept in liveStores under the type's class name; [build]
     * makes it the first time. Used by the per-live stores' create.
     */
    fun <T : Any> liveStore(liveID: String, type: Class<T>, build: (String) -> Any): T {
        // Does two lookups: the outer getOrPut returns the live's inner map, creating an empty one
        // for a new live ID, and the inner getOrPut keys by type.name, so build runs only when
        // that key is absent. Both receivers are ConcurrentHashMap, so Kotlin's ConcurrentMap
        // getOrPut applies: two racing callers may both run build, but both get back the one value
        // that putIfAbsent stored first.
        val storeMap = liveStores.getOrPut(liveID) { ConcurrentHashMap() }
        // The cast to T is unchecked under erasure, so a build result of the wrong type fails only
        // where the caller uses it as T. Example: the first call for live "a" with the BattleStore
        // class stores build("a") under BattleStore's class name, and a second call with the same
        // pair returns that object without calling build.
        @Suppress("UNCHECKED_CAST")
        return storeMap.getOrPut(type.name) { build(liveID) } as T
    }

    /** The same map as liveStores. */
    val stores get() = liveStores

    /** The same map as liveStores. */
    val storeMap get() = liveStores

    /**
     * Reading RoomEngineLoginManager.instance here initializes that object no later than the first
     * StoreFactory.
     */
    init {
        RoomEngineLoginManager.instance
    }

    companion object {
        /**
         * lazy in its default mode is synchronized, so concurrent first reads of instance still
         * construct only one StoreFactory.
         */
        private val lazyInstance = lazy {
            StoreFactory()
        }

        /**
         * The first read runs the constructor, including the init block above. Every later read
         * returns the same object.
         */
        val instance: StoreFactory by lazyInstance
    }

    // Creates (or looks up) every per-live store and notifies the lifecycle-aware ones.
    fun createStores(liveID: String) {
        // Picks the BattleStore for this live. The four comparisons test against the class names
        // of AudioEffectStore, BaseBeautyStore, DeviceStore and LiveListStore, and none of these
        // equals BattleStore's fully qualified name. The else branch therefore runs, and the store
        // comes from liveStores. Afterwards the as? cast turns a store that does not implement
        // LiveSummaryStoreDelegate into null, so only lifecycle-aware stores get onCreate.
        val battleStore: BattleStore = if (BattleStore::class.java.name == AudioEffectStore::class.java.name) {
            AudioEffectStoreImpl.getInstance() as BattleStore
        } else if (BattleStore::class.java.name == BaseBeautyStore::class.java.name) {
            BaseBeautyStoreImpl.getInstance() as BattleStore
        } else if (BattleStore::class.java.name == DeviceStore::class.java.name) {
            DeviceStoreImpl.getInstance() as BattleStore
        } else if (BattleStore::class.java.name == LiveListStore::class.java.name) {
            LiveListStoreImpl.getInstance() as BattleStore
        } else {
            logger.error("getStore " + BattleStore::class.java.name + " liveID is empty")
            // Creates the inner map for liveID on first use, so an unknown live ID gets an empty
            // map here and the following getOrPut fills it.
            val storeMap = liveStores.getOrPut(liveID) { ConcurrentHashMap<String, Any>() } as MutableMap<String, Any>
            // The key is whatever ClassNameUtils.getClassName returns for this map and type, while
            // liveStore keys by type.name directly. The two paths reach the same entry only when
            // those keys are equal.
            val className = ClassNameUtils.getClassName(storeMap, BattleStore::class.java, "getName(...)")
            // Builds the implementation only when the key is absent. Calling createStores twice
            // for the same live returns the stored instance, and onCreate is called on it again.
            // If a constructor throws, nothing is stored for that key and the exception leaves
            // createStores, so later blocks do not run.
            storeMap.getOrPut(className) {
                // The when selects on BattleStore's own name, so it lands on the BattleStore arm
                // and constructs BattleStoreImpl(liveID). The else arm throws only for a name that
                // matches none of the nine.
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
        (battleStore as? LiveSummaryStoreDelegate)?.onCreate(liveID)

        // CoGuestStore uses the same lookup: no singleton name matches, so the result is
        // CoGuestStoreImpl(liveID) from the live's map. The blocks run in order, and each onCreate
        // runs right after its own store is fetched. CoGuestStore's onCreate therefore runs after
        // BattleStore exists for this live but before CoHostStore and the later stores do.
        val coGuestStore: CoGuestStore = if (CoGuestStore::class.java.name == AudioEffectStore::class.java.name) {
            AudioEffectStoreImpl.getInstance() as CoGuestStore
        } else if (CoGuestStore::class.java.name == BaseBeautyStore::class.java.name) {
            BaseBeautyStoreImpl.getInstance() as CoGuestStore
        } else if (CoGuestStore::class.java.name == DeviceStore::class.java.name) {
            DeviceStoreImpl.getInstance() as CoGuestStore
        } else if (CoGuestStore::class.java.name == LiveListStore::class.java.name) {
            LiveListStoreImpl.getInstance() as CoGuestStore
        } else {
            logger.error("getStore " + CoGuestStore::class.java.name + " liveID is empty")
            val storeMap = liveStores.getOrPut(liveID) { ConcurrentHashMap<String, Any>() } as MutableMap<String, Any>
            val className = ClassNameUtils.getClassName(storeMap, CoGuestStore::class.java, "getName(...)")
            storeMap.getOrPut(className) {
                when (CoGuestStore::class.java.name) {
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
            } as CoGuestStore
        }
        (coGuestStore as? LiveSummaryStoreDelegate)?.onCreate(liveID)

        // CoHostStore resolves through the else branch to CoHostStoreImpl(liveID), made on the
        // first call for this live and reused on later ones.
        val coHostStore: CoHostStore = if (CoHostStore::class.java.name == AudioEffectStore::class.java.name) {
            AudioEffectStoreImpl.getInstance() as CoHostStore
        } else if (CoHostStore::class.java.name == BaseBeautyStore::class.java.name) {
            BaseBeautyStoreImpl.getInstance() as CoHostStore
        } else if (CoHostStore::class.java.name == DeviceStore::class.java.name) {
            DeviceStoreImpl.getInstance() as CoHostStore
        } else if (CoHostStore::class.java.name == LiveListStore::class.java.name) {
            LiveListStoreImpl.getInstance() as CoHostStore
        } else {
            logger.error("getStore " + CoHostStore::class.java.name + " liveID is empty")
            val storeMap = liveStores.getOrPut(liveID) { ConcurrentHashMap<String, Any>() } as MutableMap<String, Any>
            val className = ClassNameUtils.getClassName(storeMap, CoHostStore::class.java, "getName(...)")
            storeMap.getOrPut(className) {
                when (CoHostStore::class.java.name) {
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
            } as CoHostStore
        }
        (coHostStore as? LiveSummaryStoreDelegate)?.onCreate(liveID)

        // LiveSeatStore follows the same path to LiveSeatStoreImpl(liveID). At this point the
        // battle, co-guest and co-host stores of this live have already been fetched and notified.
        val liveSeatStore: LiveSeatStore = if (LiveSeatStore::class.java.name == AudioEffectStore::class.java.name) {
            AudioEffectStoreImpl.getInstance() as LiveSeatStore
        } else if (LiveSeatStore::class.java.name == BaseBeautyStore::class.java.name) {
            BaseBeautyStoreImpl.getInstance() as LiveSeatStore
        } else if (LiveSeatStore::class.java.name == DeviceStore::class.java.name) {
            DeviceStoreImpl.getInstance() as LiveSeatStore
        } else if (LiveSeatStore::class.java.name == LiveListStore::class.java.name) {
            LiveListStoreImpl.getInstance() as LiveSeatStore
        } else {
            logger.error("getStore " + LiveSeatStore::class.java.name + " liveID is empty")
            val storeMap = liveStores.getOrPut(liveID) { ConcurrentHashMap<String, Any>() } as MutableMap<String, Any>
            val className = ClassNameUtils.getClassName(storeMap, LiveSeatStore::class.java, "getName(...)")
            storeMap.getOrPut(className) {
                when (LiveSeatStore::class.java.name) {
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
            } as LiveSeatStore
        }
        (liveSeatStore as? LiveSummaryStoreDelegate)?.onCreate(liveID)

        // BarrageStore sits in a different package from the live stores, but it goes through the
        // same liveStores entry and the same when, which constructs BarrageStoreImpl(liveID).
        val barrageStore: BarrageStore = if (BarrageStore::class.java.name == AudioEffectStore::class.java.name) {
            AudioEffectStoreImpl.getInstance() as BarrageStore
        } else if (BarrageStore::class.java.name == BaseBeautyStore::class.java.name) {
            BaseBeautyStoreImpl.getInstance() as BarrageStore
        } else if (BarrageStore::class.java.name == DeviceStore::class.java.name) {
            DeviceStoreImpl.getInstance() as BarrageStore
        } else if (BarrageStore::class.java.name == LiveListStore::class.java.name) {
            LiveListStoreImpl.getInstance() as BarrageStore
        } else {
            logger.error("getStore " + BarrageStore::class.java.name + " liveID is empty")
            val storeMap = liveStores.getOrPut(liveID) { ConcurrentHashMap<String, Any>() } as MutableMap<String, Any>
            val className = ClassNameUtils.getClassName(storeMap, BarrageStore::class.java, "getName(...)")
            storeMap.getOrPut(className) {
                when (BarrageStore::class.java.name) {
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
        (barrageStore as? LiveSummaryStoreDelegate)?.onCreate(liveID)

        // GiftStore, also from another package, resolves the same way to GiftStoreImpl(liveID)
        // keyed under this live.
        val giftStore: GiftStore = if (GiftStore::class.java.name == AudioEffectStore::class.java.name) {
            AudioEffectStoreImpl.getInstance() as GiftStore
        } else if (GiftStore::class.java.name == BaseBeautyStore::class.java.name) {
            BaseBeautyStoreImpl.getInstance() as GiftStore
        } else if (GiftStore::class.java.name == DeviceStore::class.java.name) {
            DeviceStoreImpl.getInstance() as GiftStore
        } else if (GiftStore::class.java.name == LiveListStore::class.java.name) {
            LiveListStoreImpl.getInstance() as GiftStore
        } else {
            logger.error("getStore " + GiftStore::class.java.name + " liveID is empty")
            val storeMap = liveStores.getOrPut(liveID) { ConcurrentHashMap<String, Any>() } as MutableMap<String, Any>
            val className = ClassNameUtils.getClassName(storeMap, GiftStore::class.java, "getName(...)")
            storeMap.getOrPut(className) {
                when (GiftStore::class.java.name) {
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
            } as GiftStore
        }
        (giftStore as? LiveSummaryStoreDelegate)?.onCreate(liveID)

        // LikeStore goes through the else branch to LikeStoreImpl(liveID), stored in the live's
        // map on first use.
        val likeStore: LikeStore = if (LikeStore::class.java.name == AudioEffectStore::class.java.name) {
            AudioEffectStoreImpl.getInstance() as LikeStore
        } else if (LikeStore::class.java.name == BaseBeautyStore::class.java.name) {
            BaseBeautyStoreImpl.getInstance() as LikeStore
        } else if (LikeStore::class.java.name == DeviceStore::class.java.name) {
            DeviceStoreImpl.getInstance() as LikeStore
        } else if (LikeStore::class.java.name == LiveListStore::class.java.name) {
            LiveListStoreImpl.getInstance() as LikeStore
        } else {
            logger.error("getStore " + LikeStore::class.java.name + " liveID is empty")
            val storeMap = liveStores.getOrPut(liveID) { ConcurrentHashMap<String, Any>() } as MutableMap<String, Any>
            val className = ClassNameUtils.getClassName(storeMap, LikeStore::class.java, "getName(...)")
            storeMap.getOrPut(className) {
                when (LikeStore::class.java.name) {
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
            } as LikeStore
        }
        (likeStore as? LiveSummaryStoreDelegate)?.onCreate(liveID)

        // LiveAudienceStore resolves to LiveAudienceStoreImpl(liveID) from the live's map, made on
        // first call.
        val liveAudienceStore: LiveAudienceStore = if (LiveAudienceStore::class.java.name == AudioEffectStore::class.java.name) {
            AudioEffectStoreImpl.getInstance() as LiveAudienceStore
        } else if (LiveAudienceStore::class.java.name == BaseBeautyStore::class.java.name) {
            BaseBeautyStoreImpl.getInstance() as LiveAudienceStore
        } else if (LiveAudienceStore::class.java.name == DeviceStore::class.java.name) {
            DeviceStoreImpl.getInstance() as LiveAudienceStore
        } else if (LiveAudienceStore::class.java.name == LiveListStore::class.java.name) {
            LiveListStoreImpl.getInstance() as LiveAudienceStore
        } else {
            logger.error("getStore " + LiveAudienceStore::class.java.name + " liveID is empty")
            val storeMap = liveStores.getOrPut(liveID) { ConcurrentHashMap<String, Any>() } as MutableMap<String, Any>
            val className = ClassNameUtils.getClassName(storeMap, LiveAudienceStore::class.java, "getName(...)")
            storeMap.getOrPut(className) {
                when (LiveAudienceStore::class.java.name) {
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
            } as LiveAudienceStore
        }
        (liveAudienceStore as? LiveSummaryStoreDelegate)?.onCreate(liveID)

        // LiveSummaryStore is fetched last, so its onCreate runs after the other eight stores of
        // this live have been fetched and notified.
        val liveSummaryStore: LiveSummaryStore = if (LiveSummaryStore::class.java.name == AudioEffectStore::class.java.name) {
            AudioEffectStoreImpl.getInstance() as LiveSummaryStore
        } else if (LiveSummaryStore::class.java.name == BaseBeautyStore::class.java.name) {
            BaseBeautyStoreImpl.getInstance() as LiveSummaryStore
        } else if (LiveSummaryStore::class.java.name == DeviceStore::class.java.name) {
            DeviceStoreImpl.getInstance() as LiveSummaryStore
        } else if (LiveSummaryStore::class.java.name == LiveListStore::class.java.name) {
            LiveListStoreImpl.getInstance() as LiveSummaryStore
        } else {
            logger.error("getStore " + LiveSummaryStore::class.java.name + " liveID is empty")
            val storeMap = liveStores.getOrPut(liveID) { ConcurrentHashMap<String, Any>() } as MutableMap<String, Any>
            val className = ClassNameUtils.getClassName(storeMap, LiveSummaryStore::class.java, "getName(...)")
            storeMap.getOrPut(className) {
                when (LiveSummaryStore::class.java.name) {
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
            } as LiveSummaryStore
        }
        (liveSummaryStore as? LiveSummaryStoreDelegate)?.onCreate(liveID)
    }

    // A live that starts gets its stores; one that stops releases them.
    fun onLiveStarted(liveID: String) = createStores(liveID)

    /**
     * Stopping runs the whole release every time, including for a live ID that was never started,
     * because the shared-store resets below do not depend on finding an entry.
     */
    fun onLiveStopped(liveID: String) = releaseStores(liveID)

    // Drops the stores of the given live, then resets the shared device stores.
    fun releaseStores(liveID: String) {
        // remove takes out the whole inner map in one step, so a later lookup for this live ID
        // starts from a new empty map. A live ID with no entry yields null, and the onDestroy loop
        // is skipped. Each value is cast with as, not as?, so every stored store must implement
        // LiveSummaryStoreDelegate. Otherwise a ClassCastException stops the loop at that store,
        // and the resets below are not reached.
        liveStores.remove(liveID)?.let { storeMap ->
            (storeMap as MutableMap<String, Any>).values.forEach { store ->
                (store as LiveSummaryStoreDelegate).onDestroy(liveID)
            }
        }

        // Resolves BaseBeautyStore by name: the first comparison fails and the second compares the
        // type with itself. The result is BaseBeautyStoreImpl.getInstance(), not an entry in
        // liveStores.
        val baseBeautyStore: BaseBeautyStore = if (BaseBeautyStore::class.java.name == AudioEffectStore::class.java.name) {
            AudioEffectStoreImpl.getInstance() as BaseBeautyStore
        } else if (BaseBeautyStore::class.java.name == BaseBeautyStore::class.java.name) {
            BaseBeautyStoreImpl.getInstance() as BaseBeautyStore
        } else if (BaseBeautyStore::class.java.name == DeviceStore::class.java.name) {
            DeviceStoreImpl.getInstance() as BaseBeautyStore
        } else if (BaseBeautyStore::class.java.name == LiveListStore::class.java.name) {
            LiveListStoreImpl.getInstance() as BaseBeautyStore
        } else {
            logger.logAt(1, "getStore ${BaseBeautyStore::class.java} liveID is empty")
            val storeMap = liveStores.getOrPut("") { ConcurrentHashMap<String, Any>() } as MutableMap<String, Any>
            val className = ClassNameUtils.getClassName(storeMap, BaseBeautyStore::class.java, "getName(...)")
            storeMap.getOrPut(className) {
                when (BaseBeautyStore::class.java.name) {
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
            } as BaseBeautyStore
        }
        // reset runs on each release whatever liveID was passed, on the object getInstance
        // returned; nothing here ties it to the live being released.
        baseBeautyStore.reset()

        // The first comparison matches AudioEffectStore with itself, so the store is
        // AudioEffectStoreImpl.getInstance().
        val audioEffectStore: AudioEffectStore = if (AudioEffectStore::class.java.name == AudioEffectStore::class.java.name) {
            AudioEffectStoreImpl.getInstance() as AudioEffectStore
        } else if (AudioEffectStore::class.java.name == BaseBeautyStore::class.java.name) {
            BaseBeautyStoreImpl.getInstance() as AudioEffectStore
        } else if (AudioEffectStore::class.java.name == DeviceStore::class.java.name) {
            DeviceStoreImpl.getInstance() as AudioEffectStore
        } else if (AudioEffectStore::class.java.name == LiveListStore::class.java.name) {
            LiveListStoreImpl.getInstance() as AudioEffectStore
        } else {
            logger.logAt(1, "getStore ${AudioEffectStore::class.java} liveID is empty")
            val storeMap = liveStores.getOrPut("") { ConcurrentHashMap<String, Any>() } as MutableMap<String, Any>
            val className = ClassNameUtils.getClassName(storeMap, AudioEffectStore::class.java, "getName(...)")
            storeMap.getOrPut(className) {
                when (AudioEffectStore::class.java.name) {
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
            } as AudioEffectStore
        }
        // Resets run in a fixed order: beauty, then audio effect, then device. An exception from
        // one leaves the ones after it not reset.
        audioEffectStore.reset()

        // DeviceStore matches itself at the third comparison, so DeviceStoreImpl.getInstance() is
        // used.
        val deviceStore: DeviceStore = if (DeviceStore::class.java.name == AudioEffectStore::class.java.name) {
            AudioEffectStoreImpl.getInstance() as DeviceStore
        } else if (DeviceStore::class.java.name == BaseBeautyStore::class.java.name) {
            BaseBeautyStoreImpl.getInstance() as DeviceStore
        } else if (DeviceStore::class.java.name == DeviceStore::class.java.name) {
            DeviceStoreImpl.getInstance() as DeviceStore
        } else if (DeviceStore::class.java.name == LiveListStore::class.java.name) {
            LiveListStoreImpl.getInstance() as DeviceStore
        } else {
            logger.logAt(1, "getStore ${DeviceStore::class.java} liveID is empty")
            val storeMap = liveStores.getOrPut("") { ConcurrentHashMap<String, Any>() } as MutableMap<String, Any>
            val className = ClassNameUtils.getClassName(storeMap, DeviceStore::class.java, "getName(...)")
            storeMap.getOrPut(className) {
                when (DeviceStore::class.java.name) {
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
            } as DeviceStore
        }
        // The device reset runs last. When it returns, the live's map has been removed and reset
        // has been called on all three stores fetched above.
        deviceStore.reset()
    }
}

/*
 * Bridges the deprecated live core view onto the store layer. createLive and joinLive first record
 * the live ID on the view and its state provider and start a main-thread coroutine that collects
 * state for that ID. They then resolve the live list store, point the view's callback handler at
 * the ID, and only after that issue the create or join call. Results come back through adapter
 * objects that wrap the caller's engine callback together with the view. callExperimentalAPI
 * handles two JSON commands locally and forwards any other or unparsable input to the room engine.
 */
@file:JvmName("LiveRoomBridge")
package io.trtc.tuikit.atomicxcore.impl.view.live

import com.tencent.cloud.tuikit.engine.extension.TUILiveListManager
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
import io.trtc.tuikit.atomicxcore.api.live.LiveListStore
import io.trtc.tuikit.atomicxcore.api.live.LiveSeatStore
import io.trtc.tuikit.atomicxcore.api.live.LiveSummaryStore
import io.trtc.tuikit.atomicxcore.api.live.deprecated.LiveCoreViewDeprecated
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
import io.trtc.tuikit.atomicxcore.impl.live.LiveInfoConverter
import io.trtc.tuikit.atomicxcore.impl.live.LiveListStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.LiveSeatStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.LiveSummaryStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.StoreFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

/**
 * Takes the live ID from the room ID of the given live info, converts that info to the store's
 * model, and reports the outcome to callback through a LiveInfoCallbackAdapter that also holds the
 * view.
 */
fun createLive(
    deprecated: LiveCoreViewDeprecated,
    liveInfo: TUILiveListManager.LiveInfo,
    callback: TUILiveListManager.LiveInfoCallback
) {
    // The live ID is set first because the state provider setup, the store lookup and the callback
    // handler update below all read it back from the view.
    deprecated.liveId = liveInfo.roomId
    val coreStateProvider = deprecated.coreStateProvider
    val stateLiveId = deprecated.liveId
    coreStateProvider.liveId = stateLiveId
    // The coroutine captures the local stateLiveId, so it collects for this ID even if the view's
    // liveId changes later; the returned Job is stored on the provider as the handle to this
    // collection.
    coreStateProvider.job = CoroutineScope(Dispatchers.Main).launch {
        coreStateProvider.collectState(stateLiveId)
    }
    val storeFactory = StoreFactory.instance
    val storeLiveId = deprecated.liveId
    // Shared stores are singletons; per-live stores are cached by live ID and store class name.
    val liveListStore = when (LiveListStore::class.java.name) {
        AudioEffectStore::class.java.name -> AudioEffectStoreImpl.getInstance() as LiveListStore
        BaseBeautyStore::class.java.name -> BaseBeautyStoreImpl.getInstance() as LiveListStore
        DeviceStore::class.java.name -> DeviceStoreImpl.getInstance() as LiveListStore
        // The when subject is LiveListStore's own class name, so this is the branch taken and the
        // shared LiveListStoreImpl instance is used.
        LiveListStore::class.java.name -> LiveListStoreImpl.instance() as LiveListStore
        else -> {
            storeFactory.logger.info("getStore ${LiveListStore::class.java} liveID is empty")
            // A per-live map is created on the first lookup for a live ID and reused afterwards,
            // so each live ID keeps one store per class name.
            val liveStores = storeFactory.stores.getOrPut(storeLiveId) { ConcurrentHashMap() }
            liveStores.getOrPut(LiveListStore::class.java.name) {
                when (LiveListStore::class.java.name) {
                    BarrageStore::class.java.name -> BarrageStoreImpl(storeLiveId)
                    BattleStore::class.java.name -> BattleStoreImpl(storeLiveId)
                    CoGuestStore::class.java.name -> CoGuestStoreImpl(storeLiveId)
                    CoHostStore::class.java.name -> CoHostStoreImpl(storeLiveId)
                    GiftStore::class.java.name -> GiftStoreImpl(storeLiveId)
                    LikeStore::class.java.name -> LikeStoreImpl(storeLiveId)
                    LiveAudienceStore::class.java.name -> LiveAudienceStoreImpl(storeLiveId)
                    LiveSeatStore::class.java.name -> LiveSeatStoreImpl(storeLiveId)
                    LiveSummaryStore::class.java.name -> LiveSummaryStoreImpl(storeLiveId)
                    else -> throw Exception("type is not supported")
                }
            } as LiveListStore
        }
    }
    // Done before the store call is issued, so the handler already holds the new ID when
    // createLive runs.
    deprecated.callbackHandler.updateLiveId(deprecated.liveId)
    val atomicLiveInfo = LiveInfoConverter.fromTuiLiveInfo(liveInfo)
    // The conversion happens here, after the ID bookkeeping, so the store receives its own live
    // info type rather than the engine's.
    liveListStore.createLive(atomicLiveInfo, LiveInfoCallbackAdapter(deprecated, callback))
}

/**
 * Same setup as createLive, but the live ID comes straight from the argument and no live info is
 * converted; the store joins by ID and answers through LiveInfoLoadHandler.
 */
fun joinLive(
    deprecated: LiveCoreViewDeprecated,
    liveId: String,
    callback: TUILiveListManager.LiveInfoCallback
) {
    deprecated.liveId = liveId
    val coreStateProvider = deprecated.coreStateProvider
    val stateLiveId = deprecated.liveId
    coreStateProvider.liveId = stateLiveId
    // As in createLive, the collector is bound to the ID captured here, and the provider's job
    // field is replaced by this new Job.
    coreStateProvider.job = CoroutineScope(Dispatchers.Main).launch {
        coreStateProvider.collectState(stateLiveId)
    }
    val storeFactory = StoreFactory.instance
    val storeLiveId = deprecated.liveId
    // Shared stores are singletons; per-live stores are cached by live ID and store class name.
    val liveListStore = when (LiveListStore::class.java.name) {
        AudioEffectStore::class.java.name -> AudioEffectStoreImpl.getInstance() as LiveListStore
        BaseBeautyStore::class.java.name -> BaseBeautyStoreImpl.getInstance() as LiveListStore
        DeviceStore::class.java.name -> DeviceStoreImpl.getInstance() as LiveListStore
        LiveListStore::class.java.name -> LiveListStoreImpl.instance() as LiveListStore
        else -> {
            storeFactory.logger.info("getStore ${LiveListStore::class.java} liveID is empty")
            val liveStores = storeFactory.stores.getOrPut(storeLiveId) { ConcurrentHashMap() }
            liveStores.getOrPut(LiveListStore::class.java.name) {
                when (LiveListStore::class.java.name) {
                    BarrageStore::class.java.name -> BarrageStoreImpl(storeLiveId)
                    BattleStore::class.java.name -> BattleStoreImpl(storeLiveId)
                    CoGuestStore::class.java.name -> CoGuestStoreImpl(storeLiveId)
                    CoHostStore::class.java.name -> CoHostStoreImpl(storeLiveId)
                    GiftStore::class.java.name -> GiftStoreImpl(storeLiveId)
                    LikeStore::class.java.name -> LikeStoreImpl(storeLiveId)
                    LiveAudienceStore::class.java.name -> LiveAudienceStoreImpl(storeLiveId)
                    LiveSeatStore::class.java.name -> LiveSeatStoreImpl(storeLiveId)
                    LiveSummaryStore::class.java.name -> LiveSummaryStoreImpl(storeLiveId)
                    else -> throw Exception("type is not supported")
                }
            } as LiveListStore
        }
    }
    deprecated.callbackHandler.updateLiveId(deprecated.liveId)
    // The argument liveId is passed on directly; it equals deprecated.liveId because that was
    // assigned from it at the start.
    liveListStore.joinLive(liveId, LiveInfoLoadHandler(deprecated, callback))
}

/**
 * Handles two api names locally and returns early for them; every other input, including text that
 * fails to parse, is passed unchanged to the room engine.
 */
fun callExperimentalAPI(json: String) {
    try {
        val jsonObject = JSONObject(json)
        // getString throws if the api key is missing, which ends local handling and leads to
        // forwarding.
        val api = jsonObject.getString("api")
        if ("setCoHostTemplateId" == api) {
            val params = jsonObject.getJSONObject("params")
            // The template ID is read from the nested params object:
            // {"api":"setCoHostTemplateId","params":{"templateId":2}} sets template 2 and never
            // reaches the engine.
            LiveCoreViewDeprecated.setCoHostTemplateId(params.getInt("templateId"))
            return
        }
        if ("component" == api) {
            // Unlike templateId, this value is read from the top level:
            // {"api":"component","component":5} sets componentId to 5 and returns.
            LiveListStoreImpl.componentId = jsonObject.getInt("component")
            return
        }
    } catch (exception: JSONException) {
        exception.localizedMessage
    }
    // Reached for unrecognized api names and after parse failures; the null callback means no
    // result comes back to the caller.
    TUIRoomEngine.sharedInstance().callExperimentalAPI(json, null)
}

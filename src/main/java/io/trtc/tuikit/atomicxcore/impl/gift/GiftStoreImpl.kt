/*
 * Implements the gift store for the single live room named by liveId and connects the API
 * GiftStore to the engine's gift extension. Refresh and send requests go to the gift manager
 * together with callback objects that log, update giftListFlow (read through giftState) and
 * complete the caller's handler. Room lifecycle calls control the observer: beforeEnterRoom
 * attaches the gift message observer, and leaveRoom detaches it and removes every listener.
 * setLanguage sends a JSON command to the engine's experimental API.
 */
package io.trtc.tuikit.atomicxcore.impl.gift

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.extension.TUILiveGiftManager
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.gift.GiftCategory
import io.trtc.tuikit.atomicxcore.api.gift.GiftListener
import io.trtc.tuikit.atomicxcore.api.gift.GiftState
import io.trtc.tuikit.atomicxcore.api.gift.GiftStore
import io.trtc.tuikit.atomicxcore.api.live.LiveInfo
import io.trtc.tuikit.atomicxcore.api.view.ViewLoggerFactory
import io.trtc.tuikit.atomicxcore.impl.common.WeakListenerList
import io.trtc.tuikit.atomicxcore.impl.live.CoHostStoreDelegate

import kotlinx.coroutines.flow.MutableStateFlow

import org.json.JSONException
import org.json.JSONObject

class GiftStoreImpl constructor(private val liveId: String) : GiftStore(), CoHostStoreDelegate {

    internal val giftListFlow = MutableStateFlow<List<GiftCategory>>(emptyList())
    /**
     * Fetched from the shared engine when the store is built; the cast throws if the extension is
     * missing or has another type.
     */
    val giftManager: TUILiveGiftManager =
        TUIRoomEngine.sharedInstance().getExtension(TUICommonDefine.ExtensionType.LIVE_GIFT_MANAGER) as TUILiveGiftManager
    override val giftState: GiftState = GiftState(giftListFlow)
    /**
     * Public fields, so that helper callbacks can reach the listeners and the logger directly.
     */
    @JvmField val listeners = WeakListenerList<GiftListener>()
    @JvmField val logger = ViewLoggerFactory.getLogger("AtomicXCore-Live", "GiftStoreImpl")
    private val roomObserver = GiftMessageObserver(this)

    override fun addGiftListener(listener: GiftListener) {
        listeners.addListener(listener)
    }

    override fun afterEnterRoom(liveInfo: LiveInfo) {
        logger.info("API: afterEnterRoom called with liveInfo=${liveInfo}")
    }

    override fun beforeEnterRoom(liveID: String) {
        logger.info("API: beforeEnterRoom called with liveID=${liveID}")
        giftManager.addObserver(roomObserver)
    }

    override fun refreshUsableGifts(completion: CompletionHandler?) {
        logger.info("API: refreshUsableGifts called with liveID=${liveId}")
        // Always uses the room ID given at construction, not an ID passed per call.
        giftManager.getGiftList(liveId, GiftListRefreshCallback(this, completion))
    }

    override fun removeGiftListener(listener: GiftListener) {
        listeners.removeListener(listener)
    }

    override fun sendGift(giftID: String, count: Int, completion: CompletionHandler?) {
        logger.info("API: sendGift called with giftID=$giftID, count=$count")
        giftManager.sendGift(liveId, giftID, count, SendGiftCallback(this, completion))
    }

    override fun setLanguage(language: String) {
        logger.info("setCurrentLanguage:${language}")
        try {
            // Builds {"api":"setCurrentLanguage","params":{"language":language}}; a null callback
            // means the engine's result is not observed, and a JSONException is only logged.
            val param = JSONObject().apply {
                put("language", language)
            }
            val jsonObject = JSONObject().apply {
                put("api", "setCurrentLanguage")
                put("params", param)
            }
            val jsonStr = jsonObject.toString()
            TUIRoomEngine.sharedInstance().callExperimentalAPI(jsonStr, null)
        } catch (e: JSONException) {
            logger.error("setCurrentLanguage failed:${e.localizedMessage}")
        }
    }

    override fun leaveRoom(liveID: String) {
        logger.info("API: leaveRoom called with liveID=${liveID}")
        // Clears the underlying list directly, dropping every registered listener and not only the
        // ones added by a given caller.
        listeners.listeners.clear()
        giftManager.removeObserver(roomObserver)
    }
}

/*
 * Bridges one live room's gift store to the hybrid layer by turning its state and callbacks into
 * keyed events handed to dispatchEvent. dispatchCurrentState answers a one-off request with the
 * current usable-gift list, serialized with sharedGson, and ignores any other name. startObserving
 * launches a main-thread collector that forwards every usableGifts emission, and it registers a
 * listener that forwards each received gift. stopObserving unregisters that listener and clears
 * keys.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.dispatcher

import io.trtc.tuikit.atomicxcore.api.gift.Gift
import io.trtc.tuikit.atomicxcore.api.gift.GiftListener
import io.trtc.tuikit.atomicxcore.api.gift.GiftStore
import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridListenerKey
import io.trtc.tuikit.atomicxcore.hybridapi.json.sharedGson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GiftDispatcher(private val liveID: String, eventEmitter: (String, String) -> Unit) : Dispatcher(eventEmitter) {
    /**
     * Template key; each event copies it with its name, and for callbacks its type, replaced.
     */
    val baseKey = HybridListenerKey("state", "GiftStore", "", liveID, null)

    private var eventListener: GiftListener? = null

    override fun dispatchCurrentState(key: HybridListenerKey) {
        val store = GiftStore.create(liveID)
        val resultFlow = store.giftState
        when (key.name) {
            "usableGifts" -> {
                val value = resultFlow.usableGifts.value
                // The list is sent as a JSON string inside the map.
                dispatchEvent(key, mapOf("usableGifts" to sharedGson.toJson(value)))
            }

            else -> {}
        }
    }

    override fun startObserving() {
        observerScope.launch(Dispatchers.Main) {
            val store = GiftStore.create(liveID)
            val resultFlow = store.giftState
            val key = baseKey.copy(name = "usableGifts")
            // collect suspends inside the launched coroutine, so the listener setup below runs
            // without waiting for emissions.
            resultFlow.usableGifts.collect {
                val value = mapOf(("usableGifts" to sharedGson.toJson(it)))
                dispatchEvent(key, value)
            }
        }
        eventListener = object : GiftListener {
            override fun onReceiveGift(liveID: String, gift: Gift, count: Int, sender: LiveUserInfo) {
                // Callback events use type "listener" instead of "state", so they share the store
                // and live ID but form a separate key space.
                val key = baseKey.copy(type = "listener", name = "onReceiveGift")
                dispatchEvent(key, mapOf(
                    "liveID" to liveID,
                    "gift" to sharedGson.toJson(gift),
                    "count" to count,
                    "sender" to sharedGson.toJson(sender),
                ))
            }
        }
        GiftStore.create(liveID).addGiftListener(eventListener!!)
    }

    override fun stopObserving() {
        // The null check makes a second call, or a call before startObserving, skip the removal.
        if (eventListener != null) {
            GiftStore.create(liveID).removeGiftListener(eventListener!!)
            eventListener = null
        }
        keys.clear()
    }
}

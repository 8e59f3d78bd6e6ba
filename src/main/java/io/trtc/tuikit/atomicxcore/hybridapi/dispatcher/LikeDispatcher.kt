/*
 * Bridges one live room's like store to the hybrid layer as keyed events sent through
 * dispatchEvent. dispatchCurrentState answers a request for the current totalLikeCount and ignores
 * other names. startObserving collects totalLikeCount on the main dispatcher, forwarding each
 * value, and registers a listener that forwards like messages with the sender serialized by
 * sharedGson. stopObserving removes that listener and clears keys.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.dispatcher

import io.trtc.tuikit.atomicxcore.api.live.LikeListener
import io.trtc.tuikit.atomicxcore.api.live.LikeStore
import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridListenerKey
import io.trtc.tuikit.atomicxcore.hybridapi.json.sharedGson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LikeDispatcher(private val liveID: String, eventEmitter: (String, String) -> Unit) : Dispatcher(eventEmitter) {
    val baseKey = HybridListenerKey("state", "LikeStore", "", liveID, null)

    private var eventListener: LikeListener? = null

    override fun dispatchCurrentState(key: HybridListenerKey) {
        val store = LikeStore.create(liveID)
        val resultFlow = store.likeState
        when (key.name) {
            "totalLikeCount" -> {
                val value = resultFlow.totalLikeCount.value
                // The count is passed as a plain number, not as JSON text.
                dispatchEvent(key, mapOf("totalLikeCount" to value))
            }

            else -> {}
        }
    }

    override fun startObserving() {
        observerScope.launch(Dispatchers.Main) {
            val store = LikeStore.create(liveID)
            val resultFlow = store.likeState
            resultFlow.totalLikeCount.collect {
                // The key is rebuilt on each emission; its fields stay the same every time.
                val key = baseKey.copy(name = "totalLikeCount")
                dispatchEvent(key, mapOf("totalLikeCount" to it))
            }
        }
        eventListener = object : LikeListener() {
            override fun onReceiveLikesMessage(liveID: String, totalLikesReceived: Long, sender: LiveUserInfo) {
                val key = baseKey.copy(type = "listener", name = "onReceiveLikesMessage")
                // The total and liveID go out raw; only the sender object is converted to a JSON
                // string.
                dispatchEvent(key, mapOf(
                    "liveID" to liveID,
                    "totalLikesReceived" to totalLikesReceived,
                    "sender" to sharedGson.toJson(sender),
                ))
            }
        }
        // The listener was assigned just above, so it is non-null here.
        LikeStore.create(liveID).addLikeListener(eventListener!!)
    }

    override fun stopObserving() {
        // Guarding on null lets stopObserving run repeatedly without removing a listener twice.
        if (eventListener != null) {
            LikeStore.create(liveID).removeLikeListener(eventListener!!)
            eventListener = null
        }
        keys.clear()
    }
}

/*
 * Bridges the shared LiveListStore to hybrid callers by turning its state flows and listener
 * callbacks into events sent through the inherited dispatchEvent. dispatchCurrentState answers a
 * one-off request for one named state. startObserving starts one main-thread collector per flow
 * and registers a listener. stopObserving clears keys and unregisters that listener.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.dispatcher

import io.trtc.tuikit.atomicxcore.api.live.LiveEndedReason
import io.trtc.tuikit.atomicxcore.api.live.LiveKickedOutReason
import io.trtc.tuikit.atomicxcore.api.live.LiveListListener
import io.trtc.tuikit.atomicxcore.api.live.LiveListStore
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridListenerKey
import io.trtc.tuikit.atomicxcore.hybridapi.json.sharedGson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class LiveListDispatcher(eventEmitter: (String, String) -> Unit) : Dispatcher(eventEmitter) {

    /**
     * Template key that every event copies, changing only name, and type for listener events, so
     * "state" and "LiveListStore" stay fixed.
     */
    val baseKey = HybridListenerKey("state", "LiveListStore", "", null, null)
    private var eventListener: LiveListListener? = null

    override fun dispatchCurrentState(key: HybridListenerKey) {
        val state = io.trtc.tuikit.atomicxcore.api.live.LiveListStore.shared().liveState
        // Names other than these three dispatch nothing. liveList and currentLive are serialized
        // to JSON strings with Gson, while the cursor value is passed as is.
        when (key.name) {
            "liveList" -> dispatchEvent(key, mapOf("liveList" to sharedGson.toJson(state.liveList.value)))
            "liveListCursor" -> dispatchEvent(key, mapOf("liveListCursor" to state.liveListCursor.value))
            "currentLive" -> dispatchEvent(key, mapOf("currentLive" to sharedGson.toJson(state.currentLive.value)))
        }
    }

    override fun startObserving() {
        observerScope.launch(Dispatchers.Main) {
            LiveListStore.shared().liveState.liveList.collect { liveList ->
                dispatchEvent(baseKey.copy(name = "liveList"), mapOf("liveList" to sharedGson.toJson(liveList)))
            }
        }
        observerScope.launch(Dispatchers.Main) {
            LiveListStore.shared().liveState.liveListCursor.collect { cursor ->
                dispatchEvent(baseKey.copy(name = "liveListCursor"), mapOf("liveListCursor" to cursor))
            }
        }
        observerScope.launch(Dispatchers.Main) {
            LiveListStore.shared().liveState.currentLive.collect { currentLive ->
                dispatchEvent(baseKey.copy(name = "currentLive"), mapOf("currentLive" to sharedGson.toJson(currentLive)))
            }
        }
        // Callbacks forward reason.value rather than the enum itself, alongside the liveID and
        // message.
        val listener = object : LiveListListener() {
            override fun onKickedOutOfLive(liveID: String, reason: LiveKickedOutReason, message: String) {
                dispatchEvent(baseKey.copy(type = "listener", name = "onKickedOutOfLive"), mapOf(
                    "liveID" to liveID,
                    "reason" to reason.value,
                    "message" to message
                ))
            }

            override fun onLiveEnded(liveID: String, reason: LiveEndedReason, message: String) {
                dispatchEvent(baseKey.copy(type = "listener", name = "onLiveEnded"), mapOf(
                    "liveID" to liveID,
                    "reason" to reason.value,
                    "message" to message
                ))
            }
        }
        // Kept so stopObserving can remove this same instance.
        eventListener = listener
        LiveListStore.shared().addLiveListListener(listener)
    }

    override fun stopObserving() {
        keys.clear()
        // Null if startObserving never ran or stopObserving already ran, so a repeated stop skips
        // removal.
        eventListener?.let {
            LiveListStore.shared().removeLiveListListener(it)
            eventListener = null
        }
    }
}

/*
 * Bridges one live room's seat store to a hybrid layer by turning store changes into named events.
 * startObserving collects three state flows (seat list, canvas, speaking users) on the main
 * thread, serializes each emitted value with Gson and passes it to dispatchEvent. It also
 * registers a listener that forwards admin camera and microphone open/close callbacks as
 * "listener"-type events. stopObserving removes that listener if one was registered.
 * dispatchCurrentState resends one flow's current value when asked.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.dispatcher

import io.trtc.tuikit.atomicxcore.api.live.DeviceControlPolicy
import io.trtc.tuikit.atomicxcore.api.live.LiveSeatListener
import io.trtc.tuikit.atomicxcore.api.live.LiveSeatStore
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridListenerKey
import io.trtc.tuikit.atomicxcore.hybridapi.json.sharedGson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LiveSeatDispatcher(private val liveID: String, eventEmitter: (name: String, data: String) -> Unit) : Dispatcher(eventEmitter) {
    /**
     * Every event copies this key and fills in a name, and listener callbacks also change the
     * type. For example, a seatList emission gets type "state" with name "seatList".
     */
    private val baseKey = HybridListenerKey("state", "LiveSeatStore", "", liveID, null)

    /**
     * Kept so stopObserving can remove the same listener object; null before startObserving and
     * after stopObserving.
     */
    private var eventListener: LiveSeatListener? = null

    override fun startObserving() {
        // collect suspends for as long as the flow keeps emitting, so each flow needs its own
        // coroutine to be observed at the same time as the others.
        observerScope.launch(Dispatchers.Main) {
            LiveSeatStore.create(liveID).liveSeatState.seatList.collect { data ->
                dispatchEvent(baseKey.copy(name = "seatList"), mapOf("seatList" to sharedGson.toJson(data)))
            }
        }
        observerScope.launch(Dispatchers.Main) {
            LiveSeatStore.create(liveID).liveSeatState.canvas.collect { data ->
                dispatchEvent(baseKey.copy(name = "canvas"), mapOf("canvas" to sharedGson.toJson(data)))
            }
        }
        observerScope.launch(Dispatchers.Main) {
            LiveSeatStore.create(liveID).liveSeatState.speakingUsers.collect { data ->
                dispatchEvent(baseKey.copy(name = "speakingUsers"), mapOf("speakingUsers" to sharedGson.toJson(data)))
            }
        }
        // Callbacks that carry a policy send its value under "policy"; the close callbacks send an
        // empty payload.
        val listener = object : LiveSeatListener {
            override fun onLocalCameraOpenedByAdmin(policy: DeviceControlPolicy) {
                dispatchEvent(baseKey.copy(type = "listener", name = "onLocalCameraOpenedByAdmin"), mapOf("policy" to policy.value))
            }
            override fun onLocalCameraClosedByAdmin() {
                dispatchEvent(baseKey.copy(type = "listener", name = "onLocalCameraClosedByAdmin"), emptyMap())
            }
            override fun onLocalMicrophoneOpenedByAdmin(policy: DeviceControlPolicy) {
                dispatchEvent(baseKey.copy(type = "listener", name = "onLocalMicrophoneOpenedByAdmin"), mapOf("policy" to policy.value))
            }
            override fun onLocalMicrophoneClosedByAdmin() {
                dispatchEvent(baseKey.copy(type = "listener", name = "onLocalMicrophoneClosedByAdmin"), emptyMap())
            }
        }
        eventListener = listener
        LiveSeatStore.create(liveID).addLiveSeatEventListener(listener)
    }

    override fun stopObserving() {
        // The null check means calling stop twice, or stop without start, skips removal.
        eventListener?.let {
            LiveSeatStore.create(liveID).removeLiveSeatEventListener(it)
            eventListener = null
        }
        keys.clear()
    }

    override fun dispatchCurrentState(key: HybridListenerKey) {
        val state = LiveSeatStore.create(liveID).liveSeatState
        // Reads .value to send the current snapshot right away; any key name other than these
        // three, including listener event names, sends nothing.
        when (key.name) {
            "seatList" -> dispatchEvent(key, mapOf("seatList" to sharedGson.toJson(state.seatList.value)))
            "canvas" -> dispatchEvent(key, mapOf("canvas" to sharedGson.toJson(state.canvas.value)))
            "speakingUsers" -> dispatchEvent(key, mapOf("speakingUsers" to sharedGson.toJson(state.speakingUsers.value)))
        }
    }
}

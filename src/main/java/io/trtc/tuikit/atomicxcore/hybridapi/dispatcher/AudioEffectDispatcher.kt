/*
 * Relays the shared audio effect store's four fields (voice changer type, reverb type, ear monitor
 * switch and ear monitor volume) to the hybrid side as state events. startObserving starts one
 * main-thread collector per field and pushes each change as it comes. dispatchCurrentState answers
 * a single request with one field's present value. Each payload is a one-entry map keyed by the
 * field's name.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.dispatcher

import io.trtc.tuikit.atomicxcore.api.device.AudioEffectStore
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridListenerKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AudioEffectDispatcher(
    eventEmitter: (key: String, event: String) -> Unit
) : Dispatcher(eventEmitter) {

    /**
     * Template key for this store. Its name is filled in per field by copy, and its roomID is null
     * because the store is reached through shared() rather than by room.
     */
    private val baseKey = HybridListenerKey(
        type = "state",
        store = "AudioEffectStore",
        name = "",
        roomID = null,
        listenerID = null
    )

    override fun startObserving() {
        // collect suspends for as long as the flow runs, so each field needs its own coroutine.
        observerScope.launch(Dispatchers.Main) {
            AudioEffectStore.shared().audioEffectState.audioChangerType.collect { value ->
                val key = baseKey.copy(name = "audioChangerType")
                // The item's inner value property goes into the payload, not the collected item
                // itself. The reverb type below is handled the same way.
                dispatchEvent(key, mapOf("audioChangerType" to value.value))
            }
        }
        observerScope.launch(Dispatchers.Main) {
            AudioEffectStore.shared().audioEffectState.audioReverbType.collect { value ->
                val key = baseKey.copy(name = "audioReverbType")
                dispatchEvent(key, mapOf("audioReverbType" to value.value))
            }
        }
        observerScope.launch(Dispatchers.Main) {
            AudioEffectStore.shared().audioEffectState.isEarMonitorOpened.collect { value ->
                val key = baseKey.copy(name = "isEarMonitorOpened")
                dispatchEvent(key, mapOf("isEarMonitorOpened" to value))
            }
        }
        observerScope.launch(Dispatchers.Main) {
            AudioEffectStore.shared().audioEffectState.earMonitorVolume.collect { value ->
                val key = baseKey.copy(name = "earMonitorVolume")
                dispatchEvent(key, mapOf("earMonitorVolume" to value))
            }
        }
    }

    override fun stopObserving() {
        // Clears the keys held by the base Dispatcher.
        keys.clear()
    }

    /**
     * The caller's key is dispatched unchanged, so its roomID and listenerID reach the event,
     * unlike the keys built in startObserving. A name outside the four branches sends nothing.
     */
    override fun dispatchCurrentState(key: HybridListenerKey) {
        val s = AudioEffectStore.shared()
        val state = s.audioEffectState

        when (key.name) {
            "audioChangerType" -> {
                // The first .value reads the current snapshot, and the second unwraps it as the
                // collector does.
                val value = state.audioChangerType.value
                dispatchEvent(key, mapOf("audioChangerType" to value.value))
            }
            "audioReverbType" -> {
                val value = state.audioReverbType.value
                dispatchEvent(key, mapOf("audioReverbType" to value.value))
            }
            "isEarMonitorOpened" -> {
                val value = state.isEarMonitorOpened.value
                dispatchEvent(key, mapOf("isEarMonitorOpened" to value))
            }
            "earMonitorVolume" -> {
                val value = state.earMonitorVolume.value
                dispatchEvent(key, mapOf("earMonitorVolume" to value))
            }
        }
    }
}

/*
 * Forwards the three base beauty levels of the shared BaseBeautyStore to the hybrid bridge as
 * events. startObserving sends every change of the smooth, whiteness and ruddy levels under a key
 * named after the level, with a one-entry payload map. dispatchCurrentState answers a single
 * request with the present value.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.dispatcher

import io.trtc.tuikit.atomicxcore.api.device.BaseBeautyStore
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridListenerKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BaseBeautyDispatcher (eventEmitter: (String, String) -> Unit) : Dispatcher(eventEmitter) {
    /**
     * Template key: each event copies it and replaces only the name, so all three events share its
     * other fields.
     */
    private val baseKey = HybridListenerKey("state", "BaseBeautyStore", "", null, null)
    override fun startObserving() {
        // Each flow gets its own coroutine because collect suspends while the flow runs, so
        // collecting them one after another would reach only the first.
        observerScope.launch(Dispatchers.Main) {
            BaseBeautyStore.shared().baseBeautyState.smoothLevel.collect { smoothLevel ->
                dispatchEvent(
                    baseKey.copy(name = "smoothLevel"), mapOf("smoothLevel" to smoothLevel)
                )
            }
        }

        observerScope.launch(Dispatchers.Main) {
            BaseBeautyStore.shared().baseBeautyState.whitenessLevel.collect { whitenessLevel ->
                dispatchEvent(
                    baseKey.copy(name = "whitenessLevel"), mapOf("whitenessLevel" to whitenessLevel)
                )
            }
        }

        observerScope.launch(Dispatchers.Main) {
            BaseBeautyStore.shared().baseBeautyState.ruddyLevel.collect { ruddyLevel ->
                dispatchEvent(
                    baseKey.copy(name = "ruddyLevel"), mapOf("ruddyLevel" to ruddyLevel)
                )
            }
        }
    }

    override fun stopObserving() {
        keys.clear()
    }

    override fun dispatchCurrentState(key: HybridListenerKey) {
        val state = BaseBeautyStore.shared().baseBeautyState
        // Unknown names match no branch and dispatch nothing; the caller's own key is sent back,
        // not baseKey.
        when (key.name) {
            "ruddyLevel" -> {
                dispatchEvent(key, mapOf("ruddyLevel" to state.ruddyLevel.value))
            }

            "smoothLevel" -> {
                dispatchEvent(key, mapOf("smoothLevel" to state.smoothLevel.value))
            }

            "whitenessLevel" -> {
                dispatchEvent(key, mapOf("whitenessLevel" to state.whitenessLevel.value))
            }
        }
    }
}

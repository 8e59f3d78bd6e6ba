/*
 * Forwards one live room's summary data to the hybrid layer as events. startObserving collects the
 * summary flow on the main thread and emits each value as Gson JSON under the "summaryData" name.
 * dispatchCurrentState resends the current value on request. stopObserving only clears keys, since
 * no store listener is registered here.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.dispatcher

import io.trtc.tuikit.atomicxcore.api.live.LiveSummaryStore
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridListenerKey
import io.trtc.tuikit.atomicxcore.hybridapi.json.sharedGson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LiveSummaryDispatcher(private val liveID: String, eventEmitter: (name: String, data: String) -> Unit) : Dispatcher(eventEmitter) {
    private val baseKey = HybridListenerKey("state", "LiveSummaryStore", "", liveID, null)

    override fun startObserving() {
        observerScope.launch(Dispatchers.Main) {
            LiveSummaryStore.create(liveID).liveSummaryState.summaryData.collect { data ->
                dispatchEvent(baseKey.copy(name = "summaryData"), mapOf("summaryData" to sharedGson.toJson(data)))
            }
        }
    }

    override fun stopObserving() {
        keys.clear()
    }

    override fun dispatchCurrentState(key: HybridListenerKey) {
        val state = LiveSummaryStore.create(liveID).liveSummaryState
        // Only "summaryData" is answered; other key names are ignored.
        when (key.name) {
            "summaryData" -> dispatchEvent(key, mapOf("summaryData" to sharedGson.toJson(state.summaryData.value)))
        }
    }
}

/*
 * Relays one live room's barrage message list to the hybrid side. startObserving emits the list
 * for liveID each time it changes, and dispatchCurrentState sends the current list on request. The
 * list is serialized with sharedGson, so the payload holds a JSON string rather than nested data.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.dispatcher

import io.trtc.tuikit.atomicxcore.api.barrage.BarrageStore
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridListenerKey
import io.trtc.tuikit.atomicxcore.hybridapi.json.sharedGson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BarrageDispatcher(
    private val liveID: String,
    eventEmitter: (key: String, event: String) -> Unit
) : Dispatcher(eventEmitter) {

    /**
     * The key's roomID is set to liveID, which ties every event from this dispatcher to its room.
     */
    private val baseKey: HybridListenerKey =
        HybridListenerKey(type = "state", store = "BarrageStore", name = "", roomID = liveID, listenerID = null)

    override fun startObserving() {
        observerScope.launch(Dispatchers.Main) {
            BarrageStore.create(liveID).barrageState.messageList.collect { value ->
                val key = baseKey.copy(name = "messageList")
                dispatchEvent(key, mapOf("messageList" to sharedGson.toJson(value)))
            }
        }
    }

    override fun stopObserving() {
        keys.clear()
    }

    override fun dispatchCurrentState(key: HybridListenerKey) {
        // The store is looked up by liveID on each request, the same way startObserving does.
        val store = BarrageStore.create(liveID)
        val state = store.barrageState

        // Any name other than messageList is ignored and no event is sent.
        when (key.name) {
            "messageList" -> {
                val value = state.messageList.value
                dispatchEvent(key, mapOf("messageList" to sharedGson.toJson(value)))
            }
        }
    }
}

/*
 * Forwards the audience list, audience count and audience join, leave and message-disable
 * callbacks of one live room's LiveAudienceStore to the hybrid side as events through
 * dispatchEvent. dispatchCurrentState sends a one-off snapshot for a requested key, and
 * startObserving streams later changes. stopObserving unregisters the listener that startObserving
 * stored.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.dispatcher

import io.trtc.tuikit.atomicxcore.api.live.LiveAudienceListener
import io.trtc.tuikit.atomicxcore.api.live.LiveAudienceStore
import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridListenerKey
import io.trtc.tuikit.atomicxcore.hybridapi.json.sharedGson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Dispatches LiveAudienceStore state and events.
 */
class LiveAudienceDispatcher(
    private val liveID: String,
    eventEmitter: (String, String) -> Unit
) : Dispatcher(eventEmitter) {

    private var eventListener: LiveAudienceListener? = null
    /**
     * Template key for this room; each event copies it and changes only the name, plus the type
     * "listener" for callbacks, so every event carries the same store name and liveID.
     */
    private val baseKey = HybridListenerKey("state", "LiveAudienceStore", "", liveID, null)

    override fun dispatchCurrentState(key: HybridListenerKey) {
        val state = LiveAudienceStore.create(liveID).liveAudienceState
        // Only "audienceList" and "audienceCount" produce an event; any other key name is ignored.
        // The list is sent as a JSON string, while the count is sent as its raw value.
        when (key.name) {
            "audienceList" -> dispatchEvent(
                key,
                mapOf("audienceList" to sharedGson.toJson(state.audienceList.value))
            )
            "audienceCount" -> dispatchEvent(
                key,
                mapOf("audienceCount" to state.audienceCount.value)
            )
        }
    }

    override fun startObserving() {
        // Observe audienceList
        observerScope.launch(Dispatchers.Main) {
            // Each emission of the flow becomes one event, including the first value that the
            // collect call receives.
            LiveAudienceStore.create(liveID).liveAudienceState.audienceList.collect { list ->
                dispatchEvent(
                    baseKey.copy(name = "audienceList"),
                    mapOf("audienceList" to sharedGson.toJson(list))
                )
            }
        }

        // Observe audienceCount
        observerScope.launch(Dispatchers.Main) {
            LiveAudienceStore.create(liveID).liveAudienceState.audienceCount.collect { count ->
                dispatchEvent(
                    baseKey.copy(name = "audienceCount"),
                    mapOf("audienceCount" to count)
                )
            }
        }

        // Register LiveAudienceListener
        val listener = object : LiveAudienceListener() {
            override fun onAudienceJoined(audience: LiveUserInfo) {
                dispatchEvent(
                    baseKey.copy(type = "listener", name = "onAudienceJoined"),
                    mapOf("audience" to sharedGson.toJson(audience))
                )
            }

            override fun onAudienceLeft(audience: LiveUserInfo) {
                dispatchEvent(
                    baseKey.copy(type = "listener", name = "onAudienceLeft"),
                    mapOf("audience" to sharedGson.toJson(audience))
                )
            }

            // The payload holds two entries: the audience as JSON and the isDisable flag as a raw
            // Boolean.
            override fun onAudienceMessageDisabled(audience: LiveUserInfo, isDisable: Boolean) {
                dispatchEvent(
                    baseKey.copy(type = "listener", name = "onAudienceMessageDisabled"),
                    mapOf(
                        "audience" to sharedGson.toJson(audience),
                        "isDisable" to isDisable
                    )
                )
            }
        }
        // The reference is kept so that stopObserving can pass this same object to
        // removeLiveAudienceListener.
        eventListener = listener
        LiveAudienceStore.create(liveID).addLiveAudienceListener(listener)
    }

    override fun stopObserving() {
        // If no listener is stored, nothing is removed, but keys are still cleared.
        eventListener?.let {
            LiveAudienceStore.create(liveID).removeLiveAudienceListener(it)
            eventListener = null
        }
        keys.clear()
    }
}

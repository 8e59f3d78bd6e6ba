package io.trtc.tuikit.atomicxcore.hybridapi.dispatcher

import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridListenerKey
import io.trtc.tuikit.atomicxcore.hybridapi.json.sharedGson

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Base class for all state dispatchers.
 *
 * Each dispatcher:
 * 1. Manages listeners for a specific Store instance
 * 2. Collects Kotlin Flows and dispatches events through the event emitter
 * 3. Manages its own lifecycle and coroutine scope
 */
abstract class Dispatcher(
    val eventEmitter: (String, String) -> Unit
) {
    // Keys that have registered listeners for this dispatcher's store instance
    val keys = mutableSetOf<HybridListenerKey>()

    /**
     * Add a listener key and start observing if this is the first key.
     */
    fun addListener(key: HybridListenerKey) {
        // The scope must exist before startObserving launches into it. Otherwise the getter hands
        // out a fresh scope that removeListener never cancels.
        if (keys.isEmpty()) {
            _observerScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
            startObserving()
        }
        // Added before dispatchCurrentState because dispatchEvent only emits to keys already in
        // the set. A duplicate key leaves the set unchanged but still receives the current state
        // again.
        keys.add(key)

        // Dispatch current state immediately after registering listener
        dispatchCurrentState(key)
    }

    /**
     * Check if dispatcher has any listeners
     */
    fun hasListeners(): Boolean {
        return keys.isNotEmpty()
    }

    /**
     * Dispatch current state immediately - implemented by subclasses
     */
    abstract fun dispatchCurrentState(key: HybridListenerKey)

    /**
     * Remove a listener key and stop observing if no listeners remain.
     */
    fun removeListener(key: HybridListenerKey) {
        keys.remove(key)
        // The scope check stops stopObserving from running again when an absent key is removed
        // from an already empty set.
        if (keys.isEmpty() && _observerScope != null) {
            stopObserving()
            _observerScope?.cancel()
            _observerScope = null
        }
    }

    private var _observerScope: kotlinx.coroutines.CoroutineScope? = null
    val observerScope: kotlinx.coroutines.CoroutineScope
        get() = _observerScope ?: CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Start observing state changes. Called when first listener is added.
     */
    abstract fun startObserving()

    /**
     * Stop observing state changes. Called when last listener is removed.
     */
    abstract fun stopObserving()

    /**
     * Dispatch an event to all registered listeners for this store instance.
     */
    fun dispatchEvent(template: HybridListenerKey, params: Map<String, Any?>) {
        // Iterates a copy, so an emitter callback that adds or removes listeners cannot disturb
        // the loop.
        for (key in keys.toSet()) {
            if (key.name == template.name &&
                key.roomID == template.roomID &&
                (template.listenerID == null || key.listenerID == template.listenerID)
            ) {
                // Failures are swallowed per key, so one failed emit does not stop delivery to the
                // remaining keys.
                try {
                    val listenerKeyJson = key.toJson()
                    val paramsJson = sharedGson.toJson(params)
                    eventEmitter(listenerKeyJson, paramsJson)
                } catch (e: Exception) {
                    e.message
                }
            }
        }
    }
}

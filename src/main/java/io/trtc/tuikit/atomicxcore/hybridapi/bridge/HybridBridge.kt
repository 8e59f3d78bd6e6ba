/*
 * Entry point for the hybrid layer: API calls are handed to APIManager with their callback, and
 * listener keys arrive as JSON strings that are decoded with sharedGson into HybridListenerKey
 * before being passed to EventManager.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.bridge

import android.content.Context
import io.trtc.tuikit.atomicxcore.hybridapi.json.sharedGson

class HybridBridge(
    private val appContext: Context,
    eventEmitter: (name: String, value: String) -> Unit
) {

    private val eventManager = EventManager(eventEmitter)
    private val apiManager = APIManager(appContext)

    fun callAPI(json: String, callback: (String) -> Unit) {
        apiManager.callAPI(json, callback)
    }

    fun addListener(key: String) {
        // Malformed JSON throws and becomes null, and empty input also yields null, so either case
        // returns without registering anything.
        val listenerKey = try {
            sharedGson.fromJson(key, HybridListenerKey::class.java)
        } catch (e: Exception) {
            null
        } ?: return
        eventManager.addListener(listenerKey)
    }

    fun removeListener(key: String) {
        val listenerKey = try {
            sharedGson.fromJson(key, HybridListenerKey::class.java)
        } catch (e: Exception) {
            null
        } ?: return
        eventManager.removeListener(listenerKey)
    }
}

/*
 * Bridges hybrid barrage requests to BarrageStore instances obtained by liveID, and a missing
 * liveID becomes an empty string. Tips are appended locally and answered with success at once.
 * Custom and text messages answer only when the store's CompletionHandler reports success or
 * failure, with its code and description passed through.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.api

import android.content.Context
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.barrage.Barrage
import io.trtc.tuikit.atomicxcore.api.barrage.BarrageStore
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridRequest
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridResponse
import io.trtc.tuikit.atomicxcore.hybridapi.json.sharedGson

class BarrageAPI(private val context: Context) {
    fun appendLocalTip(request: HybridRequest, callback: (String) -> Unit) {
        val params = HybridRequestParamsUtil.requestParams(request, "request", callback, "callback")
        val liveID = params?.get("liveID") as? String ?: ""
        val messageMap = params?.get("message") as? Map<String, Any?>
        // The message map is turned into JSON and then into a Barrage. A missing map or a failed
        // conversion yields a default Barrage(), so a tip is still appended.
        val message = messageMap?.let {
            val json = sharedGson.toJson(it)
            try {
                sharedGson.fromJson(json, Barrage::class.java)
            } catch (e: Exception) {
                null
            }
        } ?: Barrage()
        BarrageStore.create(liveID).appendLocalTip(message)
        callback(HybridResponse.success(request.api))
    }
    fun sendCustomMessage(request: HybridRequest, callback: (String) -> Unit) {
        val params = HybridRequestParamsUtil.requestParams(request, "request", callback, "callback")
        val liveID = params?.get("liveID") as? String ?: ""
        val businessID = params?.get("businessID") as? String ?: ""
        val data = params?.get("data") as? String ?: ""
        // The callback fires once, from whichever handler method the store invokes.
        BarrageStore.create(liveID).sendCustomMessage(businessID, data, object : CompletionHandler {
            override fun onSuccess() {
                callback(HybridResponse.success(request.api))
            }

            override fun onFailure(code: Int, desc: String) {
                callback(HybridResponse.failure(request.api, code, desc))
            }
        })
    }
    fun sendTextMessage(request: HybridRequest, callback: (String) -> Unit) {
        val params = HybridRequestParamsUtil.requestParams(request, "request", callback, "callback")
        val liveID = params?.get("liveID") as? String ?: ""
        val text = params?.get("text") as? String ?: ""
        val extensionInfo = params?.get("extensionInfo")
        // Only String-to-String entries survive, so {"a":"x","b":1} becomes {"a":"x"}. A map with
        // no such entries yields an empty map rather than null.
        val extension: Map<String, String>? = when (extensionInfo) {
            is Map<*, *> -> mutableMapOf<String, String>().apply {
                for ((k, v) in extensionInfo) {
                    if (k is String && v is String) put(k, v)
                }
            }
            is String -> {
                (try {
                    // A string is parsed as JSON. Unparseable text gives null. Entries are then
                    // filtered as for a map.
                    sharedGson.fromJson(extensionInfo, Map::class.java)
                } catch (e: Exception) {
                    null
                } as? Map<*, *>)?.entries?.mapNotNull { (k, v) ->
                    if (k is String && v is String) k to v else null
                }?.toMap()
            }
            else -> null
        }
        BarrageStore.create(liveID).sendTextMessage(text, extension, object : CompletionHandler {
            override fun onSuccess() {
                callback(HybridResponse.success(request.api))
            }

            // The store's failure code and description go back unchanged in the failure response.
            override fun onFailure(code: Int, desc: String) {
                callback(HybridResponse.failure(request.api, code, desc))
            }
        })
    }

}

/*
 * Turns hybrid bridge requests about live battles into calls on a BattleStore built from the
 * request's liveID. Each method pulls loosely typed values out of the request parameters and
 * substitutes empty strings, empty lists, zero or a default BattleConfig when a value is missing
 * or malformed. It then hands the store a handler that converts the store's success or failure
 * into a HybridResponse string on the callback. The callback fires only when the store invokes
 * that handler, not when the method returns.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.api

import android.content.Context
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.live.BattleConfig
import io.trtc.tuikit.atomicxcore.api.live.BattleInfo
import io.trtc.tuikit.atomicxcore.api.live.BattleRequestCallback
import io.trtc.tuikit.atomicxcore.api.live.BattleStore
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridRequest
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridResponse
import io.trtc.tuikit.atomicxcore.hybridapi.json.sharedGson

public class BattleAPI(private val context: Context) {

    public fun acceptBattle(request: HybridRequest, callback: ((String) -> Unit)) {
        val params = HybridRequestParamsUtil.requestParams(request, "request", callback, "callback")
        val liveID = params?.get("liveID") as? String
        val battleID = params?.get("battleID") as? String
        // On failure the store's code and desc are forwarded unchanged, so the hybrid side sees
        // the store's own error.
        val handler = object : CompletionHandler {
            override fun onSuccess() {
                callback(HybridResponse.success(request.api))
            }

            override fun onFailure(code: Int, desc: String) {
                callback(HybridResponse.failure(request.api, code, desc))
            }
        }
        // A missing liveID or battleID becomes an empty string for the store.
        BattleStore.create(liveID.orEmpty()).acceptBattle(battleID.orEmpty(), handler)
    }

    public fun cancelBattleRequest(request: HybridRequest, callback: ((String) -> Unit)) {
        val params = HybridRequestParamsUtil.requestParams(request, "request", callback, "callback")
        val liveID = params?.get("liveID") as? String
        val battleID = params?.get("battleID") as? String
        // userIDList may come either as a real list or as a JSON array string, and only String
        // elements are kept. For example ["a", 1, "b"] yields ["a", "b"], while an unparseable
        // string or any other type yields an empty list.
        @Suppress("UNCHECKED_CAST")
        val userIDList = when (val rawUserIDList = params?.get("userIDList")) {
            is List<*> -> rawUserIDList.filterIsInstance<String>()
            is String -> {
                // A malformed JSON string is caught here, so bad input becomes an empty list
                // instead of an exception escaping the bridge call.
                try {
                    (sharedGson.fromJson(rawUserIDList, List::class.java) as? List<*>)
                        ?.filterIsInstance<String>()
                        ?: emptyList()
                } catch (_: Exception) {
                    emptyList()
                }
            }
            else -> emptyList()
        }
        val handler = object : CompletionHandler {
            override fun onSuccess() {
                callback(HybridResponse.success(request.api))
            }

            override fun onFailure(code: Int, desc: String) {
                callback(HybridResponse.failure(request.api, code, desc))
            }
        }
        // As in acceptBattle, a missing liveID or battleID reaches the store as an empty string.
        BattleStore.create(liveID.orEmpty()).cancelBattleRequest(battleID.orEmpty(), userIDList, handler)
    }

    public fun exitBattle(request: HybridRequest, callback: ((String) -> Unit)) {
        val params = HybridRequestParamsUtil.requestParams(request, "request", callback, "callback")
        val liveID = params?.get("liveID") as? String
        val battleID = params?.get("battleID") as? String
        val handler = object : CompletionHandler {
            override fun onSuccess() {
                callback(HybridResponse.success(request.api))
            }

            override fun onFailure(code: Int, desc: String) {
                callback(HybridResponse.failure(request.api, code, desc))
            }
        }
        // The handler only relays the store's outcome, and exiting needs no parameters beyond the
        // two IDs.
        BattleStore.create(liveID.orEmpty()).exitBattle(battleID.orEmpty(), handler)
    }

    public fun rejectBattle(request: HybridRequest, callback: ((String) -> Unit)) {
        val params = HybridRequestParamsUtil.requestParams(request, "request", callback, "callback")
        val liveID = params?.get("liveID") as? String
        val battleID = params?.get("battleID") as? String
        val handler = object : CompletionHandler {
            override fun onSuccess() {
                callback(HybridResponse.success(request.api))
            }

            override fun onFailure(code: Int, desc: String) {
                callback(HybridResponse.failure(request.api, code, desc))
            }
        }
        // Rejecting follows the same path as accepting, with the same empty-string fallbacks for
        // the IDs.
        BattleStore.create(liveID.orEmpty()).rejectBattle(battleID.orEmpty(), handler)
    }

    public fun requestBattle(request: HybridRequest, callback: ((String) -> Unit)) {
        val params = HybridRequestParamsUtil.requestParams(request, "request", callback, "callback")
        val liveID = params?.get("liveID") as? String
        // The config arrives as a map and is round-tripped through Gson into BattleConfig, so its
        // keys must match BattleConfig's Gson field names. If the config is absent or conversion
        // throws, a default BattleConfig() is used.
        val rawConfig = params?.get("config") as? Map<*, *>
        val config = rawConfig?.let { map ->
            try {
                sharedGson.fromJson(
                    sharedGson.toJson(map),
                    BattleConfig::class.java,
                )
            } catch (_: Exception) {
                null
            }
        } ?: BattleConfig()
        // userIDList is parsed the same way as in cancelBattleRequest, accepting a list or a JSON
        // array string.
        @Suppress("UNCHECKED_CAST")
        val userIDList = when (val rawUserIDList = params?.get("userIDList")) {
            is List<*> -> rawUserIDList.filterIsInstance<String>()
            is String -> {
                try {
                    (sharedGson.fromJson(rawUserIDList, List::class.java) as? List<*>)
                        ?.filterIsInstance<String>()
                        ?: emptyList()
                } catch (_: Exception) {
                    emptyList()
                }
            }
            else -> emptyList()
        }
        // A numeric timeout is truncated to Int, so 10.9 becomes 10, and a missing or non-numeric
        // value becomes 0.
        val timeout = (params?.get("timeout") as? Number)?.toInt() ?: 0
        val handler = object : BattleRequestCallback {
            // battleInfo is serialized to a JSON string inside the payload, while resultMap is
            // passed to HybridResponse.success as the map itself.
            override fun onSuccess(battleInfo: BattleInfo, resultMap: Map<String, Int>) {
                callback(
                    HybridResponse.success(
                        request.api,
                        mapOf(
                            "battleInfo" to sharedGson.toJson(battleInfo),
                            "resultMap" to resultMap,
                        ),
                    ),
                )
            }

            override fun onFailure(code: Int, desc: String) {
                callback(HybridResponse.failure(request.api, code, desc))
            }
        }
        // The store call receives the parsed config, the filtered user list and the timeout, even
        // if every one of them came from a fallback.
        BattleStore.create(liveID.orEmpty()).requestBattle(
            config,
            userIDList,
            timeout,
            handler,
        )
    }
}

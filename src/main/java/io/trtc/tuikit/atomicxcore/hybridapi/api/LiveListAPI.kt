/*
 * Turns hybrid bridge requests into calls on the shared LiveListStore singleton and hands each
 * outcome back as a response string through the caller's callback. Every method follows the same
 * path. It reads a parameter map from the request through HybridRequestParamsUtil. It coerces
 * loosely typed entries (maps, lists, JSON strings, numbers) into the store's typed arguments,
 * with defaults when they are missing. Then it calls the store with a handler that serializes the
 * result with sharedGson on success, or forwards the code and description on failure.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.api

import android.content.Context
import com.tencent.cloud.tuikit.engine.extension.TUILiveListManager
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.live.LiveInfo
import io.trtc.tuikit.atomicxcore.api.live.LiveInfoCompletionHandler
import io.trtc.tuikit.atomicxcore.api.live.LiveListStore
import io.trtc.tuikit.atomicxcore.api.live.MetaDataCompletionHandler
import io.trtc.tuikit.atomicxcore.api.live.StopLiveCompletionHandler
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridRequest
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridResponse
import io.trtc.tuikit.atomicxcore.hybridapi.json.sharedGson

class LiveListAPI(private val context: Context) {

    fun createLive(request: HybridRequest, callback: (String?) -> Unit) {
        // The parameter map may be null, so every later lookup uses safe calls and a missing map
        // yields default arguments instead of an exception.
        val params = HybridRequestParamsUtil.requestParams(request, "request", callback, "callback")
        val liveInfoMap = params?.get("liveInfo") as? Map<*, *>
        val liveInfo = liveInfoMap?.let {
            // Writing the raw map back to JSON lets Gson build a LiveInfo from the nested map. If
            // the shape is wrong, the exception becomes null and then a default LiveInfo, so the
            // store call still goes ahead.
            val json = sharedGson.toJson(it)
            try {
                sharedGson.fromJson(json, LiveInfo::class.java)
            } catch (e: Exception) {
                null
            }
        } ?: LiveInfo()
        LiveListStore.shared().createLive(liveInfo, object : LiveInfoCompletionHandler {
            override fun onSuccess(liveInfo: LiveInfo) {
                // The payload is the LiveInfo the store reports back, serialized as JSON.
                callback(HybridResponse.success(request.api, sharedGson.toJson(liveInfo)))
            }

            override fun onFailure(code: Int, desc: String) {
                callback(HybridResponse.failure(request.api, code, desc))
            }
        })
    }

    fun endLive(request: HybridRequest, callback: (String?) -> Unit) {
        val params = HybridRequestParamsUtil.requestParams(request, "request", callback, "callback")
        val liveId = params?.get("liveID") as? String
        // The store's endLive takes no ID; on success the live statistics object is serialized as
        // the payload.
        LiveListStore.shared().endLive(object :
            StopLiveCompletionHandler {
            override fun onSuccess(statisticsData: TUILiveListManager.LiveStatisticsData) {
                callback(HybridResponse.success(request.api, sharedGson.toJson(statisticsData)))
            }

            override fun onFailure(code: Int, desc: String) {
                callback(HybridResponse.failure(request.api, code, desc))
            }
        })
    }

    fun fetchLiveList(request: HybridRequest, callback: (String?) -> Unit) {
        val params = HybridRequestParamsUtil.requestParams(request, "request", callback, "callback")
        val liveId = params?.get("liveID") as? String
        // JSON numbers often arrive as Double, so Number.toInt() turns a count of 15.0 into 15; an
        // absent or non-numeric count gives 20, and a missing cursor is passed as null. Success
        // carries no payload.
        LiveListStore.shared().fetchLiveList(params?.get("cursor") as? String, (params?.get("count") as? Number)?.toInt() ?: 20, object :
            CompletionHandler {
            override fun onSuccess() {
                callback(HybridResponse.success(request.api))
            }

            override fun onFailure(code: Int, desc: String) {
                callback(HybridResponse.failure(request.api, code, desc))
            }
        })
    }

    fun joinLive(request: HybridRequest, callback: (String?) -> Unit) {
        val params = HybridRequestParamsUtil.requestParams(request, "request", callback, "callback")
        // A missing or non-string liveID becomes an empty string, because the store call needs a
        // non-null String.
        val liveId = params?.get("liveID") as? String ?: ""
        LiveListStore.shared().joinLive(liveId, object : LiveInfoCompletionHandler {
            override fun onSuccess(liveInfo: LiveInfo) {
                callback(HybridResponse.success(request.api, sharedGson.toJson(liveInfo)))
            }

            override fun onFailure(code: Int, desc: String) {
                callback(HybridResponse.failure(request.api, code, desc))
            }
        })
    }

    fun leaveLive(request: HybridRequest, callback: (String?) -> Unit) {
        val params = HybridRequestParamsUtil.requestParams(request, "request", callback, "callback")
        val liveId = params?.get("liveID") as? String
        // The store's leaveLive takes no arguments, and success replies without a payload.
        LiveListStore.shared().leaveLive(object : CompletionHandler {
            override fun onSuccess() {
                callback(HybridResponse.success(request.api))
            }

            override fun onFailure(code: Int, desc: String) {
                callback(HybridResponse.failure(request.api, code, desc))
            }
        })
    }

    fun queryMetaData(request: HybridRequest, callback: (String?) -> Unit) {
        val params = HybridRequestParamsUtil.requestParams(request, "request", callback, "callback")
        val liveId = params?.get("liveID") as? String
        // Keys may come as a list or as a JSON array string, and non-string elements are dropped:
        // ["a", 1, "b"] yields ["a", "b"]. A string that is not valid JSON, or any other type,
        // gives an empty list.
        val keys = when (val raw = params?.get("keys")) {
            is List<*> -> raw.mapNotNull { it as? String }
            is String -> {
                val parsed = try {
                    sharedGson.fromJson(raw, List::class.java)
                } catch (e: Exception) {
                    null
                }
                (parsed as? List<*>)?.mapNotNull { it as? String } ?: emptyList()
            }
            else -> emptyList()
        }
        LiveListStore.shared().queryMetaData(keys, object :
            MetaDataCompletionHandler {
            override fun onSuccess(metaData: java.util.HashMap<String, String>) {
                // The returned key/value map is serialized as a JSON object.
                callback(HybridResponse.success(request.api, sharedGson.toJson(metaData)))
            }

            override fun onFailure(code: Int, desc: String) {
                callback(HybridResponse.failure(request.api, code, desc))
            }
        })
    }

    fun reset(request: HybridRequest, callback: (String?) -> Unit) {
        // The store reset runs synchronously, and success is reported right after it, with no
        // failure branch.
        LiveListStore.shared().reset()
        callback(HybridResponse.success(request.api))
    }

    fun updateLiveInfo(request: HybridRequest, callback: (String?) -> Unit) {
        val params = HybridRequestParamsUtil.requestParams(request, "request", callback, "callback")
        val liveId = params?.get("liveID") as? String
        val liveInfoMap = params?.get("liveInfo") as? Map<*, *>
        // Parsed the same way as in createLive, so unparseable info falls back to a default
        // LiveInfo.
        val liveInfo = liveInfoMap?.let {
            val json = sharedGson.toJson(it)
            try {
                sharedGson.fromJson(json, LiveInfo::class.java)
            } catch (e: Exception) {
                null
            }
        } ?: LiveInfo()
        // Each flag can be given as a ModifyFlag constant name or as an ordinal. A name that
        // matches no constant throws IllegalArgumentException and is dropped. A number n selects
        // values()[n], and getOrNull drops out-of-range indices, so 2.0 picks the third constant
        // and 99 is skipped. A value that is not a list gives no flags.
        val modifyFlagList = when (val raw = params?.get("modifyFlagList")) {
            is List<*> -> raw.mapNotNull {
                when (it) {
                    is String -> try {
                        LiveInfo.ModifyFlag.valueOf(it)
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                    is Number -> try {
                        // toInt truncates fractional numbers, so 1.7 selects index 1.
                        LiveInfo.ModifyFlag.values().getOrNull(it.toInt())
                    } catch (e: Exception) {
                        null
                    }
                    else -> null
                }
            }
            else -> emptyList()
        }
        // Flags and info are parsed independently, so the store still receives whatever flags
        // survived even if the info fell back to the default object.
        LiveListStore.shared().updateLiveInfo(liveInfo, modifyFlagList, object :
            CompletionHandler {
            override fun onSuccess() {
                callback(HybridResponse.success(request.api))
            }

            override fun onFailure(code: Int, desc: String) {
                callback(HybridResponse.failure(request.api, code, desc))
            }
        })
    }

    fun updateLiveMetaData(request: HybridRequest, callback: (String?) -> Unit) {
        val params = HybridRequestParamsUtil.requestParams(request, "request", callback, "callback")
        val liveId = params?.get("liveID") as? String
        // Metadata may come as a map or as a JSON object string, and only string-to-string entries
        // are kept. Gson parses numbers as Double, so {"k":"v","n":3} becomes {"k":"v"}.
        val metaData = when (val raw = params?.get("metaData")) {
            is Map<*, *> -> {
                raw.entries.mapNotNull { (k, v) ->
                    if (k is String && v is String) k to v else null
                }.toMap(java.util.HashMap())
            }
            is String -> {
                val parsed = try {
                    // Malformed JSON is caught and treated as null, which leads to an empty map
                    // below.
                    sharedGson.fromJson(raw, java.util.HashMap::class.java)
                } catch (e: Exception) {
                    null
                }
                (parsed as? Map<*, *>)?.entries?.mapNotNull { (k, v) ->
                    if (k is String && v is String) k to v else null
                }?.toMap(java.util.HashMap<String, String>()) ?: java.util.HashMap()
            }
            else -> java.util.HashMap()
        }
        // The store is called even when no entries survived, in which case it receives an empty
        // HashMap.
        LiveListStore.shared().updateLiveMetaData(metaData, object : CompletionHandler {
            override fun onSuccess() {
                callback(HybridResponse.success(request.api))
            }

            override fun onFailure(code: Int, desc: String) {
                callback(HybridResponse.failure(request.api, code, desc))
            }
        })
    }
}

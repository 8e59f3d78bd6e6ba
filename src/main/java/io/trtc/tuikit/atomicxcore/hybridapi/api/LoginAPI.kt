/*
 * Bridges hybrid login, logout and profile requests to native login code, replying through a
 * string callback with a success or failure response tagged with the request's api name. Login and
 * logout run two steps in order: LoginStore first, then TUIRoomEngine only after the store
 * succeeds. So a store failure skips the engine step, and each outcome sends one response.
 * setSelfInfo turns a raw map into a UserProfile before handing it to the store.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.api

import android.content.Context
import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.login.LoginStore
import io.trtc.tuikit.atomicxcore.api.login.UserProfile
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridRequest
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridResponse
import io.trtc.tuikit.atomicxcore.hybridapi.json.sharedGson

/**
 * Login 相关的 Hybrid API 处理
 */
class LoginAPI(private val context: Context) {
    fun login(request: HybridRequest, callback: (String) -> Unit) {
        val params = HybridRequestParamsUtil.requestParams(request, "request", callback, "callback")
        // Missing or wrongly typed values fall back to an empty string or 0, and they are passed
        // on without further checks.
        val userID = params?.get("userID") as? String ?: ""
        // Casting to Number accepts any numeric type, so a Double 5.0 becomes the Int 5.
        val sdkAppID = (params?.get("sdkAppID") as? Number)?.toInt() ?: 0
        val userSig = params?.get("userSig") as? String ?: ""

        LoginStore.shared.login(context, sdkAppID, userID, userSig, object : CompletionHandler {
            override fun onFailure(code: Int, desc: String) {
                callback(HybridResponse.failure(request.api, code, desc))
            }

            override fun onSuccess() {
                // The engine logs in with the same credentials, but only after the store login has
                // succeeded.
                TUIRoomEngine.login(context, sdkAppID, userID, userSig, object : TUIRoomDefine.ActionCallback {
                    override fun onError(error: TUICommonDefine.Error?, message: String?) {
                        // A null error becomes code -1, and a null message becomes an empty
                        // string.
                        callback(HybridResponse.failure(request.api, error?.value ?: -1, message ?: ""))
                    }

                    override fun onSuccess() = callback(HybridResponse.success(request.api))
                })
            }
        })
    }

    /**
     * Takes no parameters; the request supplies only the api name for the response.
     */
    fun logout(request: HybridRequest, callback: (String) -> Unit) {
        LoginStore.shared.logout(object : CompletionHandler {
            override fun onFailure(code: Int, desc: String) {
                callback(HybridResponse.failure(request.api, code, desc))
            }

            override fun onSuccess() {
                TUIRoomEngine.logout(object : TUIRoomDefine.ActionCallback {
                    override fun onError(error: TUICommonDefine.Error?, message: String?) {
                        callback(HybridResponse.failure(request.api, error?.value ?: -1, message ?: ""))
                    }

                    override fun onSuccess() = callback(HybridResponse.success(request.api))
                })
            }
        })
    }

    fun setSelfInfo(request: HybridRequest, callback: (String) -> Unit) {
        val params = HybridRequestParamsUtil.requestParams(request, "request", callback, "callback")
        val rawProfile = params?.get("userProfile") as? Map<*, *>
        // Round-trips the map through JSON to fill UserProfile fields by key; a null map becomes
        // the JSON text null, which Gson parses back to null and the check below catches.
        val profile = sharedGson.fromJson(sharedGson.toJson(rawProfile), UserProfile::class.java)

        if (profile == null) {
            callback(HybridResponse.failure(request.api, -1, "userProfile is missing or invalid"))
            return
        }

        LoginStore.shared.setSelfInfo(profile, object : CompletionHandler {
            override fun onFailure(code: Int, desc: String) {
                callback(HybridResponse.failure(request.api, code, desc))
            }

            // Unlike login, success here needs only the store call, with no engine step.
            override fun onSuccess() = callback(HybridResponse.success(request.api))
        })
    }
}

/*
 * Maps hybrid bridge requests onto audience management operations for one live room. Every method
 * reads liveID, and userID where needed, from the request's params, with non-String or missing
 * values becoming empty strings. It then creates a LiveAudienceStore for that live ID and calls
 * one store operation. The store's CompletionHandler outcome is relayed as a HybridResponse
 * success or failure string tagged with request.api, and failures carry the store's code and
 * description unchanged.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.api

import android.content.Context
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.live.LiveAudienceStore
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridRequest
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridResponse

class LiveAudienceAPI(private val context: Context) {
    fun disableSendMessage(request: HybridRequest, callback: (String) -> Unit) {
        val params = request.params
        val liveId = (params?.get("liveID") as? String) ?: ""
        val userId = (params?.get("userID") as? String) ?: ""
        // Only a real Boolean counts, so a string such as "true" or a number falls back to false
        // and is sent as not disabled.
        val isDisable = (params?.get("isDisable") as? Boolean) ?: false
        val store = LiveAudienceStore.create(liveId)
        store.disableSendMessage(userId, isDisable, object : CompletionHandler {
        override fun onSuccess() {
        callback(HybridResponse.success(request.api))
        }
        override fun onFailure(code: Int, desc: String) {
        callback(HybridResponse.failure(request.api, code, desc))
        }
    })
    }

    /**
     * The callback gets a bare success or failure, and no audience data is added to the response
     * string here.
     */
    fun fetchAudienceList(request: HybridRequest, callback: (String) -> Unit) {
        val params = request.params
        val liveId = (params?.get("liveID") as? String) ?: ""
        val store = LiveAudienceStore.create(liveId)
        store.fetchAudienceList(object : CompletionHandler {
        override fun onSuccess() {
        callback(HybridResponse.success(request.api))
        }
        override fun onFailure(code: Int, desc: String) {
        callback(HybridResponse.failure(request.api, code, desc))
        }
    })
    }

    fun kickUserOutOfRoom(request: HybridRequest, callback: (String) -> Unit) {
        val params = request.params
        val liveId = (params?.get("liveID") as? String) ?: ""
        // A missing userID reaches the store as an empty string. Whether that is rejected is
        // decided by the store, and any rejection comes back through onFailure.
        val userId = (params?.get("userID") as? String) ?: ""
        val store = LiveAudienceStore.create(liveId)
        store.kickUserOutOfRoom(userId, object : CompletionHandler {
        override fun onSuccess() {
        callback(HybridResponse.success(request.api))
        }
        override fun onFailure(code: Int, desc: String) {
        callback(HybridResponse.failure(request.api, code, desc))
        }
    })
    }

    fun revokeAdministrator(request: HybridRequest, callback: (String) -> Unit) {
        val params = request.params
        val liveId = (params?.get("liveID") as? String) ?: ""
        // This follows the same pattern as kickUserOutOfRoom: the user ID and live ID both default
        // to empty strings.
        val userId = (params?.get("userID") as? String) ?: ""
        val store = LiveAudienceStore.create(liveId)
        store.revokeAdministrator(userId, object : CompletionHandler {
        override fun onSuccess() {
        callback(HybridResponse.success(request.api))
        }
        override fun onFailure(code: Int, desc: String) {
        callback(HybridResponse.failure(request.api, code, desc))
        }
    })
    }

    fun setAdministrator(request: HybridRequest, callback: (String) -> Unit) {
        val params = request.params
        val liveId = (params?.get("liveID") as? String) ?: ""
        // setAdministrator is the counterpart of revokeAdministrator and reads the same params.
        val userId = (params?.get("userID") as? String) ?: ""
        val store = LiveAudienceStore.create(liveId)
        store.setAdministrator(userId, object : CompletionHandler {
        override fun onSuccess() {
        callback(HybridResponse.success(request.api))
        }
        override fun onFailure(code: Int, desc: String) {
        callback(HybridResponse.failure(request.api, code, desc))
        }
    })
    }

}

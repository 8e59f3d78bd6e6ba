/*
 * Forwards a hybrid like request to the LikeStore for its live ID and reports the store's
 * asynchronous outcome as a HybridResponse string through the callback.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.api

import android.content.Context
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.live.LikeStore
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridRequest
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridResponse

class LikeAPI(private val context: Context) {
    fun sendLike(request: HybridRequest, callback: (String) -> Unit) {
        val params = request.params
        val liveId = (params?.get("liveID") as? String) ?: ""
        // The count may arrive as any Number, for example a Double from JSON, and is truncated to
        // Int. A missing or non-numeric count becomes 0.
        val count = (params?.get("count") as? Number)?.toInt() ?: 0
        val store = LikeStore.create(liveId)
        store.sendLike(count, object : CompletionHandler {
        override fun onSuccess() {
        callback(HybridResponse.success(request.api))
        }
        override fun onFailure(code: Int, desc: String) {
        callback(HybridResponse.failure(request.api, code, desc))
        }
    })
    }

}

/*
 * Adapts hybrid bridge calls to gift operations. Each method reads its arguments from the
 * request's params map and gets a GiftStore keyed by the live ID. It turns the store's result into
 * a string built by HybridResponse and tagged with request.api. Params that are missing or of the
 * wrong type fall back to an empty string or zero instead of failing the call.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.api

import android.content.Context
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.gift.GiftStore
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridRequest
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridResponse

class GiftAPI(private val context: Context) {
    fun refreshUsableGifts(request: HybridRequest, callback: (String) -> Unit) {
        val params = request.params
        // A liveID that is absent or not a String becomes null, and orEmpty turns that into an
        // empty string.
        val liveId = params?.get("liveID") as? String
        val store = GiftStore.create(liveId.orEmpty())
        store.refreshUsableGifts(object : CompletionHandler {
            override fun onSuccess() {
                callback(HybridResponse.success(request.api))
            }
            override fun onFailure(code: Int, desc: String) {
                callback(HybridResponse.failure(request.api, code, desc))
            }
        })
    }

    fun sendGift(request: HybridRequest, callback: (String) -> Unit) {
        val params = request.params
        val liveId = (params?.get("liveID") as? String) ?: ""
        val giftId = (params?.get("giftID") as? String) ?: ""
        // Any Number is accepted and truncated, so 2.0 and 2.7 both send 2. A missing or
        // non-numeric count sends 0.
        val giftCount = (params?.get("count") as? Number)?.toInt() ?: 0
        val store = GiftStore.create(liveId)
        store.sendGift(giftId, giftCount, object : CompletionHandler {
        override fun onSuccess() {
        callback(HybridResponse.success(request.api))
        }
        override fun onFailure(code: Int, desc: String) {
        callback(HybridResponse.failure(request.api, code, desc))
        }
    })
    }

    fun setLanguage(request: HybridRequest, callback: (String) -> Unit) {
        val params = request.params
        val liveId = (params?.get("liveID") as? String) ?: ""
        val language = (params?.get("language") as? String) ?: ""
        val store = GiftStore.create(liveId)
        store.setLanguage(language)
        // The callback fires with success as soon as setLanguage returns, since no completion
        // handler is involved, so no store error can reach the caller.
        callback(HybridResponse.success(request.api))
    }

}

/*
 * Bridges hybrid requests to the shared BaseBeautyStore. Each method reads at most one numeric
 * level from the request parameters, applies it to the store, and then reports success on the
 * callback under the request's api name, so no failure response comes from this class.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.api

import android.content.Context
import io.trtc.tuikit.atomicxcore.api.device.BaseBeautyStore
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridRequest
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridResponse

public class BaseBeautyAPI(private val context: Context) {

    public fun reset(request: HybridRequest, callback: ((String) -> Unit)) {
        // reset reads no parameters, and the callback runs as soon as the store call returns.
        BaseBeautyStore.shared().reset()
        callback(HybridResponse.success(request.api))
    }

    public fun setRuddyLevel(request: HybridRequest, callback: ((String) -> Unit)) {
        val params = HybridRequestParamsUtil.requestParams(request, "request", callback, "callback")
        // Any Number is accepted and turned into a Float, so an integer 3 becomes 3.0 and 0.5
        // stays 0.5. A missing, null or non-numeric value, or null params, falls back to 0F, so a
        // bad request sets the level to zero instead of failing.
        val ruddyLevel = (params?.get("ruddyLevel") as? Number)?.toFloat() ?: 0F
        BaseBeautyStore.shared().setRuddyLevel(ruddyLevel)
        callback(HybridResponse.success(request.api))
    }

    public fun setSmoothLevel(request: HybridRequest, callback: ((String) -> Unit)) {
        val params = HybridRequestParamsUtil.requestParams(request, "request", callback, "callback")
        val smoothLevel = (params?.get("smoothLevel") as? Number)?.toFloat() ?: 0F
        BaseBeautyStore.shared().setSmoothLevel(smoothLevel)
        callback(HybridResponse.success(request.api))
    }

    public fun setWhitenessLevel(request: HybridRequest, callback: ((String) -> Unit)) {
        val params = HybridRequestParamsUtil.requestParams(request, "request", callback, "callback")
        val whitenessLevel = (params?.get("whitenessLevel") as? Number)?.toFloat() ?: 0F
        BaseBeautyStore.shared().setWhitenessLevel(whitenessLevel)
        callback(HybridResponse.success(request.api))
    }
}

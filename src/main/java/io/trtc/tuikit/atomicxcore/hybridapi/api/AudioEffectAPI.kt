/*
 * Bridges hybrid requests to the shared AudioEffectStore. Each method reads its values from the
 * request parameters, applies them to the store, then reports success with the request's api name.
 * Success is sent right after the store call, and no result from the store is passed back.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.api

import android.content.Context
import io.trtc.tuikit.atomicxcore.api.device.AudioChangerType
import io.trtc.tuikit.atomicxcore.api.device.AudioEffectStore
import io.trtc.tuikit.atomicxcore.api.device.AudioReverbType
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridRequest
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridResponse

class AudioEffectAPI(private val context: Context) {
    fun reset(request: HybridRequest, callback: (String) -> Unit) {
        AudioEffectStore.shared().reset()
        callback(HybridResponse.success(request.api))
    }
    fun setAudioChangerType(request: HybridRequest, callback: (String) -> Unit) {
        val params = HybridRequestParamsUtil.requestParams(request, "request", callback, "callback")
        // A missing or non-numeric changerType falls back to 0. Any Number is truncated by toInt,
        // so 2.9 becomes 2, before AudioChangerType.parse maps it.
        val changerType = (params?.get("changerType") as? Number)?.toInt() ?: 0
        AudioEffectStore.shared().setAudioChangerType(AudioChangerType.parse(changerType))
        callback(HybridResponse.success(request.api))
    }
    fun setAudioReverbType(request: HybridRequest, callback: (String) -> Unit) {
        val params = HybridRequestParamsUtil.requestParams(request, "request", callback, "callback")
        val reverbType = (params?.get("reverbType") as? Number)?.toInt() ?: 0
        AudioEffectStore.shared().setAudioReverbType(AudioReverbType.parse(reverbType))
        callback(HybridResponse.success(request.api))
    }
    fun setVoiceEarMonitorEnable(request: HybridRequest, callback: (String) -> Unit) {
        val params = HybridRequestParamsUtil.requestParams(request, "request", callback, "callback")
        // Only a real Boolean counts here; a string such as "true" gives false.
        val enable = (params?.get("enable") as? Boolean) ?: false
        AudioEffectStore.shared().setVoiceEarMonitorEnable(enable)
        callback(HybridResponse.success(request.api))
    }
    fun setVoiceEarMonitorVolume(request: HybridRequest, callback: (String) -> Unit) {
        val params = HybridRequestParamsUtil.requestParams(request, "request", callback, "callback")
        // A missing or non-numeric volume is sent as 0, and no range check happens here.
        val volume = (params?.get("volume") as? Number)?.toInt() ?: 0
        AudioEffectStore.shared().setVoiceEarMonitorVolume(volume)
        callback(HybridResponse.success(request.api))
    }

}

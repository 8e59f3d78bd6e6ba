/*
 * Forwards device requests from the hybrid bridge to the shared DeviceStore instance. Only
 * openLocalCamera and openLocalMicrophone wait on a CompletionHandler before answering. Every
 * other method calls the store and at once reports success, so its response shows only that the
 * call was made. Parameters come from request.params, with fixed defaults when a field is missing
 * or of the wrong type.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.api

import android.content.Context
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.device.AudioRoute
import io.trtc.tuikit.atomicxcore.api.device.DeviceStore
import io.trtc.tuikit.atomicxcore.api.device.MirrorType
import io.trtc.tuikit.atomicxcore.api.device.VideoQuality
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridRequest
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridResponse

/** Device interface proxy */
class DeviceAPI(private val context: Context) {

    /**
     * Success is sent straight after the store call, and no failure response exists for this path.
     */
    fun closeLocalCamera(request: HybridRequest, callback: (String) -> Unit) {
        DeviceStore.shared().closeLocalCamera()
        callback(HybridResponse.success(request.api))
    }

    fun closeLocalMicrophone(request: HybridRequest, callback: (String) -> Unit) {
        DeviceStore.shared().closeLocalMicrophone()
        callback(HybridResponse.success(request.api))
    }

    /**
     * isFront is true unless a real Boolean false arrives; a string "false" fails the cast and
     * still opens the front camera.
     */
    fun openLocalCamera(request: HybridRequest, callback: (String) -> Unit) {
        val params = request.params
        val isFront = params?.get("isFront") as? Boolean ?: true
        DeviceStore.shared().openLocalCamera(isFront, object : CompletionHandler {
            override fun onSuccess() {
                callback(HybridResponse.success(request.api))
            }
            override fun onFailure(code: Int, desc: String) {
                callback(HybridResponse.failure(request.api, code, desc))
            }
        })
    }

    fun openLocalMicrophone(request: HybridRequest, callback: (String) -> Unit) {
        DeviceStore.shared().openLocalMicrophone(object : CompletionHandler {
            override fun onSuccess() {
                callback(HybridResponse.success(request.api))
            }
            override fun onFailure(code: Int, desc: String) {
                callback(HybridResponse.failure(request.api, code, desc))
            }
        })
    }

    /**
     * Like the other synchronous calls, this answers success without waiting for the store.
     */
    fun reset(request: HybridRequest, callback: (String) -> Unit) {
        DeviceStore.shared().reset()
        callback(HybridResponse.success(request.api))
    }

    fun setAudioRoute(request: HybridRequest, callback: (String) -> Unit) {
        val params = request.params
        // A missing or non-numeric audioRoute hands 0 to AudioRoute.parse.
        val audioRoute = AudioRoute.parse((params?.get("audioRoute") as? Number)?.toInt() ?: 0)
        DeviceStore.shared().setAudioRoute(audioRoute)
        callback(HybridResponse.success(request.api))
    }

    fun setCaptureVolume(request: HybridRequest, callback: (String) -> Unit) {
        val params = request.params
        // The volume is truncated and not range-checked here; for example, 55.7 becomes 55, and a
        // missing value becomes 0.
        val volume = (params?.get("volume") as? Number)?.toInt() ?: 0
        DeviceStore.shared().setCaptureVolume(volume)
        callback(HybridResponse.success(request.api))
    }

    fun setOutputVolume(request: HybridRequest, callback: (String) -> Unit) {
        val params = request.params
        // This uses the same "volume" key and rules as setCaptureVolume, but sets playback volume.
        val volume = (params?.get("volume") as? Number)?.toInt() ?: 0
        DeviceStore.shared().setOutputVolume(volume)
        callback(HybridResponse.success(request.api))
    }

    /**
     * The success response is sent as soon as the start call returns, not once sharing is running.
     */
    fun startScreenShare(request: HybridRequest, callback: (String) -> Unit) {
        DeviceStore.shared().startScreenShare()
        callback(HybridResponse.success(request.api))
    }

    fun stopScreenShare(request: HybridRequest, callback: (String) -> Unit) {
        DeviceStore.shared().stopScreenShare()
        callback(HybridResponse.success(request.api))
    }

    fun switchCamera(request: HybridRequest, callback: (String) -> Unit) {
        val params = request.params
        // This follows openLocalCamera's rule: anything but a Boolean false selects the front
        // camera.
        val isFront = params?.get("isFront") as? Boolean ?: true
        DeviceStore.shared().switchCamera(isFront)
        callback(HybridResponse.success(request.api))
    }

    fun switchMirror(request: HybridRequest, callback: (String) -> Unit) {
        val params = request.params
        // The key read is "mirrorType", and when it is absent 0 goes to MirrorType.parse.
        val mirror = MirrorType.parse((params?.get("mirrorType") as? Number)?.toInt() ?: 0)
        DeviceStore.shared().switchMirror(mirror)
        callback(HybridResponse.success(request.api))
    }

    fun updateVideoQuality(request: HybridRequest, callback: (String) -> Unit) {
        val params = request.params
        // The key read is "quality", not "videoQuality"; when it is absent, 1 goes to
        // VideoQuality.parse.
        val videoQuality = VideoQuality.parse((params?.get("quality") as? Number)?.toInt() ?: 1)
        DeviceStore.shared().updateVideoQuality(videoQuality)
        callback(HybridResponse.success(request.api))
    }
}

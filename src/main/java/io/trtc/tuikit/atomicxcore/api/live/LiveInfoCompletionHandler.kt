package io.trtc.tuikit.atomicxcore.api.live

/**
 * Result of a call that yields a live room's info.
 */
interface LiveInfoCompletionHandler {
    fun onSuccess(liveInfo: LiveInfo)

    fun onFailure(code: Int, desc: String)
}

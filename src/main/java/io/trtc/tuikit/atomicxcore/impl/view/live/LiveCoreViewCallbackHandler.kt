package io.trtc.tuikit.atomicxcore.impl.view.live

import io.trtc.tuikit.atomicxcore.api.live.deprecated.LiveCoreViewDeprecated

/**
 * Follows the live a deprecated core view is creating or joining. When loading that live fails,
 * the view stops collecting state for it and shows no live again.
 */
class LiveCoreViewCallbackHandler(private val view: LiveCoreViewDeprecated) {
    var liveId: String = ""
        private set

    fun updateLiveId(liveId: String) {
        this.liveId = liveId
    }

    fun onGetLiveInfoFailed(liveId: String) {
        onLoadFailed(liveId)
    }

    /** A failure for a live other than the one last set is ignored. */
    fun onLoadFailed(liveId: String) {
        if (liveId != this.liveId) return
        view.coreStateProvider.job?.cancel()
        view.coreStateProvider.job = null
        if (view.liveId == liveId) {
            view.liveId = ""
        }
    }
}

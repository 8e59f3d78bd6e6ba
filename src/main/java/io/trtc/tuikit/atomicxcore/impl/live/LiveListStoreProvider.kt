package io.trtc.tuikit.atomicxcore.impl.live

import io.trtc.tuikit.atomicxcore.api.live.LiveListStore

/**
 * Hands out the one LiveListStoreImpl, created lazily on first access.
 */
object LiveListStoreProvider {
    @JvmStatic
    fun getInstance(): LiveListStore = LiveListStoreImpl.instance()
}

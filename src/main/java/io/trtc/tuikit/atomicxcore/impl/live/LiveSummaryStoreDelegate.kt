package io.trtc.tuikit.atomicxcore.impl.live

/**
 * Creation and release of a per-live store by StoreFactory: onCreate after the store is built for
 * a live, onDestroy when that live's stores are released. Both do nothing by default.
 */
interface LiveSummaryStoreDelegate {
    fun onCreate(liveID: String) {}

    fun onDestroy(liveID: String) {}
}

package io.trtc.tuikit.atomicxcore.impl.live

/**
 * Handles a seat list in which the local user holds no seat: the saved snapshot of the local
 * user's seat is dropped, so taking a seat later starts without a previous snapshot to compare.
 */
internal class SelfSeatRemovedEvent(store: LiveSeatStoreImpl) {
    init {
        store.seatFullInfo = null
    }
}

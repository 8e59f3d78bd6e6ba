package io.trtc.tuikit.atomicxcore.api.live

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.impl.live.LiveSeatStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.StoreFactory

/**
 * Seats of one live room. create returns the same instance for the same liveID.
 */
abstract class LiveSeatStore {
    companion object {
        @JvmStatic
        fun create(liveID: String): LiveSeatStore = StoreFactory.instance.liveStore(liveID, LiveSeatStore::class.java) { LiveSeatStoreImpl(it) }
    }

    abstract val liveSeatState: LiveSeatState

    abstract fun addLiveSeatEventListener(listener: LiveSeatListener)

    abstract fun removeLiveSeatEventListener(listener: LiveSeatListener)

    abstract fun takeSeat(seatIndex: Int, onResult: CompletionHandler?)

    abstract fun leaveSeat(onResult: CompletionHandler?)

    abstract fun muteMicrophone()

    abstract fun unmuteMicrophone(onResult: CompletionHandler?)

    abstract fun openRemoteCamera(userId: String, policy: DeviceControlPolicy?, onResult: CompletionHandler?)

    abstract fun closeRemoteCamera(userId: String, onResult: CompletionHandler?)

    abstract fun openRemoteMicrophone(userId: String, policy: DeviceControlPolicy?, onResult: CompletionHandler?)

    abstract fun closeRemoteMicrophone(userId: String, onResult: CompletionHandler?)

    abstract fun kickUserOutOfSeat(userId: String, onResult: CompletionHandler?)

    abstract fun lockSeat(seatIndex: Int, onResult: CompletionHandler?)

    abstract fun unlockSeat(seatIndex: Int, onResult: CompletionHandler?)

    abstract fun moveUserToSeat(userId: String, targetIndex: Int, policy: MoveSeatPolicy?, onResult: CompletionHandler?)
}

package io.trtc.tuikit.atomicxcore.api.live

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.impl.live.CoGuestStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.StoreFactory

/**
 * Audience members joining the seats of one live room, by application or by invitation.
 * create returns the same instance for the same liveID.
 */
abstract class CoGuestStore {
    companion object {
        @JvmStatic
        fun create(liveID: String): CoGuestStore = StoreFactory.instance.liveStore(liveID, CoGuestStore::class.java) { CoGuestStoreImpl(it) }
    }

    abstract val coGuestState: CoGuestState

    abstract fun applyForSeat(seatIndex: Int, timeout: Int, extraInfo: String, handler: CompletionHandler?)

    abstract fun cancelApplication(handler: CompletionHandler?)

    abstract fun acceptApplication(userId: String, handler: CompletionHandler?)

    abstract fun rejectApplication(userId: String, handler: CompletionHandler?)

    abstract fun inviteToSeat(inviteeId: String, seatIndex: Int, timeout: Int, extraInfo: String, handler: CompletionHandler?)

    abstract fun cancelInvitation(inviteeId: String, handler: CompletionHandler?)

    abstract fun acceptInvitation(inviterId: String, handler: CompletionHandler?)

    abstract fun rejectInvitation(inviterId: String, handler: CompletionHandler?)

    abstract fun disconnect(handler: CompletionHandler?)

    abstract fun addHostListener(listener: HostListener)

    abstract fun removeHostListener(listener: HostListener)

    abstract fun addGuestListener(listener: GuestListener)

    abstract fun removeGuestListener(listener: GuestListener)
}

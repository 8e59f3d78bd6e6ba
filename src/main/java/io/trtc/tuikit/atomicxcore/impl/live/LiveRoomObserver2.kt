/*
 * Turns room-engine events into changes on the shared co-guest store and into notifications for
 * its host and guest listener sets. Seat applications update the store's applicant list and
 * request map and go to host listeners. Invitations to go on seat are held as the store's single
 * pending invitation and go to guest listeners. Seat list changes for the store's own room replace
 * its seats. Audio changes update both the set of users with audio on and the matching seat's
 * microphone status.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomObserver
import io.trtc.tuikit.atomicxcore.api.device.DeviceStatus
import kotlinx.coroutines.flow.update

class LiveRoomObserver2(private val store: CoGuestStoreImpl) : TUIRoomObserver() {

  override fun onKickedOffSeat(seatIndex: Int, info: TUIRoomDefine.UserInfo, message: String) {
    store.guestListeners.dispatch(SeatKickNotifier(store, seatIndex, info))
  }

  override fun onRequestCancelled(request: TUIRoomDefine.Request, info: TUIRoomDefine.UserInfo) {
    // Only seat applications and on-seat invitations are handled; any other cancelled request is
    // ignored.
    when (request.requestAction) {
      TUIRoomDefine.RequestAction.REQUEST_TO_TAKE_SEAT -> {
        // The store is changed before dispatching, so host listeners already read the list without
        // this applicant.
        store.removeApplicant(request.userId)
        store.hostListeners.dispatch(GuestApplicationCancelledNotifier(store, request))
      }

      TUIRoomDefine.RequestAction.REQUEST_REMOTE_USER_ON_SEAT -> {
        // Only one invitation is tracked, so any cancelled invitation clears it without comparing
        // request IDs.
        store.pendingInvitation = null
        store.guestListeners.dispatch(HostInvitationCancelledNotifier(store, request))
      }

      else -> Unit
    }
  }

  override fun onRequestProcessed(request: TUIRoomDefine.Request, info: TUIRoomDefine.UserInfo) {
    // Processed requests of any other kind cause no state change and no notification.
    if (request.requestAction == TUIRoomDefine.RequestAction.REQUEST_TO_TAKE_SEAT) {
      store.removeApplicant(request.userId)
      store.hostListeners.dispatch(GuestApplicationProcessedNotifier(store, request, info))
    }
  }

  override fun onRequestReceived(request: TUIRoomDefine.Request) {
    when (request.requestAction) {
      TUIRoomDefine.RequestAction.REQUEST_TO_TAKE_SEAT -> {
        // Drop any earlier entry for this user, then append the applicant and remember the
        // request so it can be answered later.
        store.removeApplicant(request.userId)
        // The list is copied and a new list is assigned rather than mutating the old one in place.
        val applicants = store.applicantListState.value.toMutableList()
        applicants.add(LiveUserInfoMapper.fromRequest(request))
        store.applicantListState.value = applicants
        store.applicationRequests[request.userId] = request
        store.hostListeners.dispatch(GuestApplicationReceivedNotifier(request, store))
      }

      TUIRoomDefine.RequestAction.REQUEST_REMOTE_USER_ON_SEAT -> {
        // A newer invitation replaces any earlier pending one.
        store.pendingInvitation = request
        store.guestListeners.dispatch(HostInvitationReceivedNotifier(request, store))
      }

      else -> Unit
    }
  }

  override fun onSeatListChanged(
    roomId: String,
    seatList: List<TUIRoomDefine.SeatFullInfo>,
    seatedList: List<TUIRoomDefine.SeatFullInfo>,
    leftList: List<TUIRoomDefine.SeatFullInfo>,
  ) {
    // Seat events for any other room are ignored.
    if (roomId == store.roomId) {
      store.updateSeatList(seatList)
    }
  }

  override fun onUserAudioStateChanged(userId: String, hasAudio: Boolean, reason: TUIRoomDefine.ChangeReason) {
    // idSet holds the users whose audio is currently on.
    if (hasAudio) store.idSet.add(userId) else store.idSet.remove(userId)
    val status = if (hasAudio) DeviceStatus.ON else DeviceStatus.OFF
    // Reflect the new microphone state on the matching seat.
    store.seatListState.update { list ->
      list.map { seat -> if (seat.userID == userId) seat.copy(microphoneStatus = status) else seat }
    }
  }
}

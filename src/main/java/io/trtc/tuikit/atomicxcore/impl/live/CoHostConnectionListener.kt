/*
 * Turns live co-host connection events into store state and listener notifications. Each callback
 * first updates the store's flows (outgoing pendingRequests, the single incomingRequest slot,
 * hostCandidates, liveStatus, connectedHosts), then logs, then notifies the store's listeners.
 * Because state is written before notifying, listeners reading the store already see the new
 * values. Outgoing requests are matched by comparing each pending entry's liveID with the other
 * party's roomId.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import com.tencent.cloud.tuikit.engine.extension.TUILiveConnectionManager
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine
import io.trtc.tuikit.atomicxcore.api.live.CoHostStatus
import io.trtc.tuikit.atomicxcore.api.live.SeatUserInfo
import io.trtc.tuikit.atomicxcore.impl.barrage.BarrageLogHelper
import kotlinx.coroutines.flow.update

internal class CoHostConnectionListener(private val store: CoHostStoreImpl):
    TUILiveConnectionManager.Observer() {

    override fun onConnectionRequestAccept(invitee: TUILiveConnectionManager.ConnectionUser) {
        // Drops every outgoing request aimed at the accepting room, for example pending [A, B]
        // with invitee roomId B leaves [A].
        store.pendingRequests.value = store.pendingRequests.value.filter { it.liveID != invitee.roomId }
        BarrageLogHelper.logResponse(store.logger, "Listener: onCoHostRequestAccepted called", "message", 0,
            "Listener: onCoHostRequestAccepted called")
        store.listenerRegistry.notifyListeners(CoHostRequestAcceptedCallback(invitee))
    }

    override fun onConnectionRequestCancelled(inviter: TUILiveConnectionManager.ConnectionUser?) {
        // The incoming slot is cleared even when the inviter is null, although listeners are only
        // told when an inviter is present.
        store.incomingRequest.value = null
        val selfInfo = TUIRoomEngine.getSelfInfo()
        // Each self field is asserted non-null with !!, so a missing id, name or avatar throws
        // before any listener runs.
        val seatUserInfo = SeatUserInfo(
            userID = selfInfo.userId!!,
            userName = selfInfo.userName!!,
            avatarURL = selfInfo.avatarUrl!!,
            liveID = store.liveId
        )

        inviter?.let {
            BarrageLogHelper.logResponse(store.logger, "Listener: onCoHostRequestCancelled called", "message", 0,
                "Listener: onCoHostRequestCancelled called")
            store.listenerRegistry.notifyListeners(CoHostRequestCancelledCallback(it, seatUserInfo))
        }
    }

    override fun onConnectionRequestReceived(
        inviter: TUILiveConnectionManager.ConnectionUser,
        inviteeList: MutableList<TUILiveConnectionManager.ConnectionUser>,
        extensionInfo: String?
    ) {
        // Only one incoming request is held; a new one overwrites the previous inviter.
        store.incomingRequest.value = inviter.toSeatUserInfo()
        BarrageLogHelper.logResponse(store.logger, "Listener: onCoHostRequestReceived called", "message", 0,
            "Listener: onCoHostRequestReceived called")
        // A null extension string reaches listeners as an empty string.
        store.listenerRegistry.notifyListeners(CoHostRequestReceivedCallback(inviter, extensionInfo ?: ""))
    }

    override fun onConnectionRequestReject(invitee: TUILiveConnectionManager.ConnectionUser) {
        store.pendingRequests.value = store.pendingRequests.value.filter { it.liveID != invitee.roomId }
        BarrageLogHelper.logResponse(store.logger, "Listener: onCoHostRequestRejected called", "message", 0,
            "Listener: onCoHostRequestRejected called")
        store.listenerRegistry.notifyListeners(CoHostRequestRejectedCallback(invitee))
    }

    override fun onConnectionRequestTimeout(inviter: TUILiveConnectionManager.ConnectionUser, invitee: TUILiveConnectionManager.ConnectionUser) {
        // If the inviter's room is this live, this side sent the request, so the invitee's pending
        // entry is removed; otherwise this side was invited and the incoming slot is cleared.
        if (inviter.roomId == store.liveId) {
            store.pendingRequests.value = store.pendingRequests.value.filter { it.liveID != invitee.roomId }
        } else {
            store.incomingRequest.value = null
        }

        BarrageLogHelper.logResponse(store.logger, "Listener: onCoHostRequestTimeout called", "message", 0,
            "Listener: onCoHostRequestTimeout called")
        store.listenerRegistry.notifyListeners(CoHostRequestTimeoutCallback(inviter, invitee))
    }

    override fun onConnectionUserListChanged(
        userList: List<TUILiveConnectionManager.ConnectionUser?>?,
        joinedUserList: List<TUILiveConnectionManager.ConnectionUser?>?,
        leavedUserList: List<TUILiveConnectionManager.ConnectionUser?>?
    ) {
        // Hosts that are now connected stop being candidates, for example candidates [A, B, C]
        // with connected rooms {B} leave [A, C]; a null userList leaves candidates untouched.
        userList?.let { list ->
            val conIDs = list.map { it?.roomId }.toSet()
            val candidates = store.hostCandidates.value.filter { it.liveID !in conIDs }.toMutableList()
            store.hostCandidates.update { candidates }
        }

        // When userList is null, firstOrNull is skipped and let sees null, so status becomes
        // DISCONNECTED; it is CONNECTED only while the local user id is in the list.
        userList?.firstOrNull {
            it != null && it.userId == TUIRoomEngine.getSelfInfo().userId
        }.let {
            store.liveStatus.value = if (it == null) CoHostStatus.DISCONNECTED else CoHostStatus.CONNECTED
        }

        // The connected host list is replaced wholesale, with null entries dropped and a null list
        // giving an empty one.
        store.connectedHosts.value = userList?.filterNotNull()?.map { it.toSeatUserInfo() } ?: emptyList()

        // Each non-null joined or left user gets its own log line and notification, joins before
        // leaves.
        joinedUserList?.filterNotNull()?.forEach { joinedUser ->
            BarrageLogHelper.logResponse(store.logger, "Listener: onCoHostUserJoined called", "message", 0,
                "Listener: onCoHostUserJoined called")
            store.listenerRegistry.notifyListeners { it.onCoHostUserJoined(joinedUser.toSeatUserInfo()) }
        }
        leavedUserList?.filterNotNull()?.forEach { leftUser ->
            BarrageLogHelper.logResponse(store.logger, "Listener: onCoHostUserLeft called", "message", 0,
                "Listener: onCoHostUserLeft called")
            store.listenerRegistry.notifyListeners { it.onCoHostUserLeft(leftUser.toSeatUserInfo()) }
        }
    }
}

/*
 * Tracks who is on, invited to or applying for seats in one live room, on top of the shared
 * TUIRoomEngine. The seat, invitee and applicant lists are MutableStateFlows, and coGuestState
 * exposes them together. Each API call is sent to the engine with a callback object built around
 * this store, and the request maps here tie later cancel and response calls back to the engine's
 * request ids. The required order is beforeEnterRoom, which registers roomObserver, then
 * afterEnterRoom, which sets liveInfo for owner checks, then leaveRoom, which unregisters the
 * observer.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine.Request
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.live.CoGuestState
import io.trtc.tuikit.atomicxcore.api.live.CoGuestStore
import io.trtc.tuikit.atomicxcore.api.live.GuestListener
import io.trtc.tuikit.atomicxcore.api.live.HostListener
import io.trtc.tuikit.atomicxcore.api.live.LiveInfo
import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo
import io.trtc.tuikit.atomicxcore.api.live.Role
import io.trtc.tuikit.atomicxcore.api.live.SeatUserInfo
import io.trtc.tuikit.atomicxcore.api.live.SuspendStatus
import io.trtc.tuikit.atomicxcore.impl.common.ActionCallbackHandler
import io.trtc.tuikit.atomicxcore.impl.common.TuikitLogSender
import io.trtc.tuikit.atomicxcore.impl.common.WeakListenerList
import io.trtc.tuikit.atomicxcore.impl.device.DeviceConverter
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Acts as the room's co-guest store and also as a CoHostStoreDelegate, so room lifecycle events
 * are pushed into it through the before/after/leave hooks.
 */
class CoGuestStoreImpl(val roomId: String) : CoGuestStore(), CoHostStoreDelegate {

    val roomEngine: TUIRoomEngine = TUIRoomEngine.sharedInstance()

    /**
     * Assigned once in init from the three list flows here and a fourth empty flow that this class
     * does not keep.
     */
    override val coGuestState: CoGuestState
    val seatListState = MutableStateFlow<List<SeatUserInfo>>(emptyList())
    val inviteeListState = MutableStateFlow<List<LiveUserInfo>>(emptyList())
    @JvmField val applicantListState = MutableStateFlow<List<LiveUserInfo>>(emptyList())

    @JvmField val logger = TuikitLogSender("AtomicXCore-Live", "CoGuestStoreImpl")

    /**
     * The id of the latest takeSeat request, used by cancelApplication; while it is null there is
     * nothing to cancel.
     */
    @JvmField var seatRequest: Request? = null
    /**
     * The single invitation that acceptInvitation and rejectInvitation answer; when it is null
     * both fail with FAILED.
     */
    var pendingInvitation: Request? = null
    /**
     * Null until afterEnterRoom. While it is null, no seat gets Role.OWNER and isSelfLiveOwner
     * returns false.
     */
    var liveInfo: LiveInfo? = null
    /**
     * Keyed by applicant user id. respondToApplication reads it and removeApplicant clears it.
     */
    val applicationRequests = mutableMapOf<String, Request>()
    /**
     * Keyed by invitee user id. It is filled by inviteToSeat, read by cancelInvitation and cleared
     * by removeInvitee.
     */
    val invitationRequests = mutableMapOf<String, Request>()
    val idSet = HashSet<String>()
    @JvmField val hostListeners = WeakListenerList<HostListener>()
    @JvmField val guestListeners = WeakListenerList<GuestListener>()

    /**
     * Holds this store. beforeEnterRoom adds it to the engine and leaveRoom removes it.
     */
    val roomObserver = LiveRoomObserver2(this)

    init {
        coGuestState = CoGuestState(
            seatListState,
            inviteeListState,
            applicantListState,
            MutableStateFlow(emptyList())
        )
    }

    override fun afterEnterRoom(liveInfo: LiveInfo) {
        logger.log(0, "API: afterEnterRoom called with liveInfo=$liveInfo")
        this.liveInfo = liveInfo
        // liveInfo is set before this seat refresh so that the owner's seat is mapped to
        // Role.OWNER.
        val seatList = roomEngine.querySeatList()
        updateSeatList(seatList)
        if (!isSelfLiveOwner()) {
            logger.log(0, "audience enter room, leave seat at first")
            // A non-owner asks to leave any seat when it joins, with no handler, so the result is
            // reported to no caller.
            disconnect(null)
        }
        if (isSelfLiveOwner()) {
            // Only the owner loads the pending seat applications that are already waiting.
            roomEngine.getSeatApplicationList(FetchRequestListCallback(this))
        }
    }

    override fun beforeEnterRoom(liveId: String) {
        logger.log(0, "API: beforeEnterRoom called with liveID=$liveId")
        roomEngine.addObserver(roomObserver)
    }

    override fun applyForSeat(seatIndex: Int, timeout: Int, extraInfo: String, handler: CompletionHandler?) {
        logger.log(0, "API: applyForSeat called with seatIndex=$seatIndex, timeout=$timeout, extraInfo=$extraInfo")
        // Each call replaces seatRequest, so only the latest application can be cancelled.
        seatRequest = roomEngine.takeSeat(seatIndex, timeout, SeatApplyCallback(this, handler))
    }

    override fun cancelApplication(handler: CompletionHandler?) {
        logger.log(0, "API: cancelApplication called")
        val request = seatRequest
        if (request == null) {
            logger.log(0, "Response: cancelApplication onFailure with code=${TUICommonDefine.Error.FAILED.value}, message=No application is requesting")
            handler?.onFailure(TUICommonDefine.Error.FAILED.value, "No application is requesting")
        } else {
            roomEngine.cancelRequest(request.requestId, ActionCallbackHandler(handler, CancelApplicationSuccess(this)))
        }
    }

    override fun inviteToSeat(inviteeId: String, seatIndex: Int, timeout: Int, extraInfo: String, handler: CompletionHandler?) {
        logger.log(0, "API: inviteToSeat called with inviteeID=$inviteeId, seatIndex=$seatIndex, timeout=$timeout, extraInfo=$extraInfo")
        // The invitee is added to the list and map as soon as the engine returns the request,
        // before the callback runs. Inviting the same user twice adds a second list entry but
        // keeps only the newer request in the map.
        val request = roomEngine.takeUserOnSeatByAdmin(seatIndex, inviteeId, timeout, InviteToSeatCallback(this, handler))
        val updatedList = inviteeListState.value.toMutableList()
        updatedList.add(LiveUserInfoMapper.fromRequest(request))
        inviteeListState.value = updatedList
        invitationRequests[request.userId] = request
    }

    override fun cancelInvitation(inviteeId: String, handler: CompletionHandler?) {
        logger.log(0, "API: cancelInvitation called with inviteeID=$inviteeId")
        // The lookup uses the invitee id, so only invitations sent by this store instance can be
        // cancelled.
        val request = invitationRequests[inviteeId]
        if (request == null) {
            logger.log(1, "No invitation is requesting")
            logger.log(0, "Response: cancelInvitation onFailure with code=${TUICommonDefine.Error.FAILED.value}, message=No invitation is requesting")
            handler?.onFailure(TUICommonDefine.Error.FAILED.value, "No invitation is requesting")
            return
        }
        roomEngine.cancelRequest(
            request.requestId,
            ActionCallbackHandler(handler, CancelInvitationSuccess(this, inviteeId))
        )
    }

    override fun acceptApplication(userId: String, handler: CompletionHandler?) {
        logger.log(0, "API: acceptApplication called with userID=$userId")
        respondToApplication(true, userId, handler)
    }

    override fun rejectApplication(userId: String, handler: CompletionHandler?) {
        logger.log(0, "API: rejectApplication called with userID=$userId")
        respondToApplication(false, userId, handler)
    }

    override fun acceptInvitation(inviterId: String, handler: CompletionHandler?) {
        logger.log(0, "API: acceptInvitation called with inviterID=$inviterId")
        respondToInvitation(true, handler)
    }

    override fun rejectInvitation(inviterId: String, handler: CompletionHandler?) {
        logger.log(0, "API: rejectInvitation called with inviterID=$inviterId")
        respondToInvitation(false, handler)
    }

    override fun disconnect(handler: CompletionHandler?) {
        logger.log(0, "API: disconnect called")
        roomEngine.leaveSeat(ActionCallbackHandler(handler))
    }

    override fun addHostListener(listener: HostListener) {
        logger.log(0, "API: addHostListener called with listener=$listener")
        hostListeners.addListener(listener)
    }

    override fun removeHostListener(listener: HostListener) {
        logger.log(0, "API: removeHostListener called with listener=$listener")
        hostListeners.removeListener(listener)
    }

    override fun addGuestListener(listener: GuestListener) {
        logger.log(0, "API: addGuestListener called with listener=$listener")
        guestListeners.addListener(listener)
    }

    override fun removeGuestListener(listener: GuestListener) {
        logger.log(0, "API: removeGuestListener called with listener=$listener")
        guestListeners.removeListener(listener)
    }

    override fun leaveRoom(liveId: String) {
        logger.log(0, "API: leaveRoom called with liveID=$liveId")
        // Drops weak entries whose listener has already been collected, so the lists do not grow
        // across rooms.
        hostListeners.listeners.removeAll { it.get() == null }
        guestListeners.listeners.removeAll { it.get() == null }
        roomEngine.removeObserver(roomObserver)
    }

    /**
     * filter builds a new list, so the flow emits the change to its collectors.
     */
    fun removeInvitee(userId: String) {
        invitationRequests.remove(userId)
        inviteeListState.value = inviteeListState.value.filter { it.userID != userId }
    }

    fun removeApplicant(userId: String) {
        applicationRequests.remove(userId)
        applicantListState.value = applicantListState.value.filter { it.userID != userId }
    }

    /**
     * Needs an application recorded under userId. ResponseApplicationSuccess gets the accept flag
     * and the original request to apply the outcome.
     */
    fun respondToApplication(isAccept: Boolean, userId: String, handler: CompletionHandler?) {
        val request = applicationRequests[userId]
        if (request == null) {
            logger.log(0, "Response: responseApplication onFailure with code=${TUICommonDefine.Error.FAILED.value}, message=Not receiving requests")
            handler?.onFailure(TUICommonDefine.Error.FAILED.value, "Not receiving requests")
        } else {
            roomEngine.responseRemoteRequest(
                request.requestId, isAccept,
                ActionCallbackHandler(handler, ResponseApplicationSuccess(this, isAccept, request))
            )
        }
    }

    /**
     * The invitation answered is always pendingInvitation, whatever inviterId the public methods
     * received.
     */
    fun respondToInvitation(isAccept: Boolean, handler: CompletionHandler?) {
        val request = pendingInvitation
        if (request == null) {
            logger.log(1, "Not receiving requests")
            logger.log(0, "Response: responseInvitation onFailure with code=${TUICommonDefine.Error.FAILED.value}, message=Not receiving requests")
            handler?.onFailure(TUICommonDefine.Error.FAILED.value, "Not receiving requests")
        } else {
            roomEngine.responseRemoteRequest(
                request.requestId, isAccept, ActionCallbackHandler(handler, ResponseInvitationSuccess(this, isAccept))
            )
        }
    }

    /**
     * Rebuilds the whole seat list from the engine's seats and keeps only occupied seats in this
     * room. For example, with three seats where one has an empty userId and one has another
     * roomId, the result holds one SeatUserInfo.
     */
    fun updateSeatList(list: List<TUIRoomDefine.SeatFullInfo>) {
        // Retries until the seat list is replaced atomically
        while (true) {
            val current = seatListState.value
            // The list is rebuilt from the input, not from current, so a retry yields the same
            // result. The loop only guards against another writer changing the value during the
            // mapping.
            val updated = list.filter { !it.userId.isNullOrEmpty() && it.roomId == roomId }.map {
                val isOwner = liveInfo?.liveOwner?.userID == it.userId
                SeatUserInfo(
                    it.userId,
                    it.userName,
                    it.userAvatar,
                    if (isOwner) Role.OWNER else Role.GENERAL_USER,
                    it.roomId,
                    DeviceConverter.toDeviceStatus(it.userMicrophoneStatus),
                    it.userMicrophoneStatus != TUIRoomDefine.DeviceStatus.CLOSED_BY_ADMIN,
                    DeviceConverter.toDeviceStatus(it.userCameraStatus),
                    it.userCameraStatus != TUIRoomDefine.DeviceStatus.CLOSED_BY_ADMIN,
                    SuspendStatus.parse(it.userSuspendStatus),
                )
            }
            // compareAndSet fails only if seatListState changed since it was read into current. In
            // that case the loop runs again.
            if (seatListState.compareAndSet(current, updated)) {
                break
            }
        }
    }

    /**
     * An empty or missing owner id never counts as a match, so the result is false before
     * afterEnterRoom or when liveInfo has no owner.
     */
    fun isSelfLiveOwner(): Boolean {
        val ownerId = liveInfo?.liveOwner?.userID
        return ownerId?.isNotEmpty() == true && TUIRoomEngine.getSelfInfo().userId == ownerId
    }
}

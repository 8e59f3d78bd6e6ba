/*
 * Keeps the participant view of one room. It loads in-room users, scheduled attendees and
 * invitations from the room engine and its conference extensions into ordered maps, and publishes
 * them through the state flows that make up `state`. The first `getParticipantList` call loads all
 * three sources and then registers the observers, which later push changes back through
 * `upsertParticipant`, `updateDeviceStatus` and the fetch methods. Device requests and invitations
 * are sent or answered through the engine and tracked in `deviceRequestRegistry`, so that cancel
 * and respond calls can find the request id. Coroutines run in a Main-dispatcher scope, and each
 * engine callback is turned into a suspending call.
 */
package io.trtc.tuikit.atomicxcore.impl.room

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.extension.TUIConferenceInvitationManager
import com.tencent.cloud.tuikit.engine.extension.TUIConferenceListManager
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.ListResultCompletionHandler
import io.trtc.tuikit.atomicxcore.api.room.DeviceRequestInfo
import io.trtc.tuikit.atomicxcore.api.device.NetworkInfo
import io.trtc.tuikit.atomicxcore.api.device.DeviceType
import io.trtc.tuikit.atomicxcore.api.room.RoomInfo
import io.trtc.tuikit.atomicxcore.api.room.RoomParticipant
import io.trtc.tuikit.atomicxcore.api.room.RoomParticipantListener
import io.trtc.tuikit.atomicxcore.api.room.RoomParticipantState
import io.trtc.tuikit.atomicxcore.api.room.RoomParticipantStatus
import io.trtc.tuikit.atomicxcore.api.room.RoomParticipantStore
import io.trtc.tuikit.atomicxcore.api.room.RoomUser
import io.trtc.tuikit.atomicxcore.api.device.DeviceStatus
import io.trtc.tuikit.atomicxcore.impl.common.ActionCallbackHandler
import io.trtc.tuikit.atomicxcore.impl.common.WeakListenerList
import io.trtc.tuikit.atomicxcore.impl.room.log.RoomLogger
import io.trtc.tuikit.atomicxcore.impl.room.RoomMappers.toDeviceRequestInfo
import io.trtc.tuikit.atomicxcore.impl.room.RoomMappers.toDeviceStatus
import io.trtc.tuikit.atomicxcore.impl.room.RoomMappers.toInvitedRoomParticipant
import io.trtc.tuikit.atomicxcore.impl.room.RoomMappers.toMediaDevice
import io.trtc.tuikit.atomicxcore.impl.room.RoomMappers.toRoomParticipant
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class RoomParticipantStoreImpl(roomId: String) : RoomParticipantStore(), DeviceRequestApi {

    @JvmField internal val roomEngine = TUIRoomEngine.sharedInstance()
    internal val participantListFlow = MutableStateFlow(emptyList<RoomParticipant>())
    internal val nextSequenceFlow = MutableStateFlow("")
    internal val cameraOnParticipantsFlow = MutableStateFlow(emptyList<RoomParticipant>())
    internal val screenShareParticipantFlow = MutableStateFlow<RoomParticipant?>(null)
    /**
     * Backing flow for the requests list in `state`; it is shared with `deviceRequestRegistry`,
     * which is built from it and `requestInfosFlow`.
     */
    private val requestsFlow = MutableStateFlow(emptyList<DeviceRequestInfo>())
    private val requestInfosFlow = MutableStateFlow(emptyList<DeviceRequestInfo>())
    internal val notInRoomParticipantsFlow = MutableStateFlow(emptyList<RoomParticipant>())
    internal val audioVolumes = MutableStateFlow(emptyMap<String, Int>())
    internal val networkQualities = MutableStateFlow(emptyMap<String, NetworkInfo>())
    @JvmField internal val selfParticipantFlow = MutableStateFlow(RoomParticipant())
    @JvmField internal val logger = RoomLogger("RoomParticipantStoreImpl")
    /**
     * Caps automatic paging in `fetchInRoomUsers`: a fresh fetch stops following pages once this
     * many in-room users are held.
     */
    private val maxUserCount = 300
    /**
     * Page size for invitation and scheduled-attendee fetches; in-room user pages are sized by the
     * engine.
     */
    private val pageSize = 50
    /**
     * When true, `getParticipantList` fails at once with FREQ_LIMIT before any fetch; nothing in
     * this class sets it.
     */
    internal var requestLimited = false
    /**
     * Set by the first `getParticipantList` launch so that the full load and observer registration
     * happen only once per store.
     */
    internal var initialized = false
    @JvmField internal var roomInfo: RoomInfo? = null
    /**
     * Insertion-ordered maps keyed by userID, so a repeated userID replaces its entry in place and
     * published lists follow first-seen order.
     */
    internal val inRoomParticipants = linkedMapOf<String, RoomParticipant>()
    internal val invitationParticipants = linkedMapOf<String, RoomParticipant>()
    internal val scheduledParticipants = linkedMapOf<String, RoomParticipant>()
    /**
     * Main-thread scope for fetch coroutines; engine callbacks resume them through
     * `suspendCoroutine`.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    @JvmField internal val participantCache = RoomOwner()
    @JvmField internal val listenerRegistry = WeakListenerList<RoomParticipantListener>()
    @JvmField internal val participantMonitor = RoomObserver(this)
    @JvmField internal val participantSyncer = ConferenceListObserver2(this, roomId)
    @JvmField internal val invitationSyncer = InvitationObserver(this, roomId)
    @JvmField internal val deviceRequestRegistry = DeviceRequestStore(requestsFlow, requestInfosFlow)
    @JvmField internal val conferenceListManager =
        roomEngine.getExtension(TUICommonDefine.ExtensionType.CONFERENCE_LIST_MANAGER)
                as TUIConferenceListManager
    @JvmField internal val conferenceInvitationManager =
        roomEngine.getExtension(TUICommonDefine.ExtensionType.CONFERENCE_INVITATION_MANAGER)
                as TUIConferenceInvitationManager

    /**
     * Fetches [user]'s name card into participantCache in this store's scope.
     */
    fun refreshOwnerNameCard(user: RoomUser) {
        scope.launch { fetchUserName(user) }
    }

    /**
     * Read-only views of the private and internal flows; callers observe these while this class
     * alone writes the mutable sources.
     */
    override val state = RoomParticipantState(
        participantListFlow.asStateFlow(),
        nextSequenceFlow.asStateFlow(),
        cameraOnParticipantsFlow.asStateFlow(),
        screenShareParticipantFlow.asStateFlow(),
        requestsFlow.asStateFlow(),
        requestInfosFlow.asStateFlow(),
        audioVolumes.asStateFlow(),
        networkQualities.asStateFlow(),
        notInRoomParticipantsFlow.asStateFlow(),
        selfParticipantFlow.asStateFlow(),
    )

    override fun addRoomParticipantListener(listener: RoomParticipantListener) =
        listenerRegistry.addListener(listener)

    override fun removeRoomParticipantListener(listener: RoomParticipantListener) =
        listenerRegistry.removeListener(listener)

    /**
     * Fails before any work if there is no room id or requests are limited. Otherwise, on the
     * first call it loads in-room users from `cursor`, then scheduled attendees, then invitations,
     * registers the two extension observers, derives the not-in-room list and finally registers
     * the room observer. Later calls only fetch in-room users. In every case the completion gets
     * the published list and next sequence once the fetches finish.
     */
    override fun getParticipantList(cursor: String, completion: ListResultCompletionHandler<RoomParticipant>?) {
        val currentRoomId = roomInfo?.roomID
        if (currentRoomId.isNullOrEmpty()) {
            logger.log(2, "getParticipantList failed, not in room")
            completion?.onFailure(
                TUICommonDefine.Error.OPERATION_INVALID_BEFORE_ENTER_ROOM.value,
                "not in room"
            )
            return
        }
        if (requestLimited) {
            logger.log(2, "getParticipantList failed, request limit")
            completion?.onFailure(TUICommonDefine.Error.FREQ_LIMIT.value, "request limit")
            return
        }
        scope.launch {
            // The flag is set before the suspending fetches, so a second call made while the first
            // is still loading goes to the else branch.
            if (!initialized) {
                initialized = true
                fetchInRoomUsers(cursor)
                fetchScheduledAttendees(currentRoomId)
                fetchInvitations(currentRoomId)
                conferenceListManager.addObserver(participantSyncer)
                conferenceInvitationManager.addObserver(invitationSyncer)
                // Must run after all three fetches because it reads the in-room list and both
                // pending maps.
                refreshNotInRoomParticipants()
                roomEngine.addObserver(participantMonitor)
            } else {
                fetchInRoomUsers(cursor)
            }
            // Posted as a child coroutine on Main, so the values are read after the fetches above
            // have published them.
            launch(Dispatchers.Main) {
                completion?.onSuccess(participantListFlow.value, nextSequenceFlow.value)
            }
        }
    }

    override fun kickUser(userId: String, completion: CompletionHandler?) {
        roomEngine.kickRemoteUserOutOfRoom(userId, ActionCallbackHandler(completion))
    }

    override fun transferOwner(userId: String, completion: CompletionHandler?) {
        roomEngine.changeUserRole(userId, TUIRoomDefine.Role.ROOM_OWNER, ActionCallbackHandler(completion))
    }

    override fun setAdmin(userId: String, completion: CompletionHandler?) {
        roomEngine.changeUserRole(userId, TUIRoomDefine.Role.MANAGER, ActionCallbackHandler(completion))
    }

    override fun revokeAdmin(userId: String, completion: CompletionHandler?) {
        roomEngine.changeUserRole(userId, TUIRoomDefine.Role.GENERAL_USER, ActionCallbackHandler(completion))
    }

    override fun disableAllDevices(device: DeviceType, disable: Boolean, completion: CompletionHandler?) {
        roomEngine.disableDeviceForAllUserByAdmin(device.toMediaDevice(), disable, ActionCallbackHandler(completion))
    }

    override fun disableAllMessages(disable: Boolean, completion: CompletionHandler?) {
        roomEngine.disableSendingMessageForAllUser(disable, ActionCallbackHandler(completion))
    }

    override fun disableUserMessage(userId: String, disable: Boolean, completion: CompletionHandler?) {
        roomEngine.disableSendingMessageByAdmin(userId, disable, ActionCallbackHandler(completion))
    }

    override fun muteMicrophone() {
        roomEngine.muteLocalAudio()
    }

    override fun unmuteMicrophone(completion: CompletionHandler?) {
        roomEngine.unmuteLocalAudio(ActionCallbackHandler(completion))
    }

    override fun updateParticipantNameCard(userId: String, nameCard: String, completion: CompletionHandler?) {
        roomEngine.changeUserNameCard(userId, nameCard, ActionCallbackHandler(completion))
    }

    override fun updateParticipantMetaData(
        userId: String,
        map: HashMap<String, String>,
        completion: CompletionHandler?
    ) {
        roomEngine.setCustomInfoForUser(userId, map, ActionCallbackHandler(completion))
    }

    override fun closeParticipantDevice(userId: String, device: DeviceType, completion: CompletionHandler?) {
        roomEngine.closeRemoteDeviceByAdmin(userId, device.toMediaDevice(), ActionCallbackHandler(completion))
    }

    override fun inviteToOpenDevice(
        userId: String,
        device: DeviceType,
        timeout: Int,
        completion: CompletionHandler?
    ) {
        // The engine returns the request object at once. It is stored per invited user and device
        // so that `cancelOpenDeviceInvitation` can look up its request id later.
        val request = roomEngine.openRemoteDeviceByAdmin(
            userId,
            device.toMediaDevice(),
            timeout,
            DeviceRequestCallback(this, device, completion, userId)
        )
        // Builds a new `UserDeviceRequests` rather than changing the stored one. Inviting the same
        // user for the same device again replaces that device's entry in the map, while
        // `requestInfosFlow` still gets one more item appended.
        val existing = deviceRequestRegistry.requestsBySender[userId]
            ?: UserDeviceRequests(userId, emptyMap())
        val requests = existing.deviceRequests.toMutableMap()
        requests[device] = request
        deviceRequestRegistry.requestsBySender[userId] = UserDeviceRequests(existing.userId, requests)
        deviceRequestRegistry.requestInfosFlow.update { it + request.toDeviceRequestInfo() }
    }

    override fun requestToOpenDevice(device: DeviceType, timeout: Int, completion: CompletionHandler?) {
        val request = roomEngine.applyToAdminToOpenLocalDevice(
            device.toMediaDevice(),
            timeout,
            DeviceRequestResultCallback(this, device, completion)
        )
        // Keyed by device only: a second request for the same device replaces the first, and
        // `cancelOpenDeviceRequest` then cancels the newer one.
        deviceRequestRegistry.userRequestsCache[device] = request
    }

    override fun approveOpenDeviceRequest(
        device: DeviceType,
        userId: String,
        completion: CompletionHandler?
    ) = respondToOpenDeviceRequest(device, userId, true, completion)

    override fun rejectOpenDeviceRequest(
        device: DeviceType,
        userId: String,
        completion: CompletionHandler?
    ) = respondToOpenDeviceRequest(device, userId, false, completion)

    override fun acceptOpenDeviceInvitation(
        userId: String,
        device: DeviceType,
        completion: CompletionHandler?
    ) = respondToOpenDeviceInvitation(userId, device, true, completion)

    override fun declineOpenDeviceInvitation(
        userId: String,
        device: DeviceType,
        completion: CompletionHandler?
    ) = respondToOpenDeviceInvitation(userId, device, false, completion)

    /**
     * Cancels this user's own pending request for `device`. If none is cached, it fails through
     * the completion without calling the engine.
     */
    override fun cancelOpenDeviceRequest(device: DeviceType, completion: CompletionHandler?) {
        val requestInfo = deviceRequestRegistry.userRequestsCache[device]
        if (requestInfo == null) {
            logger.log(1, "No device application is requesting")
            completion?.onFailure(TUICommonDefine.Error.FAILED.value, "No device application is requesting")
            return
        }
        roomEngine.cancelRequest(
            requestInfo.requestId,
            ActionCallbackHandler(completion, RemoveDeviceTypeAction(this, device))
        )
    }

    /**
     * Cancels an invitation this user sent to `userId` for `device`, found through
     * `deviceRequestRegistry.getRequest`. If no invitation is found, it fails without calling the
     * engine.
     */
    override fun cancelOpenDeviceInvitation(
        userId: String,
        device: DeviceType,
        completion: CompletionHandler?
    ) {
        val invitationRequest = deviceRequestRegistry.getRequest(userId, device)
        if (invitationRequest == null) {
            logger.log(1, "No invitation is sent")
            completion?.onFailure(TUICommonDefine.Error.FAILED.value, "No invitation is sent")
            return
        }
        roomEngine.cancelRequest(
            invitationRequest.requestId,
            ActionCallbackHandler(completion, CancelInvitationCallback(this, userId, device))
        )
    }

    /**
     * Shared body of approve and reject: looks up the request received from `userId` for `device`
     * in `userRequests` and answers it with `agree`.
     */
    private fun respondToOpenDeviceRequest(
        device: DeviceType,
        userId: String,
        agree: Boolean,
        completion: CompletionHandler?
    ) {
        val request = deviceRequestRegistry.userRequests[userId]?.deviceRequests?.get(device)
        if (request == null) {
            logger.log(1, "Not receiving requests")
            completion?.onFailure(TUICommonDefine.Error.FAILED.value, "Not receiving requests")
            return
        }
        roomEngine.responseRemoteRequest(
            request.requestId,
            agree,
            "",
            ActionCallbackHandler(completion, DeviceRequestResponseCallback(this, device, userId))
        )
    }

    /**
     * Shared body of accept and decline: looks up an invitation from `userId` for `device` in
     * `invitations` rather than in `userRequests`, then answers it the same way.
     */
    private fun respondToOpenDeviceInvitation(
        userId: String,
        device: DeviceType,
        agree: Boolean,
        completion: CompletionHandler?
    ) {
        val request = deviceRequestRegistry.invitations[userId]?.deviceRequests?.get(device)
        if (request == null) {
            logger.log(1, "Not receiving invitations")
            completion?.onFailure(TUICommonDefine.Error.FAILED.value, "Not receiving invitations")
            return
        }
        roomEngine.responseRemoteRequest(
            request.requestId,
            agree,
            "",
            ActionCallbackHandler(completion, InvitationResponseCallback(this, userId, device))
        )
    }

    /**
     * Rebuilds the not-in-room list from invitations, then scheduled attendees, skipping anyone
     * already in the in-room list. Because `existingIds` also collects each added id, invited
     * entries win over scheduled ones. Example: in-room [a], invited {a, b}, scheduled {b, c}
     * gives [b (invited), c].
     */
    internal fun refreshNotInRoomParticipants() {
        val existing = participantListFlow.value
        val existingIds = mutableSetOf<String>()
        val notInRoom = mutableListOf<RoomParticipant>()
        existing.forEach { existingIds.add(it.userID) }
        for ((userId, invited) in invitationParticipants) {
            if (existingIds.add(userId)) {
                notInRoom.add(invited)
            }
        }
        for ((userId, scheduled) in scheduledParticipants) {
            if (existingIds.add(userId)) {
                notInRoom.add(scheduled)
            }
        }
        notInRoomParticipantsFlow.value = notInRoom
    }

    /**
     * Records a joined or changed user everywhere it appears: the in-room map and list, the self
     * flow when the id matches the local user, the camera list, and the screen-share slot. It then
     * drops the user from both pending sources.
     */
    internal fun upsertParticipant(participant: RoomParticipant) {
        inRoomParticipants[participant.userID] = participant
        participantListFlow.upsert(participant, ParticipantUserIdKeySelector)
        if (TUIRoomEngine.getSelfInfo().userId == participant.userID) {
            selfParticipantFlow.update {
                // A copy is published so that later changes to the passed object do not reach the
                // self flow's value.
                participant.copy()
            }
        }
        // Only refreshes an entry the camera list already holds; adding and removing happens in
        // `updateDeviceStatus`.
        updateCameraParticipant(participant)

        // Replaces the sharer only when this user is the current sharer; an empty id never
        // matches.
        if (participant.userID.isNotEmpty() &&
            screenShareParticipantFlow.value?.userID == participant.userID
        ) {
            screenShareParticipantFlow.update { participant }
        }
        removePendingParticipant(participant.userID)
    }

    /**
     * Replaces the user's entry in the camera list only if one is already there, so a user whose
     * camera is off is never added here. Empty ids are skipped.
     */
    private fun updateCameraParticipant(participant: RoomParticipant) {
        if (participant.userID.isEmpty()) return

        val targetIndex =
            cameraOnParticipantsFlow.value.indexOfFirst { it.userID == participant.userID }
        if (targetIndex >= 0) {
            cameraOnParticipantsFlow.replaceIfPresent(participant, UserIdSelector2)
        }
    }

    /**
     * Removes the id from both the invited and the scheduled maps and from the published
     * not-in-room list.
     */
    private fun removePendingParticipant(participantId: String) {
        invitationParticipants.remove(participantId)
        notInRoomParticipantsFlow.update { current ->
            current.filter { it.userID != participantId }
        }
        scheduledParticipants.remove(participantId)
        notInRoomParticipantsFlow.update { current ->
            current.filter { it.userID != participantId }
        }
    }

    /**
     * With a null or empty cursor it clears the map and fetches from sequence 0. With a cursor it
     * fetches just one page from that sequence and merges it into the existing map. A cursor that
     * is not a number also starts at sequence 0 but still fetches only one page.
     */
    internal suspend fun fetchInRoomUsers(cursor: String?) {
        var startSequence = cursor?.toLongOrNull() ?: 0L
        if (cursor.isNullOrEmpty()) {
            inRoomParticipants.clear()
        }
        // Pages are only followed on a fresh fetch, until the last page or the size cap.
        do {
            val result = suspendCoroutine<TUIRoomDefine.UserListResult> { continuation ->
                roomEngine.getUserList(
                    startSequence,
                    FetchUserListCallback(continuation, this)
                )
            }
            for (info in result.userInfoList) {
                val participant = info.toRoomParticipant(RoomParticipantStatus.IN_ROOM)
                // Each fetched user also refreshes the camera list, the screen-share slot and the
                // self flow, as `upsertParticipant` does, but does not touch the pending lists.
                updateCameraParticipant(participant)
                if (participant.userID.isNotEmpty() &&
                    screenShareParticipantFlow.value?.userID == participant.userID
                ) {
                    screenShareParticipantFlow.update { participant }
                }
                if (TUIRoomEngine.getSelfInfo().userId == participant.userID) {
                    selfParticipantFlow.value = participant
                }
                inRoomParticipants[participant.userID] = participant
            }
            startSequence = result.nextSequence
            logger.log(0, "getUserList, nextSequence: $startSequence userList size:${inRoomParticipants.size}")
        } while (cursor.isNullOrEmpty() && startSequence != 0L && inRoomParticipants.size < maxUserCount)
        logger.log(0, "getUserList, result: $startSequence userList size:${inRoomParticipants.size}")
        // Publishes the whole map in insertion order, then the sequence as a string; "0" means the
        // engine reported no further page.
        participantListFlow.value = inRoomParticipants.values.toList()
        nextSequenceFlow.value = startSequence.toString()
    }

    /**
     * Reloads all invitations for the room page by page until the returned cursor is empty. It
     * only fills `invitationParticipants`; `refreshNotInRoomParticipants` must be called to
     * publish them.
     */
    internal suspend fun fetchInvitations(roomId: String) {
        var cursor = ""
        invitationParticipants.clear()
        do {
            val result = suspendCoroutine<TUIConferenceInvitationManager.InvitationListResult> { continuation ->
                conferenceInvitationManager.getInvitationList(
                    roomId,
                    cursor,
                    pageSize,
                    FetchInvitationListCallback(continuation, this)
                )
            }
            for (invitation in result.invitationList) {
                // Each invitee gets the status carried by its invitation; a repeated invitee keeps
                // the last one read.
                val participant =
                    invitation.invitee.toInvitedRoomParticipant(invitation.status)
                invitationParticipants[participant.userID] = participant
            }
            cursor = result.cursor
            logger.log(0, "fetchInvitationList page, cursor: $cursor")
        } while (cursor.isNotEmpty())
    }

    /**
     * Reloads all scheduled attendees page by page, in the same way as `fetchInvitations`, with
     * every entry marked SCHEDULED.
     */
    internal suspend fun fetchScheduledAttendees(roomId: String) {
        var cursor = ""
        scheduledParticipants.clear()
        do {
            val result = suspendCoroutine<TUIConferenceListManager.ScheduledAttendeesResult> { continuation ->
                conferenceListManager.fetchAttendeeList(
                    roomId,
                    cursor,
                    pageSize,
                    FetchScheduledAttendeesCallback(continuation, this)
                )
            }
            for (scheduledAttendee in result.scheduleAttendees) {
                val participant =
                    scheduledAttendee.toRoomParticipant(RoomParticipantStatus.SCHEDULED)
                scheduledParticipants[participant.userID] = participant
            }
            cursor = result.cursor
            logger.log(0, "fetchAttendeeList page, cursor: $cursor")
        } while (cursor.isNotEmpty())
    }

    /**
     * Applies one device on/off change for a user. It works on a copy of the stored participant,
     * or on a new bare participant when the user is unknown and the device turned on. Unknown
     * users whose device turned off are ignored. The result is stored through `upsertParticipant`,
     * which also adds a newly created user to the in-room list.
     */
    internal fun updateDeviceStatus(userId: String, source: DeviceKind, hasDevice: Boolean) {
        val participant = inRoomParticipants[userId]?.copy()
            ?: run {
                if (!hasDevice) {
                    logger.log(0, "Ignore participant without stream userID: $userId")
                    return
                }
                RoomParticipant(userId)
            }
        val normalized = hasDevice.toDeviceStatus()
        when (source) {
            DeviceKind.VIDEO -> {
                participant.cameraStatus = normalized
                if (normalized == DeviceStatus.ON) {
                    // Camera on upserts the user into the camera list; camera off removes them.
                    // This is the only place in this class that adds or removes camera list
                    // entries.
                    cameraOnParticipantsFlow.upsert(participant, UserIdSelector)
                } else {
                    cameraOnParticipantsFlow.update { current ->
                        current.filter { it.userID != userId }
                    }
                }
            }

            DeviceKind.AUDIO -> participant.microphoneStatus = normalized
            DeviceKind.SCREEN_SHARE -> {
                participant.screenShareStatus = normalized
                if (normalized == DeviceStatus.ON) {
                    screenShareParticipantFlow.update { participant }
                } else {
                    // Clears the screen-share slot whenever any user's screen share goes off,
                    // without checking whether that user was the current sharer.
                    screenShareParticipantFlow.update { null }
                }
            }
        }
        upsertParticipant(participant)
    }
}

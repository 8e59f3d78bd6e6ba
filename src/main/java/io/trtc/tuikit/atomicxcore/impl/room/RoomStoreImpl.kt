/*
 * Implements the room store on top of the shared TUIRoomEngine and its conference list and
 * invitation extensions. Most methods turn API options into engine types and pass the request to
 * the engine with a callback object, which reports back to the caller. Three mutable flows hold
 * the shared state: the scheduled room list, the paging cursor and the current room. They are
 * exposed to readers only through state, and ScheduledRoomListCallback writes the list and cursor.
 * Observers registered at construction receive this store. joinRoom also sets up a per-room
 * participant store before entering.
 */
package io.trtc.tuikit.atomicxcore.impl.room

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.extension.TUIConferenceInvitationManager
import com.tencent.cloud.tuikit.engine.extension.TUIConferenceListManager
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine
import com.ralsavex.video.init.ShortVideoConfig
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.ListResultCompletionHandler
import io.trtc.tuikit.atomicxcore.api.barrage.ClassNameUtils
import io.trtc.tuikit.atomicxcore.api.room.CallRejectionReason
import io.trtc.tuikit.atomicxcore.api.room.CallUserToRoomCompletionHandler
import io.trtc.tuikit.atomicxcore.api.room.CreateRoomOptions
import io.trtc.tuikit.atomicxcore.api.room.GetRoomInfoCompletionHandler
import io.trtc.tuikit.atomicxcore.api.room.RoomCall
import io.trtc.tuikit.atomicxcore.api.room.RoomInfo
import io.trtc.tuikit.atomicxcore.api.room.RoomListener
import io.trtc.tuikit.atomicxcore.api.room.RoomParticipantStore
import io.trtc.tuikit.atomicxcore.api.room.RoomState
import io.trtc.tuikit.atomicxcore.api.room.RoomStore
import io.trtc.tuikit.atomicxcore.api.room.RoomUser
import io.trtc.tuikit.atomicxcore.api.room.ScheduleRoomOptions
import io.trtc.tuikit.atomicxcore.api.room.UpdateRoomOptions
import io.trtc.tuikit.atomicxcore.impl.common.ActionCallbackHandler
import io.trtc.tuikit.atomicxcore.impl.common.WeakListenerList
import io.trtc.tuikit.atomicxcore.impl.room.log.RoomLogger
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.ConcurrentHashMap

class RoomStoreImpl : RoomStore() {

    companion object {
        /**
         * Process-wide instance. Kotlin's default lazy creates it once, under synchronization, on
         * first access, and that first access also runs init and registers the engine observers.
         */
        val shared: RoomStoreImpl by lazy { RoomStoreImpl() }
    }

    @JvmField internal val logger = RoomLogger("RoomStoreImpl")
    /**
     * Scheduled rooms loaded so far. ScheduledRoomListCallback replaces it with a first page and
     * appends later pages to it.
     */
    internal val roomList = MutableStateFlow<List<RoomInfo>>(emptyList())
    /**
     * Cursor from the latest successful scheduled-room fetch, written on every successful page.
     */
    internal val cursor = MutableStateFlow("")
    @JvmField internal val currentRoom = MutableStateFlow(RoomInfo())
    /**
     * Bundles read-only views of the three flows, made by ShortVideoConfig.asReadOnlyFlow. Code in
     * this package writes through the mutable fields above instead.
     */
    private val _state = RoomState(
        ShortVideoConfig.asReadOnlyFlow(roomList),
        ShortVideoConfig.asReadOnlyFlow(cursor),
        ShortVideoConfig.asReadOnlyFlow(currentRoom)
    )
    override val state: RoomState = _state
    /**
     * Page size shared by the scheduled room, attendee and pending-call list requests.
     */
    private val pageSize = 20
    private val roomEngine: TUIRoomEngine = TUIRoomEngine.sharedInstance()
    /**
     * These are hard casts, so constructing the store fails if the engine returns an extension of
     * another type.
     */
    private val conferenceListManager: TUIConferenceListManager =
        roomEngine.getExtension(TUICommonDefine.ExtensionType.CONFERENCE_LIST_MANAGER) as TUIConferenceListManager
    private val invitationManager: TUIConferenceInvitationManager =
        roomEngine.getExtension(TUICommonDefine.ExtensionType.CONFERENCE_INVITATION_MANAGER) as TUIConferenceInvitationManager
    @JvmField internal val listenerManager = WeakListenerList<RoomListener>()

    /**
     * Each observer is given this store. They are added once per instance, and reset does not
     * remove them.
     */
    init {
        roomEngine.addObserver(RoomStateObserver(this))
        conferenceListManager.addObserver(ConferenceListObserver(this))
        invitationManager.addObserver(RoomInvitationForwarder(this))
    }

    /**
     * Restores the three flows to their initial values. Listeners and engine observers stay
     * registered.
     */
    override fun reset() {
        logger.log(0, "reset")
        roomList.value = emptyList()
        cursor.value = ""
        currentRoom.value = RoomInfo()
    }

    override fun addRoomListener(listener: RoomListener) {
        listenerManager.addListener(listener)
    }

    override fun removeRoomListener(listener: RoomListener) {
        listenerManager.removeListener(listener)
    }

    override fun scheduleRoom(roomId: String, roomParams: ScheduleRoomOptions, callback: CompletionHandler?) {
        val conferenceInfo = RoomMappers.toConferenceInfo(roomId, roomParams)
        conferenceListManager.scheduleConference(conferenceInfo, ActionCallbackHandler(callback))
    }

    override fun updateScheduledRoom(
        roomId: String,
        roomParams: ScheduleRoomOptions,
        modifyFlagList: List<ScheduleRoomOptions.ModifyFlag>,
        callback: CompletionHandler?
    ) {
        val conferenceInfo = RoomMappers.toConferenceInfo(roomId, roomParams)
        // Checks only these three flags and adds them in a fixed order, whatever the input order,
        // so duplicates collapse. For example, [SCHEDULE_END_TIME, ROOM_NAME, SCHEDULE_END_TIME]
        // yields [ROOM_NAME, SCHEDULE_END_TIME]. An empty input sends an empty list to the engine.
        val conferenceModifyFlagList = mutableListOf<TUIConferenceListManager.ConferenceModifyFlag>()
        if (modifyFlagList.contains(ScheduleRoomOptions.ModifyFlag.ROOM_NAME)) {
            conferenceModifyFlagList.add(TUIConferenceListManager.ConferenceModifyFlag.ROOM_NAME)
        }
        if (modifyFlagList.contains(ScheduleRoomOptions.ModifyFlag.SCHEDULE_START_TIME)) {
            conferenceModifyFlagList.add(TUIConferenceListManager.ConferenceModifyFlag.SCHEDULE_START_TIME)
        }
        if (modifyFlagList.contains(ScheduleRoomOptions.ModifyFlag.SCHEDULE_END_TIME)) {
            conferenceModifyFlagList.add(TUIConferenceListManager.ConferenceModifyFlag.SCHEDULE_END_TIME)
        }
        conferenceListManager.updateConferenceInfo(
            conferenceInfo, conferenceModifyFlagList, ActionCallbackHandler(callback)
        )
    }

    override fun cancelScheduledRoom(roomId: String, callback: CompletionHandler?) {
        conferenceListManager.cancelConference(roomId, ActionCallbackHandler(callback))
    }

    override fun getScheduledRoomList(cursorValue: String?, callback: ListResultCompletionHandler<RoomInfo>?) {
        // A null cursor becomes an empty one, which ScheduledRoomListCallback treats as a
        // first-page request that replaces roomList rather than appending to it.
        val cursorText = cursorValue ?: ""
        // Only conferences in the NOT_STARTED or RUNNING status are requested.
        val statusList = listOf(
            TUIConferenceListManager.ConferenceStatus.NOT_STARTED,
            TUIConferenceListManager.ConferenceStatus.RUNNING
        )
        conferenceListManager.fetchScheduledConferenceList(
            statusList,
            cursorText,
            pageSize,
            ScheduledRoomListCallback(cursorText, this, callback)
        )
    }

    override fun createAndJoinRoom(roomId: String, options: CreateRoomOptions, callback: CompletionHandler?) {
        // Copies the name, the password and the four all-user disable switches into an engine
        // RoomInfo. CreateRoomCallback receives the engine's result along with roomId and the
        // original options.
        val tuiOptions = TUIRoomDefine.RoomInfo()
        tuiOptions.roomId = roomId
        tuiOptions.name = options.roomName
        tuiOptions.password = options.password
        tuiOptions.isMicrophoneDisableForAllUser = options.isAllMicrophoneDisabled
        tuiOptions.isCameraDisableForAllUser = options.isAllCameraDisabled
        tuiOptions.isScreenShareDisableForAllUser = options.isAllScreenShareDisabled
        tuiOptions.isMessageDisableForAllUser = options.isAllMessageDisabled

        roomEngine.createRoom(tuiOptions, CreateRoomCallback(this, roomId, options, callback))
    }

    override fun updateRoomInfo(
        roomId: String,
        roomParams: UpdateRoomOptions,
        modifyFlagList: List<UpdateRoomOptions.ModifyFlag>,
        callback: CompletionHandler?
    ) {
        // Exactly one flag is accepted. An empty list or a list with several flags fails with
        // INVALID_PARAMETER before any engine call; for example, [ROOM_NAME, PASSWORD] fails with
        // "only one modification is allowed".
        if (modifyFlagList.isEmpty()) {
            callback?.onFailure(TUICommonDefine.Error.INVALID_PARAMETER.value, "modifyFlagList is empty")
            return
        }
        if (modifyFlagList.size > 1) {
            callback?.onFailure(TUICommonDefine.Error.INVALID_PARAMETER.value, "only one modification is allowed")
            return
        }
        val modifyFlag = modifyFlagList.first()
        // Only ROOM_NAME and PASSWORD lead to an engine call. Any other flag matches the empty
        // else branch and makes no call.
        when (modifyFlag) {
            UpdateRoomOptions.ModifyFlag.ROOM_NAME -> {
                roomEngine.updateRoomNameByAdmin(roomParams.roomName, ActionCallbackHandler(callback))
            }
            UpdateRoomOptions.ModifyFlag.PASSWORD -> {
                roomEngine.updateRoomPasswordByAdmin(roomParams.password, ActionCallbackHandler(callback))
            }
            else -> {}
        }
    }

    override fun getRoomInfo(roomId: String, callback: GetRoomInfoCompletionHandler?) {
        // The lookup goes through the conference list manager, and FetchRoomInfoCallback receives
        // the result on behalf of the caller.
        conferenceListManager.fetchConferenceInfo(roomId, FetchRoomInfoCallback(callback))
    }

    override fun getScheduledAttendees(roomId: String, cursorValue: String?, callback: ListResultCompletionHandler<RoomUser>?) {
        // A null cursor is sent as an empty one. roomId and this store are handed to
        // ScheduledAttendeesCallback together with the caller's handler.
        val cursorText = cursorValue ?: ""
        conferenceListManager.fetchAttendeeList(
            roomId, cursorText, pageSize, ScheduledAttendeesCallback(roomId, this, callback)
        )
    }

    override fun addScheduledAttendees(roomId: String, userIds: List<String>, callback: CompletionHandler?) {
        conferenceListManager.addAttendeesByAdmin(roomId, userIds, ActionCallbackHandler(callback))
    }

    override fun removeScheduledAttendees(roomId: String, userIds: List<String>, callback: CompletionHandler?) {
        conferenceListManager.removeAttendeesByAdmin(roomId, userIds, ActionCallbackHandler(callback))
    }

    override fun joinRoom(roomId: String, password: String?, callback: CompletionHandler?) {
        // A null password is sent as an empty string in the enter options.
        val passwordValue = password ?: ""
        val enterOptions = TUIRoomDefine.EnterRoomOptions()
        enterOptions.password = passwordValue
        val registry = RoomSessionRegistry.getInstance()

        // Resolve the room's stores (creating the participant store on first use) and attach their observers
        val roomStore: RoomStore = if (RoomStore::class.java.name == RoomStore::class.java.name) {
            // The condition compares RoomStore's class name with itself, so this branch is taken
            // and roomStore is the shared singleton.
            shared
        } else {
            val roomStores = registry.sessionsByRoom.getOrPut(roomId) { ConcurrentHashMap() }
            val key = ClassNameUtils.classNameKey(roomStores, RoomStore::class.java, "getName(...)")
            roomStores.getOrPut(key) {
                if (RoomStore::class.java.name != RoomParticipantStore::class.java.name) {
                    throw Exception("type is not supported")
                }
                RoomParticipantStoreImpl(roomId)
            } as RoomStore
        }
        val roomStoreBindable = roomStore as? ObserverBindable
        if (roomStoreBindable != null) {
            val storeImpl = roomStoreBindable as RoomParticipantStoreImpl
            storeImpl.roomEngine.addObserver(storeImpl.participantMonitor)
            storeImpl.conferenceInvitationManager.addObserver(storeImpl.invitationSyncer)
            storeImpl.conferenceListManager.addObserver(storeImpl.participantSyncer)
        }

        val participantStore: RoomParticipantStore =
            if (RoomParticipantStore::class.java.name == RoomStore::class.java.name) {
                shared as RoomParticipantStore
            } else {
                // RoomParticipantStore and RoomStore have different class names, so this branch
                // runs. The registry keeps a concurrent map for each roomId, and getOrPut creates
                // a RoomParticipantStoreImpl under the key from ClassNameUtils only when none is
                // stored yet, so later joins of the same room reuse that store.
                val roomStores = registry.sessionsByRoom.getOrPut(roomId) { ConcurrentHashMap() }
                val key = ClassNameUtils.classNameKey(roomStores, RoomParticipantStore::class.java, "getName(...)")
                roomStores.getOrPut(key) {
                    // This compares the participant store's class name with itself, so the
                    // exception is not thrown here.
                    if (RoomParticipantStore::class.java.name != RoomParticipantStore::class.java.name) {
                        throw Exception("type is not supported")
                    }
                    RoomParticipantStoreImpl(roomId)
                } as RoomParticipantStore
            }
        // When the store is ObserverBindable, it is cast to RoomParticipantStoreImpl and its three
        // observers are attached to the engine and both extensions before enterRoom is called.
        val participantStoreBindable = participantStore as? ObserverBindable
        if (participantStoreBindable != null) {
            val storeImpl = participantStoreBindable as RoomParticipantStoreImpl
            storeImpl.roomEngine.addObserver(storeImpl.participantMonitor)
            storeImpl.conferenceInvitationManager.addObserver(storeImpl.invitationSyncer)
            storeImpl.conferenceListManager.addObserver(storeImpl.participantSyncer)
        }

        // Entry is requested as a CONFERENCE room. JoinRoomCallback receives this store and the
        // caller's handler.
        roomEngine.enterRoom(roomId, TUIRoomDefine.RoomType.CONFERENCE, enterOptions, JoinRoomCallback(this, callback))
    }

    override fun leaveRoom(callback: CompletionHandler?) {
        // Leaving calls exitRoom with LeaveRoomCallback2, while endRoom below calls destroyRoom
        // with LeaveRoomCallback.
        roomEngine.exitRoom(true, LeaveRoomCallback2(this, callback))
    }

    override fun endRoom(callback: CompletionHandler?) {
        roomEngine.destroyRoom(LeaveRoomCallback(this, callback))
    }

    override fun getPendingCalls(roomId: String, cursorValue: String?, callback: ListResultCompletionHandler<RoomCall>) {
        // A null cursor is sent as an empty one. Unlike most methods here, this handler parameter
        // is non-null.
        invitationManager.getInvitationList(
            roomId,
            cursorValue ?: "",
            pageSize,
            InvitationListCallback(callback)
        )
    }

    override fun callUserToRoom(
        roomId: String, userIdList: List<String>, timeout: Int, extension: String,
        callback: CallUserToRoomCompletionHandler?
    ) {
        // The timeout and extension are passed to the invitation manager unchanged, and
        // CallUserToRoomCallback reports the outcome.
        invitationManager.inviteUsers(roomId, userIdList, timeout, extension, CallUserToRoomCallback(callback))
    }

    override fun cancelCall(roomId: String, userIdList: List<String>, callback: CompletionHandler?) {
        invitationManager.cancelInvitation(roomId, userIdList, ActionCallbackHandler(callback))
    }

    override fun acceptCall(roomId: String, callback: CompletionHandler?) {
        invitationManager.accept(roomId, ActionCallbackHandler(callback))
    }

    override fun rejectCall(roomId: String, rejectedReason: CallRejectionReason, callback: CompletionHandler?) {
        // Maps each of the four API reasons one-to-one onto the engine reason with the same name.
        // Because the when is used as an expression, it must be exhaustive, so a new
        // CallRejectionReason value will not compile until it is mapped here.
        val reason = when (rejectedReason) {
            CallRejectionReason.REJECT_TO_ENTER -> TUIConferenceInvitationManager.RejectedReason.REJECT_TO_ENTER
            CallRejectionReason.IN_OTHER_CONFERENCE -> TUIConferenceInvitationManager.RejectedReason.IN_OTHER_CONFERENCE
            CallRejectionReason.REJECTED -> TUIConferenceInvitationManager.RejectedReason.REJECTED
            CallRejectionReason.IN_OTHER_ROOM -> TUIConferenceInvitationManager.RejectedReason.IN_OTHER_ROOM
        }
        invitationManager.reject(roomId, reason, ActionCallbackHandler(callback))
    }

    /**
     * Keeps the existing users first, in their order, then appends users from newItems whose
     * userID is not already in existing. Duplicates within newItems are not removed: existing [a,
     * b] and newItems [b, c, c] give [a, b, c, c].
     */
    internal fun mergeUsers(
        existing: List<RoomUser>,
        newItems: List<RoomUser>
    ): List<RoomUser> {
        val knownIds = existing.map { it.userID }.toSet()
        val additions = newItems.filter { it.userID !in knownIds }
        return existing + additions
    }

}

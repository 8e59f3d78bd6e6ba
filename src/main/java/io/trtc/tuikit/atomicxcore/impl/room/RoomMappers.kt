/*
 * Converts between engine room types and the public room types: engine users become participants,
 * room users or call parties, engine requests become device request info, engine room and
 * conference info become public room info, and schedule options become engine conference info.
 * Each mapper builds a new object per call and keeps no state. Enum translations either list every
 * value, so a new engine value breaks the build, or fall back to a default. Most mappers exist as
 * both a plain function and an extension, with JVM names set so both forms compile.
 */
package io.trtc.tuikit.atomicxcore.impl.room

import com.tencent.cloud.tuikit.engine.extension.TUIConferenceInvitationManager
import com.tencent.cloud.tuikit.engine.extension.TUIConferenceListManager
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import io.trtc.tuikit.atomicxcore.api.device.DeviceStatus
import io.trtc.tuikit.atomicxcore.api.device.DeviceType
import io.trtc.tuikit.atomicxcore.api.room.DeviceRequestInfo
import io.trtc.tuikit.atomicxcore.api.room.ParticipantRole
import io.trtc.tuikit.atomicxcore.api.room.RoomCall
import io.trtc.tuikit.atomicxcore.api.room.RoomCallStatus
import io.trtc.tuikit.atomicxcore.api.room.RoomInfo
import io.trtc.tuikit.atomicxcore.api.room.RoomParticipant
import io.trtc.tuikit.atomicxcore.api.room.RoomParticipantStatus
import io.trtc.tuikit.atomicxcore.api.room.RoomStatus
import io.trtc.tuikit.atomicxcore.api.room.RoomUser
import io.trtc.tuikit.atomicxcore.api.room.ScheduleRoomOptions

object RoomMappers {
    /**
     * JvmStatic lets Java call this as a static method on RoomMappers without going through the
     * INSTANCE field.
     */
    @JvmStatic
    fun toRoomParticipant(
        userInfo: TUIRoomDefine.UserInfo,
        participantStatus: RoomParticipantStatus
    ): RoomParticipant {
        // The room status is supplied by the caller; each stream flag becomes ON when true and OFF
        // when false, and a null custom info becomes a new empty mutable map so metaData is never
        // null.
        return RoomParticipant(
            userID = userInfo.userId,
            userName = userInfo.userName,
            avatarURL = userInfo.avatarUrl,
            nameCard = userInfo.nameCard,
            role = userInfo.userRole.toParticipantRole(),

            roomStatus = participantStatus,
            microphoneStatus = userInfo.hasAudioStream.toDeviceStatus(),
            cameraStatus = userInfo.hasVideoStream.toDeviceStatus(),
            screenShareStatus = userInfo.hasScreenStream.toDeviceStatus(),
            isMessageDisabled = userInfo.isMessageDisabled,

            metaData = userInfo.roomCustomInfo ?: mutableMapOf()
        )
    }

    /**
     * Like toRoomParticipant, but the room status comes from the invitation: CALLING, TIMEOUT and
     * REJECTED map to calling, timed-out and rejected states, and any other invitation status is
     * treated as already in the room.
     */
    fun toInvitedRoomParticipant(
        userInfo: TUIRoomDefine.UserInfo,
        invitationStatus: TUIConferenceInvitationManager.InvitationStatus
    ): RoomParticipant {
        return RoomParticipant(
            userID = userInfo.userId,
            userName = userInfo.userName,
            avatarURL = userInfo.avatarUrl,
            nameCard = userInfo.nameCard,
            role = userInfo.userRole.toParticipantRole(),

            roomStatus = when (invitationStatus) {
                TUIConferenceInvitationManager.InvitationStatus.CALLING ->
                    RoomParticipantStatus.IN_CALLING
                TUIConferenceInvitationManager.InvitationStatus.TIMEOUT ->
                    RoomParticipantStatus.CALL_TIMEOUT
                TUIConferenceInvitationManager.InvitationStatus.REJECTED ->
                    RoomParticipantStatus.CALL_REJECTED
                else -> RoomParticipantStatus.IN_ROOM
            },
            microphoneStatus = userInfo.hasAudioStream.toDeviceStatus(),
            cameraStatus = userInfo.hasVideoStream.toDeviceStatus(),
            screenShareStatus = userInfo.hasScreenStream.toDeviceStatus(),
            isMessageDisabled = userInfo.isMessageDisabled,

            metaData = userInfo.roomCustomInfo ?: mutableMapOf()
        )
    }

    /**
     * Copies only id, name and avatar; name card, role and device state are not carried over.
     */
    fun toRoomUser(userInfo: TUIRoomDefine.UserInfo): RoomUser {
        return RoomUser().also {
            it.userID = userInfo.userId
            it.userName = userInfo.userName
            it.avatarURL = userInfo.avatarUrl
        }
    }

    fun toDeviceRequestInfo(
        request: TUIRoomDefine.Request
    ): DeviceRequestInfo {
        // Both camera actions give CAMERA, starting a screen share gives SCREEN_SHARE, and every
        // other action falls back to MICROPHONE; for example, a close-camera request maps to
        // CAMERA.
        val deviceType = when (request.requestAction) {
            TUIRoomDefine.RequestAction.OPEN_CAMERA,
            TUIRoomDefine.RequestAction.CLOSE_CAMERA -> DeviceType.CAMERA

            TUIRoomDefine.RequestAction.START_SCREEN_SHARE -> DeviceType.SCREEN_SHARE
            else -> DeviceType.MICROPHONE
        }
        // The request timestamp is used as requestId and the request content is passed through as
        // metaData; every user field comes from the sender.
        return DeviceRequestInfo(
            requestId = request.timestamp,
            userId = request.fromUser.userId,
            userName = request.fromUser.userName,
            nameCard = request.fromUser.nameCard,
            avatarURL = request.fromUser.avatarUrl,
            deviceType = deviceType,
            metaData = request.content
        )
    }

    /**
     * No else branch, so every engine role must be listed for this to compile; MANAGER is exposed
     * as ADMIN.
     */
    fun TUIRoomDefine.Role.toParticipantRole(): ParticipantRole = when (this) {
        TUIRoomDefine.Role.ROOM_OWNER -> ParticipantRole.OWNER
        TUIRoomDefine.Role.MANAGER -> ParticipantRole.ADMIN
        TUIRoomDefine.Role.GENERAL_USER -> ParticipantRole.GENERAL_USER
    }

    fun Boolean.toDeviceStatus(): DeviceStatus = if (this) DeviceStatus.ON else DeviceStatus.OFF

    /**
     * Exhaustive over the public device types; the public screen share value maps to the engine's
     * SCREEN_SHARING.
     */
    fun DeviceType.toMediaDevice(): TUIRoomDefine.MediaDevice = when (this) {
        DeviceType.MICROPHONE -> TUIRoomDefine.MediaDevice.MICROPHONE
        DeviceType.CAMERA -> TUIRoomDefine.MediaDevice.CAMERA
        DeviceType.SCREEN_SHARE -> TUIRoomDefine.MediaDevice.SCREEN_SHARING
    }

    @JvmStatic
    fun TUIConferenceListManager.ConferenceInfo.toRoomInfo(): RoomInfo {
        // Only a RUNNING conference is reported as running; every other conference status becomes
        // SCHEDULED, and copy then adds the schedule times and reminder.
        return basicRoomInfo.toRoomInfoWithStatus(
            when (status) {
                TUIConferenceListManager.ConferenceStatus.RUNNING -> RoomStatus.RUNNING
                else -> RoomStatus.SCHEDULED
            }
        ).copy(
            scheduledStartTime = scheduleStartTime,
            scheduledEndTime = scheduleEndTime,
            startReminderInSeconds = reminderSecondsBeforeStart,
        )
    }

    @JvmStatic
    fun TUIRoomDefine.RoomInfo.toRoomInfoWithStatus(roomStatus: RoomStatus): RoomInfo {
        // The status comes from the caller rather than the engine info; the owner is rebuilt from
        // the three flat owner fields, and the four for-all-users disable flags carry over one to
        // one.
        return RoomInfo(
            roomID = this.roomId,
            roomName = this.name,
            roomOwner = RoomUser(
                userID = this.ownerId,
                userName = this.ownerName,
                avatarURL = this.ownerAvatarUrl,
            ),
            participantCount = this.memberCount,
            createTime = this.createTime,
            roomStatus = roomStatus,
            password = this.password,
            isAllMicrophoneDisabled = this.isMicrophoneDisableForAllUser,
            isAllCameraDisabled = this.isCameraDisableForAllUser,
            isAllMessageDisabled = this.isMessageDisableForAllUser,
            isAllScreenShareDisabled = this.isScreenShareDisableForAllUser,
        )
    }

    fun toConferenceInfo(
        roomId: String,
        options: ScheduleRoomOptions
    ): TUIConferenceListManager.ConferenceInfo {
        // Only room id, name, password, the four disable flags, schedule times, attendees and
        // reminder are set; every other field keeps the default of a new engine instance.
        return TUIConferenceListManager.ConferenceInfo().apply {
            basicRoomInfo = TUIRoomDefine.RoomInfo().apply {
                this.roomId = roomId
                this.name = options.roomName
                this.password = options.password
                this.isMicrophoneDisableForAllUser = options.isAllMicrophoneDisabled
                this.isCameraDisableForAllUser = options.isAllCameraDisabled
                this.isScreenShareDisableForAllUser = options.isAllScreenShareDisabled
                this.isMessageDisableForAllUser = options.isAllMessageDisabled;
            }
            scheduleStartTime = options.scheduleStartTime
            scheduleEndTime = options.scheduleEndTime
            scheduleAttendees = options.scheduleAttendees
            reminderSecondsBeforeStart = options.reminderSecondsBeforeStart
        }
    }

    fun TUIConferenceInvitationManager.Invitation.toRoomCall(): RoomCall {
        return RoomCall(
            caller = toRoomUser(this.inviter),
            callee = toRoomUser(this.invitee),
            status = when (this.status) {
                TUIConferenceInvitationManager.InvitationStatus.CALLING -> RoomCallStatus.CALLING
                TUIConferenceInvitationManager.InvitationStatus.TIMEOUT -> RoomCallStatus.TIMEOUT
                TUIConferenceInvitationManager.InvitationStatus.REJECTED -> RoomCallStatus.REJECTED
                else -> RoomCallStatus.NONE
            }
        )
    }

    // Callers use both the plain-function and the extension form of these mappers.
    @JvmName("roomUserOf")
    fun TUIRoomDefine.UserInfo.toRoomUser(): RoomUser = toRoomUser(this)
    /**
     * An extension compiles to a static method whose first parameter is the receiver, giving it
     * the same JVM signature as its plain twin; JvmName renames the extension to avoid that clash.
     */
    @JvmName("participantOf")
    fun TUIRoomDefine.UserInfo.toRoomParticipant(participantStatus: RoomParticipantStatus): RoomParticipant =
        toRoomParticipant(this, participantStatus)
    @JvmName("invitedParticipantOf")
    fun TUIRoomDefine.UserInfo.toInvitedRoomParticipant(
        invitationStatus: TUIConferenceInvitationManager.InvitationStatus
    ): RoomParticipant = toInvitedRoomParticipant(this, invitationStatus)
    @JvmName("deviceRequestInfoOf")
    fun TUIRoomDefine.Request.toDeviceRequestInfo(): DeviceRequestInfo = toDeviceRequestInfo(this)
    /**
     * Here the plain forms are renamed instead; both become roomInfoOf but take different
     * parameter types, so they coexist as JVM overloads.
     */
    @JvmName("roomInfoOf")
    fun toRoomInfoWithStatus(roomInfo: TUIRoomDefine.RoomInfo, roomStatus: RoomStatus): RoomInfo =
        roomInfo.toRoomInfoWithStatus(roomStatus)
    @JvmName("roomInfoOf")
    fun toRoomInfo(conferenceInfo: TUIConferenceListManager.ConferenceInfo): RoomInfo = conferenceInfo.toRoomInfo()
    @JvmName("roomCallOf")
    fun toRoomCall(invitation: TUIConferenceInvitationManager.Invitation): RoomCall = invitation.toRoomCall()
}

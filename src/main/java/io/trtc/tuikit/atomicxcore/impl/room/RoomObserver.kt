/*
 * Receives engine room callbacks for one participant store and updates that store's state.
 * Membership changes edit inRoomParticipants and the participant, camera and screen-share flows.
 * Audio, camera and screen changes go through updateDeviceStatus, and the volume and network
 * callbacks replace their whole maps. Device requests and invitations are added to or removed from
 * deviceRequestRegistry. In every handler that both changes the store and notifies listeners, the
 * store change comes before the dispatch. A kick-out is the one case where dispatch comes first,
 * followed by releasing the room session in RoomSessionRegistry.
 */
package io.trtc.tuikit.atomicxcore.impl.room

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine.ChangeReason
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine.KickedOutOfRoomReason
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine.Request
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine.RequestAction
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine.UserInfo
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine.UserInfoModifyFlag
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine.VideoStreamType
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine
import com.tencent.cloud.tuikit.engine.room.TUIRoomObserver
import io.trtc.tuikit.atomicxcore.api.device.DeviceType
import io.trtc.tuikit.atomicxcore.api.device.NetworkInfo
import io.trtc.tuikit.atomicxcore.api.device.NetworkQuality
import io.trtc.tuikit.atomicxcore.api.room.ParticipantRole
import io.trtc.tuikit.atomicxcore.api.room.RoomParticipantStatus
import io.trtc.tuikit.atomicxcore.api.room.RoomUser
import io.trtc.tuikit.atomicxcore.impl.room.RoomMappers.toParticipantRole
import io.trtc.tuikit.atomicxcore.impl.room.RoomMappers.toRoomParticipant
import io.trtc.tuikit.atomicxcore.impl.room.RoomMappers.toRoomUser
import kotlinx.coroutines.flow.update

/**
 * Turns engine room callbacks into updates on the participant store and into events for listeners.
 * All dispatches go through store.listenerRegistry.
 */
internal class RoomObserver(
    private val store: RoomParticipantStoreImpl,
) : TUIRoomObserver() {

    /**
     * Only the disable flag and the store are handed to the notifier. The roomId argument is
     * ignored here and in most room-level handlers below, except the kick-out.
     */
    override fun onAllUserCameraDisableChanged(roomId: String, disable: Boolean) {
        store.listenerRegistry.dispatch(
            CameraAllDevicesDisabledNotifier(disable, store),
        )
    }

    override fun onAllUserMicrophoneDisableChanged(roomId: String, disable: Boolean) {
        store.listenerRegistry.dispatch(
            MicrophoneAllDevicesDisabledNotifier(disable, store),
        )
    }

    /**
     * The kick notifier is dispatched before the session registered under roomId is released.
     */
    override fun onKickedOutOfRoom(roomId: String, reason: KickedOutOfRoomReason, message: String) {
        store.listenerRegistry.dispatch(
            KickedFromRoomNotifier(reason, message),
        )
        RoomSessionRegistry.getInstance().release(roomId)
    }

    /**
     * The joining user is mapped with status IN_ROOM and written to the store before the joined
     * notifier is dispatched.
     */
    override fun onRemoteUserEnterRoom(roomId: String, userInfo: UserInfo) {
        store.upsertParticipant(userInfo.toRoomParticipant(RoomParticipantStatus.IN_ROOM))
        store.listenerRegistry.dispatch(
            ParticipantJoinedNotifier(userInfo),
        )
    }

    /**
     * Removes the user from every place the store tracks them: the in-room map, the participant
     * list, the camera-on list and, if they were sharing, the screen-share slot. Filtering by
     * userID leaves a list unchanged when the user was not in it.
     */
    override fun onRemoteUserLeaveRoom(roomId: String, userInfo: UserInfo) {
        val userId = userInfo.userId
        store.inRoomParticipants.remove(userId)
        store.participantListFlow.update { current ->
            current.filter { it.userID != userId }
        }
        store.cameraOnParticipantsFlow.update { current ->
            current.filter { it.userID != userId }
        }
        // The slot is cleared only when the leaving user is the current sharer, so another user's
        // share is kept. When the slot is null, the comparison fails and nothing changes.
        if (store.screenShareParticipantFlow.value?.userID == userId) {
            store.screenShareParticipantFlow.value = null
        }
        store.listenerRegistry.dispatch(
            ParticipantLeftNotifier(userInfo),
        )
    }

    /**
     * The change reason is ignored; only the new on/off state reaches the store.
     */
    override fun onUserAudioStateChanged(userId: String, hasAudio: Boolean, reason: ChangeReason) {
        store.updateDeviceStatus(userId, DeviceKind.AUDIO, hasAudio)
    }

    override fun onUserVideoStateChanged(
        userId: String,
        streamType: VideoStreamType,
        hasVideo: Boolean,
        reason: ChangeReason,
    ) {
        // Camera and screen streams map to separate device kinds. Any other stream type is
        // ignored.
        when (streamType) {
            VideoStreamType.CAMERA_STREAM -> store.updateDeviceStatus(userId, DeviceKind.VIDEO, hasVideo)
            VideoStreamType.SCREEN_STREAM -> store.updateDeviceStatus(userId, DeviceKind.SCREEN_SHARE, hasVideo)
            else -> {}
        }
    }

    /**
     * The whole volume map is replaced, not merged, so a user missing from this callback loses
     * their volume entry. toMutableMap copies the map, so the store does not hold the engine's
     * map.
     */
    override fun onUserVoiceVolumeChanged(volumeMap: Map<String, Int>) {
        store.audioVolumes.update { volumeMap.toMutableMap() }
    }

    /**
     * Also replaces the whole network map. Each engine NetworkInfo becomes a public NetworkInfo
     * under the same key. A null userId is replaced by an empty string, and the loss and delay
     * values pass through unchanged.
     */
    override fun onUserNetworkQualityChanged(qualityList: Map<String, TUICommonDefine.NetworkInfo>) {
        store.networkQualities.update {
            qualityList.mapValues { (_, tuiNetworkInfo) ->
                NetworkInfo(
                    tuiNetworkInfo.userId ?: "",
                    // Map the engine's quality level onto the public enum
                    when (tuiNetworkInfo.quality) {
                        TUICommonDefine.NetworkQuality.UNKNOWN -> NetworkQuality.UNKNOWN
                        TUICommonDefine.NetworkQuality.EXCELLENT -> NetworkQuality.EXCELLENT
                        TUICommonDefine.NetworkQuality.GOOD -> NetworkQuality.GOOD
                        TUICommonDefine.NetworkQuality.POOR -> NetworkQuality.POOR
                        TUICommonDefine.NetworkQuality.BAD -> NetworkQuality.BAD
                        TUICommonDefine.NetworkQuality.VERY_BAD -> NetworkQuality.VERY_BAD
                        TUICommonDefine.NetworkQuality.DOWN -> NetworkQuality.DOWN
                    },
                    tuiNetworkInfo.upLoss,
                    tuiNetworkInfo.downLoss,
                    tuiNetworkInfo.delay,
                )
            }.toMutableMap()
        }
    }

    /**
     * Role and name-card flags are checked independently, so one callback carrying both applies
     * both. Either change applies only to users already in inRoomParticipants; an unknown user is
     * ignored.
     */
    override fun onUserInfoChanged(userInfo: UserInfo, modifyFlagList: MutableList<UserInfoModifyFlag>) {
        if (modifyFlagList.contains(UserInfoModifyFlag.USER_ROLE)) {
            val userId = userInfo.userId
            val newRole = userInfo.userRole.toParticipantRole()
            val oldParticipant = store.inRoomParticipants[userId]
            if (oldParticipant != null) {
                // The copy keeps every other field of the stored participant and replaces only the
                // role.
                val updatedParticipant = oldParticipant.copy(role = newRole)
                store.upsertParticipant(updatedParticipant)
                // The affected user, rebuilt from the updated participant, is what the admin
                // notifiers receive.
                val operateUser = RoomUser(
                    userID = updatedParticipant.userID,
                    userName = updatedParticipant.userName,
                    avatarURL = updatedParticipant.avatarURL,
                )
                // Becoming ADMIN always dispatches AdminSetNotifier, even if the user was already
                // admin. Becoming GENERAL_USER dispatches AdminRevokedNotifier only when the old
                // role was ADMIN. For example, ADMIN to GENERAL_USER sends a revoke, while
                // GENERAL_USER to GENERAL_USER sends nothing. Any other role only updates the
                // store.
                when (updatedParticipant.role) {
                    ParticipantRole.ADMIN -> {
                        store.listenerRegistry.dispatch(
                            AdminSetNotifier(operateUser),
                        )
                    }
                    ParticipantRole.GENERAL_USER -> {
                        if (oldParticipant.role == ParticipantRole.ADMIN) {
                            store.listenerRegistry.dispatch(
                                AdminRevokedNotifier(operateUser),
                            )
                        }
                    }
                    else -> {}
                }
            }
        }
        // The name card is copied onto the stored participant, and no listener event is sent for
        // it.
        if (modifyFlagList.contains(UserInfoModifyFlag.NAME_CARD)) {
            val userId = userInfo.userId
            val nameCard = userInfo.nameCard
            val oldParticipant = store.inRoomParticipants[userId]
            if (oldParticipant != null) {
                val updatedParticipant = oldParticipant.copy(nameCard = nameCard)
                store.upsertParticipant(updatedParticipant)
            }
        }
    }

    /**
     * REQUEST_TO_OPEN_REMOTE_* actions are filed with addRequest by device type.
     * REQUEST_REMOTE_USER_TO_OPEN_* actions are stored as invitations under the sender. The
     * DISABLE_OTHER_USER_* actions change no store state and only notify.
     */
    override fun onRequestReceived(request: Request) {
        when (request.requestAction) {
            RequestAction.REQUEST_TO_OPEN_REMOTE_CAMERA -> {
                store.deviceRequestRegistry.addRequest(DeviceType.CAMERA, request)
                store.listenerRegistry.dispatch(
                    DeviceRequestReceivedDispatch(request),
                )
            }
            RequestAction.REQUEST_TO_OPEN_REMOTE_MICROPHONE -> {
                store.deviceRequestRegistry.addRequest(DeviceType.MICROPHONE, request)
                store.listenerRegistry.dispatch(
                    DeviceRequestReceivedDispatcher(request),
                )
            }
            RequestAction.REQUEST_REMOTE_USER_TO_OPEN_CAMERA -> {
                // Record the request under the sender, keyed by device type
                val registry = store.deviceRequestRegistry
                val userId = request.fromUser.userId
                // A sender with no entry starts from an empty map. An earlier camera request from
                // the same sender is overwritten, while a pending microphone request is kept. For
                // example, if user A holds MICROPHONE, the entry becomes MICROPHONE and CAMERA.
                val entry = registry.invitations[userId] ?: UserDeviceRequests(userId, emptyMap())
                val requests = entry.deviceRequests.toMutableMap()
                requests[DeviceType.CAMERA] = request
                // A new UserDeviceRequests built from the copied map replaces the entry; the old
                // entry's map is not mutated.
                registry.invitations[userId] = UserDeviceRequests(entry.userId, requests)
                store.listenerRegistry.dispatch(
                    DeviceInvitationReceivedDispatch(request),
                )
            }
            RequestAction.REQUEST_REMOTE_USER_TO_OPEN_MICROPHONE -> {
                // Record the request under the sender, keyed by device type
                val registry = store.deviceRequestRegistry
                val userId = request.fromUser.userId
                // Same merge as the camera case, using MICROPHONE as the key.
                val entry = registry.invitations[userId] ?: UserDeviceRequests(userId, emptyMap())
                val requests = entry.deviceRequests.toMutableMap()
                requests[DeviceType.MICROPHONE] = request
                registry.invitations[userId] = UserDeviceRequests(entry.userId, requests)
                store.listenerRegistry.dispatch(
                    DeviceInvitationReceivedDispatcher(request),
                )
            }
            RequestAction.DISABLE_OTHER_USER_MICROPHONE -> {
                store.listenerRegistry.dispatch(
                    ParticipantMicrophoneClosedDispatch(request),
                )
            }
            RequestAction.DISABLE_OTHER_USER_CAMERA -> {
                store.listenerRegistry.dispatch(
                    ParticipantCameraClosedDispatch(request),
                )
            }
            RequestAction.DISABLE_OTHER_USER_SCREEN_SHARE -> {
                // Dispatched inline as a lambda with the listener as receiver, passing the sender
                // mapped to a RoomUser.
                store.listenerRegistry.dispatch {
                    onParticipantDeviceClosed(DeviceType.SCREEN_SHARE, request.fromUser.toRoomUser())
                }
            }
            else -> {}
        }
    }

    /**
     * Cancellation undoes the matching record. Requests are removed by device type and sender, and
     * invitations by sender and device type. Any other action is ignored.
     */
    override fun onRequestCancelled(request: Request, operateUser: UserInfo) {
        when (request.requestAction) {
            RequestAction.REQUEST_TO_OPEN_REMOTE_CAMERA -> {
                store.deviceRequestRegistry.removeRequest(DeviceType.CAMERA, request.fromUser.userId)
                store.listenerRegistry.dispatch(
                    DeviceRequestCancelledCallback(request),
                )
            }
            RequestAction.REQUEST_TO_OPEN_REMOTE_MICROPHONE -> {
                store.deviceRequestRegistry.removeRequest(DeviceType.MICROPHONE, request.fromUser.userId)
                store.listenerRegistry.dispatch(
                    DeviceRequestCancelledNotifier(request),
                )
            }
            RequestAction.REQUEST_REMOTE_USER_TO_OPEN_CAMERA -> {
                store.deviceRequestRegistry.removeInvitation(request.fromUser.userId, DeviceType.CAMERA)
                store.listenerRegistry.dispatch(
                    DeviceInvitationCancelledNotifier(request),
                )
            }
            RequestAction.REQUEST_REMOTE_USER_TO_OPEN_MICROPHONE -> {
                store.deviceRequestRegistry.removeInvitation(request.fromUser.userId, DeviceType.MICROPHONE)
                store.listenerRegistry.dispatch(
                    DeviceInvitationCancelledCallback(request),
                )
            }
            else -> {}
        }
    }

    /**
     * Only requests to open a remote device are handled here. The pending request is removed by
     * sender, and listeners receive it together with operateUser.
     */
    override fun onRequestProcessed(request: Request, operateUser: UserInfo) {
        when (request.requestAction) {
            RequestAction.REQUEST_TO_OPEN_REMOTE_CAMERA -> {
                store.deviceRequestRegistry.removeRequest(DeviceType.CAMERA, request.fromUser.userId)
                store.listenerRegistry.dispatch(
                    DeviceRequestProcessedDispatch(request, operateUser),
                )
            }
            RequestAction.REQUEST_TO_OPEN_REMOTE_MICROPHONE -> {
                store.deviceRequestRegistry.removeRequest(DeviceType.MICROPHONE, request.fromUser.userId)
                store.listenerRegistry.dispatch(
                    DeviceRequestProcessedDispatcher(request, operateUser),
                )
            }
            else -> {}
        }
    }

    override fun onSendMessageForUserDisableChanged(roomId: String, userId: String, isDisable: Boolean) {
        // The self check sits inside the dispatch lambda, so only a change for the local user,
        // compared with TUIRoomEngine.getSelfInfo().userId, reaches onUserMessageDisabled. The
        // user passed along is the cached participantCache.roomUser, not a mapping of userId.
        store.listenerRegistry.dispatch {
            if (TUIRoomEngine.getSelfInfo().userId == userId) {
                onUserMessageDisabled(isDisable, store.participantCache.roomUser)
            }
        }
    }

    override fun onSendMessageForAllUserDisableChanged(roomId: String, isDisable: Boolean) {
        // This change applies to all users, so there is no self check; the cached room user is
        // passed with the flag.
        store.listenerRegistry.dispatch {
            onAllMessagesDisabled(isDisable, store.participantCache.roomUser)
        }
    }

    override fun onScreenShareForAllUserDisableChanged(roomId: String, isDisable: Boolean) {
        // Screen share uses the generic onAllDevicesDisabled with SCREEN_SHARE, while camera and
        // microphone use notifier objects.
        store.listenerRegistry.dispatch {
            onAllDevicesDisabled(DeviceType.SCREEN_SHARE, isDisable, store.participantCache.roomUser)
        }
    }
}

package io.trtc.tuikit.atomicxcore.api.room

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.ListResultCompletionHandler
import io.trtc.tuikit.atomicxcore.api.device.DeviceType

/**
 * The participants of one room: their lists in state, listener registration, the admin actions on
 * users, and the open-device requests and invitations between users and admins.
 */
abstract class RoomParticipantStore {
    abstract val state: RoomParticipantState

    abstract fun addRoomParticipantListener(listener: RoomParticipantListener)
    abstract fun removeRoomParticipantListener(listener: RoomParticipantListener)
    abstract fun getParticipantList(cursor: String, completion: ListResultCompletionHandler<RoomParticipant>?)

    abstract fun kickUser(userId: String, completion: CompletionHandler?)
    abstract fun transferOwner(userId: String, completion: CompletionHandler?)
    abstract fun setAdmin(userId: String, completion: CompletionHandler?)
    abstract fun revokeAdmin(userId: String, completion: CompletionHandler?)
    abstract fun disableAllDevices(device: DeviceType, disable: Boolean, completion: CompletionHandler?)
    abstract fun disableAllMessages(disable: Boolean, completion: CompletionHandler?)
    abstract fun disableUserMessage(userId: String, disable: Boolean, completion: CompletionHandler?)
    abstract fun muteMicrophone()
    abstract fun unmuteMicrophone(completion: CompletionHandler?)
    abstract fun updateParticipantNameCard(userId: String, nameCard: String, completion: CompletionHandler?)
    abstract fun updateParticipantMetaData(userId: String, map: HashMap<String, String>, completion: CompletionHandler?)
    abstract fun closeParticipantDevice(userId: String, device: DeviceType, completion: CompletionHandler?)

    abstract fun inviteToOpenDevice(userId: String, device: DeviceType, timeout: Int, completion: CompletionHandler?)
    abstract fun requestToOpenDevice(device: DeviceType, timeout: Int, completion: CompletionHandler?)
    abstract fun approveOpenDeviceRequest(device: DeviceType, userId: String, completion: CompletionHandler?)
    abstract fun rejectOpenDeviceRequest(device: DeviceType, userId: String, completion: CompletionHandler?)
    abstract fun acceptOpenDeviceInvitation(userId: String, device: DeviceType, completion: CompletionHandler?)
    abstract fun declineOpenDeviceInvitation(userId: String, device: DeviceType, completion: CompletionHandler?)
    abstract fun cancelOpenDeviceRequest(device: DeviceType, completion: CompletionHandler?)
    abstract fun cancelOpenDeviceInvitation(userId: String, device: DeviceType, completion: CompletionHandler?)
}

/*
 * Keeps per-user device requests in insertion-ordered maps, each value a UserDeviceRequests
 * holding at most one engine request per DeviceType. Incoming requests are keyed by sender in
 * userRequests and published to requestsFlow. Removals rebuild the user's map without the given
 * type and drop the user's key once the map is empty. Both flows are passed in from outside, so
 * their collectors see the list changes made here; removeInvitation changes no flow.
 */
package io.trtc.tuikit.atomicxcore.impl.room

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import io.trtc.tuikit.atomicxcore.api.device.DeviceType
import io.trtc.tuikit.atomicxcore.api.room.DeviceRequestInfo
import io.trtc.tuikit.atomicxcore.impl.room.RoomMappers.toDeviceRequestInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class DeviceRequestStore(
    val requestsFlow: MutableStateFlow<List<DeviceRequestInfo>>,
    val requestInfosFlow: MutableStateFlow<List<DeviceRequestInfo>>
) {
    @JvmField val userRequestsCache = LinkedHashMap<DeviceType, TUIRoomDefine.Request>()
    val userRequests = LinkedHashMap<String, UserDeviceRequests>()
    val requestsBySender = LinkedHashMap<String, UserDeviceRequests>()
    val invitations = LinkedHashMap<String, UserDeviceRequests>()

    /**
     * Merges the request into the sender's map, replacing any earlier one of the same type, while
     * the flow only appends: adding type A twice for user u1 leaves one map entry but two flow
     * items.
     */
    fun addRequest(type: DeviceType, request: TUIRoomDefine.Request) {
    val senderId = request.fromUser.userId
    val existingRequest = userRequests[senderId]
        ?: UserDeviceRequests(senderId, emptyMap())
    val deviceRequests = existingRequest.deviceRequests.toMutableMap()
    deviceRequests[type] = request
    val updatedRequests = UserDeviceRequests(existingRequest.userId, deviceRequests)
    userRequests[senderId] = updatedRequests
    requestsFlow.update { it + toDeviceRequestInfo(request) }
}

    /**
     * Removing the last type deletes the receiver's key, so later lookups get null rather than an
     * empty map.
     */
    fun removeInvitation(receiverUserId: String, type: DeviceType) {
    val existingRequest = invitations[receiverUserId] ?: return
    val deviceRequests = existingRequest.deviceRequests.toMutableMap()
    deviceRequests.remove(type)
    val updatedRequests = UserDeviceRequests(existingRequest.userId, deviceRequests)

    if (deviceRequests.isEmpty()) {
        invitations.remove(receiverUserId)
    } else {
        invitations[receiverUserId] = updatedRequests
    }
}

    fun removeSenderRequest(senderUserId: String, type: DeviceType) {
    val existingRequest = requestsBySender[senderUserId] ?: return
    val deviceRequests = existingRequest.deviceRequests.toMutableMap()

    deviceRequests.remove(type)
    val updatedRequests = UserDeviceRequests(existingRequest.userId, deviceRequests)

    if (deviceRequests.isEmpty()) {
        requestsBySender.remove(senderUserId)
    } else {
        requestsBySender[senderUserId] = updatedRequests
    }
    // Drops every flow item whose userId equals the sender, whatever its device type.
    requestInfosFlow.value = requestInfosFlow.value.filter { it.userId != senderUserId }
}

    /**
     * Same rebuild-and-prune steps as the two methods above, applied to userRequests keyed by the
     * sending user.
     */
    fun removeRequest(type: DeviceType, userId: String) {
    val existingRequest = userRequests[userId] ?: return
    val deviceRequests = existingRequest.deviceRequests.toMutableMap()

    deviceRequests.remove(type)
    val updatedRequests = UserDeviceRequests(existingRequest.userId, deviceRequests)

    if (deviceRequests.isEmpty()) {
        userRequests.remove(userId)
    } else {
        userRequests[userId] = updatedRequests
    }
    // Every requestsFlow item for this user is removed, whatever its device type.
    requestsFlow.value = requestsFlow.value.filter { it.userId != userId }
}

    /**
     * Reads requestsBySender, not userRequests; returns null when either the user or the type is
     * absent.
     */
    fun getRequest(userId: String, type: DeviceType): TUIRoomDefine.Request? = requestsBySender[userId]?.deviceRequests?.get(type)
}

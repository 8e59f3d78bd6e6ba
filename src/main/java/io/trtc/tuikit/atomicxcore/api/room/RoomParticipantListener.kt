/*
 * Declares callbacks for room membership, role, message-muting, device-control and kick events.
 * Every method is an open no-op, so a subclass overrides only the events it cares about. Device
 * requests and invitations share the DeviceRequestInfo type.
 */
package io.trtc.tuikit.atomicxcore.api.room

import io.trtc.tuikit.atomicxcore.api.device.DeviceType

abstract class RoomParticipantListener {
    open fun onParticipantJoined(participant: RoomUser) {}
    open fun onParticipantLeft(participant: RoomUser) {}
    open fun onUserMessageDisabled(disable: Boolean, operator: RoomUser) {}
    open fun onAllMessagesDisabled(disable: Boolean, operator: RoomUser) {}
    open fun onAllDevicesDisabled(device: DeviceType, disable: Boolean, operator: RoomUser) {}
    open fun onAdminSet(userInfo: RoomUser) {}
    open fun onAdminRevoked(userInfo: RoomUser) {}
    open fun onOwnerChanged(newOwner: RoomUser, oldOwner: RoomUser) {}

    /**
     * Outcomes that come from another user carry an operator argument, while cancellations and
     * timeouts pass only the request or invitation.
     */
    open fun onParticipantDeviceClosed(device: DeviceType, operator: RoomUser) {}
    open fun onDeviceRequestReceived(request: DeviceRequestInfo) {}
    open fun onDeviceRequestCancelled(request: DeviceRequestInfo) {}
    open fun onDeviceRequestRejected(request: DeviceRequestInfo, operator: RoomUser) {}
    open fun onDeviceRequestTimeout(request: DeviceRequestInfo) {}
    open fun onDeviceRequestApproved(request: DeviceRequestInfo, operator: RoomUser) {}
    open fun onDeviceRequestProcessed(request: DeviceRequestInfo, operator: RoomUser) {}
    /**
     * Invitation callbacks mirror the request ones but have no processed event and use accepted or
     * declined instead of approved or rejected.
     */
    open fun onDeviceInvitationReceived(invitation: DeviceRequestInfo) {}
    open fun onDeviceInvitationCancelled(invitation: DeviceRequestInfo) {}
    open fun onDeviceInvitationTimeout(invitation: DeviceRequestInfo) {}
    open fun onDeviceInvitationAccepted(invitation: DeviceRequestInfo, operator: RoomUser) {}
    open fun onDeviceInvitationDeclined(invitation: DeviceRequestInfo, operator: RoomUser) {}
    /**
     * Kick delivery passes a reason and a message but no operator.
     */
    open fun onKickedFromRoom(reason: KickedOutOfRoomReason, message: String) {}
}

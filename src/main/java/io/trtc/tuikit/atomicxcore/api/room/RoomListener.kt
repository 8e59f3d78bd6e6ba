/*
 * Callback base class for room call and scheduled-room events; every method has an empty default
 * body, so a subclass overrides only the events it needs.
 */
package io.trtc.tuikit.atomicxcore.api.room

abstract class RoomListener {
    open fun onCallReceived(roomInfo: RoomInfo, call: RoomCall, extensionInfo: String) {}
    open fun onCallCancelled(roomInfo: RoomInfo, call: RoomCall) {}
    open fun onCallAccepted(roomInfo: RoomInfo, call: RoomCall) {}
    open fun onCallRejected(roomInfo: RoomInfo, call: RoomCall, reason: CallRejectionReason) {}
    open fun onCallTimeout(roomInfo: RoomInfo, call: RoomCall) {}
    /**
     * Gets only the room and whether the other device accepted, with no RoomCall, unlike the other
     * call hooks.
     */
    open fun onCallHandledByOtherDevice(roomInfo: RoomInfo, isAccepted: Boolean) {}
    open fun onAddedToScheduledRoom(roomInfo: RoomInfo) {}
    open fun onRemovedFromScheduledRoom(roomInfo: RoomInfo, operator: RoomUser) {}
    open fun onScheduledRoomCancelled(roomInfo: RoomInfo, operator: RoomUser) {}
    open fun onScheduledRoomStartingSoon(roomInfo: RoomInfo) {}
    open fun onRoomEnded(roomInfo: RoomInfo) {}
    open fun onCallRevokedByAdmin(roomInfo: RoomInfo, call: RoomCall, operator: RoomUser) {}
}

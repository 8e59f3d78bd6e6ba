/*
 * Captures an engine ConferenceInfo and the engine UserInfo of the operating user. Invoking it
 * with a RoomListener converts both through RoomMappers and calls onRemovedFromScheduledRoom.
 */
package io.trtc.tuikit.atomicxcore.impl.room

import io.trtc.tuikit.atomicxcore.impl.room.RoomMappers.toRoomInfo
import io.trtc.tuikit.atomicxcore.impl.room.RoomMappers.toRoomUser
import com.tencent.cloud.tuikit.engine.extension.TUIConferenceListManager.ConferenceInfo
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine.UserInfo
import io.trtc.tuikit.atomicxcore.api.room.RoomListener

internal class RemovedFromScheduledRoomEvent(
    private val conferenceInfo: ConferenceInfo,
    private val operatedUser: UserInfo,
) : (RoomListener) -> Unit {
    override fun invoke(listener: RoomListener) {
        // Mapping runs each time a listener is invoked, not once when the event is built.
        listener.onRemovedFromScheduledRoom(conferenceInfo.toRoomInfo(), operatedUser.toRoomUser())
    }
}

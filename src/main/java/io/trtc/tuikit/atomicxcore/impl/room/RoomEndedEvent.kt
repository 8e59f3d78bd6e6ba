/*
 * Wraps an engine ConferenceInfo. Invoking it with a RoomListener maps it to RoomInfo through
 * RoomMappers and calls onRoomEnded.
 */
package io.trtc.tuikit.atomicxcore.impl.room

import io.trtc.tuikit.atomicxcore.impl.room.RoomMappers.toRoomInfo
import com.tencent.cloud.tuikit.engine.extension.TUIConferenceListManager.ConferenceInfo
import io.trtc.tuikit.atomicxcore.api.room.RoomListener

internal class RoomEndedEvent(
    private val conferenceInfo: ConferenceInfo,
) : (RoomListener) -> Unit {
    override fun invoke(listener: RoomListener) {
        listener.onRoomEnded(conferenceInfo.toRoomInfo())
    }
}

/*
 * Key for one remote stream bound to one view; equality on all three fields detects repeated
 * bindings.
 */
package io.trtc.tuikit.atomicxcore.impl.view.room

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine

//MARK: - VideoStreamInfo
internal data class VideoStreamInfo(
    val userId: String,
    val streamType: TUIRoomDefine.VideoStreamType,
    val viewId: Int
) {
    override fun toString() = "VideoStreamInfo(userID=$userId, streamType=$streamType, viewID=$viewId)"
}

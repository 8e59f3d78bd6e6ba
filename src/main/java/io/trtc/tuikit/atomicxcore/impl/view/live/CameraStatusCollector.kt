/*
 * Rebuilds the local video layout when the camera status changes. Each emission reads the local
 * user's info from the room engine, builds a one-seat SeatLayout on a 720x1280 canvas, and applies
 * it through updateSeatLayout. It does this only for a push view that has not entered a live yet.
 * The new layout is compared with view.lastSeatLayout, so an emission that yields an equal layout
 * is not applied again.
 */
package io.trtc.tuikit.atomicxcore.impl.view.live

import com.tencent.cloud.tuikit.engine.impl.room.TUIRoomEngineImpl
import io.trtc.tuikit.atomicxcore.api.device.DeviceStatus
import io.trtc.tuikit.atomicxcore.api.live.LiveCanvas
import io.trtc.tuikit.atomicxcore.api.live.LiveListStore
import io.trtc.tuikit.atomicxcore.api.live.RegionInfo
import io.trtc.tuikit.atomicxcore.api.live.SeatInfo
import io.trtc.tuikit.atomicxcore.api.live.SeatUserInfo
import io.trtc.tuikit.atomicxcore.api.view.CoreViewType
import io.trtc.tuikit.atomicxcore.api.view.LiveCoreView
import io.trtc.tuikit.atomicxcore.impl.live.SeatLayout
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for cameraStatus (LiveCoreView observer).
 *
 * Update the video layout when the camera status changes.
 */
internal class CameraStatusCollector(
    private val view: LiveCoreView,
    private val store: LiveListStore,
) : FlowCollector<DeviceStatus> {

    override suspend fun emit(value: DeviceStatus) {
        val deviceStatus = value
        val selfInfo = TUIRoomEngineImpl.getSelfInfo()
        // The single seat's region starts at 0,0 and has the canvas's full 720x1280 size, so the
        // local user fills the whole frame.
        val liveCanvas = LiveCanvas(720, 1280, 0)
        val seatList = ArrayList<SeatInfo>()
        // For a user ID of u1 the seat's liveID becomes live_u1. The seat's microphone and camera
        // statuses are set to OFF whatever status was emitted.
        seatList.add(
            SeatInfo(
                0,
                false,
                SeatUserInfo(
                    userID = selfInfo.userId,
                    userName = selfInfo.userName,
                    avatarURL = selfInfo.avatarUrl,
                    liveID = "live_${selfInfo.userId}",
                    microphoneStatus = DeviceStatus.OFF,
                    cameraStatus = DeviceStatus.OFF,
                ),
                RegionInfo(0, 0, 720, 1280, 0)
            )
        )

        val newSeatLayout = SeatLayout(liveCanvas, seatList)

        // Only update on the push side while no live is entered yet, and only when the layout changed
        if (
            deviceStatus == DeviceStatus.ON &&
            view.viewType == CoreViewType.PUSH_VIEW &&
            store.liveState.currentLive.value.liveID.isEmpty() &&
            newSeatLayout != view.lastSeatLayout
        ) {
            view.logger.log(0, "oid:${view.oid}, onCameraStatusChanged updateSeatLayout $newSeatLayout")
            updateSeatLayout(view, newSeatLayout)
        }
    }
}

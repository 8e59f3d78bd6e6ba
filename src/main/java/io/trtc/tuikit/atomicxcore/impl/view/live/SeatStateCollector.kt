/*
 * Flow collector that turns each emitted seat list into three pieces of core state: the
 * room-engine seat list and the sets of users with microphone on and with camera on. The seat list
 * keeps only seats whose user belongs to this syncer's liveId, while both stream sets are built
 * from every emitted seat.
 */
package io.trtc.tuikit.atomicxcore.impl.view.live

import androidx.lifecycle.MutableLiveData
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import io.trtc.tuikit.atomicxcore.api.device.DeviceStatus
import io.trtc.tuikit.atomicxcore.api.live.SeatInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects seat state flow and converts to MutableLiveData<List<SeatInfo>>.
 */
internal class SeatStateCollector(
    private val state: LiveRoomStateSyncer
) : FlowCollector<List<SeatInfo>> {
    /**
     * Each emission overwrites all three LiveData values, which requires the main thread; a user
     * ID found on several seats appears once in each stream set.
     */
    override suspend fun emit(value: List<SeatInfo>) {
        (state.coreState.coGuestState.seatList as MutableLiveData<List<TUIRoomDefine.SeatInfo>>).value =
            value.filter { it.userInfo.liveID == state.liveId }
                .map { seatInfo ->
                TUIRoomDefine.SeatInfo().apply {
                    index = seatInfo.index
                    userId = seatInfo.userInfo.userID
                    userName = seatInfo.userInfo.userName
                    // nameCard has no separate source here, so it repeats userName.
                    nameCard = seatInfo.userInfo.userName
                    avatarUrl = seatInfo.userInfo.avatarURL
                    roomId = seatInfo.userInfo.liveID
                    isLocked = seatInfo.isLocked
                    // isVideoLocked 取 allowOpenCamera 的反值，isAudioLocked 取 allowOpenMicrophone 的反值
                    isVideoLocked = !seatInfo.userInfo.allowOpenCamera
                    isAudioLocked = !seatInfo.userInfo.allowOpenMicrophone
                }
            }

        // seatList 同时驱动 hasAudioStreamUserList / hasVideoStreamUserList
        // 通过 SeatInfo.userInfo.microphoneStatus/cameraStatus == ON 识别有流的用户
        (state.coreState.userState.hasAudioStreamUserList as MutableLiveData<Set<String>>).value =
            value.filter { it.userInfo.microphoneStatus == DeviceStatus.ON }
                .map { it.userInfo.userID }
                .toSet()

        (state.coreState.userState.hasVideoStreamUserList as MutableLiveData<Set<String>>).value =
            value.filter { it.userInfo.cameraStatus == DeviceStatus.ON }
                .map { it.userInfo.userID }
                .toSet()
    }
}

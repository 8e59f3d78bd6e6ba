/*
 * Turns room-engine callbacks into updates of the device store's observable values, and keeps only
 * events about the local user: network quality, screen-share state, capture volume and
 * camera-occupied errors. Each callback reads the local user ID from the engine when it runs and
 * writes a single value field on the store, so the store always holds the latest reported value.
 */
package io.trtc.tuikit.atomicxcore.impl.device

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine
import com.tencent.cloud.tuikit.engine.room.TUIRoomObserver

import io.trtc.tuikit.atomicxcore.api.device.DeviceStatus
import io.trtc.tuikit.atomicxcore.api.device.NetworkInfo
import io.trtc.tuikit.atomicxcore.api.device.NetworkQuality

class DeviceRoomObserver constructor(private val store: DeviceStoreImpl) : TUIRoomObserver() {

    override fun onError(error: TUICommonDefine.Error?, message: String?) {
        // Only camera-occupied errors reach cameraError; every other engine error is dropped.
        if (error == TUICommonDefine.Error.CAMERA_OCCUPIED) {
            store.cameraError.value = DeviceConverter.toDeviceError(error)
        }
    }

    override fun onUserNetworkQualityChanged(networkQualityList: MutableMap<String?, TUICommonDefine.NetworkInfo?>?) {
        // Only the local user's entry is used; if the map is null or has no entry for that user,
        // the store's previous network info stays.
        val networkInfo = networkQualityList?.get(TUIRoomEngine.getSelfInfo().userId) ?: return
        // A missing user ID becomes an empty string, and loss and delay are truncated to Int with
        // toInt().
        store.networkInfo.value = NetworkInfo(
            networkInfo.userId ?: "",
            when (networkInfo.quality) {
                TUICommonDefine.NetworkQuality.UNKNOWN -> NetworkQuality.UNKNOWN
                TUICommonDefine.NetworkQuality.EXCELLENT -> NetworkQuality.EXCELLENT
                TUICommonDefine.NetworkQuality.GOOD -> NetworkQuality.GOOD
                TUICommonDefine.NetworkQuality.POOR -> NetworkQuality.POOR
                TUICommonDefine.NetworkQuality.BAD -> NetworkQuality.BAD
                TUICommonDefine.NetworkQuality.VERY_BAD -> NetworkQuality.VERY_BAD
                TUICommonDefine.NetworkQuality.DOWN -> NetworkQuality.DOWN
            },
            networkInfo.upLoss.toInt(),
            networkInfo.downLoss.toInt(),
            networkInfo.delay.toInt(),
        )
    }

    override fun onUserVideoStateChanged(
        userId: String?,
        streamType: TUIRoomDefine.VideoStreamType?,
        available: Boolean,
        reason: TUIRoomDefine.ChangeReason?
    ) {
        // Only the local user's screen stream updates screenShareStatus; camera streams and remote
        // users' streams are ignored.
        if (userId == TUIRoomEngine.getSelfInfo().userId && streamType == TUIRoomDefine.VideoStreamType.SCREEN_STREAM) {
            store.screenShareStatus.value =
                if (available) DeviceStatus.ON else DeviceStatus.OFF
        }
    }

    override fun onUserVoiceVolumeChanged(volumeMap: Map<String?, Int?>) {
        // If the map has no entry for the local user, captureVolume keeps its last value.
        val level = volumeMap[TUIRoomEngine.getSelfInfo().userId] ?: return
        store.captureVolume.value = level
    }
}

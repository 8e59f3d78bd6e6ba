package io.trtc.tuikit.atomicxcore.impl.view.live

import io.trtc.tuikit.atomicxcore.api.device.DeviceStore
import io.trtc.tuikit.atomicxcore.api.device.MirrorType
import kotlinx.coroutines.flow.combine

class MirrorCameraStateCombiner(private val viewModel: LiveRoomStateSyncer,
                                private val deviceStore: DeviceStore) {
    // Combines the mirror setting with the camera facing and hands the result to the view model.
    suspend fun combine() {
        // Nothing is emitted until both flows have produced a value.
        combine(
            deviceStore.deviceState.localMirrorType,
            deviceStore.deviceState.isFrontCamera
        ) { mirrorType, isFront ->
            when (mirrorType) {
                MirrorType.ENABLE -> true
                MirrorType.DISABLE -> false
                // AUTO mirrors only the front camera, so switching cameras re-emits the mirror
                // state.
                MirrorType.AUTO -> isFront
            }
        }.collect(MirrorCameraCollector(viewModel))
    }
}

package io.trtc.tuikit.atomicxcore.impl.view.live

import io.trtc.tuikit.atomicxcore.api.device.DeviceStore

class CameraStatusLoader(private val viewModel: LiveRoomStateSyncer,
                         private val deviceStore: DeviceStore) {
    /**
     * Suspends until collectCameraOpened returns; this class only forwards its store.
     */
    suspend fun load() {
        viewModel.collectCameraOpened(deviceStore)
    }
}

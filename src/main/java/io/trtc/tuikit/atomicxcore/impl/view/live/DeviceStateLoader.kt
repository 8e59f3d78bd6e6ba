package io.trtc.tuikit.atomicxcore.impl.view.live

import io.trtc.tuikit.atomicxcore.api.device.DeviceStore

class DeviceStateLoader(private val viewModel: LiveRoomStateSyncer,
                        private val deviceStore: DeviceStore) {
    /**
     * Suspends until collectDeviceStatus returns; this class only forwards its store.
     */
    suspend fun load() {
        viewModel.collectDeviceStatus(deviceStore)
    }
}

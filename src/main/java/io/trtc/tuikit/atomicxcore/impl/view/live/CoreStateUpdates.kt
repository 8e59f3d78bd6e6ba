package io.trtc.tuikit.atomicxcore.impl.view.live

import androidx.lifecycle.MutableLiveData
import com.tencent.cloud.tuikit.engine.extension.TUILiveConnectionManager
import io.trtc.tuikit.atomicxcore.api.device.DeviceStatus
import io.trtc.tuikit.atomicxcore.api.live.SeatUserInfo
import io.trtc.tuikit.atomicxcore.api.live.deprecated.LiveCoreViewDefine
import io.trtc.tuikit.atomicxcore.impl.live.toConnectionUser

/*
 * Writes of store values into a core view's LiveData state, for the values that have no collector
 * class of their own. They run on the main thread, as LiveData.setValue requires.
 */

/** The connection request received from another host, or null when there is none. */
internal fun LiveCoreViewDefine.CoreState.applyApplicantListState(applicant: SeatUserInfo?) {
    (coHostState.receivedConnectionRequest as MutableLiveData<TUILiveConnectionManager.ConnectionUser?>).value =
        applicant?.toConnectionUser()
}

internal fun LiveCoreViewDefine.CoreState.applyCameraState(status: DeviceStatus) {
    (mediaState.isCameraOpened as MutableLiveData<Boolean>).value = status == DeviceStatus.ON
}

internal fun LiveCoreViewDefine.CoreState.applyCameraOpenedState(status: DeviceStatus) {
    applyCameraState(status)
}

internal fun LiveCoreViewDefine.CoreState.applyMicState(status: DeviceStatus) {
    (mediaState.isMicrophoneOpened as MutableLiveData<Boolean>).value = status == DeviceStatus.ON
}

internal fun LiveCoreViewDefine.CoreState.applyFrontState(isFrontCamera: Boolean) {
    (mediaState.isFrontCamera as MutableLiveData<Boolean>).value = isFrontCamera
}

/*
 * Lets the camera code report camera state, show focus taps, and read or store the torch flag it
 * toggles.
 */
package com.ralsavex.module.media.store.picker.common.camera

import android.view.MotionEvent
import androidx.camera.core.CameraState

interface CameraUIState {

    fun onCameraError(state: CameraState)

    fun showFocusPointView(event: MotionEvent)

    fun updateTorchState(state: Boolean)

    fun torchState(): Boolean
}

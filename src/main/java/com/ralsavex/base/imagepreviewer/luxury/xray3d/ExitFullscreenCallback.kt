/*
 * Takes a FilamentModelController out of fullscreen by resetting its display scale to 1, clearing
 * the fullscreen flag, copying the saved orbit yaw, pitch and distance back, reapplying the camera
 * and then running the optional completion callback.
 */
package com.ralsavex.base.imagepreviewer.luxury.xray3d

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import app.base.preview.luxury.xray.model.FilamentModelController

/**
 * 退出全屏时执行的回调：把 controller 还原为非全屏状态并刷新，然后通知调用方。
 */
class ExitFullscreenCallback(
    private val controller: FilamentModelController,
    private val onComplete: (() -> Unit)?
) : () -> Unit {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 37380, arrayOf<Class<*>>(), Any::class.java).isSupported) {
            return
        }
        exitFullscreenNow()
    }

    private fun exitFullscreenNow() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 37379, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        controller.displayScale = 1f
        controller.isFullscreen = false
        // 还原为非全屏时保存的状态
        controller.orbitYaw = controller.savedOrbitYaw
        controller.orbitPitch = controller.savedOrbitPitch
        controller.orbitDistance = controller.savedOrbitDistance
        // This call comes after all fields are restored, so the camera is rebuilt from the saved
        // orbit rather than the fullscreen one. onComplete fires only after that, and is skipped
        // when it is null.
        FilamentModelController.applyCamera(controller)
        onComplete?.invoke()
    }
}

/*
 * Reacts to the camera permission result: if granted, it starts AR and loads the model, then shows
 * the scan hint and hides the permission hint; if denied, it does the reverse.
 */
package com.ralsavex.module.ar

import android.view.View
import app.track2.LegoTracker

/**
 * 相机权限获取结果回调
 */
internal class CameraPermissionResult(private val fragment: ArFragment) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            try {
                // 启动AR
                fragment.startAR()
                // 加载模型
                fragment.loadModel()
            } catch (e: Throwable) {
                LegoTracker.track("ArFragment", "LEGO_ACTION_GL_VIEW_CREATE_FAIL", "msg", e.message)
                fragment.viewBinding.arScanHintText.text = "AR" + "初始化失败,请稍后重试"
                // Returning here leaves both hints' visibility as it was, so only the failure text
                // changes.
                return
            }
        }
        fragment.viewBinding.permissionHint.visibility = if (isGranted) View.GONE else View.VISIBLE
        fragment.viewBinding.arScanHintText.visibility = if (isGranted) View.VISIBLE else View.GONE
    }
}

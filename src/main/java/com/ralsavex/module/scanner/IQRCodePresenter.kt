/*
 * Contract for the scanner screen's presenter: it is attached to an IQRCodeView, handles
 * flashlight, album, rescan and camera-permission actions, receives activity results, and is
 * released through onDestroy.
 */
package com.ralsavex.module.scanner

import android.content.Intent
import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface IQRCodePresenter {
    fun attach(view: IQRCodeView)

    /**
     * 打开闪光灯
     */
    fun flashlightActive()

    /**
     * 关闭闪光灯
     */
    fun flashlightInactive()

    /**
     * 打开相册点击动作
     */
    fun albumClick()

    fun onActivityResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?
    )

    /**
     * 重启预览界面
     */
    fun restartScan()

    /**
     * 请求照相机权限
     */
    fun requestCameraPermission()

    fun onDestroy()
}

/*
 * Declares the camera operations a screen drives, from setUpCamera and use-case binding through
 * lens, torch and capture calls to onDestroy.
 */
package com.ralsavex.module.media.store.picker.common.camera

import androidx.camera.core.ImageCapture

interface CameraFeature {

    // 释放资源
    fun onDestroy()

    // 绑定相机用例
    fun bindCameraUseCases()

    // 是否初始能完毕进行拍照
    fun readyToCapture(): Boolean

    // 设置相机
    fun setUpCamera()

    // 切换相机
    fun switchCamera()

    // 切换闪光灯模式
    fun switchTorch()

    // 拍照动作
    fun takePicture(builder: ImageCapture.OutputFileOptions.Builder, captureResult: CaptureResult)
}

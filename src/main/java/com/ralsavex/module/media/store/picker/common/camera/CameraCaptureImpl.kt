/*
 * Drives a CameraX preview and still capture, and maps touch gestures to tap-to-focus and pinch
 * zoom. setUpCamera must run first: it creates the capture executor, adds CameraBindTask as a
 * listener on the provider future (run on the main executor), and attaches the gesture detectors
 * to the preview view. bindCameraUseCases then rebuilds the preview and capture use cases under
 * one viewport and binds them to lifecycleOwner, and switchCamera calls it again after flipping
 * the lens. The capture, torch and gesture paths share camera, imageCapture, lensFacing and
 * executor, and onDestroy resets these.
 */
package com.ralsavex.module.media.store.picker.common.camera

import android.annotation.SuppressLint
import android.content.Context
import android.util.Rational
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.UseCaseGroup
import androidx.camera.core.ViewPort
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import app.log.ZLog
import com.meituan.robust.ChangeQuickRedirect
import camera.capture.CameraBindTask
import camera.capture.DualGestureListener
import kotlin.jvm.internal.Ref
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * previewRatioType picks the viewport shape in bindCameraUseCases, and the two support flags
 * decide which gesture detectors setUpCamera creates.
 */
class CameraCaptureImpl(
    val context: Context,
    // 相机控制生命周期
    val lifecycleOwner: CameraLifecycle,
    // 预览view
    val previewView: PreviewView,
    // 屏幕状态的回调
    val uiState: CameraUIState,
    // 是否支持缩放
    val supportZoom: Boolean,
    // 是否手动对焦
    val supportFocusManually: Boolean,
    // 画面宽高比
    val previewRatioType: Int,
) : CameraFeature {
    // 单线程池
    var executor: ExecutorService? = null

    /**
     * A new Preview is built on every bind, and its surface provider is attached only after
     * bindToLifecycle returns.
     */
    var preview: Preview? = null

    /**
     * Stays non-null from the first bind that gets past the early returns until onDestroy, and
     * readyToCapture and takePicture depend on it.
     */
    var imageCapture: ImageCapture? = null

    /**
     * Focus, zoom and torch calls go through this camera's cameraControl and are skipped while it
     * is null.
     */
    var camera: Camera? = null

    /**
     * While this is null, hasBackCamera and hasFrontCamera return false and bindCameraUseCases
     * returns early.
     */
    var cameraProvider: ProcessCameraProvider? = null

    /**
     * Starts as the back lens, is flipped by switchCamera and is reset to back by onDestroy; the
     * front lens also marks captures as mirrored and blocks switchTorch.
     */
    var lensFacing: Int? = CameraSelector.LENS_FACING_BACK

    /**
     * 判断手机是否有后置摄像头
     */
    fun hasBackCamera(): Boolean {
        // Any exception from the provider query is logged and treated as no back camera.
        return try {
            cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false
        } catch (e: Throwable) {
            ZLog.infoError("[CameraProviderImpl] -> hasBackCamera err", e)
            false
        }
    }

    /**
     * 判断手机是否有前置摄像头
     */
    fun hasFrontCamera(): Boolean {
        return try {
            cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false
        } catch (e: Throwable) {
            ZLog.infoError("[CameraProviderImpl] -> hasFrontCamera err", e)
            false
        }
    }

    /**
     * Returns silently until both a lens and a provider are set; otherwise it tears down the
     * previous binding and binds a fresh preview and capture pair as one group.
     */
    override fun bindCameraUseCases() {
        val lensFacing = this.lensFacing ?: return
        val cameraProvider = this.cameraProvider ?: return

        // 创建 CameraSelector
        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()

        // 获取预览View的方向
        val rotation = previewView.display.rotation

        // 重新绑定前需要确保之前的绑定已经解除
        cameraProvider.unbindAll()

        // 移除之前的观察者
        camera?.cameraInfo?.cameraState?.removeObservers(lifecycleOwner)

        // todo  目前设置预览以及拍照的比例
        preview =
            Preview.Builder().setTargetAspectRatio(AspectRatio.RATIO_4_3).build()
        // Minimize-latency mode favours shutter speed over image quality, and both use cases
        // request 4:3 so the viewport crop is cut from the same source shape.
        imageCapture = ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setTargetAspectRatio(AspectRatio.RATIO_4_3).build()

        // 设置拍摄框比例
        val viewPortRational = when (previewRatioType) {
            // For example, previewRatioType 1 gives a square crop, while 2 and any other value
            // give 3:4.
            1 -> {
                Rational(1, 1)
            }
            2 -> {
                Rational(3, 4)
            }
            else -> {
                Rational(3, 4)
            }
        }

        // 按照View的比例来创建ViewPort   camerax 以centercrop的方式
        val viewPort = ViewPort.Builder(viewPortRational, rotation).build()

        // One ViewPort shared by the group makes CameraX apply the same crop to preview and
        // capture, so the saved photo matches what was framed; the !! holds because both were
        // assigned just above.
        val useCaseGroup = UseCaseGroup.Builder()
            .addUseCase(preview!!) // 预览用例
            .addUseCase(imageCapture!!) // 拍照用例
            .setViewPort(viewPort).build()

        // A binding failure is only logged, with no callback to uiState.
        try {
            // 绑定到生命周期
            camera = cameraProvider.bindToLifecycle(
                lifecycleOwner, // 使用外部传入的 lifecycleOwner
                cameraSelector, // 相机选择器
                useCaseGroup    // 包含预览、拍照、预览尺寸的用例组
            )

            // 关联预览到view
            preview!!.setSurfaceProvider(previewView.surfaceProvider)
            // 观察相机状态
            observeCameraState(camera!!.cameraInfo)
        } catch (e: Throwable) {
            ZLog.infoError("[CameraProviderImpl] -> Use case binding failed", e)
        }
    }

    /**
     * Every CameraState emission is forwarded to onCameraError, so the receiver must check the
     * state itself; the observer is scoped to lifecycleOwner.
     */
    fun observeCameraState(cameraInfo: CameraInfo) {
        // 使用 LifecycleOwner 进行观察
        cameraInfo.cameraState.observe(lifecycleOwner) { state ->
            uiState.onCameraError(state)
        }
    }


    /**
     * shutdown lets queued capture work finish but does not block, and resetting the lens means a
     * later setUpCamera starts on the back camera.
     */
    override fun onDestroy() {
        executor?.shutdown()
        executor = null
        lensFacing = CameraSelector.LENS_FACING_BACK
        preview = null
        imageCapture = null
        camera = null
        cameraProvider = null
    }

    /**
     * Returns true from the first bindCameraUseCases that passes its early returns until
     * onDestroy.
     */
    override fun readyToCapture(): Boolean {
        return imageCapture != null
    }

    /**
     * The executor is created before the provider is requested so takePicture has one once binding
     * is done.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun setUpCamera() {
        executor = Executors.newSingleThreadExecutor()

        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        cameraProviderFuture.addListener(
            CameraBindTask(this, cameraProviderFuture),
            ContextCompat.getMainExecutor(context)
        )

        // Each detector stays null when its flag is off, and that later decides whether a touch
        // listener is installed.
        var gestureDetector: GestureDetector? = null
        var scaleGestureDetector: ScaleGestureDetector? = null
        if (supportFocusManually) {
            gestureDetector =
                GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                    // Returning true marks the down event as handled, so the rest of the tap
                    // sequence counts as this detector's gesture.
                    override fun onDown(e: MotionEvent): Boolean {
                        return true
                    }

                    override fun onSingleTapUp(event: MotionEvent): Boolean {
                        // 获取点击的焦点
                        val factory = previewView.meteringPointFactory
                        // The factory maps view coordinates into the camera's metering space,
                        // accounting for the preview's scaling and crop.
                        val point = factory.createPoint(event.x, event.y)

                        // 创建 FocusMeteringAction
                        val action = FocusMeteringAction.Builder(point).build()

                        // 执行对焦和测光操作
                        camera?.cameraControl?.startFocusAndMetering(action)

                        // 动画展示对焦区域
                        uiState.showFocusPointView(event)
                        return true
                    }
                })
        }

        if (supportZoom) {
            scaleGestureDetector = ScaleGestureDetector(context,
                object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    // Zoom is relative: a current ratio of 2.0 and a pinch factor of 1.1 request
                    // 2.2, and with no zoom state yet the base is 1.0.
                    override fun onScale(detector: ScaleGestureDetector): Boolean {

                        // 获取当前缩放比例，如果相机状态可用
                        val currentZoomRatio =
                            camera?.cameraInfo?.zoomState?.value?.zoomRatio ?: 1f

                        // 根据手势缩放因子来调整缩放比例
                        camera?.cameraControl?.setZoomRatio(currentZoomRatio * detector.scaleFactor)

                        return true
                    }
                })
        }

        // With both flags off, this class installs no touch listener on the preview.
        if (gestureDetector != null || scaleGestureDetector != null) {
            // 设置触摸事件
            previewView.setOnTouchListener(
                DualGestureListener(
                    Ref.ObjectRef<ScaleGestureDetector?>().apply { element = scaleGestureDetector },
                    Ref.ObjectRef<GestureDetector?>().apply { element = gestureDetector }
                )
            )
        }
    }

    /**
     * Both lenses are required; before a provider exists both checks return false, so the call is
     * ignored.
     */
    override fun switchCamera() {
        // 没有双摄 切换不了
        if (!hasBackCamera() || !hasFrontCamera()) return

        // 切换方向
        lensFacing = if (lensFacing != CameraSelector.LENS_FACING_FRONT) {
            // Any value other than front flips to front, and front flips back to the back lens.
            CameraSelector.LENS_FACING_FRONT
        } else {
            CameraSelector.LENS_FACING_BACK
        }
        // 重新绑定（需要绘制view代表的范围变化了）
        bindCameraUseCases()

        // 如果当前是后置的手电筒打开 切换到前置需要收到关闭手电筒
        if (lensFacing != null && lensFacing == CameraSelector.LENS_FACING_FRONT) {
            // This runs after the rebind, so it acts on the new camera, and only when the UI
            // reports the torch on; the UI flag is cleared before the hardware call.
            if (uiState.torchState()) {
                camera?.cameraControl?.let {
                    uiState.updateTorchState(false)
                    it.enableTorch(false)
                }
            }
        }
    }

    override fun switchTorch() {
        // The torch toggles only on the back lens; for example, torchState false becomes true, is
        // stored in uiState, and is then sent to enableTorch(true).
        if (lensFacing != null && CameraSelector.LENS_FACING_BACK == lensFacing) {
            camera?.cameraControl?.let {
                val currentTorchState = !uiState.torchState()
                uiState.updateTorchState(currentTorchState)
                it.enableTorch(currentTorchState)

            }
        }
    }

    override fun takePicture(
        builder: ImageCapture.OutputFileOptions.Builder,
        captureResult: CaptureResult
    ) {
        // Returns without capturing before setUpCamera or after onDestroy, when no executor
        // exists.
        val executor = this.executor ?: return
        // 创建元数据，设置水平翻转标志
        val metadata = ImageCapture.Metadata().apply {
            // Front-lens captures are flagged as horizontally reversed, so the saved image is
            // mirrored like the front preview.
            isReversedHorizontal =
                lensFacing != null && lensFacing == CameraSelector.LENS_FACING_FRONT
        }
        // 设置元数据
        val outputOptions = builder.setMetadata(metadata).build()

        // Both callbacks run on the single-thread executor, not the main thread, so captureResult
        // must switch threads before touching views; nothing happens if imageCapture is null.
        imageCapture?.takePicture(outputOptions, executor, object : ImageCapture.OnImageSavedCallback {
            override fun onError(exc: ImageCaptureException) {
                // 日志
                ZLog.infoError("[CameraProviderImpl] -> Photo capture failed: ${exc.message}", exc)
                // 失败回调
                captureResult.onError(exc)
            }

            override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                // 日志
                ZLog.traceMessage("[CameraProviderImpl] -> Photo capture succeeded: ${output.savedUri}")
                // 成功回调
                captureResult.onImageSaved(output)
            }
        })
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

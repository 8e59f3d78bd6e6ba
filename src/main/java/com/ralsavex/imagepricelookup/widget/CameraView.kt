/*
 * A FrameLayout that fills itself with a CameraX PreviewView and binds a preview use case and a
 * still-capture use case to a lifecycle. bindProvider requests the process camera provider
 * asynchronously and passes the future to a CameraInitTask run on the main executor. bindCamera
 * needs cameraProvider to be set already, and it needs a nonzero size, which onMeasure records.
 * Until that size exists, bindCamera posts a CameraBindTask instead of binding, because the
 * viewport ratio is built from that size. Errors and results reach the caller only through the
 * CameraListener set by setListener.
 */
package com.ralsavex.imagepricelookup.widget

import com.meituan.robust.ChangeQuickRedirect
import android.content.Context
import android.util.AttributeSet
import android.util.Rational
import android.view.Surface
import android.widget.FrameLayout
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.UseCaseGroup
import androidx.camera.core.ViewPort
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.drarolio.listener.CameraBindTask
import app.drarolio.listener.CameraInitTask
import app.drarolio.listener.CameraTouchFocusListener
import com.ralsavex.imagepricelookup.model.ImageInfo
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 相机预览组件
 */
class CameraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    
    @JvmField internal val previewView: PreviewView
    @JvmField internal var cameraProvider: ProcessCameraProvider? = null
    internal var preview: Preview? = null
    internal var imageCapture: ImageCapture? = null
    @JvmField internal var camera: Camera? = null
    
    /**
     * Fixed to the back camera; nothing here changes it, and it only feeds the CameraSelector in
     * bindCamera.
     */
    private var lensFacing = CameraSelector.LENS_FACING_BACK
    /**
     * Read only when ImageCapture is built, so a new value takes effect on the next bindCamera
     * call.
     */
    internal var flashMode = ImageCapture.FLASH_MODE_OFF
    internal var enabled = false
    
    // 视图尺寸
    @JvmField internal var viewWidth = 0
    @JvmField internal var viewHeight = 0
    
    /**
     * 相机监听接口
     */
    interface CameraListener {
        fun onCameraReady()
        fun onImageCaptured(imageInfo: ImageInfo)
        fun onError(message: String)
        fun onFlashModeChanged(flashMode: Int)
    }
    
    @JvmField internal var listener: CameraListener? = null
    internal var executor: ExecutorService = Executors.newSingleThreadExecutor()
    
    init {
        previewView = PreviewView(context).apply {
            // PERFORMANCE lets CameraX pick a SurfaceView when possible; FIT_CENTER shows the
            // whole frame, letterboxed inside this view.
            implementationMode = PreviewView.ImplementationMode.PERFORMANCE
            scaleType = PreviewView.ScaleType.FIT_CENTER
        }
        
        addView(previewView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
    
    /**
     * 获取相机提供者
     */
    fun bindProvider(lifecycleOwner: LifecycleOwner) {
        // Returns a future; the listener below runs once the provider is ready, on the main
        // thread.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        
        cameraProviderFuture.addListener(
            CameraInitTask(this, cameraProviderFuture, lifecycleOwner),
            ContextCompat.getMainExecutor(context)
        )
    }
    
    fun bindCamera(lifecycleOwner: LifecycleOwner) {
        // Without a provider, nothing is bound and no error is reported.
        val cameraProvider = this.cameraProvider ?: return
        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        // 尺寸未测量时延后绑定
        if(viewWidth <= 0 || viewHeight <= 0) {
            // Defers the bind to a later turn of the UI message queue, giving measurement a chance
            // to fill viewWidth and viewHeight first.
            post(CameraBindTask(this,lifecycleOwner))
            return
        }
        // For example, a 1080×1920 view gives the ratio 1080/1920. FILL_CENTER crops both use
        // cases in the group to that shape, so captured images match the framing of the view.
        val viewPort = ViewPort.Builder(Rational(viewWidth, viewHeight),Surface.ROTATION_0)
            .setScaleType(ViewPort.FILL_CENTER)
            .build()
        val useCaseGroup = UseCaseGroup.Builder().setViewPort(viewPort)
        // 预览用例
        preview = Preview.Builder()
            .setTargetRotation(Surface.ROTATION_0)
            .build()
        // Connects the preview output to the PreviewView so frames appear on screen.
        preview?.setSurfaceProvider(previewView.surfaceProvider)
        
        // 拍照用例
        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
            .setTargetRotation(Surface.ROTATION_0)
            .setFlashMode(flashMode)
            .build()

        // The non-null assertions hold because both fields were assigned just above.
        useCaseGroup.addUseCase(preview!!)
        useCaseGroup.addUseCase(imageCapture!!)
        try {
            // 重新绑定用例
            cameraProvider.unbindAll()
            
            camera = cameraProvider.bindToLifecycle(
                lifecycleOwner,
                cameraSelector,
                useCaseGroup.build()
            )
            // Tap-to-focus is attached only after a successful bind, when camera is set.
            previewView.setOnTouchListener(CameraTouchFocusListener(this))
        } catch (exc: Exception) {
            // A failed bind is reported, not thrown. All use cases are already unbound at this
            // point, and camera keeps its previous value.
            listener?.onError("相机绑定失败: ${exc.message}")
        }
    }
    
    /**
     * 设置相机监听器
     */
    fun setListener(listener: CameraListener) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = this.measuredWidth
        val height = this.measuredHeight
        // Only records the new size; a size change does not trigger a rebind by itself.
        if (width != viewWidth || height != viewHeight) {
            viewWidth = width
            viewHeight = height
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

package com.ralsavex.base.imagepreviewer.luxury.xray3d

import android.content.Context
import android.graphics.Bitmap
import android.opengl.Matrix
import android.util.AttributeSet
import android.view.Choreographer
import android.view.SurfaceView
import android.widget.FrameLayout
import app.ar.filament.FilamentRenderer
import lib.common.util.log.api.core.XRayLogger
import java.io.File

/**
 * Shows one glb model through Filament on a translucent surface. It renders one frame per vsync
 * while resumed and stops rendering while paused; the model keeps its place between the two.
 */
class ZZFilamentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val surfaceView = SurfaceView(context)
    private var renderer: FilamentRenderer? = null
    private var resumed = false

    /** Rotation of the model, in degrees, about the vertical and the horizontal axis. */
    var yaw = 0f
        private set
    var pitch = 0f
        private set

    /** The last texture handed in; the model's own texture stays in use until one is set. */
    var modelTexture: Bitmap? = null
        private set

    private val frameCallback = object : Choreographer.FrameCallback {
        override fun doFrame(frameTimeNanos: Long) {
            if (!resumed) return
            renderFrame(frameTimeNanos)
            Choreographer.getInstance().postFrameCallback(this)
        }
    }

    init {
        addView(surfaceView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    val isModelLoaded: Boolean
        get() = renderer != null

    /** Loads the model once; a second file replaces nothing and is logged. */
    fun loadModel(file: File) {
        if (renderer != null) {
            XRayLogger.info("XRay2 filament model already loaded, ignore " + file.name)
            return
        }
        renderer = FilamentRenderer(context, file, surfaceView)
        applyTransform()
    }

    fun setModelTexture(bitmap: Bitmap) {
        modelTexture = bitmap
    }

    /** Turns the model to the given angles (degrees). */
    fun setModelRotation(yaw: Float, pitch: Float) {
        this.yaw = yaw
        this.pitch = pitch
        applyTransform()
    }

    fun resume() {
        if (resumed) return
        resumed = true
        Choreographer.getInstance().postFrameCallback(frameCallback)
    }

    fun pause() {
        resumed = false
        Choreographer.getInstance().removeFrameCallback(frameCallback)
    }

    val isResumed: Boolean
        get() = resumed

    override fun onDetachedFromWindow() {
        pause()
        super.onDetachedFromWindow()
    }

    private fun applyTransform() {
        val model = renderer?.model ?: return
        val matrix = FloatArray(16)
        Matrix.setIdentityM(matrix, 0)
        Matrix.rotateM(matrix, 0, pitch, 1f, 0f, 0f)
        Matrix.rotateM(matrix, 0, yaw, 0f, 1f, 0f)
        model.updateTransform(matrix)
    }

    private fun renderFrame(frameTimeNanos: Long) {
        val r = renderer ?: return
        val swapChain = r.swapChain ?: return
        if (r.renderer.beginFrame(swapChain, frameTimeNanos)) {
            r.renderer.render(r.view)
            r.renderer.endFrame()
        }
    }
}

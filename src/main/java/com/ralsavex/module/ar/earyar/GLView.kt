package com.ralsavex.module.ar.earyar

import android.content.Context
import android.graphics.PixelFormat
import android.opengl.GLSurfaceView
import android.view.Surface
import android.view.SurfaceView
import android.view.WindowManager
import android.widget.FrameLayout
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * The AR page's camera view. A GL surface draws the camera picture through [GarreTix], which also
 * tracks the images; a transparent surface above it ([getSurfaceView]) is where the 3D model is
 * drawn. The tracker is built and started once the GL surface exists, and follows the page
 * through [onResume] and [onPause].
 */
class GLView(context: Context) : FrameLayout(context) {

    /** The tracker and camera-picture renderer; null until the GL surface is first created. */
    var garreTix: GarreTix? = null
        private set

    private val glSurfaceView = GLSurfaceView(context)
    private val modelSurfaceView = SurfaceView(context)
    private var surfaceWidth = 0
    private var surfaceHeight = 0

    init {
        glSurfaceView.setEGLContextClientVersion(3)
        glSurfaceView.setRenderer(object : GLSurfaceView.Renderer {
            override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
                val tix = garreTix ?: GarreTix().also {
                    it.setupPipeline()
                    it.start()
                    garreTix = it
                }
                // A new GL context loses the old textures, so the background renderer is rebuilt.
                tix.resetRenderer()
            }

            override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
                surfaceWidth = width
                surfaceHeight = height
            }

            override fun onDrawFrame(gl: GL10?) {
                garreTix?.renderFrame(surfaceWidth, surfaceHeight, screenRotation())
            }
        })
        addView(glSurfaceView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        modelSurfaceView.setZOrderMediaOverlay(true)
        modelSurfaceView.holder.setFormat(PixelFormat.TRANSLUCENT)
        addView(modelSurfaceView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** The transparent surface above the camera picture, for the model renderer. */
    fun getSurfaceView(): SurfaceView = modelSurfaceView

    fun onResume() {
        glSurfaceView.onResume()
        garreTix?.start()
    }

    fun onPause() {
        glSurfaceView.onPause()
    }

    /** The display rotation in degrees (0, 90, 180 or 270). */
    private fun screenRotation(): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        return when (windowManager?.defaultDisplay?.rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
    }
}

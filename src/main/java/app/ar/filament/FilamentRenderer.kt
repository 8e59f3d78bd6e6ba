/*
 * Sets up a Filament pipeline that draws a glTF model with a transparent background into a
 * SurfaceView. Construction runs in declaration order. An EGL context is made current on the
 * calling thread, the engine is created around it, and then come the renderer, scene, camera and
 * view. A UiHelper then watches the SurfaceView and creates or destroys the swap chain through its
 * callbacks. Last, EnvironmentLight and GlbModel receive this partly built object and use its
 * engine and scene, so those members must stay declared above them.
 */
package app.ar.filament

import android.content.Context
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLExt
import android.view.Surface
import android.view.SurfaceView
import com.google.android.filament.Camera
import com.google.android.filament.Engine
import com.google.android.filament.Renderer
import com.google.android.filament.Scene
import com.google.android.filament.SwapChain
import com.google.android.filament.View
import com.google.android.filament.Viewport
import com.google.android.filament.android.DisplayHelper
import com.google.android.filament.android.UiHelper
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import util.result.Result
import java.io.File

class FilamentRenderer(context: Context, glbFile: File, val surfaceView: SurfaceView) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    // Offscreen EGL context shared with the engine
    val eglContext: EGLContext = run {
        // A supported proxy result supplies the context; otherwise it is created here.
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), null, EglPatchHolder.changeQuickRedirect, true, 52170, arrayOf<Class<*>>(), Result::class.java)
        val eglResult: Result<EGLContext> = if (result.isSupported) {
            result.result as Result<EGLContext>
        } else {
            val eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
            EGL14.eglInitialize(eglDisplay, null, 0, null, 0)

            val configs = arrayOfNulls<EGLConfig>(1)
            // Asks for at most one config that can render OpenGL ES 3; that first match serves
            // both the context and the surface.
            EGL14.eglChooseConfig(
                eglDisplay,
                intArrayOf(
                    EGL14.EGL_RENDERABLE_TYPE, EGLExt.EGL_OPENGL_ES3_BIT_KHR,
                    EGL14.EGL_NONE
                ), 0, configs, 0, 1, intArrayOf(0), 0
            )

            val eglContext: EGLContext = EGL14.eglCreateContext(
                eglDisplay, configs[0], EGL14.EGL_NO_CONTEXT,
                intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 3, EGL14.EGL_NONE), 0
            )

            // A 1x1 pbuffer gives the context a surface, so it can be made current without a
            // window.
            val eglSurface = EGL14.eglCreatePbufferSurface(
                eglDisplay, configs[0],
                intArrayOf(EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE), 0
            )
            if (!EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)) {
                Result.Failure(Exception("Error creating EGL Context"))
            } else Result.Success(eglContext)
        }

        // A Failure becomes null and the !! throws, so construction stops here instead of
        // continuing without a context.
        when (eglResult) {
            is Result.Success -> eglResult.value
            is Result.Failure -> null
        }!!
    }

    /**
     * The engine takes this context as its shared context, so it must be created and current
     * before this line.
     */
    val engine: Engine = Engine.create(eglContext)
    /**
     * clear = true starts each frame from a cleared target, so the translucent view never shows
     * stale frames behind the model.
     */
    val renderer: Renderer = engine.createRenderer().apply { clearOptions = clearOptions.apply { clear = true } }
    val scene: Scene = engine.createScene()
    /**
     * Exposure arguments are aperture, shutter speed in seconds and ISO sensitivity: f/16, 1/125
     * s, ISO 100.
     */
    val camera: Camera = engine.createCamera(engine.entityManager.create())
        .apply { setExposure(16.0f, 1.0f / 125.0f, 100.0f) }
    /**
     * Must follow camera and scene, which it reads; TRANSLUCENT blending with no skybox leaves
     * uncovered pixels transparent.
     */
    val view: View = engine.createView().apply {
        camera = this@FilamentRenderer.camera
        scene = this@FilamentRenderer.scene
        blendMode = View.BlendMode.TRANSLUCENT
        this@FilamentRenderer.scene.skybox = null
    }
    private val displayHelper: DisplayHelper = DisplayHelper(context)

    /**
     * Null while no native window is attached; only the UiHelper callbacks below set or clear it.
     */
    var swapChain: SwapChain? = null

    val uiHelper: UiHelper = UiHelper(UiHelper.ContextErrorPolicy.DONT_CHECK).apply {
        renderCallback = object : UiHelper.RendererCallback {
            var changeQuickRedirect: ChangeQuickRedirect? = null
            // The previous swap chain is destroyed before one is made for the new surface.
            // swapChainFlags is read from the enclosing UiHelper, so it reflects setOpaque(false).
            override fun onNativeWindowChanged(surface: Surface) {
                if (PatchProxy.proxy(arrayOf(surface), this, changeQuickRedirect, false, 52159, arrayOf(Surface::class.java), Void.TYPE).isSupported) {
                    return
                }
                swapChain?.let(engine::destroySwapChain)
                swapChain = engine.createSwapChain(surface, swapChainFlags)
                // Keeps the renderer's display information in step with the display showing the
                // SurfaceView.
                displayHelper.attach(renderer, surfaceView.display)
            }

            override fun onDetachedFromSurface() {
                if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 52160, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                    return
                }
                displayHelper.detach()
                swapChain?.let { swapChain ->
                    engine.destroySwapChain(swapChain)
                    // Waits for all pending engine work, so the destroyed swap chain is no longer
                    // in use once the surface goes away.
                    engine.flushAndWait()
                    this@FilamentRenderer.swapChain = null
                }
            }

            override fun onResized(width: Int, height: Int) {
                if (PatchProxy.proxy(arrayOf(width, height), this, changeQuickRedirect, false, 52161, arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
                    return
                }
                // The viewport always covers the whole surface from its origin, so every resize
                // reshapes the view.
                view.setViewport(Viewport(0, 0, width, height))
            }
        }
        // The non-opaque and media-overlay settings are applied before attachTo, so the surface is
        // created with them.
        setOpaque(false)
        setMediaOverlay(true)
        attachTo(surfaceView)
    }

    /**
     * Both receive this object while its constructor is still running; every member they touch is
     * initialized above.
     */
    val environment: EnvironmentLight = EnvironmentLight(context, this)
    val model: GlbModel = GlbModel(glbFile, this)

}

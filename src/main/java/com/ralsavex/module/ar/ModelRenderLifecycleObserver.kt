/*
 * Tears down the Filament rendering objects and the EGL context when the fragment's lifecycle
 * reaches ON_DESTROY, then unregisters itself. The teardown runs in a coroutine on the dispatcher
 * held in the shared ref, the same ref the frame collector renders on, so destruction is queued on
 * the rendering dispatcher instead of the lifecycle callback's thread.
 */
package com.ralsavex.module.ar

import android.opengl.EGL14
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.ar.filament.FilamentRenderer
import com.google.android.filament.EntityManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineDispatcher as s

class ModelRenderLifecycleObserver(
    private val filamentDispatcher: Ref.ObjectRef<s>,
    private val fragment: ArFragment,
    private val filament: FilamentRenderer,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // The ref is read when the event arrives, so a dispatcher placed in it later is not
            // used for this teardown.
            CoroutineScope(filamentDispatcher.element).launch {
                filament.uiHelper.detach()
                with(filament) {
                    engine.destroyRenderer(renderer)
                    engine.destroyView(view)
                    engine.destroyScene(scene)
                    engine.destroyCameraComponent(camera.entity)
                    EntityManager.get().destroy(camera.entity)
                    environment.host.engine.lightManager.destroy(environment.lightEntity)
                    model.assetLoader.destroy()
                    model.resourceLoader.destroy()
                    // Everything the engine created is released above; the engine itself is
                    // destroyed only after them.
                    engine.destroy()

                    // Destroy the EGL context after Filament is fully destroyed
                    val result = EGL14.eglDestroyContext(EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY), eglContext)
                    if (!result) {
                        Exception("Error destroying EGL context")
                    }
                }
            }
            // The observer is removed right after the coroutine is launched, not after the
            // teardown inside it finishes.
            fragment.lifecycle.removeObserver(this)
        }
    }
}

package com.ralsavex.module.media.store.picker.common.camera

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * The lifecycle the camera is bound to. The capture page drives it from its own callbacks
 * (cameraOnCreate ... cameraOnDestroyed), so the camera opens and closes with that page rather
 * than with the whole activity.
 */
class CameraLifecycle : LifecycleOwner {

    private val registry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = registry

    fun cameraOnCreate() {
        move(Lifecycle.Event.ON_CREATE)
    }

    fun cameraOnStart() {
        move(Lifecycle.Event.ON_START)
    }

    fun cameraOnResume() {
        move(Lifecycle.Event.ON_RESUME)
    }

    fun cameraOnPause() {
        move(Lifecycle.Event.ON_PAUSE)
    }

    fun cameraOnStop() {
        move(Lifecycle.Event.ON_STOP)
    }

    /** Destroying a lifecycle that was never created is skipped (the registry would throw). */
    fun cameraOnDestroyed() {
        if (registry.currentState == Lifecycle.State.INITIALIZED) {
            return
        }
        move(Lifecycle.Event.ON_DESTROY)
    }

    /** Once destroyed the lifecycle stays destroyed: later events are ignored. */
    private fun move(event: Lifecycle.Event) {
        if (registry.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        registry.handleLifecycleEvent(event)
    }
}

package app.base.preview.luxury.xray.model

import com.google.android.filament.Camera
import kotlin.math.cos
import kotlin.math.sin

/**
 * Orbit camera of a 3D model view: the camera circles the model at [orbitDistance], turned by
 * [orbitYaw] and [orbitPitch] (degrees). Entering full screen saves the orbit so leaving it can
 * restore the framing the page had.
 */
class FilamentModelController(var camera: Camera? = null) {

    var orbitYaw = 0f
    var orbitPitch = 0f
    var orbitDistance = DEFAULT_DISTANCE

    var savedOrbitYaw = 0f
    var savedOrbitPitch = 0f
    var savedOrbitDistance = DEFAULT_DISTANCE

    var isFullscreen = false

    /** Scale the model view is drawn at (1 outside full screen). */
    var displayScale = 1f

    /** Keeps the current orbit and marks the view full screen. */
    fun enterFullscreen() {
        savedOrbitYaw = orbitYaw
        savedOrbitPitch = orbitPitch
        savedOrbitDistance = orbitDistance
        isFullscreen = true
    }

    companion object {
        const val DEFAULT_DISTANCE = 4f

        /** Points the controller's camera at the origin from its orbit position. */
        @JvmStatic
        fun applyCamera(controller: FilamentModelController) {
            val camera = controller.camera ?: return
            val yaw = Math.toRadians(controller.orbitYaw.toDouble())
            val pitch = Math.toRadians(controller.orbitPitch.toDouble())
            val d = controller.orbitDistance.toDouble()
            val eyeX = d * cos(pitch) * sin(yaw)
            val eyeY = d * sin(pitch)
            val eyeZ = d * cos(pitch) * cos(yaw)
            camera.lookAt(eyeX, eyeY, eyeZ, 0.0, 0.0, 0.0, 0.0, 1.0, 0.0)
        }
    }
}

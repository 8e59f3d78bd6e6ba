/*
 * Switches the device torch on or off through one shared instance. On API 23+ it uses
 * CameraManager and keeps no state. Below that it holds the legacy Camera and its Parameters from
 * an enable until the next disable, which releases both.
 */
package app.util3

import android.content.Context
import android.hardware.Camera
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.os.Build

class Flashlight {
    private var camera: Camera? = null
    private var cameraParameters: Camera.Parameters? = null

    /**
     * 开关闪光灯
     *
     * @param enable  true开
     */
    fun setTorch(context: Context, enable: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
                val cameras = cameraManager.cameraIdList
                for (cameraId in cameras) {
                    val characteristics = cameraManager.getCameraCharacteristics(cameraId)
                    val flashAvailable = characteristics[CameraCharacteristics.FLASH_INFO_AVAILABLE]
                    val cameraFacing = characteristics[CameraCharacteristics.LENS_FACING]
                    // Only back-facing cameras that report a flash are toggled. A null
                    // characteristic counts as "no".
                    if (flashAvailable != null && flashAvailable && cameraFacing != null && cameraFacing == CameraMetadata.LENS_FACING_BACK) {
                        cameraManager.setTorchMode(cameraId, enable)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // A repeated enable reuses the camera that is already held instead of opening it
            // again.
            if (camera == null || cameraParameters == null) {
                camera = Camera.open()
                cameraParameters = camera?.parameters
            }
            if (enable) {
                // The preview is started before the torch mode is applied.
                camera!!.startPreview()
                cameraParameters!!.flashMode = Camera.Parameters.FLASH_MODE_TORCH
                camera!!.parameters = cameraParameters
            } else {
                // A disable with nothing held first opens the camera, then turns it off and
                // releases it.
                cameraParameters!!.flashMode = Camera.Parameters.FLASH_MODE_OFF
                camera!!.parameters = cameraParameters
                camera!!.stopPreview()
                camera!!.release()
                camera = null
                cameraParameters = null
            }
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(): Flashlight = FlashlightInstanceHolder.instance
    }

    /**
     * The instance is created on the first getInstance call.
     */
    private object FlashlightInstanceHolder {
        val instance = Flashlight()
    }
}

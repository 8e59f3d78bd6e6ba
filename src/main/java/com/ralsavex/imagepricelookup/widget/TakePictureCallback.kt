/*
 * Receives the CameraX file-save result for one capture and forwards it to the CameraView's
 * listener. On success it builds an ImageInfo marked as coming from the camera, using the saved
 * file's URI, path and byte length; a save failure or a processing failure becomes an onError
 * message.
 */
package com.ralsavex.imagepricelookup.widget

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import app.imagelookup.ui.FileUriProvider
import com.ralsavex.imagepricelookup.model.ImageInfo
import java.io.File

class TakePictureCallback(private val cameraView: CameraView,private val outputFile:File): ImageCapture.OnImageSavedCallback {

    override fun onError(exception: ImageCaptureException) {
        cameraView.listener?.onError("拍照失败: ${exception.message}")
    }

    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        try {
            val uri = FileUriProvider.toUri(cameraView.getContext(), outputFile)
            // File.length returns 0 if the file is missing, rather than throwing.
            val size = outputFile.length()
            // A null URI makes the !! throw, which the catch below reports as a processing
            // failure.
            val imageInfo = ImageInfo.create(uri!!, outputFile.absolutePath, size = size, fromCamera = true)

            cameraView.listener?.onImageCaptured(imageInfo)

        } catch (e: Exception) {
            cameraView.listener?.onError("处理拍照结果失败: ${e.message}")
        }
    }
}

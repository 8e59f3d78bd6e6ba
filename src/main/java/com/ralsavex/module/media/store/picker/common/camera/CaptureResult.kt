/*
 * Receives the outcome of one photo capture: either the capture exception or the saved output
 * results.
 */
package com.ralsavex.module.media.store.picker.common.camera

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException

interface CaptureResult {

    fun onError(exc: ImageCaptureException)

    fun onImageSaved(output: ImageCapture.OutputFileResults)
}

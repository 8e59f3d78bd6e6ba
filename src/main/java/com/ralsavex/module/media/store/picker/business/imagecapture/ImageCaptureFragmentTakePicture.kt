/*
 * Finishes a capture for ImageCaptureFragment. It can copy the photo into the gallery off the main
 * thread, then clears the busy state and passes the captured file to the selection handler that
 * applies.
 */
package com.ralsavex.module.media.store.picker.business.imagecapture

import androidx.lifecycle.ViewModelProvider

import app.image.util.MediaStoreFileUtils

import com.ralsavex.module.media.store.base.ImageFile
import com.ralsavex.module.media.store.picker.business.medialist.controller.MediaListController
import com.ralsavex.module.media.store.picker.business.mediapicker.viewmodel.MediaPickerViewModel

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ImageCaptureFragment.onImageSavedAsync(
    saveCaptureToAlbum: Boolean, mediaFile: ImageFile, photoFile: File
) {
    if (saveCaptureToAlbum) {
        // The gallery copy runs on the IO dispatcher. Any Exception is only printed, so a failed
        // copy does not stop the busy reset or the selection below.
        withContext(Dispatchers.IO) {
            try {
                MediaStoreFileUtils.saveImageToGallery(requireContext(), photoFile)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    setOnBusy(false)
    // The view model is scoped to the activity and shared with other owners of that activity. With
    // template support the file goes there; otherwise it goes to mediaListController, and the call
    // is skipped when that is null.
    val viewModel = ViewModelProvider(requireActivity()).get(MediaPickerViewModel::class.java)
    if (viewModel.supportTemplate()) {
        viewModel.onImageSelected(mediaFile)
    } else {
        val controller: MediaListController? = mediaListController
        controller?.onImageSelected(mediaFile)
    }
}

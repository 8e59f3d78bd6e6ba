/*
 * Starts uploading a picked media file ahead of time and cancels pending uploads, either one by
 * URI or all at once.
 */
package com.ralsavex.module.media.store.picker

import android.content.Context
import android.net.Uri
import com.ralsavex.module.media.store.base.MediaFile

interface IPreUploader {
    fun preUpload(context: Context, mediaFile: MediaFile)

    fun cancelAll()

    fun cancelPending(uri: Uri): Boolean
}

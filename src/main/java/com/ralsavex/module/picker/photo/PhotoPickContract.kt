/*
 * Wraps PhotoPickLauncher as an Activity Result contract that hands both intent building and URI
 * extraction to the launcher. Any result other than RESULT_OK returns an empty list without
 * calling extractUris.
 */
package com.ralsavex.module.picker.photo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.activity.result.contract.ActivityResultContract

import photo.pick.model.PhotoPickLauncher
import photo.pick.model.PhotoPickRequest

class PhotoPickContract(
    private val launcher: PhotoPickLauncher
) : ActivityResultContract<PhotoPickRequest, List<Uri>>() {

    override fun createIntent(context: Context, input: PhotoPickRequest): Intent {
        return launcher.buildPickImagesIntent(input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): List<Uri> {
        return if (resultCode == Activity.RESULT_OK) {
            launcher.extractUris(intent)
        } else {
            emptyList()
        }
    }
}

/*
 * Callback contract reporting a picker's outcome: a chosen media list, or cancellation.
 */
package com.ralsavex.module.media.store.picker

import app.media.model.MediaList

interface IMediaPickerCallback {
    fun onResult(mediaList: MediaList)
    fun onCancel()
}

/*
 * Turns download callbacks into the result of a suspended wait: completion resumes the
 * continuation with the model's file path, and any error resumes it with null instead of throwing.
 */
package com.ralsavex.base.imagepreviewer.luxury.imageedit.activity

import com.ralsavex.module.filetransfer.download.db.LaunchDownloadModel
import lib.core.module.filetransfer.callback.DownloadCallback as FileDownloadCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class DownloadCallback(
    private val source: String,
    private val continuation: CancellableContinuation<String?>,
) : FileDownloadCallback() {
    override fun onComplete(model: LaunchDownloadModel) {
        // The isActive check skips a wait that was cancelled or already resumed, since resuming a
        // continuation twice throws.
        if (continuation.isActive) {
            continuation.resume(model.filePath)
        }
    }

    override fun onError(model: LaunchDownloadModel, exception: Exception?, errorCode: Int) {
        if (continuation.isActive) {
            continuation.resume(null)
        }
    }
}

package com.ralsavex.base.imagepreviewer.luxury.imageedit.activity

import com.ralsavex.module.filetransfer.download.db.LaunchDownloadModel
import filetransfer.download.listener.callback.base.TabTextHelper
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

private class DownloadCallback(
    private val source: String,
    private val continuation: CancellableContinuation<String?>,
) : TabTextHelper() {
    override fun onDownloadSuccess(model: LaunchDownloadModel) {
        // Resuming a continuation twice throws, and a cancelled caller must not be resumed, so
        // both callbacks check isActive first.
        if (continuation.isActive) {
            continuation.resume(model.filePath)
        }
    }

    /**
     * A failure resumes with null rather than an exception, so the awaiting caller sees a missing
     * file path.
     */
    override fun onDownloadFailed(model: LaunchDownloadModel, exception: Exception?, index: Int) {
        if (continuation.isActive) {
            continuation.resume(null)
        }
    }
}

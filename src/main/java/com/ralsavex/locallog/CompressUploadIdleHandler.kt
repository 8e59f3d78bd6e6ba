/*
 * Uploads local logs the next time the queue goes idle, and returning false unregisters the
 * handler after that one run.
 */
package com.ralsavex.locallog

import android.os.MessageQueue
import app.log.compress.LocalLogUploader

object CompressUploadIdleHandler : MessageQueue.IdleHandler {
    override fun queueIdle() = run {
        LocalLogUploader.uploadLocalLogs()
        false
    }
}

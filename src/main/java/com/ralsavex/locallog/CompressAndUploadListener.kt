/*
 * After compression finishes, switches to the main thread and registers an idle handler there, so
 * the upload waits until that looper has no pending work.
 */
package com.ralsavex.locallog

import android.os.Looper
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object CompressAndUploadListener : CompressListener {
    override fun onCompressCompleted(filesOperated: List<File>) {
        GlobalScope.launch(Dispatchers.Main) {
            Looper.myQueue().addIdleHandler(CompressUploadIdleHandler)
        }
    }
}

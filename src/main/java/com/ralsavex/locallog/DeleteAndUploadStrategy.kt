package com.ralsavex.locallog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * When local logs are cleaned up and uploaded: at start, expired day directories are deleted and
 * the compressed logs uploaded once the main queue is idle; after a compression, the new archives
 * are uploaded.
 */
object DeleteAndUploadStrategy {

    /** Runs on the main thread, since DeleteExpiredUploadBlock waits for the main queue to go idle. */
    @JvmStatic
    fun deleteExpiredAndUploadIfNeed() {
        GlobalScope.launch(Dispatchers.Main) {
            DeleteExpiredUploadBlock()
        }
    }

    /** The listener to hand a LogCompressor: it uploads the archives once compression completes. */
    @JvmStatic
    fun compressAndUploadIfNeed(): CompressListener = CompressAndUploadListener
}

/*
 * Invoking the object registers the expiry-and-upload idle handler on the calling thread's looper
 * queue.
 */
package com.ralsavex.locallog

import android.os.Looper

object DeleteExpiredUploadBlock {

    operator fun invoke() {
        Looper.myQueue().addIdleHandler(DeleteExpiredIdleHandler)
    }
}

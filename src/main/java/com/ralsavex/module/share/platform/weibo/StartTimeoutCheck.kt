/*
 * Waits three seconds, then, if the task's resumed flag is still set, stores a timeout failure
 * result with code 2 and finishes the activity.
 */
package com.ralsavex.module.share.platform.weibo

import android.app.Activity
import app.share.weibo.WeiboShareTask
import app.share.activity.AbstractShareTask
import com.ralsavex.module.share.ShareException
import kotlinx.coroutines.delay

internal suspend fun WeiboShareTask.startTimeoutCheck(activity: Activity) {
    delay(3000L)
    if (resumed) {
        result = AbstractShareTask.ShareResult(
            2, ShareException("调起分享超时")
        )
        activity.finish()
    }
}

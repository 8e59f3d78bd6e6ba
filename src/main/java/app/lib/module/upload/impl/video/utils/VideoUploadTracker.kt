package app.lib.module.upload.impl.video.utils

import com.meituan.robust.ChangeQuickRedirect

/**
 * The tracker of video uploads: the object that the upload task's success and failure reports
 * are hooked on, so a hot patch can replace how an upload is reported.
 */
object VideoUploadTracker {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}

package video.utils

import com.meituan.robust.ChangeQuickRedirect
import media.upload.base.MediaUploadTagFormatter

object VideoUtilsConfig {

    /**
     * Built from the same tag text as FileUtils2.logTag.
     */
    @JvmField
    val logTag = MediaUploadTagFormatter.formatTag("Video-Utils")

    /** The log tag under the name the upload tasks use. */
    val TAG: String
        get() = logTag

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}

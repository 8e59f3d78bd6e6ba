package video.utils

import media.upload.base.MediaUploadTagFormatter

object VideoUtilsConfig {

    /**
     * Built from the same tag text as FileUtils2.logTag.
     */
    @JvmField
    val logTag = MediaUploadTagFormatter.formatTag("Video-Utils")
}

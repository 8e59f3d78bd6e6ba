package app.media.query

/**
 * Tells media kinds apart by MIME type, as MediaStore reports them ("image/jpeg", "video/mp4").
 */
object MediaTypes {

    @JvmStatic
    fun isImageMimeType(mimeType: String?): Boolean = mimeType?.startsWith("image/", ignoreCase = true) == true

    @JvmStatic
    fun isVideoMimeType(mimeType: String?): Boolean = mimeType?.startsWith("video/", ignoreCase = true) == true
}

package media.upload.image

import media.upload.base.UploadResult

/**
 * Carries both the processed image's fields and the origin image's url, md5 and size.
 */
class ImageUploadResult(
    url: String,
    val md5: String,
    val phash: String,
    val width: Int,
    val height: Int,
    val originUrl: String,
    val originMd5: String,
    val originWidth: Int,
    val originHeight: Int,
    val fromLocalCache: Boolean,
    val cdnPath: CdnPathInfo
) : UploadResult(url)

package media.upload.image

import media.upload.base.UploadResult

/**
 * Carries both the processed image's fields and the origin image's md5, pHash and size; useCdnPath
 * tells whether the image went to the org path, whose address is built from cdnPath.
 */
class ImageUploadResult(
    url: String,
    val md5: String,
    val phash: String,
    val width: Int,
    val height: Int,
    val originMd5: String,
    val originPHash: String,
    val originWidth: Int,
    val originHeight: Int,
    val useCdnPath: Boolean,
    val cdnPath: CdnPathInfo?,
    /** Address of the origin image when it was uploaded on its own; empty otherwise. */
    val originUrl: String = "",
) : UploadResult(url)

/*
 * Extends UploadRequest with optional image settings, where a null value marks an option left
 * unset on this request.
 */
package media.upload.image

import android.content.Context
import com.ralsavex.module.media.upload.image.entity.ImageUploadExtraParam
import media.upload.base.UploadRequest
import java.io.File

class ImageUploadRequest @JvmOverloads constructor(
    context: Context, uploadScene: String, uploadFile: File,
    val maxBoundary: Float? = null,
    val extraParam: ImageUploadExtraParam? = null
) : UploadRequest(context, uploadScene, uploadFile) {

    // 压缩时质量
    var compressQuality: Int? = null
    var compressEnabled: Boolean? = null
    var maxFileSize: Int? = null
    var forceUpload: Boolean = false
    var tag: String? = null

    var uploadUrl: String? = null
    var imageSideLengthMaxLimit: Float? = null

    /**
     * Unlike the primary constructor, this one requires a non-null maxBoundary; uploadUrl and
     * imageSideLengthMaxLimit are assigned after delegation and replace their null defaults.
     */
    constructor(
        context: Context, uploadScene: String, uploadFile: File,
        maxBoundary: Float, extraParam: ImageUploadExtraParam?,
        uploadUrl: String?,
        imageSideLengthMaxLimit: Float?
    ) : this(context, uploadScene, uploadFile, maxBoundary, extraParam) {
        this.uploadUrl = uploadUrl
        this.imageSideLengthMaxLimit = imageSideLengthMaxLimit
    }

}

/*
 * Reports an image upload's outcome to PreUploadRegistry under the pre-uploader's requestId and
 * the given cacheKey. On success it stores an ImageUploadPayload built from the result, and on
 * failure it stores the exception message.
 */
package media.upload.callback

import com.ralsavex.module.media.store.base.MediaFile
import com.ralsavex.module.media.store.web_ability.WebAbilityPreUploader
import com.ralsavex.module.media.upload.base.IUploadResultListener
import com.ralsavex.module.media.upload.base.UploadException
import media.upload.image.ImageUploadRequest
import media.upload.image.ImageUploadResult

/**
 * 缓存上传结果监听器，监听上传完成后更新缓存状态
 */
class CacheUploadResultListener(
    private val id: Long,
    private val cacheKey: String,
    private val uploader: WebAbilityPreUploader,
    private val file: MediaFile,
) : IUploadResultListener<ImageUploadRequest, ImageUploadResult> {
    override fun onSuccess(uploadRequest: ImageUploadRequest, uploadResult: ImageUploadResult) {
        val result = uploadResult
        System.currentTimeMillis()

        val url = result.url
        val md5 = result.md5
        val width = result.width
        val height = result.height

        // The payload takes the processed image's url, md5, width, height and pHash from the
        // result, while fromCamera comes from the MediaFile given at construction.
        PreUploadRegistry.updateState(
            uploader.requestId,
            cacheKey,
            UploadState.Success(
                ImageUploadPayload(
                    imageUrl = url,
                    md5 = md5,
                    width = width,
                    height = height,
                    phash = result.phash,
                    fromCamera = file.fromCamera
                )
            )
        )
    }

    override fun onFail(uploadRequest: ImageUploadRequest, exception: UploadException) {
        System.currentTimeMillis()
        // Uses the same requestId and cacheKey pair as onSuccess, so both outcomes address the
        // same registry entry.
        PreUploadRegistry.updateState(
            uploader.requestId,
            cacheKey,
            UploadState.Failed(exception.message)
        )
    }

}

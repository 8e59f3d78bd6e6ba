package app.imagelookup.ui

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.imagepricelookup.model.ImageInfo
import com.ralsavex.imagepricelookup.utils.ImageUploadUtils
import com.ralsavex.module.media.upload.base.IUploadResultListener
import com.ralsavex.module.media.upload.base.UploadException
import media.upload.base.UploadRequest
import media.upload.base.UploadResult
import media.upload.image.ImageUploadRequest
import media.upload.image.ImageUploadResult
import app.util.text.StringUtils2

class UploadResultAdapter(
    private val imageInfo: ImageInfo,
    private val callback: ImageUploadUtils.UploadCallback
) : IUploadResultListener<ImageUploadRequest, ImageUploadResult> {
    override fun onFail(request: ImageUploadRequest, exception: UploadException) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(
                    request,
                    exception
                ),
                this,
                changeQuickRedirect,
                false,
                49701,
                arrayOf(
                    UploadRequest::class.java,
                    UploadException::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
           return
        }
        if (PatchProxy.proxy(
                arrayOf<Any?>(
                    request as ImageUploadRequest,
                    exception
                ),
                this,
                changeQuickRedirect,
                false,
                49699,
                arrayOf(
                    ImageUploadRequest::class.java,
                    UploadException::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
           return
        }
        // With message timeout and code 500, the text reads 上传失败: timeout (错误码: 500).
        val errorMsg = StringUtils2.newBuilderWithString("上传失败: ").append(exception.message)
            .append(" (错误码: ").append(exception.code).append(')').toString()
        callback.onUploadError(imageInfo, errorMsg)
    }

    override fun onSuccess(request: ImageUploadRequest, result: ImageUploadResult) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(request, result),
                this,
                changeQuickRedirect,
                false,
                49700,
                arrayOf(
                    UploadRequest::class.java,
                    UploadResult::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
           return
        }
        val imageRequest = request as ImageUploadRequest
        val uploadResult = result as ImageUploadResult
        if (PatchProxy.proxy(arrayOf<Any?>(imageRequest, uploadResult), this, changeQuickRedirect, false, 49698, arrayOf(ImageUploadRequest::class.java, ImageUploadResult::class.java), Void.TYPE).isSupported) {
            return
        }
        // When useCdnPath is false, the returned url is used as is. Otherwise a missing cdnPath,
        // domain or path gives an empty string instead of a partial address.
        val fullUrl = (if (!uploadResult.useCdnPath) uploadResult.url
        else {
            val cdnPath = uploadResult.cdnPath
            val readDomain = cdnPath?.readDomain
            val pathUrl = cdnPath?.cdnPathUrl
            // This hook goes through the static patch slot of ImageUploadUtils, so a patch there
            // can supply the joined address.
            val urlResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(readDomain, pathUrl), null, ImageUploadUtils.changeQuickRedirect, true, 49695, arrayOf<Class<*>?>(String::class.java, String::class.java), String::class.java)
            if (urlResult.isSupported) urlResult.result as String
            else if (readDomain.isNullOrEmpty() || pathUrl.isNullOrEmpty()) ""
            else StringUtils2.concatThreeStrings("https://", readDomain, pathUrl)
        })
        // An empty address is reported as an error even though the upload itself succeeded.
        if (fullUrl.length > 0) {
            // The callback receives what updateWH returns, carrying the uploaded width and height.
            val updated = imageInfo.updateWH(uploadResult.width, uploadResult.height)
            callback.onUploadSuccess(updated, fullUrl)
        } else {
            callback.onUploadError(imageInfo, "上传成功但CDN链接为空")
        }
    }

    companion object {
        /**
         * Shared patch slot for both listener methods; while it is null, no patch applies.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

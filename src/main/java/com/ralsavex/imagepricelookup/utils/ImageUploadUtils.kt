/*
 * Declares the callback an image upload reports through: a start signal, float progress, then
 * success with a CDN URL or an error message, plus a nullable patch hook field.
 */
package com.ralsavex.imagepricelookup.utils

import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.imagepricelookup.model.ImageInfo

object ImageUploadUtils {
    /** Patch hook read by UploadResultAdapter's URL building. */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
    
    /**
     * 图片上传回调接口
     */
    interface UploadCallback {
        fun onUploadStart()
        fun onUploadProgress(progress: Float)
        fun onUploadSuccess(imageInfo: ImageInfo, cdnUrl: String)
        fun onUploadError(imageInfo: ImageInfo, error: String)
    }
}

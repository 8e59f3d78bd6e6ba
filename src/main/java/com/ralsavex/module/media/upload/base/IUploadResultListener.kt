package com.ralsavex.module.media.upload.base

import media.upload.base.UploadRequest
import media.upload.base.UploadResult

/**
 * 上传结果回调
 */
interface IUploadResultListener<T : UploadRequest, R : UploadResult> {
    /**
     * 上传成功
     * @param result 结果
     */
    fun onSuccess(request: T, result: R)

    /**
     * 上传失败
     * @param exception 异常
     */
    fun onFail(request: T, exception: UploadException)
}

/*
 * Adapts ZZCallback results onto a suspended coroutine so the uploader receives a single nullable
 * reply. Success resumes with the parsed entity. Errors and server fail codes are logged and
 * resume with null. Each handler first checks isCompleted, so a continuation that has already
 * finished or been cancelled is not resumed again, since a second resume throws.
 */
package com.ralsavex.module.device.fingerprint.upload

import app.log.ZLog as LogBase
import com.ralsavex.module.network.retrofitzz.ZZCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * description: 上报回调
 */
internal class ReportCallback(
    private val continuation: CancellableContinuation<FingerprintUploadResponse?>,
) : ZZCallback<FingerprintUploadResponse>() {

    /**
     * 当请求有异常发生时的回调方法
     *
     * @param throwable 用于提供更多的异常信息
     */
    override fun onError(throwable: Throwable) {
        LogBase.log("FingerprintUploader Upload request error: ${throwable.message}")
        if (continuation.isCompleted) return
        // Null lets the caller log this as a failed upload rather than throwing.
        continuation.resume(null)
    }

    /**
     * 当服务器返回失败类型的返回码时回调此方法
     *
     * @param respCode 服务器返回的相关调用请求的整型返回码
     * @param errMsg   服务器返回的相关调用请求的错误信息
     */
    override fun onFail(respCode: Int, errMsg: String?) {
        LogBase.log("FingerprintUploader Upload request failed, respCode=$respCode, errMsg=$errMsg")
        if (continuation.isCompleted) return
        continuation.resume(null)
    }

    /**
     * 当请求成功时回调此方法
     *
     * @param entity 请求成功后所解析的实体类
     */
    override fun onSuccess(entity: FingerprintUploadResponse?) {
        if (continuation.isCompleted) return
        // The entity may itself be null, which the caller then handles like a failure.
        continuation.resume(entity)
    }

}

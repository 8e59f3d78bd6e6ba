package com.ralsavex.module.media.upload.base

/**
 * 上传内容的异常
 *
 * @param code 异常码
 * @param message 异常消息
 * @param cause 异常
 */
open class UploadException(
    val code: String,
    message: String?,
    cause: Throwable? = null
) : Exception(
    (message ?: "") +
        when {
            /**
             * Appends the cause message after a colon, so "timeout" with cause "reset" gives
             * "timeout:reset".
             */
            cause?.message != null ->
                "${if (message != null) ":" else ""}${cause?.message}"
            else -> ""
        },
    cause
)

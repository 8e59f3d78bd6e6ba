/*
 * Describes the two ways an upload can be authorised, and each carries the app key that
 * UploadManager compares.
 */
package com.ralsavex.module.media.upload.base

import androidx.annotation.Keep

/**
 * 上传鉴权策略
 */
@Keep
sealed class UploadAuthConfig {
    abstract val appKey: String

    /**
     * The PPU source is optional and given as a function.
     */
    @Keep
    data class PpuAuth(
        override val appKey: String,
        val ppuProvider: (() -> String)? = null
    ) : UploadAuthConfig()

    /**
     * Uid and token both come from functions, not fixed strings.
     */
    @Keep
    data class CustomTokenAuth(
        override val appKey: String,
        val otherUidProvider: () -> String,
        val otherTokenProvider: () -> String
    ) : UploadAuthConfig()
}

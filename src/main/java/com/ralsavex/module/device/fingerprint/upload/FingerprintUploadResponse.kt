/*
 * Reply body of a report call; the uploader treats only code 0 as success.
 */
package com.ralsavex.module.device.fingerprint.upload

import androidx.annotation.Keep

/**
 * description: 网络请求响应
 */
@Keep
class FingerprintUploadResponse {
    val code: Int? = null
    val msg: String? = null
}

/*
 * Models the reply to a receive request: pendant info and popup info, each with an image, size and
 * expiry, where only the popup has a jump URL. All fields are val and start as null, so Kotlin
 * code cannot set them after construction.
 */
package com.ralsavex.searchresult.redpack

import androidx.annotation.Keep

@Keep
class RedPackReceivedRespVo {
    val pendantInfo: PendantInfo? = null
    val popInfo: PopInfo? = null

    @Keep
    class PendantInfo {
        val imgUrl: String? = null
        val width: String? = null
        val height: String? = null
        val expiredTime: String? = null
    }

    @Keep
    class PopInfo {
        val imgUrl: String? = null
        val width: String? = null
        val height: String? = null
        val expiredTime: String? = null
        val jumpUrl: String? = null
    }
}

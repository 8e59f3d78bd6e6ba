/*
 * Holds a video's picture URL and video URL, both nullable.
 */
package com.ralsavex.melteVio.data

import androidx.annotation.Keep

@Keep
class VideoInfoVo {
    val picUrl: String? = null
    val videoUrl: String? = null
}

/*
 * Holds a video's cover picture URL and video URL, both nullable and read-only outside the class.
 */
package com.ralsavex.module.meltevio.data

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect

/**
 * 视频信息
 */
@Keep
class VideoInfoVo {
    var picUrl: String? = null
        private set
    var videoUrl: String? = null
        private set

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

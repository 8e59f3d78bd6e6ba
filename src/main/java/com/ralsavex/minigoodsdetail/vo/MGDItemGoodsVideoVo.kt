/*
 * Describes one goods video: width and height as strings, cover image, video URL, record time and
 * creation time.
 */
package com.ralsavex.minigoodsdetail.vo

import androidx.annotation.Keep

@Keep
class MGDItemGoodsVideoVo {
    /**
     * 视频宽度
     */
    val width: String? = null

    /**
     * 视频高度
     */
    val height: String? = null

    /**
     * 视频截图
     */
    val picUrl: String? = null

    /**
     * 视频地址
     */
    val videoUrl: String? = null

    /**
     * 拍摄时间/上传时间
     */
    val recordTime: String? = null

    /**
     * 是否展示拍摄
     */
    private var fromLocal: String? = null

    val createTimeStr: String? = null

    /**
     * True only when fromLocal is exactly "0"; null or any other value gives false.
     */
    fun isLiveShot() = "0" == fromLocal
}

/*
 * Holds four non-null strings for one banner, including its image and jump URLs.
 */
package com.ralsavex.bestchoice.vo

import androidx.annotation.Keep

@Keep
data class BannerVo(
        val banner: String,
        val picUrl: String,
        val jumpUrl: String,
        val title: String
)

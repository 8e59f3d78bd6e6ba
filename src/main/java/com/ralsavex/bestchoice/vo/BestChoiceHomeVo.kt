/*
 * Groups the nullable home sections; only isInit is mutable, and it defaults to false when
 * omitted.
 */
package com.ralsavex.bestchoice.vo

import androidx.annotation.Keep

@Keep
data class BestChoiceHomeVo(
        val headInfo: HeadInfoVo?,
        val tabInfo: List<TabInfoVo>?,
        val cardInfo: List<CardInfoVo>?,
        val banner: List<BannerVo>?,
        var isInit:Boolean = false
)

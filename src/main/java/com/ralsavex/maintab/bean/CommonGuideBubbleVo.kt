/*
 * Data object for one guide bubble: ids, icon, jump link, and its display limits of duration,
 * frequency, maximum days and maximum times. Duration and frequency are strings while the two
 * maximums are nullable Ints.
 */
package com.ralsavex.maintab.bean

import androidx.annotation.Keep

@Keep
class CommonGuideBubbleVo {
    /**
     * 气泡id
     */
    val bubbleId: String? = null

    /**
     * 气泡标签id
     */
    val labelId: String? = null

    /**
     * icon图片
     */
    val iconUrl: String? = null

    /**
     * 跳转地址url
     */
    val jumpUrl: String? = null

    /**
     * 单次气泡显示时长
     */
    val showDuration: String? = null

    /**
     * 气泡显示频率
     */
    val showFrequency: String? = null

    /**
     * 最多显示天数
     */
    val maxShowDays: Int? = null

    /**
     * 最多显示次数
     */
    val maxShowTimes: Int? = null
}

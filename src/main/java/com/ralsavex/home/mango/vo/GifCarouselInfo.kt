/*
 * Holds an atmosphere card's carousel picture, with its count and interval parsed from strings.
 */
package com.ralsavex.home.mango.vo

import androidx.annotation.Keep

/**
 * Description : 氛围卡轮播图vo
 */
@Keep
class GifCarouselInfo(val picUrl: String? = null, private val carouselCount: String? = null,
                      private val intervalTime: String? = null) {
    fun valid() = !picUrl.isNullOrEmpty()

    /**
     * Missing or unparsable text gives 0, so "3" gives 3 and "abc" gives 0. getIntervalTime works
     * the same way.
     */
    fun getCarouselCount(): Int {
        return carouselCount?.toIntOrNull() ?: 0
    }


    fun getIntervalTime(): Long {
        return intervalTime?.toLongOrNull() ?: 0L
    }
}

/*
 * Extra price entry whose type string is classified by exact-match checks, with a separate flag
 * string read by isNeedLineation.
 */
package com.ralsavex.home.lemon.vo.feed

import androidx.annotation.Keep

@Keep
class ExtraPriceInfoVo {
    var value: String? = null
        private set
    var oldPrice: String? = null
        private set
    var type: String? = null
        private set
    var needLineation: String? = null
        private set
    var rearIcon: RearIconVo? = null
        private set
    var picUrl: String? = null
        private set

    /**
     * Every check compares exact strings, so a null, padded or unlisted code such as "5" makes all
     * checks false.
     */
    fun isPriceDownType(): Boolean {
        return type == "1"
    }

    fun isSpikeType(): Boolean {
        return type == "2"
    }

    fun isNewDeviceType(): Boolean {
        return type == "3"
    }

    fun isTimeRealPriceType(): Boolean {
        return type == "4"
    }

    fun isNeedLineation(): Boolean {
        return needLineation == "1"
    }

    fun isNewGuestType(): Boolean {
        return type == "6"
    }
}

package com.ralsavex.bestchoice.vo

import androidx.annotation.Keep

/**
 * isPriceTrue is false for a null isPrice and for any value other than "1", even "true".
 */
@Keep
data class CardInfoItemVo(
        val picUrl: String?,
        val text: String?,
        val isPrice:String?
){
    // "1" marks the text as a price
    fun isPriceTrue() = "1" == isPrice
}

/*
 * Discount display data: text, a price string and two colour strings, all settable only inside the
 * class.
 */
package com.ralsavex.home.lemon.vo.feed

import androidx.annotation.Keep

@Keep
class DiscountInfoVo {
    var priceF: String? = null
        private set
    var priceColor: String? = null
        private set
    var textColor: String? = null
        private set
    var text: String? = null
        private set
}

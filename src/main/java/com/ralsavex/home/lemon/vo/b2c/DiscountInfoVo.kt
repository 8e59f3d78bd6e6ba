/*
 * Carries the text of a discount label and its colour string, both readable but set only inside
 * the class.
 */
package com.ralsavex.home.lemon.vo.b2c

import androidx.annotation.Keep

@Keep
class DiscountInfoVo {
    /**
     * 文字
     */
    var text: String? = null
        private set

    /**
     * 文字 颜色
     */
    var textColor: String? = null
        private set
}

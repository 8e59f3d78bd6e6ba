/*
 * Holds rear icon text plus its text and border color strings.
 */
package com.ralsavex.home.lemon.vo.feed

import androidx.annotation.Keep

@Keep
class RecommendRearIconVo {
    val text: String? = null

    val textColor: String? = null

    val borderColor: String? = null
}

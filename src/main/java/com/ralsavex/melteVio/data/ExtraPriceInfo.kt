/*
 * Carries an old price and type; needLine() is true only when needLineation equals "1".
 */
package com.ralsavex.melteVio.data

import androidx.annotation.Keep

@Keep
class ExtraPriceInfo {

    val oldPrice: String? = null

    val type: Int? = null

    private val needLineation: String? = null

    fun needLine(): Boolean = "1" == needLineation

}

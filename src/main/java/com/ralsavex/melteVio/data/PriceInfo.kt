/*
 * Price text and type, valid only when both are non-null and non-empty.
 */
package com.ralsavex.melteVio.data

import androidx.annotation.Keep

@Keep
class PriceInfo {
    var text: String? = null
    var type: String? = null

    fun isValid(): Boolean {
        return !(text.isNullOrEmpty()) && !(type.isNullOrEmpty())
    }
}

/*
 * Holds subtitle text and styling, each a nullable string defaulting to null.
 */
package com.ralsavex.home.noni.vo

import androidx.annotation.Keep

@Keep
data class SubTitle(
    val text: String? = null,
    val fontColor: String? = null,
    val bold: String? = null,
    val underLine: String? = null
) {
    /**
     * Matches the format of the generated data-class string.
     */
    override fun toString(): String {
        return "SubTitle(text=$text, fontColor=$fontColor, bold=$bold, underLine=$underLine)"
    }
}

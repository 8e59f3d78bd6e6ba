/*
 * Holds title text and styling, including a price flag, each nullable and defaulting to null.
 */
package com.ralsavex.home.noni.vo

import androidx.annotation.Keep

@Keep
data class Title(
    val text: String? = null,
    val fontColor: String? = null,
    val bold: String? = null,
    val isPrice: String? = null
) {
    override fun toString(): String {
        return "Title(text=$text, fontColor=$fontColor, bold=$bold, isPrice=$isPrice)"
    }
}

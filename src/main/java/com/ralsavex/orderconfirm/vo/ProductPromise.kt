/*
 * Icon URL plus icon-and-text labels; every field defaults to an empty string or list.
 */
package com.ralsavex.orderconfirm.vo

import androidx.annotation.Keep

@Keep
data class ProductPromise(
    val iconUrl: String = "",
    val labelList: List<Label> = emptyList()
) {
    @Keep
    data class Label(
        val labelIcon: String = "",
        val labelText: String = ""
    )
}

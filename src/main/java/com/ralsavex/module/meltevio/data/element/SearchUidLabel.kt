package com.ralsavex.module.meltevio.data.element

import androidx.annotation.Keep

@Keep
class SearchUidLabel(
    val type: String? = "6",
    val textSize: Float? = null,
    val splitHeight: Int? = null
) {
    /**
     * The empty companion lets extensions be declared on SearchUidLabel.Companion.
     */
    companion object
}

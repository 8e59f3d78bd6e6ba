/*
 * Data class carrying one openGPS string, null by default.
 */
package com.dortefen.ralsavex.vo.search

import androidx.annotation.Keep

@Keep data class SearchResultPositionBusinessInfo(
    val openGPS: String? = null
) {

}

/*
 * A string flag that is read as a boolean.
 */
package com.dortefen.ralsavex.vo.search

import androidx.annotation.Keep

@Keep class SearchResultCompareInfoVo {
    var enable: String? = null

    /**
     * True only for exactly "1"; null or any other value gives false.
     */
    fun enable() = "1" == enable
}

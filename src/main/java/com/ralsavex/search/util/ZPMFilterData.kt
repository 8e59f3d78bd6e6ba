/*
 * Plain filter name/value pair, marked @Keep so its field names survive code shrinking.
 */
package com.ralsavex.search.util

import androidx.annotation.Keep

@Keep
class ZPMFilterData(
    val filterName: String?,
    val filterValue: String?
) {
}

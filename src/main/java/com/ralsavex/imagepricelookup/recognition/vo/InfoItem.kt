/*
 * One result entry with a goods record or no-result card.
 */
package com.ralsavex.imagepricelookup.recognition.vo

import androidx.annotation.Keep

@Keep
class InfoItem(
    val commonGood: CommonGood? = null,
    val noResultCard: NoResultCard? = null,
    private val type: String? = null
) {
    /**
     * Null or non-numeric type yields -1.
     */
    fun getSafeType() : Int {
        return type?.toIntOrNull() ?: -1
    }
}

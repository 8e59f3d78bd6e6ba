/*
 * Holds two empty-result messages and chooses one by a type set after construction.
 */
package com.ralsavex.imagepricelookup.recognition.vo

import androidx.annotation.Keep

@Keep
class NoResultCard(
    private val recognizeNoResultInfo: NoResultInfo? = null,
    private val searchFilterNoResultInfo: NoResultInfo? = null
) {

    var type : Int? = null

    fun getNoResultInfo() : NoResultInfo? {
        // Type 1 picks the filter message; null or other values pick the recognition one.
        return if (type?.equals(1) == true) {
            searchFilterNoResultInfo
        } else {
            recognizeNoResultInfo
        }
    }
}

/*
 * Pairs a goods infoId with an optional metric, which defaults to null.
 */
package com.ralsavex.searchresult.manager.gettable.activity

import androidx.annotation.Keep

@Keep
data class CompareGoods(
        val infoId: Long,
        val metric: String? = null,
)

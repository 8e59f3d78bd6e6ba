/*
 * Gson response body carrying the total hit count as a nullable string.
 */
package com.ralsavex.module.searchfilter.net.vo

import androidx.annotation.Keep

@Keep
class GetStockCount {
    /**
     * 搜索结果总数
     */
    val totalHits: String? = null
}

/*
 * Four hit identifiers for brand, model, series and category, writable only within the class.
 */
package com.dortefen.ralsavex.vo.search

import androidx.annotation.Keep

@Keep class SearchResultZpmMetric {
    var hitBrandId: String? = null
        private set
    var hitModelId: String? = null
        private set
    var hitSeriesId: String? = null
        private set
    var hitCateId: String? = null
        private set
}

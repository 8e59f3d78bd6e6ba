/*
 * Carries category, brand, series and model ids for one feed item.
 */
package com.ralsavex.home.lemon.vo.feed

import androidx.annotation.Keep

@Keep
class LemonPgCate {
    val pgRootCateId: String? = null

    val pgCateId: String? = null

    val pgBrandId: String? = null

    val pgSeriesId: String? = null

    val pgModelId: String? = null
}

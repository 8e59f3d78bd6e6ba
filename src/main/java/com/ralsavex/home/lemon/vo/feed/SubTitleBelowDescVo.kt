/*
 * Pairs a price subtitle with its suffix subtitle; both are read-only vals that start as null in
 * the shown code.
 */
package com.ralsavex.home.lemon.vo.feed

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect

@Keep
class SubTitleBelowDescVo {
    val priceInfo: LemonRecommendResourceVo.SubTitleVo? = null

    val priceSuffix: LemonRecommendResourceVo.SubTitleVo? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

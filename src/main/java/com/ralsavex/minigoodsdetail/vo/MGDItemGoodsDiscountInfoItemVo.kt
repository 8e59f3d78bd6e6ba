/*
 * Holds one nullable text that only this class can set, and @Keep keeps it safe from code
 * shrinking.
 */
package com.ralsavex.minigoodsdetail.vo

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect

@Keep
class MGDItemGoodsDiscountInfoItemVo {
    var text: String? = null
        private set

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

/*
 * Immutable holder for one luxury card's optional text, price, image and link strings; @Keep stops
 * code shrinking from removing or renaming it.
 */
package com.ralsavex.home.bean.homefeed

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect

@Keep
data class LuxuryCards(
    val cardType: String? = null,
    val title: String? = null,
    val jumpUrl: String? = null,
    val price: String? = null,
    val subscriptDes: String? = null,
    val cardImg: String? = null,
    val postId: String? = null
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

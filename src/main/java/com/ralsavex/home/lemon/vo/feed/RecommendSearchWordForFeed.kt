/*
 * Carries a feed search word block, and each of its items joins its text with its origin.
 */
package com.ralsavex.home.lemon.vo.feed

import androidx.annotation.Keep

@Keep
data class RecommendSearchWordForFeed(
        val icon: String?,
        val title: String?,
        val windVaneModelId: String?,
        val contentList: List<Item>?) {

    var targetGoodsInfoIndex = 0

    @Keep
    data class Item(val text: String?,
                    val jumpUrl: String?,
                    val textOrigin: String?) {

        /**
         * A null part prints as "null": text "a" with no origin gives "a:null", so the result is
         * never null.
         */
        val wordAndSource: String?
            get() = "$text:$textOrigin"

    }
}

/*
 * Immutable holder of a card title and a nullable list of SearchResultBusinessCardItem entries,
 * both defaulting to null.
 */
package com.dortefen.ralsavex.vo.search

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect

/**
 * 公共业务卡片
 */
@Keep
class SearchResultBusinessCard(
    val title: String? = null,
    val cardList: List<SearchResultBusinessCardItem>? = null,
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

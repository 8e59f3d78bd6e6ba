/*
 * Carries the request parameters for the recommendSearchWordForFeed call as an immutable data
 * class with every field nullable, and its companion holds the changeQuickRedirect hook that
 * PatchProxy reads.
 */
package com.ralsavex.home.lemon.vo.feed

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect

/**
 * 以下为请求 recommendSearchWordForFeed 接口的请求参数数据结构
 */
@Keep
data class RecommendSearchWordForFeedReq(
    val exposuredJalvoNiaInfoIds: List<String>?,
    val clickedJalvoNiaInfoIds: List<String>?,
    val windVaneModelIds: List<String>?,
    val clickedHomepageGoodInfoId: GoodsInfo?,
    val sourceType: String?,
    val difference: Int?,
    val currentTabId: String?,
    val pageSource: String?

) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

/*
 * Holds one channel feed response: a nullable card list plus filter data, with filterResponse kept
 * as raw Gson JSON; every property defaults to null, so absent fields stay null.
 */
package com.ralsavex.home.mango.vo

import androidx.annotation.Keep
import com.google.gson.JsonElement
import com.ralsavex.home.lemon.vo.feed.HomeSearchFilterModuleServerParamsOutput
import com.ralsavex.searchresult.vo.SearchResultFilterConfigExtraVo

@Keep
data class MangoChannelFeedInfoVo(
    val infoList: List<CardInfoVo>? = null,
    val filterResponse: JsonElement? = null,
    val filterConfig: SearchResultFilterConfigExtraVo? = null,
    val filterModuleServerParams: HomeSearchFilterModuleServerParamsOutput? = null,
    val ceiling: String? = null,
    val scrollToFeed: String? = null,
    val feedStyle: String? = null
)

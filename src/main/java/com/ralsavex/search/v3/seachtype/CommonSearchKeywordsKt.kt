/*
 * Turns search history and recommended-word responses into CommonSearchKeywords sections. Each
 * keyword and section gets tracking zpmParams: a sort index, a sort name and the current extend
 * session data. Both builders refresh that session data before building. History builds section
 * "102" and recommendations build section "103".
 */
package com.ralsavex.search.v3.seachtype

import app.router.RouteHelper
import app.subscription.view.ViewUtils
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.vo.search.SearchHistory
import com.dortefen.ralsavex.vo.search.SearchWordVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.search.util.ExtendSessionManager

fun SearchHistory.asHistoryData(expanded: Boolean): CommonSearchKeywords {
    // Must run first. Every zpmParams map below reads currentSessionData, which this call
    // refreshes.
    ExtendSessionManager.updateSessionData(extendParams)
    return CommonSearchKeywords(
        title = "历史搜索",
        expanded = expanded,
        keyword = this.searchRecord?.mapIndexed { i, it ->
            CommonSearchKeywords.Keyword(
                text = it.searchContent,
                subText = it.filterText?.filter { !it.isNullOrEmpty() }?.joinToString(" "),
                zpmParams = mapOf(
                    "sortId" to "$i",
                    "sortName" to it.searchContent,
                    ExtendSessionManager.extendParamsKey to ExtendSessionManager.currentSessionData,
                ),
                headImgResourceId = if (it.type == 1) R.drawable.c9o else null,
                jumpUrl = if (it.type == 1)
                    RouteHelper.newJumpRouteBus()
                        .setTradeLine("core")
                        .setPageType("searchUserResult")
                        .setAction("jump")
                        .putParam("keyword", it.searchContent)
                        .url
                else
                    null,
                sf = it.sf ?: "3",
                jumpParams = it.clickItem?.let { item -> mapOf("searchFilterAutoSelect" to item) }
            )
        },
        maxRowNumber = UtilExport.PARSE.parseInt(defaultLines, 2),
        sectionId = "102",
        rightTopButton = CommonSearchKeywords.RightTopButton(
            resourceId = R.drawable.b2g,
            zpmParams = mapOf(
                "sortId" to "100",
                "sortName" to "清除历史",
                ExtendSessionManager.extendParamsKey to ExtendSessionManager.currentSessionData
            ),
        ),
        zpmParams = mapOf(ExtendSessionManager.extendParamsKey to ExtendSessionManager.currentSessionData),
    )
}

fun SearchWordVo.asSearchData(searchFromPageId: String): CommonSearchKeywords {
    // Must run before building any zpmParams, which read the refreshed currentSessionData.
    ExtendSessionManager.updateSessionData(extendParams)
    // Only words with a non-empty searchWord are kept. All indices below refer to this filtered
    // list, so sortId and indexList match.
    val keywordList = this.recommendword?.data
        ?.filter { it.searchWord.isNullOrEmpty().not() }
    // Three words build "&0&1&2", which becomes "0&1&2" once the first character is cut. A null or
    // empty list leaves "".
    var sortIndexList = ""
    keywordList?.forEachIndexed { index, item ->
        sortIndexList = "$sortIndexList&$index"
    }
    // drop the leading separator
    if (sortIndexList.isNotEmpty()) {
        sortIndexList = sortIndexList.substring(1, sortIndexList.length)
    }

    return CommonSearchKeywords(
        title = this.recommendword?.wordname,
        keyword = keywordList?.mapIndexed { i, it ->
            CommonSearchKeywords.Keyword(
                text = it.searchWord,
                textColor = if (it.textColor.isNullOrEmpty().not()) {
                    UtilExport.PARSE.parseColor(
                        it.textColor,
                        UtilExport.APP.getColorById(R.color.f9)
                    )
                } else if (it.iconUrl.isNullOrEmpty().not()) {
                    UtilExport.APP.getColorById(R.color.wu)
                } else {
                    UtilExport.APP.getColorById(R.color.f9)
                },
                headImgUrl = it.iconUrl,
                jumpUrl = if (it.jumpUrl.isNullOrEmpty().not()) {
                    it.jumpUrl
                } else if (it.mUrl.isNullOrEmpty().not()) {
                    //网页跳转
                    RouteHelper.newJumpRouteBus()
                        .setTradeLine("core")
                        .setPageType("web")
                        .setAction("jump")
                        .putParam("url", it.mUrl)
                        .url
                } else null,
                zpmParams = mapOf(
                    "sortId" to "$i",
                    "sortName" to if (it.isC2BStyle) "${it.tailText}-${it.searchWord}" else it.searchWord,
                    "searchFromPageId" to searchFromPageId,
                    ExtendSessionManager.extendParamsKey to ExtendSessionManager.currentSessionData,
                ),
                sf = it.sf ?: "4",
                tailImgResourceId = if (it.isC2BStyle) it.tailImgRes else null,
            )
        },
        maxRowNumber = recommendword?.limitLines ?: 3,
        sectionId = "103",
        zpmParams = mapOf(
            "sortNameList" to keywordList?.joinToString("&") { if (it.isC2BStyle) "${it.tailText}-${it.searchWord}" else it.searchWord }
                .orEmpty(),
            "indexList" to sortIndexList,
            ExtendSessionManager.extendParamsKey to ExtendSessionManager.currentSessionData
        ),
        gridUiStyle = this.recommendword?.isGirdUiType == true,
    )
}

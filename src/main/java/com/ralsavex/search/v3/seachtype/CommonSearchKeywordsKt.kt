package com.ralsavex.search.v3.seachtype

import app.legacy.main.ui.util.ext.intToPx
import app.router.RouteHelper
import app.subscription.view.ViewUtils
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.vo.search.SearchHistory
import com.dortefen.ralsavex.vo.search.SearchWordVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.search.util.ExtendSessionManager

fun SearchHistory.asHistoryData(isCenterUiType: Boolean): CommonSearchKeywords {
    // Must run first. Every clickParams map below reads currentSessionData, which this call
    // refreshes.
    ExtendSessionManager.updateSessionData(extendParams)
    return CommonSearchKeywords(
        title = "历史搜索",
        isHistory = true,
        isCenterType = isCenterUiType,
        keywordList = this.searchRecord?.mapIndexed { i, it ->
            CommonSearchKeywords.Keyword(
                text = it.searchContent,
                desc = it.filterText?.filter { !it.isNullOrEmpty() }?.joinToString(" "),
                clickParams = mapOf(
                    "sortId" to "$i",
                    "sortName" to it.searchContent,
                    ExtendSessionManager.extendParamsKey to ExtendSessionManager.currentSessionData,
                ),
                iconRes = if (it.type == 1) R.drawable.c9o else null,
                jumpUrl = if (it.type == 1)
                    RouteHelper.newJumpRouteBus()
                        .setTradeLine("core")
                        .setPageType("searchUserResult")
                        .setAction("jump")
                        .param("keyword", it.searchContent)
                        .build()
                else
                    null,
                sf = it.sf ?: "3",
                exportParam = mapOf("searchFilterAutoSelect" to it.clickItem)
            )
        },
        limited = ViewUtils.parseIntOrDefault(defaultLines, 2),
        uiType = "102",
        rightTopButton = CommonSearchKeywords.RightTopButton(
            iconRes = R.drawable.b2g,
            textClickParams = mapOf(
                "sortId" to "100",
                "sortName" to "清除历史",
                ExtendSessionManager.extendParamsKey to ExtendSessionManager.currentSessionData
            ),
        ),
        limitSize = 0,
        itemSpace = 16.intToPx(),
        extendParams = mapOf(ExtendSessionManager.extendParamsKey to ExtendSessionManager.currentSessionData),
    )
}

fun SearchWordVo.asSearchData(searchFromPageId: String): CommonSearchKeywords {
    // Must run before building any clickParams, which read the refreshed currentSessionData.
    ExtendSessionManager.updateSessionData(extendParams)
    // Entries with a null or empty searchWord are dropped first, so sortId and indexList count
    // positions in the filtered list.
    val keywordList = this.recommendword?.data
        ?.filter { it.searchWord.isNullOrEmpty().not() }
    var sortIndexList = ""
    // Three kept words give "&0&1&2", and this becomes "0&1&2" once the leading separator is
    // removed. No words gives "".
    keywordList?.forEachIndexed { index, item ->
        sortIndexList = "$sortIndexList&$index"
    }
    // drop the leading separator
    if (sortIndexList.isNotEmpty()) {
        sortIndexList = sortIndexList.substring(1, sortIndexList.length)
    }

    // C2B-style entries report "tailText-searchWord" both as sortName and in sortNameList, so the
    // two stay matched.
    return CommonSearchKeywords(
        title = this.recommendword?.wordname,
        keywordList = keywordList?.mapIndexed { i, it ->
            CommonSearchKeywords.Keyword(
                text = it.searchWord,
                textColor = if (it.textColor.isNullOrEmpty().not()) {
                    // An explicit colour is parsed, with f9 as the fallback. Words with an icon
                    // default to wu, and all others to f9.
                    UtilExport.PARSE.parseColor(
                        it.textColor,
                        UtilExport.APP.getColorById(R.color.f9)
                    )
                } else if (it.iconUrl.isNullOrEmpty().not()) {
                    UtilExport.APP.getColorById(R.color.wu)
                } else {
                    UtilExport.APP.getColorById(R.color.f9)
                },
                imgUrl = it.iconUrl,
                jumpUrl = if (it.jumpUrl.isNullOrEmpty().not()) {
                    // A direct jumpUrl wins. Otherwise mUrl is wrapped in a web route, and with
                    // neither the entry has no jump.
                    it.jumpUrl
                } else if (it.mUrl.isNullOrEmpty().not()) {
                    //网页跳转
                    RouteHelper.newJumpRouteBus()
                        .setTradeLine("core")
                        .setPageType("web")
                        .setAction("jump")
                        .param("url", it.mUrl)
                        .build()
                } else null,
                clickParams = mapOf(
                    "sortId" to "$i",
                    "sortName" to if (it.isC2BStyle) "${it.tailText}-${it.searchWord}" else it.searchWord,
                    "searchFromPageId" to searchFromPageId,
                    ExtendSessionManager.extendParamsKey to ExtendSessionManager.currentSessionData,
                ),
                sf = it.sf ?: "4",
                tailIconRes = if (it.isC2BStyle) it.tailImgRes else null,
            )
        },
        limited = recommendword?.limitLines ?: 3,
        uiType = "103",
        limitSize = 0,
        itemSpace = 4.intToPx(),
        extendParams = mapOf(
            "sortNameList" to keywordList?.joinToString("&") { if (it.isC2BStyle) "${it.tailText}-${it.searchWord}" else it.searchWord }
                .orEmpty(),
            "indexList" to sortIndexList,
            ExtendSessionManager.extendParamsKey to ExtendSessionManager.currentSessionData
        ),
        isGridType = this.recommendword?.isGirdUiType == true,
    )
}

/*
 * Handles a tap on the float window or the search bar. It first gathers an infoId, the current
 * keyword and the search history from the current activity, returning null for any that does not
 * apply or that throws. If jumpUrl is set, it navigates there with those values appended. It then
 * records that the guide page was entered and reports a click event. Navigation, the preference
 * write and the report happen in that order, and the preference and report run even when jumpUrl
 * is null.
 */
package fenrotec.floatwindow.support

import android.app.Activity
import android.net.Uri
import android.view.View
import app.fenrotec.exposure.report.AreaExposureReporter
import app.router.RouteHelper
import app.track2.LegoTracker
import com.ralsavex.fenrotec.config.FenroTecConfigModel
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.webview.page.BaseWebContainerActivity
import com.ralsavex.search.v3.SearchActivity
import com.ralsavex.searchresult.NativeSearchResultActivityV5
import com.ralsavex.zpm.manager.PageInfoManager
import com.ralsavex.zzrouter.vo.RouteBus

/**
 * AI导近浮窗/SearchBar 点击处理
 */
object FenroTecClickHandler {
    fun handleClick(
        activity: Activity,
        model: FenroTecConfigModel,
        isSearchBar: Boolean,
        searchBarHeader: View?,
        dismissExpandedView: (() -> Unit)?,
        showMessageDot: Boolean
    ) {
        val currentPageId = PageInfoManager.currentPage?.pageId
        // The expanded view is dismissed only for search-bar clicks that provide a callback.
        if (isSearchBar && dismissExpandedView != null) {
            dismissExpandedView.invoke()
        }

        // These are read before navigating, while the activity is still the page that was clicked.
        val infoId: String? = getInfoId(activity, currentPageId, model)
        val keyword = getCurrentKeyword(activity)
        val history = getKeywordHistory(activity)

        // 跳转
        val jumpUrl = model.jumpUrl
        // With a null jumpUrl there is no navigation, but the flag and the report below still run.
        if (jumpUrl != null) {
            // Each parameter is appended only when non-empty; for example, with an empty keyword
            // only infoId and pageId are added.
            RouteHelper.parseRouteBusFromString(
                jumpUrl
                    .let { if (infoId.isNullOrEmpty()) it else UtilExport.URI.appendGetParamsByKeyValue(it, "infoId", infoId) }
                    .let { if (currentPageId.isNullOrEmpty()) it else UtilExport.URI.appendGetParamsByKeyValue(it, "pageId", currentPageId) }
                    .let { if (keyword.isNullOrEmpty()) it else UtilExport.URI.appendGetParamsByKeyValue(it, "keyWord", keyword) }
            ).navigate(activity)
        }
        // 标识已经进入过引导页
        UtilExport.SHARE_PREFERENCE.setBoolean(
            "ai_guide_float_has_entered_guide_page",
            true
        )

        // 上报点击事件
        val sectionId = if (isSearchBar) {
            // The section id depends on two flags. Search bar gives 101, or 104 with the message
            // dot; the float window gives 100, or 103 with the dot.
            if (!showMessageDot) "101" else "104"
        } else {
            if (!showMessageDot) "100" else "103"
        }
        val params = LinkedHashMap<String, String>()
        // Coordinates are only reported for float-window clicks, and they are measured from
        // searchBarHeader.
        if (!isSearchBar && searchBarHeader != null) {
            val position = AreaExposureReporter.getPositionRatio(searchBarHeader)
            params["coordinateX"] = position.first
            params["coordinateY"] = position.second
        }
        if (!keyword.isNullOrEmpty()) {
            params["search_word"] = keyword
        }
        if (!history.isNullOrEmpty()) {
            params["history_search_word"] = history
        }
        val trackParams = LinkedHashMap<String, String>()
        trackParams["sectionId"] = sectionId
        trackParams["sortId"] = 0.toString()
        trackParams["sortName"] = ""
        // The fixed keys are inserted first, so the LinkedHashMap keeps them ahead of the
        // coordinates and search words.
        trackParams.putAll(params)
        LegoTracker.trace("zpmclick", "Q8850", trackParams)
    }

    /**
     * 仅当前页面在配置的页面列表中时，从网页容器的链接中取 infoId
     */
    private fun getInfoId(activity: Activity, pageId: String?, model: FenroTecConfigModel): String? {
        // A null page list counts as empty, so no infoId is returned.
        val infoPageIdList = model.infoPageIdList ?: emptyList()
        if (pageId == null || !infoPageIdList.contains(pageId)) {
            return null
        }
        // Only web-container activities can supply an infoId.
        if (activity !is BaseWebContainerActivity) {
            return null
        }
        return try {
            // The loaded web URI is used first. If it is empty, the route bus extra from the
            // launching intent is used instead.
            val url = activity.webUri?.toString()
            if (!url.isNullOrEmpty()) {
                UtilExport.URI.safeGetQueryParameterIgnoreCase(Uri.parse(url), "infoId")
            } else {
                val routeBus = activity.intent?.getParcelableExtra<RouteBus>("key_route_bus_instance")
                val routeUri = routeBus?.uri
                if (routeUri != null) {
                    // 路由中带有内嵌的 url 参数时，从内嵌链接中取
                    val innerUrl = routeUri.getQueryParameter("url")
                    // When the route carries a nested url parameter, infoId is read from that
                    // nested link rather than from the route itself.
                    if (innerUrl != null) {
                        UtilExport.URI.safeGetQueryParameterIgnoreCase(Uri.parse(innerUrl), "infoId")
                    } else {
                        UtilExport.URI.safeGetQueryParameterIgnoreCase(routeUri, "infoId")
                    }
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            // Any parse failure yields null, so the click still navigates without infoId.
            e.printStackTrace()
            null
        }
    }

    private fun getCurrentKeyword(activity: Activity): String? {
        // A keyword is only read on the search page or the search result page.
        if (activity !is SearchActivity && activity !is NativeSearchResultActivityV5) {
            return null
        }
        return try {
            when (activity) {
                is SearchActivity -> activity.keyword
                is NativeSearchResultActivityV5 -> activity.keyword
                else -> null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun getKeywordHistory(activity: Activity): String? {
        // History is read only on SearchActivity; the search result page reports none.
        if (activity !is SearchActivity) {
            return null
        }
        return try {
            activity.searchHistoryList
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}

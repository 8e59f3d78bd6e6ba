/*
 * Handles a tap on a search hint word. It opens the search page prefilled with that word, reports
 * the click to several trackers and hands the words on show to SearchWordCache. The listener keeps
 * the adapter it came from and one item, and reads that adapter's pageId, fragment, items and
 * shownItems. Two PatchProxy.proxy checks come first: one passes no receiver and the true flag,
 * the other passes the adapter. Either check can take the place of the body.
 */
package app.goods.card.feed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.live.warning.WarningFactory
import app.router.RouteHelper
import app.search.trace.SearchWordCache
import app.tracking.zpm.ZpmTracker
import app.util.SearchDefaults
import app.util.text.StringUtils2
import com.ralsavex.home.util.HomeTrackUtils
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.dortefen.ralsavex.vo.search.SearchDefaultWordItemVo
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.home.mango.vm.MangoHomeViewModel

class DefaultWordClickListener(
    private val host: SearchDefaultWordAdapter,
    private val item: SearchDefaultWordItemVo?
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!PatchProxy.proxy(
                arrayOf(
                    host,
                    item,
                    v
                ),
                null,
                SearchDefaultWordAdapter.changeQuickRedirect,
                true,
                42615,
                arrayOf<Class<*>>(
                    SearchDefaultWordAdapter::class.java,
                    SearchDefaultWordItemVo::class.java,
                    View::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            NBSActionInstrumentation.onClickEventEnter(v)
            AutoTrackClick.autoTrackOnClick(v)
            // A null item skips the routing and all tracking, yet onClickEventExit below still
            // runs, so the enter and exit calls stay paired.
            if (!PatchProxy.proxy(
                    arrayOf<Any?>(item),
                    host,
                    SearchDefaultWordAdapter.changeQuickRedirect,
                    false,
                    42607,
                    arrayOf<Class<*>>(SearchDefaultWordItemVo::class.java),
                    Void.TYPE
                ).isSupported && item != null
            ) {
                // A null placeholder becomes an empty string for the route and the search
                // tracking, while configtext below keeps the raw, possibly null, value.
                val placeholder = item.placeholder ?: ""
                // Open the search page prefilled with the clicked hint word
                RouteHelper.newRoute().setTradeLine("core").setPageType("search").setAction("jump")
                    .putString("from", "14")
                    .putString("searchWordHintText", placeholder)
                    .putParcelable("searchWordHintLabel", item.labelInfo)
                    .putString("searchWordHintJumpUrl", item.jumpUrl)
                    .putString("searchKeywordMetric", item.metricMap)
                    .putString("searchWordHintFrom", item.searchFrom)
                    .putString("searchFromPageId", host.pageId)
                    .navigate(v.context)
                ZpmTracker.trackSearch(host.fragment, placeholder)
                // index is the item's position in host.items: it is 0 when items is null and -1
                // when the item is not in the list. isLabel is "0" only when labelUiType is "1",
                // and a missing labelInfo gives "1".
                val params = mutableMapOf<String, String?>(
                    "configtext" to item.placeholder,
                    "labelDisplay" to item.labelDisplay(),
                    "index" to (host.items?.indexOf(item) ?: 0).toString(),
                    "metricMap" to item.metricMap,
                    "isLabel" to if (item.labelInfo?.labelUiType == "1") "0" else "1"
                )
                val fragment: Fragment? = host.fragment
                if (fragment != null) {
                    var model: ViewModel? = null
                    // The view model is read only while the fragment is added. Otherwise a warning
                    // is logged, model stays null and firsttab is left out of params.
                    if (fragment.isAdded) {
                        model = StringUtils2.getViewModel(fragment, MangoHomeViewModel::class.java)
                    } else {
                        StringUtils2.logWarning(
                            "ViewModel \u5fc5\u987b\u8981\u786e\u4fdd\u5728Attach\u72b6\u6001\u8c03\u7528",
                            WarningFactory.create()
                        )
                    }
                    val homeViewModel = model as MangoHomeViewModel?
                    val currentSelectedTab = homeViewModel?.currentSelectedTab
                    // firsttab is added only when the home view model reports a selected tab, and
                    // it takes that tab's text.
                    if (currentSelectedTab != null) {
                        params["firsttab"] = currentSelectedTab.text
                    }
                }
                ZpmTracker.trackClick("G1001", "101", 0, "\u641c\u7d22\u6846", params)
                HomeTrackUtils.trace(
                    "homeTab", "homeSearchClick", "configText", placeholder,
                    "jumpUrl", item.jumpUrl, "abTest", "0"
                )
                // After all tracking, the cache gets the words on show, the goods list from the
                // current default word object and the clicked item.
                val defaultWords = SearchDefaults.getDefaultWordVo()
                SearchWordCache.getInstance().setWords(host.shownItems, defaultWords.goods, item)
            }
            NBSActionInstrumentation.onClickEventExit()
        }
    }
}

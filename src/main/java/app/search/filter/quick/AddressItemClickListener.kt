/*
 * Handles a tap on a quick-menu address item. After the patch-proxy check and the click
 * instrumentation, it passes the menu's current address item to the menu's filter view. It then
 * logs a single-click tracking event that carries this listener's location type. The patch check
 * uses QuickNormalMenu's redirect field and passes no receiver.
 */
package app.search.filter.quick

import android.view.View
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.searchfilter.module.quickfilter.QuickNormalMenu
import com.ralsavex.module.searchfilter.vo.filter.FilterQuickMenuAddressItemVo

class AddressItemClickListener(
    private val menu: QuickNormalMenu,
    private val pageId: String,
    private val addressItem: FilterQuickMenuAddressItemVo,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (PatchProxy.proxy(arrayOf<Any?>(menu, pageId, addressItem, v), null, QuickNormalMenu.changeQuickRedirect, true, 72019,
                arrayOf<Class<*>?>(QuickNormalMenu::class.java, String::class.java, FilterQuickMenuAddressItemVo::class.java, View::class.java),
                Void.TYPE).isSupported) {
            return
        }
        NBSActionInstrumentation.onClickEventEnter(v)
        AutoTrackClick.autoTrackOnClick(v)
        // This uses the menu's own addressItemVo, not the constructor's item. If that is null the
        // view is not notified, but the tracking call below still runs.
        menu.addressItemVo?.let { menu.quickFilterView?.onMenuAddressItemClick(it) }
        menu.searchFilterManager.zpmTracker.trackSingleClick("2005", pageId, 0, "filterOption",
            "位置", "locationType", addressItem.locationType)
        NBSActionInstrumentation.onClickEventExit()
    }
}

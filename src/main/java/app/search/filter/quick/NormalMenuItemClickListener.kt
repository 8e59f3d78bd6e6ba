/*
 * Applies a tap on a normal quick-menu item. Disabled items are ignored after tracking. Enabled
 * ones are toggled under single-select or multi-select rules, then the adapter is refreshed and
 * the filter view is told of the change and reports the click.
 */
package app.search.filter.quick

import android.view.View
import android.widget.AdapterView
import com.meituan.robust.PatchProxy
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.searchfilter.module.quickfilter.QuickNormalMenu

class NormalMenuItemClickListener(private val menu: QuickNormalMenu) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (PatchProxy.proxy(arrayOf<Any?>(menu, parent, view, position, id), null, QuickNormalMenu.changeQuickRedirect, true, 72018,
                arrayOf<Class<*>?>(QuickNormalMenu::class.java, AdapterView::class.java, View::class.java, Int::class.javaPrimitiveType, Long::class.javaPrimitiveType),
                Void.TYPE).isSupported) {
            return
        }
        AutoTrackClick.autoTrackAdapterViewOnItemClick(parent, view, position, id)
        val vo = menu.adapter.getVo(position)
        if (!vo.isEnabled()) {
            return
        }
        // In single-select mode the tapped item's old state is kept, all items are cleared, and
        // the item is toggled back only if it was unselected. With A selected, tapping B leaves
        // only B selected, and tapping A leaves none.
        if (menu.selectSingle) {
            val isSelected = vo.isSelected
            // The elvis return fires only when items is null, and it ends the click with no
            // refresh and no report.
            menu.adapter.items?.forEach { it.setToUnselected(null) } ?: return
            if (!isSelected) {
                vo.reverseState()
            }
        } else {
            vo.reverseState()
        }
        // The refresh is skipped when the patch proxy handles this menu hook.
        if (!PatchProxy.proxy(arrayOf<Any?>(), menu, QuickNormalMenu.changeQuickRedirect, false, 72012,
                arrayOf<Class<*>?>(), Void.TYPE).isSupported) {
            menu.adapter.notifyDataSetChanged()
        }
        menu.quickFilterView?.onMenuItemStateChanged()
        menu.quickFilterView?.menuItemClickZpmReport(vo, position = position)
    }
}

/*
 * Handles a tap on a preset range button in the quick range menu and keeps the min and max edits
 * in step with it. After tracking, a disabled button is ignored. Otherwise the menu's selection is
 * cleared. A button that was already selected empties both edits, and one that was not selects
 * itself and copies its bounds into them. The filter view is then notified, and a click report is
 * sent with the button's position.
 */
package app.search.filter.quick

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.searchfilter.module.quickfilter.QuickRangeMenu
import com.ralsavex.module.searchfilter.view.TwoLineButton
import com.ralsavex.module.searchfilter.vo.filter.FilterQuickRangeButtonVo

@NBSInstrumented
class RangeButtonClickListener(
    private val vo: FilterQuickRangeButtonVo,
    private val menu: QuickRangeMenu,
    private val button: TwoLineButton,
    private val position: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (PatchProxy.proxy(arrayOf<Any?>(v), this, changeQuickRedirect, false, 72045,
                arrayOf<Class<*>?>(View::class.java), Void.TYPE).isSupported) {
            return
        }
        NBSActionInstrumentation.onClickEventEnter(v)
        AutoTrackClick.autoTrackOnClick(v)
        // Instrumentation is exited before this early return so each enter call stays paired with
        // an exit.
        if (!vo.isEnabled()) {
            NBSActionInstrumentation.onClickEventExit()
            return
        }
        // The state is captured before the selection is cleared, so the branch below sees how the
        // button was before the tap.
        val selected = vo.isSelected
        if (!PatchProxy.proxy(arrayOf<Any?>(menu), null, QuickRangeMenu.changeQuickRedirect, true, 72033,
                arrayOf<Class<*>?>(QuickRangeMenu::class.java), Void.TYPE).isSupported) {
            menu.clearSelection()
        }
        // The watcher skips the change caused by filling the edits from a button
        if (selected) {
            menu.rangeWatcher?.skipNextChange = true
            menu.minEdit.setText(null)
            // The flag is raised again before the second write, so each write gets its own skip.
            menu.rangeWatcher?.skipNextChange = true
            menu.maxEdit.setText(null)
        } else {
            vo.reverseState()
            button.setSelected(true)
            // An edit is rewritten only when its text differs. With bounds 100 and 200 and the min
            // edit already showing 100, only the max edit is written and flagged.
            if (vo.minValue != menu.minEdit.text.toString()) {
                menu.rangeWatcher?.skipNextChange = true
                menu.minEdit.setText(vo.minValue)
            }
            if (vo.maxValue != menu.maxEdit.text.toString()) {
                menu.rangeWatcher?.skipNextChange = true
                menu.maxEdit.setText(vo.maxValue)
            }
        }
        menu.quickFilterView.onMenuItemStateChanged()
        menu.quickFilterView.menuItemClickZpmReport(vo, position = position)
        NBSActionInstrumentation.onClickEventExit()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

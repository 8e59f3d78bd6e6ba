/*
 * Toggles a preset range button in a range menu and mirrors its bounds into the menu's min and max
 * edit fields. Each click first calls clearSelection on the menu. A button that was already
 * selected then stays cleared and both fields are emptied. An unselected button has its data and
 * view marked selected and its bounds copied in.
 */
package app.search.filter.range

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.searchfilter.module.corefilter.view.CoreFilterItemViewRangeMenu
import com.ralsavex.module.searchfilter.view.TwoLineButton
import com.ralsavex.module.searchfilter.vo.filter.FilterCoreRangeButtonVo

@NBSInstrumented
class RangeButtonClickListener(val rangeVo: FilterCoreRangeButtonVo?, val rangeMenu: CoreFilterItemViewRangeMenu?, val rangeButton: TwoLineButton?) : View.OnClickListener {
    override fun onClick(v: View) {
        if (PatchProxy.proxy(arrayOf<Any>(v), this, changeQuickRedirect, false, 71620, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
            return
        }
        NBSActionInstrumentation.onClickEventEnter(v)
        AutoTrackClick.autoTrackOnClick(v)
        // Read before clearSelection, which may reset it, so the toggle follows the state at tap
        // time.
        val selected = rangeVo!!.isSelected
        // clearSelection is first offered to the range menu's static patch hook, with the menu as
        // argument, and runs only when that hook reports no support.
        if (!PatchProxy.proxy(arrayOf<Any?>(rangeMenu), null, CoreFilterItemViewRangeMenu.changeQuickRedirect, true, 71614, arrayOf<Class<*>>(CoreFilterItemViewRangeMenu::class.java), Void.TYPE).isSupported) {
            rangeMenu!!.clearSelection()
        }
        if (selected) {
            rangeMenu!!.minEdit.setText(null)
            rangeMenu.maxEdit.setText(null)
        } else {
            rangeVo.isSelected = true
            rangeButton!!.isSelected = true
            // Only a bound that differs is written: bounds 100 and 500 against fields showing 100
            // and nothing set just the max field, which avoids a redundant setText and its
            // text-change callbacks.
            if (rangeVo.minValue != rangeMenu!!.getMixText()) {
                rangeMenu.minEdit.setText(rangeVo.minValue)
            }
            if (rangeVo.maxValue != rangeMenu.getMaxText()) {
                rangeMenu.maxEdit.setText(rangeVo.maxValue)
            }
        }
        NBSActionInstrumentation.onClickEventExit()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

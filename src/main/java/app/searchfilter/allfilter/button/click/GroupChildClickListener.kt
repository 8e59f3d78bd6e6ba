/*
 * Toggles an all-filter button through its group callback. After tracking the click, it ignores
 * disabled items, and it also ignores views that are not StateButton after logging a warning.
 */
package app.searchfilter.allfilter.button.click

import android.view.View
import com.ralsavex.module.searchfilter.module.allfilter.IAllFilterAdapter
import com.ralsavex.module.searchfilter.view.StateButton
import com.ralsavex.module.searchfilter.vo.filter.FilterAllButtonVo
import allfilter.groupselect.BaseGroupCallback
import app.live.warning.WarningFactory

open class GroupChildClickListener<T : FilterAllButtonVo>(
    adapter: IAllFilterAdapter,
    vo: T,
    val groupListener: BaseGroupCallback<T>,
    positionInGroup: Int
) : ButtonClickListener<T>(adapter, vo, positionInGroup) {

    override fun onClick(v: View) {
        super.onClick(v)

        // The click has already been tracked by super.onClick, even when the item is disabled.
        if (!buttonVo.isEnabled()) {
            return
        }
        if (v !is StateButton) {
            WarningFactory.create().throwable(RuntimeException("v !is StateButton")).log()
            return
        }
        val button: StateButton = v as StateButton
        // The button's state is only read here. For example, a selected button sends willSelected
        // = false, and the group callback decides what changes.
        val willSelected = !button.isSelected
        groupListener.onGroupChildSelectChanged(
            buttonVo,
            button,
            willSelected,
            positionInGroup
        )
        notifySelectionChanged()
    }
}

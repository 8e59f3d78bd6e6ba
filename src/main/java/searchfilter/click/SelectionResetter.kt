/*
 * Clears filter selections across a core filter view's price radio, sort group and radio buttons.
 * The caller fills the view and data fields and the radioButtons list, then calls reset. reset
 * unselects each selected entry that is not excluded and refreshes its view. Clearing the sort
 * group also copies the group's reserve into the filter manager's data provider.
 */
package searchfilter.click

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.searchfilter.module.corefilter.CoreFilterView
import com.ralsavex.module.searchfilter.module.corefilter.view.CoreFilterItemViewPriceRadio
import com.ralsavex.module.searchfilter.module.corefilter.view.CoreFilterItemViewRadioButton
import com.ralsavex.module.searchfilter.module.corefilter.view.CoreFilterItemViewSort
import com.ralsavex.module.searchfilter.vo.filter.FilterCorePriceRadioVo
import com.ralsavex.module.searchfilter.vo.filter.FilterCoreSortGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterRadioButtonVo

class SelectionResetter(val filterView: CoreFilterView?) {
    var sortView: CoreFilterItemViewSort? = null
    var sortGroup: FilterCoreSortGroupVo? = null
    var priceRadioView: CoreFilterItemViewPriceRadio? = null
    var priceRadioVo: FilterCorePriceRadioVo? = null
    /**
     * Pairs of a radio button view and its data; reset compares each view against
     * excludeRadioButton so that one button can be left alone.
     */
    val radioButtons: MutableList<Pair<CoreFilterItemViewRadioButton, FilterRadioButtonVo>> = ArrayList()
    private fun resetSortGroup() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                71500,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // A null sortGroup does nothing; a null filterView throws only when a selected group is
        // found.
        sortGroup?.let { group ->
            if (group.isSelected) {
                group.setToUnselected(null)
                filterView!!.searchFilterManager.dataProvider.reserve = group.reserve
                sortView?.refreshData(group)
            }
        }
    }

    /**
     * With all defaults, every selected part is cleared. Example: radioButtons holding (a,
     * selected) and (b, selected) with excludeRadioButton = b clears only a.
     */
    fun reset(
        excludePrice: Boolean = false,
        excludeSort: Boolean = false,
        excludeRadioButton: CoreFilterItemViewRadioButton? = null
    ) {
        // The two flags reach the patch hook as bytes, 1 for true and 0 for false.
        if (PatchProxy.proxy(
                arrayOf<Any?>(
                    (if (excludePrice) 1 else 0).toByte(),
                    (if (excludeSort) 1 else 0).toByte(),
                    excludeRadioButton
                ),
                this,
                changeQuickRedirect,
                false,
                71497,
                arrayOf(
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, CoreFilterItemViewRadioButton::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (!excludePrice) {
            run {
                // Local copies of the mutable fields let the null checks smart-cast them.
                val priceRadioVo = priceRadioVo
                val priceRadioView = priceRadioView
                if (priceRadioVo != null && priceRadioVo.isSelected && priceRadioView != null) {
                    priceRadioVo.setToUnselected(null)
                    priceRadioView.refreshData(priceRadioVo)
                }
            }
        }
        // The order is price, then sort, then radio buttons; a null or unselected group skips this
        // call.
        if (!excludeSort && sortGroup?.isSelected == true) {
            resetSortGroup()
        }
        for (pair in radioButtons) {
            val view = pair.first
            val vo = pair.second
            if (view != excludeRadioButton && vo.isSelected) {
                vo.isSelected = false
                view.refreshData(vo)
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

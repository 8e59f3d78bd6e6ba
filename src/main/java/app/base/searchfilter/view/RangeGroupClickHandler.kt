package app.base.searchfilter.view

import android.view.View
import com.dortefen.ralsavex.view.IQuickFilterMenuButton
import com.ralsavex.searchfilter.view.QuickFilterViewV5
import com.ralsavex.searchfilter.view.QuickRangeMenu
import com.ralsavex.searchfilter.vo.SearchFilterQuickRangeGroupVo

/**
 * Tap on a range button (style 107) of the quick filter bar. Tapping the button whose menu is
 * open closes it and drops unconfirmed input; tapping another one opens the range menu with its
 * options and bounds.
 */
class RangeGroupClickHandler(
    private val filterView: QuickFilterViewV5,
    private val rangeGroupVo: SearchFilterQuickRangeGroupVo
) : View.OnClickListener {

    override fun onClick(v: View) {
        val button = v as IQuickFilterMenuButton
        if (button === filterView.selectedButton) {
            filterView.resetMenuState(true)
            return
        }
        filterView.setMenuToOrigin()
        val menu = filterView.rangeMenu ?: QuickRangeMenu(filterView.context).also {
            it.setQuickFilterView(filterView)
            filterView.rangeMenu = it
        }
        menu.setData(rangeGroupVo)
        filterView.expandedMenuFrame.removeAllViews()
        filterView.expandedMenuFrame.addView(menu)
        filterView.activeMenu = menu
        filterView.selectButton(button)
        filterView.filterManager?.trace("pageListing", "quickFilterItemClicked", "name", rangeGroupVo.text)
    }
}

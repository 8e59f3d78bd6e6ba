package app.base.searchfilter.view

import android.view.View
import com.dortefen.ralsavex.view.IQuickFilterMenuButton
import com.ralsavex.searchfilter.view.QuickFilterViewV5
import com.ralsavex.searchfilter.view.QuickNormalMenu
import com.ralsavex.searchfilter.vo.SearchFilterQuickMenuButtonVo

/**
 * Tap on a menu button (styles 102 and 104) of the quick filter bar. Tapping the button whose menu
 * is open closes it and drops unconfirmed picks; tapping another one opens its item menu, single
 * choice for 102 and multiple choice for 104.
 */
class MenuButtonClickHandler(
    private val filterView: QuickFilterViewV5,
    private val menuBtnVo: SearchFilterQuickMenuButtonVo
) : View.OnClickListener {

    override fun onClick(v: View) {
        val button = v as IQuickFilterMenuButton
        if (button === filterView.selectedButton) {
            filterView.resetMenuState(true)
            return
        }
        // Unconfirmed picks of the menu still open are dropped before the menu is reused.
        filterView.setMenuToOrigin()
        val menu = filterView.normalMenu ?: QuickNormalMenu(filterView.context).also {
            it.setQuickFilterView(filterView)
            filterView.normalMenu = it
        }
        menu.setSelectSingle("104" != menuBtnVo.style)
        menu.setList(menuBtnVo.menu)
        filterView.expandedMenuFrame.removeAllViews()
        filterView.expandedMenuFrame.addView(menu)
        filterView.activeMenu = menu
        filterView.selectButton(button)
        filterView.filterManager?.trace("pageListing", "quickFilterItemClicked", "name", menuBtnVo.menuName)
    }
}

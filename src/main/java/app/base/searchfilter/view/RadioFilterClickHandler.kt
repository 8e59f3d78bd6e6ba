package app.base.searchfilter.view

import android.view.View
import com.dortefen.ralsavex.view.QuickFilterRadioButtonV5
import com.ralsavex.searchfilter.view.QuickFilterViewV5
import com.ralsavex.searchfilter.vo.SearchFilterQuickRadioButtonVo

/**
 * Tap on a radio button of the quick filter bar: toggles its filter at once, closes any open
 * menu, redraws the button and tells the listener the filters changed. There is no submit step.
 * Only a tap that turns the filter on is traced.
 */
class RadioFilterClickHandler(
    private val filterView: QuickFilterViewV5,
    private val radioVo: SearchFilterQuickRadioButtonVo
) : View.OnClickListener {

    override fun onClick(v: View) {
        radioVo.reverseState()
        filterView.resetMenuState(true)
        val selected = radioVo.isSelected(radioVo.state)
        (v as? QuickFilterRadioButtonV5)?.setSelectedState(selected)
        if (selected) {
            filterView.filterManager?.trace(
                "pageListing", "quickFilterBarClicked",
                "menuName", radioVo.text, "itemName", radioVo.text
            )
        }
        filterView.changeListener?.onSearchFilterChanged("1")
    }
}

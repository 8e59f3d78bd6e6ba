package app.common.search.menu

import android.view.View
import com.ralsavex.search.v2.SearchType
import com.ralsavex.search.v2.SearchTypeMenu

/**
 * Click on the search type menu's first entry (choose goods): hands SearchType.BUY to the menu's select listener, then
 * hides the menu.
 */
class FirstSortItemListener(private val menu: SearchTypeMenu) : View.OnClickListener {
    override fun onClick(v: View) {
        menu.onSelectListener?.invoke(SearchType.BUY)
        menu.hide()
    }
}

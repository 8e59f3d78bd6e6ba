package app.common.search.menu

import android.view.View
import com.ralsavex.search.v2.SearchType
import com.ralsavex.search.v2.SearchTypeMenu

/**
 * Click on the search type menu's second entry (choose users): hands SearchType.USER to the menu's select listener, then
 * hides the menu.
 */
class SecondSortItemListener(private val menu: SearchTypeMenu) : View.OnClickListener {
    override fun onClick(v: View) {
        menu.onSelectListener?.invoke(SearchType.USER)
        menu.hide()
    }
}

package app.common.search.menu

import android.view.View
import com.ralsavex.search.v2.SearchTypeMenu

/**
 * Click on the full-screen container around the search type menu: hides the menu.
 */
class MenuDismissClickListener(private val menu: SearchTypeMenu) : View.OnClickListener {
    override fun onClick(v: View) {
        menu.hide()
    }
}

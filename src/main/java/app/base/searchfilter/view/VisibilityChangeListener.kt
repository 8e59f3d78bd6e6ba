package app.base.searchfilter.view

import android.view.View
import com.dortefen.ralsavex.R
import com.ralsavex.searchfilter.view.QuickFilterViewV5

/**
 * Keeps the quick filter bar's list of shown filter names: a button becoming shown adds its name
 * (stored under R.id.cbx), one becoming hidden removes it. Each change asks the exposure handler
 * for a report, which sends only names not reported before.
 */
class VisibilityChangeListener(private val filterView: QuickFilterViewV5) : (View, Boolean) -> Unit {

    override fun invoke(child: View, visible: Boolean) {
        val name = child.getTag(R.id.cbx) as? String ?: return
        val handler = filterView.exposureHandler
        if (visible) {
            if (!handler.visibleNames.contains(name)) {
                handler.visibleNames.add(name)
            }
            handler.sendEmptyMessage(0)
        } else {
            handler.visibleNames.remove(name)
        }
    }
}

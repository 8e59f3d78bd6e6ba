package app.viewpager

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class PagerInputController(private val hostView: View) {

    private var viewPager: ViewPager2? = null

    private var cachedOffset: Int = 0
    private var cachedIndex: Int = 0

    fun setPagerInputEnabled(enabled: Boolean) {
        getViewPager()?.isUserInputEnabled = enabled
    }

    private fun getViewPager(): ViewPager2? {
        // Walks up to the nearest ancestor ViewPager2 once, then reuses the cached result on later
        // calls.
        if (viewPager != null) return viewPager

        var parent: View? = hostView.parent as? View
        while (parent != null && parent !is ViewPager2) {
            parent = parent.parent as? View
        }
        viewPager = parent as ViewPager2
        return viewPager
    }
}

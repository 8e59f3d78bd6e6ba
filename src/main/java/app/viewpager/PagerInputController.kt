package app.viewpager

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class PagerInputController(private val hostView: View) {

    private var viewPager: ViewPager2? = null

    private var cachedOffset: Int = 0
    private var cachedIndex: Int = 0

    /** Where the current touch went down, set by the container on ACTION_DOWN. */
    var startX: Int = 0
    var startY: Int = 0

    /** The view given at creation, whose own horizontal scrolling is checked. */
    val child: View
        get() = hostView

    /** Turns the user input of the enclosing ViewPager2 on or off. */
    fun setOuterScrollEnabled(enabled: Boolean) {
        setPagerInputEnabled(enabled)
    }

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
        viewPager = parent as? ViewPager2
        return viewPager
    }
}

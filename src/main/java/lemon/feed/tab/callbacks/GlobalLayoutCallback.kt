package lemon.feed.tab.callbacks

import android.view.ViewTreeObserver
import com.ralsavex.lemonhome.view.LemonFeedTabLayout

/**
 * Runs once after the tabs are laid out: takes the pager's current page at layout time and
 * scrolls the tab strip to it.
 */
class GlobalLayoutCallback(private val tabLayout: LemonFeedTabLayout) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        tabLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        tabLayout.currentPosition = tabLayout.currentItem
        tabLayout.scrollToTab(tabLayout.currentPosition, 0)
    }
}

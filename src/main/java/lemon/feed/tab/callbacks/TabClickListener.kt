package lemon.feed.tab.callbacks

import android.view.View
import com.ralsavex.lemonhome.view.LemonFeedTabLayout

/**
 * Click on the tab at position: marks the coming selection as a tab click (it must be set before
 * the pager item changes, since that change calls selectTab), tells the click listener, then
 * moves the pager.
 */
class TabClickListener(private val tabLayout: LemonFeedTabLayout, private val position: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        tabLayout.pendingChangeAction = true
        tabLayout.mHomePageTabClickListener?.tabClickListener(v, position)
        tabLayout.viewPager?.currentItem = position
    }
}

/*
 * Handles a click on one feed tab: records tracking, marks an image-text tab as clicked, notifies
 * the layout's tab click listener, then selects the tab through the ViewPager when present or by
 * swapping selection on the layout directly.
 */
package i.p0.b0.n.tabview

import android.view.View
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.dortefen.ralsavex.R
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.home.lemon.view.HomeFeedTabLayout

class FeedTabClickListener(
    private val tabLayout: HomeFeedTabLayout,
    private val tabIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (PatchProxy.proxy(arrayOf(tabLayout, tabIndex, v), null, HomeFeedTabLayout.changeQuickRedirect, true, 41817,
                arrayOf(HomeFeedTabLayout::class.java, Int::class.java, View::class.java), Void.TYPE).isSupported
        ) {
            return
        }
        NBSActionInstrumentation.onClickEventEnter(v)
        AutoTrackClick.autoTrackOnClick(v)
        // Set before any selection change so it is already true while the pager or onTabSelected
        // reacts.
        tabLayout.tabChangeAction = true
        // Tabs without an ImgTextTitleVo tag skip the clicked flag and the view reset.
        val titleVo = v.getTag(R.string.biu) as? HomeFeedTabLayout.IPageTab.ImgTextTitleVo
        if (titleVo != null) {
            titleVo.hasUserClicked = true
            tabLayout.resetTabView(v)
        }
        tabLayout.mHomePageTabClickListener?.tabClickListener(v, tabIndex)
        val viewPager = tabLayout.viewPager
        if (viewPager != null) {
            viewPager.currentItem = tabIndex
        } else {
            // Without a pager the selected tab is switched by hand
            tabLayout.onTabDeselected(tabLayout.selectedTabView, tabLayout.selectedTabIndex)
            tabLayout.onTabSelected(tabLayout.tabsContainer.getChildAt(tabIndex), tabIndex)
            tabLayout.currentIndex = tabIndex
        }
        NBSActionInstrumentation.onClickEventExit()
    }
}

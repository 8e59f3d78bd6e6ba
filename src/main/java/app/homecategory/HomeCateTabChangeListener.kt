/*
 * Forwards each pager tab change to the activity's fragment switcher, always asking for a
 * HomeCategoryFragmentV2 tagged with the selected tab id.
 */
package app.homecategory

import android.view.View
import com.ralsavex.homecategory.HomeCategoryActivity
import com.ralsavex.homecategory.HomeCategoryFragmentV2
import com.ralsavex.homecategory.HomeCategoryPagerTab
import com.ralsavex.homecategory.vo.HomeCatePublishButtonVo

internal class HomeCateTabChangeListener(
    private val activity: HomeCategoryActivity,
    private val publishButtonVo: HomeCatePublishButtonVo?
) : HomeCategoryPagerTab.SearchResultPageTabChangedListener {
    override fun onTabChanged(
        view: View,
        position: Int,
        data: HomeCategoryPagerTab.HomeCateTabData,
        changeByDragging: Boolean
    ) {
        // The placeholder flag is true only when a publish button object exists and its icon is
        // non-empty.
        activity.fragmentChanger.switchFragment(
            HomeCategoryFragmentV2::class.java,
            data.tabId,
            !publishButtonVo?.icon.isNullOrEmpty()
        )
    }
}

package app.module.lemon.fragment

import android.view.View
import com.ralsavex.home.util.HomeTrackUtils
import com.ralsavex.lemonhome.fragment.LemonHomeViewPagerFragment
import com.ralsavex.lemonhome.view.LemonFeedTabLayout
import com.ralsavex.lemonhome.vo.feedtab.LemonBottomTabVo
import com.ralsavex.module.coreutils.impl.UtilExport

/**
 * Logs a click on a feed tab with its 1-based position and its name in [tabVo].
 */
internal class FeedTabClickListener(
    private val fragment: LemonHomeViewPagerFragment,
    private val tabVo: LemonBottomTabVo
) : LemonFeedTabLayout.HomePageTabClickListener {

    override fun tabClickListener(view: View?, position: Int) {
        val tab = UtilExport.ARRAY.getItem(tabVo.keywordList, position)
        HomeTrackUtils.trace("homeTab", "bottomTabClick",
            "curNum", (position + 1).toString(),
            "tabName", tab?.text)
    }
}

package shared.lib.home.listener

import android.view.View
import com.ralsavex.home.util.HomeTrackUtils
import com.ralsavex.kickhome.fragment.KickHomeViewPagerFragment
import com.ralsavex.kickhome.view.KickFeedTabLayout
import com.ralsavex.kickhome.vo.feedtab.KickBottomTabVo
import com.ralsavex.module.coreutils.impl.UtilExport

/**
 * Logs a click on a feed tab with its 1-based position and its name in [tabVo].
 */
class HomePageTabClickListener(
    private val fragment: KickHomeViewPagerFragment,
    private val tabVo: KickBottomTabVo
) : KickFeedTabLayout.HomePageTabClickListener {

    override fun tabClickListener(view: View, position: Int) {
        val tab = UtilExport.ARRAY.getItem(tabVo.keywordList, position)
        HomeTrackUtils.trace("homeTab", "bottomTabClick",
            "curNum", (position + 1).toString(),
            "tabName", tab?.text)
    }
}

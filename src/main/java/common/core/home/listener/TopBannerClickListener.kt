// Click on the Kick home diamond module's single top banner: tracks it and opens its jumpUrl; used by KickHomeDiamondFragment.
package common.core.home.listener

import android.view.View
import app.home.util.LogUtils
import app.router.RouteHelper
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.kickhome.fragment.KickHomeDiamondFragment
import com.ralsavex.kickhome.vo.diamond.KickTopActBannerVo

class TopBannerClickListener(
    private val fragment: KickHomeDiamondFragment,
    private val banner: KickTopActBannerVo
) : View.OnClickListener {

    override fun onClick(view: View) {
        AutoTrackClick.autoTrackOnClick(view)
        LogUtils.logEventArray("homeTab", "hotZoneClick", "index", "1", "postId", banner.postId)
        RouteHelper.parseRouteBusFromString(banner.jumpUrl).navigate(fragment.parentFragment ?: return)
    }
}

// Click on a Kick home act banner: tracks it and opens the banner's jumpUrl; used by KickHomeActBannerFragment.
package app.shared.kick.banner

import android.view.View
import app.home.util.LogUtils
import app.router.RouteHelper
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.kickhome.fragment.KickHomeActBannerFragment
import com.ralsavex.kickhome.vo.actbanner.KickActBannerVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.autoscroll.IClickItemListener

class ActBannerClickListener(
    private val fragment: KickHomeActBannerFragment,
    private val views: List<View>,
    private val banners: List<KickActBannerVo>
) : IClickItemListener {

    override fun onClickItem(position: Int) {
        val view = UtilExport.ARRAY.getItem(views, position)
        AutoTrackClick.autoTrackOnClick(view)
        val banner = UtilExport.ARRAY.getItem(banners, position) ?: return
        LogUtils.logEventArray("homeTab", "mainBannerClick", "curNum", (position + 1).toString(), "postId", banner.postId)
        RouteHelper.parseRouteBusFromString(banner.jumpUrl).navigate(view?.context ?: fragment.activity)
    }
}

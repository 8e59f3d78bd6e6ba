package app.common.home.listener

import android.view.View
import com.ralsavex.lemonhome.fragment.LemonHomeDiamondFragment
import com.ralsavex.lemonhome.vo.diamond.LemonTopActBannerVo
import com.ralsavex.home.util.HomeTrackUtils
import com.ralsavex.zzrouter.core.RouterBuilder

/**
 * Click on a top banner that is one single zone: logs it as hot zone 1 and opens the banner's
 * link.
 */
class TopBannerClickListener(
    private val fragment: LemonHomeDiamondFragment,
    private val banner: LemonTopActBannerVo
) : View.OnClickListener {

    override fun onClick(v: View) {
        HomeTrackUtils.trace("homeTab", "hotZoneClick", "index", "1", "postId", banner.postId)
        RouterBuilder.fromUrl(banner.jumpUrl).navigate(v.context)
    }
}

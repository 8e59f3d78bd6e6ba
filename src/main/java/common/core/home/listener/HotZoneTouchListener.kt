// Tap on the Kick home diamond module's multi-zone top banner: opens the hot zone under the finger; used by KickHomeDiamondFragment.
package common.core.home.listener

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import app.home.util.LogUtils
import app.router.RouteHelper
import com.ralsavex.kickhome.fragment.KickHomeDiamondFragment
import com.ralsavex.kickhome.vo.diamond.KickTopActBannerVo
import kotlin.math.abs

class HotZoneTouchListener(
    private val fragment: KickHomeDiamondFragment,
    private val hotZones: List<KickTopActBannerVo.HotZone>?,
    private val banner: KickTopActBannerVo
) : View.OnTouchListener {
    private var downX = 0f

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downX = event.x
            MotionEvent.ACTION_UP -> {
                // A move past the touch slop is a swipe and opens nothing.
                if (abs(event.x - downX) < ViewConfiguration.get(v.context).scaledTouchSlop && v.width > 0) {
                    // Zone sizes are percents of the banner width, summed left to right.
                    val downXPercent = downX * 100 / v.width
                    var zoneWidths = 0f
                    hotZones?.forEachIndexed { index, zone ->
                        zoneWidths += zone.zoneSize ?: 0f
                        if (zoneWidths >= downXPercent) {
                            LogUtils.logEventArray("homeTab", "hotZoneClick", "index", (index + 1).toString(), "postId", banner.postId)
                            RouteHelper.parseRouteBusFromString(zone.jumpUrl).navigate(fragment.parentFragment ?: return true)
                            return true
                        }
                    }
                }
            }
        }
        return true
    }
}

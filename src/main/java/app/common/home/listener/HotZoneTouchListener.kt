package app.common.home.listener

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.ralsavex.lemonhome.fragment.LemonHomeDiamondFragment
import com.ralsavex.lemonhome.vo.diamond.LemonTopActBannerVo
import com.ralsavex.home.util.HomeTrackUtils
import com.ralsavex.zzrouter.core.RouterBuilder
import kotlin.math.abs

/**
 * Touch handling of a top banner split into hot zones: a tap (a touch that moved less than the
 * touch slop) opens the zone under the finger. The zone sizes are percentage shares of the banner
 * width, laid out left to right.
 */
class HotZoneTouchListener(
    private val fragment: LemonHomeDiamondFragment,
    private val zones: List<LemonTopActBannerVo.HotZone>?,
    private val banner: LemonTopActBannerVo
) : View.OnTouchListener {

    private var touchDownX = 0f
    private var touchSlop = 0

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchSlop = ViewConfiguration.get(v.context).scaledTouchSlop
                touchDownX = event.x
            }

            MotionEvent.ACTION_UP -> {
                //已抬起 触发点击
                if (abs(event.x - touchDownX) < touchSlop && v.width > 0) {
                    // For example, zones 30, 30 and 40 with a touch at x=200 on a 400-wide view
                    // give 50: the running sums are 30 and then 60, so the second zone is opened.
                    val percent = touchDownX * 100 / v.width
                    var end = 0f
                    zones?.forEachIndexed { index, hotZone ->
                        end += hotZone.zoneSize ?: 0f
                        if (end >= percent) {
                            HomeTrackUtils.trace("homeTab", "hotZoneClick",
                                "index", (index + 1).toString(), "postId", banner.postId)
                            RouterBuilder.fromUrl(hotZone.jumpUrl).navigate(v.context)
                            return true
                        }
                    }
                }
            }
        }
        // Every event is consumed, so the banner's own click handling never runs while this
        // listener is set.
        return true
    }
}

/*
 * Turns a tap on the promotion banner into a click on one of its horizontal hot zones. On press it
 * records the x position and the system touch slop. On release with less horizontal travel than
 * the slop, it converts the press position into a percentage of the view width. It then walks the
 * zones left to right, summing their zoneSize, and takes the first zone whose running sum reaches
 * that percentage. The hit is logged with the component's tag and zpmParams, and the zone's
 * jumpUrl is routed from the component's parent fragment.
 */
package home.noni.component

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import app.router.RouteHelper
import app.track2.LegoTracker
import app.util.text.StringUtils2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.databinding.ComponentNoniPromotionBannerBinding
import com.ralsavex.home.noni.vo.NoniTopActBannerVo
import kotlin.math.abs

/**
 * @ClassName: HotZoneTouchListener
 * @Description: 大促 banner 热区点击
 */
class HotZoneTouchListener(
    val binding: ComponentNoniPromotionBannerBinding,
    val hotZones: List<NoniTopActBannerVo.HotZone?>?,
    val component: TopActBannerComponent,
    val vo: NoniTopActBannerVo
) : View.OnTouchListener {
    /**
     * Refreshed on every ACTION_DOWN from the banner's context.
     */
    var touchSlop = 0
    var downX = 0f
    /**
     * Returns true for every event unless a patch answers, so the view's own click handling never
     * receives these touches.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val result = PatchProxy.proxy(
            arrayOf<Any>(v, event),
            this,
            changeQuickRedirect,
            false,
            44209,
            arrayOf(View::class.java, MotionEvent::class.java),
            Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchSlop = ViewConfiguration.get(binding.sdvBigSaleBanner.context)
                    .scaledTouchSlop
                downX = event.x
            }
            MotionEvent.ACTION_UP -> {
                // Only horizontal travel is checked; vertical movement does not cancel the tap.
                if (abs(event.x - downX) < touchSlop) {
                    // 按下位置占 banner 宽度的百分比，依次累加热区宽度找到命中的热区
                    val downXPercent = downX * 100 / v.width
                    var zoneWidths = 0f
                    if (hotZones != null) {
                        for ((index, hotZone) in hotZones.withIndex()) {
                            zoneWidths += hotZone?.zoneSize ?: 0f
                            // Using >= sends a press exactly on a boundary to the zone on its
                            // left; a null zone adds 0 and can only match when the running sum
                            // already reaches the percentage.
                            if (zoneWidths >= downXPercent) {
                                val tag = component.tag ?: "G1001"
                                val map = mutableMapOf<String?, String?>("postid" to vo.postId)
                                if (component.zpmParams != null) {
                                    map.putAll(component.zpmParams!!)
                                }
                                val reportMap = StringUtils2.newLinkedMapOne("sectionId", "102")
                                StringUtils2.putIntAndString(
                                    index, reportMap, "sortId", "sortName", "顶部大促模块"
                                )
                                reportMap.putAll(map as Map<String, String>)
                                LegoTracker.log("zpmclick", tag, reportMap)
                                val info =
                                    RouteHelper.parseRouteBusFromString(hotZone?.jumpUrl)
                                info.navigate(component.parentFragment)
                                return true
                            }
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * Holds the redirect that the PatchProxy check in onTouch reads.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

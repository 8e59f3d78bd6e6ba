// Scroll callback of the Kick home act banner: moves the indicator, plays the shown banner and reports its exposure; used by KickHomeActBannerFragment.
package app.shared.kick.banner

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import app.autoscroll.AutoScrollAdapter
import app.home.util.LogUtils
import com.dortefen.ralsavex.view.CircleIndicatorView
import com.facebook.drawee.view.SimpleDraweeView
import com.ralsavex.kickhome.fragment.KickHomeActBannerFragment
import com.ralsavex.kickhome.vo.actbanner.KickActBannerAreaVo
import com.ralsavex.kickhome.vo.actbanner.KickActBannerVo
import com.ralsavex.uilib.util.UIImageUtils

class ActBannerItemCallback(
    private val fragment: KickHomeActBannerFragment,
    private val views: List<View>,
    private val banners: List<KickActBannerVo>,
    private val areaVo: KickActBannerAreaVo
) : AutoScrollAdapter() {

    private val drawnIndexes = HashSet<Int>()

    override fun beforeDrawView(
        canvas: Canvas?, child: View?, childIndex: Int, scrolledX: Float,
        touchChildPosition: Int, totalValidChildCount: Int, isScrollReverse: Boolean
    ) {
        if (drawnIndexes.add(touchChildPosition)) {
            (views.getOrNull(touchChildPosition) as? SimpleDraweeView)?.let { UIImageUtils.startAnimation(it) }
        }
        super.beforeDrawView(canvas, child, childIndex, scrolledX, touchChildPosition, totalValidChildCount, isScrollReverse)
    }

    override fun onScroll(dx: Float, percent: Float) {
        // The indicator sits beside the scroll container that holds the banner views.
        val container = views.firstOrNull { it.parent != null }?.parent as? View ?: return
        val root = container.parent as? ViewGroup ?: return
        for (i in 0 until root.childCount) {
            (root.getChildAt(i) as? CircleIndicatorView)?.setCurrentPercent(percent)
        }
    }

    override fun onScrollEnd(currentIndex: Int) {
        for (drawn in drawnIndexes) {
            if (drawn != currentIndex) {
                (views.getOrNull(drawn) as? SimpleDraweeView)?.let { UIImageUtils.stopAnimation(it) }
            }
        }
        drawnIndexes.clear()
        if (banners.isEmpty()) return
        val realIndex = currentIndex % banners.size
        val banner = banners[realIndex]
        // Exposure is reported once per banner, only while the module is shown and never for cached data.
        if (fragment.visible && !banner.isLegoShowReport && !areaVo.isCached) {
            banner.isLegoShowReport = true
            LogUtils.logEventArray("homeTab", "mainBannerShow", "curNum", (realIndex + 1).toString(), "postId", banner.postId)
        }
    }
}

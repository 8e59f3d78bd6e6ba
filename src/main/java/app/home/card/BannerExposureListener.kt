/*
 * Drives image animation and exposure reporting for an auto-scrolling banner. As pages are drawn,
 * beforeDrawView starts each page's animation once and records its index. When scrolling settles,
 * onScrollEnd stops the other recorded pages, clears the record and sends a one-time exposure
 * event for the settled banner, while onScroll forwards the scroll fraction to the position
 * indicator.
 */
package app.home.card

import android.graphics.Canvas
import android.view.View
import com.facebook.drawee.view.SimpleDraweeView
import com.dortefen.ralsavex.databinding.HomeLemonActBannerLayoutBinding
import com.ralsavex.home.lemon.vo.actbanner.HomeActBannerVo
import com.ralsavex.home.mango.vo.ActBannerComponentVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.util.UIImageUtils
import app.autoscroll.AutoScrollAdapter
import app.home.util.LogUtils
import app.track2.LegoTracker
import app.util.text.StringUtils2

/**
 * 数据上报
 */
class BannerExposureListener(
    private val binding: HomeLemonActBannerLayoutBinding,
    private val bannerViews: ArrayList<SimpleDraweeView>,
    private val banners: List<HomeActBannerVo>,
    private val bannerComponent: ActBannerComponentVo,
    private val component: LemonActBannerComponent
) : AutoScrollAdapter() {

    /**
     * Indexes whose animation has been started since the last scroll end; it is emptied in
     * onScrollEnd, so a page drawn again afterward gets its start call again.
     */
    private val loadedIndexes: HashSet<Int> = HashSet()

    override fun beforeDrawView(
        canvas: Canvas?,
        target: View,
        leftIndex: Int,
        percent: Float,
        currentViewIndex: Int,
        totalViewSize: Int,
        isLeftIndex: Boolean
    ) {
        if (!loadedIndexes.contains(currentViewIndex)) {
            UIImageUtils.startAnimation(
                UtilExport.ARRAY.getItem(
                    bannerViews,
                    currentViewIndex
                )
            )
            loadedIndexes.add(currentViewIndex)
        }
        super.beforeDrawView(
            canvas,
            target,
            leftIndex,
            percent,
            currentViewIndex,
            totalViewSize,
            isLeftIndex
        )
    }

    override fun onScrollEnd(index: Int) {
        // 停止当前滚动位置其他的banner
        for (position in loadedIndexes) {
            if (index != position) {
                UIImageUtils.stopAnimation(UtilExport.ARRAY.getItem(bannerViews, position))
            }
        }
        loadedIndexes.clear()

        // 发送Banner展现通知
        if (!UtilExport.ARRAY.isEmpty(banners)) {
            // Wraps an index past the end of the list, e.g. with 3 banners index 4 maps to 1.
            val realIndex: Int =
                if (index < banners.size) index else index % banners.size
            val vo: HomeActBannerVo = banners[realIndex]
            // The flag stored on the banner object makes the report fire once per object, and
            // cached component data is never reported.
            if (!vo.isLegoShowReport && !bannerComponent.isCache) {
                LogUtils.logEventArray("homeTab", "mainBannerShow", "postId", vo.postId)
                vo.isLegoShowReport = true
                val params: MutableMap<String, String> = mutableMapOf(
                    "sortId" to realIndex.toString(),
                    "postid" to vo.postId.orEmpty()
                )
                component.zpmParams?.run {
                    params.putAll(this)
                }
                // The map starts with sectionId 104, the same id bound as the section box in
                // LemonActBannerComponent; zpm params were added after sortId and postid so they
                // can replace them, and a sectionId key among them would replace this one.
                val legoParams = StringUtils2.newLinkedMapOne(
                    "sectionId",
                    "104"
                )
                legoParams.putAll(params)
                LegoTracker.log("Areaexposure", "G1001", legoParams)
            }
        }
    }

    override fun onScroll(dealtX: Float, percent: Float) {
        binding.bannerPositionView.setCurrentPercent(percent)
    }

}

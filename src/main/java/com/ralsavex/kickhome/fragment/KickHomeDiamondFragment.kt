/*
 * Renders a home-screen area made of an optional top banner, a background image and a two-page
 * ViewPager2 of icon items, all sized from the screen width. onInit computes the size fields once,
 * and bindContent applies each KickDiamondAreaVo to the views and the adapter. A page-change
 * callback resizes the outer frame between the two page heights and reports item exposure. The
 * row1Reported and page2Reported flags are shared by that callback and onDataChanged, and they
 * limit each page's exposure to one report per data change. Data arrives through
 * diamondAreaLiveData of a view model taken from the supplied ViewModelStoreOwner.
 */
package com.ralsavex.kickhome.fragment

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewpager2.widget.ViewPager2
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.HomeKickDiamondLayoutBinding
import com.ralsavex.kickhome.adapter.KickDiamondAdapter
import com.ralsavex.kickhome.viewmodel.KickHomeViewModel
import com.ralsavex.kickhome.vo.diamond.KickDiamondAreaVo
import com.ralsavex.kickhome.vo.diamond.KickDiamondItemVo
import com.ralsavex.kickhome.vo.diamond.KickTopActBannerVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ZPMManager
import common.support.base.helper.InterpolationMath
import com.ralsavex.zpm.ClickCommonParams as ZpmEventParams
import app.tracking.zpm.ExposureTracker as AreaExposureReporter
import app.home.util.ScreenUtils
import com.dortefen.ralsavex.utils.LegoUtils as EventTracker
import common.core.home.listener.HotZoneTouchListener
import common.core.home.listener.TopBannerClickListener
import kotlin.math.ceil

class KickHomeDiamondFragment: KickHomeBaseChildFragment<HomeKickDiamondLayoutBinding, KickDiamondAreaVo, KickHomeViewModel>() {
    private val mViewBinding get() = binding
    /**
     * The parent fragment, passed to exposure reporting and to the adapter.
     */
    private val pvEventId get() = parentFragment

    private var itemWidth: Int = 0
    private var itemHeight: Int = 0
    private var bannerHeight: Int = 0
    private var bannerWidth: Int = 0
    /**
     * Height of the first page with both icon rows. It is set only when both row lists are
     * non-empty and otherwise keeps its last value.
     */
    private var row1Height: Int = 0
    /**
     * Height of the second page, or zero when itemListPage2 is empty.
     */
    private var page2Height: Int = 0
    /**
     * Last page chosen in onPageSelected. It is reset to 0 when the second page has no items.
     */
    private var currentPage: Int = 0
    /**
     * Set once the first page's rows are reported, so later selections of page 0 report nothing
     * until onDataChanged clears it.
     */
    private var row1Reported: Boolean = false
    private var page2Reported: Boolean = false
    /**
     * Kept so the callback from the previous bindContent can be unregistered before a new one is
     * added.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun getLayoutId(): Int {
        return R.layout.home_kick_diamond_layout
    }

    override fun onInit() {
        super.onInit()
        // All sizes scale from a 750-unit design width. For a 1080 px screen, truncation gives
        // itemWidth = 1080*124/750 = 178, itemHeight = 149 and bannerHeight = 403.
        val screenWidth = this.displayWidth
        val totalRatio = 750f
        itemWidth = (screenWidth * 124 / totalRatio).toInt()
        itemHeight = (screenWidth * 104 / totalRatio).toInt()
        bannerHeight = (screenWidth * 280 / totalRatio).toInt()
        // The banner spans the screen width minus the R.dimen.j0 dimension.
        bannerWidth = (screenWidth - UtilExport.APP.getDimension(R.dimen.j0)).toInt()
    }

    override fun createViewModel(
        lifecycleOwner: LifecycleOwner,
        activity: ViewModelStoreOwner
    ): KickHomeViewModel {
        // The view model comes from the given store owner, so other fragments using the same owner
        // share it. This fragment observes diamondAreaLiveData under the given lifecycle owner.
        return ViewModelProvider(activity).get(KickHomeViewModel::class.java).apply {
            diamondAreaLiveData.observe(lifecycleOwner, this@KickHomeDiamondFragment)
        }
    }

    override fun bindContent(root: View, data: KickDiamondAreaVo?) {
        this.mViewBinding?.setDiamondArea(data)

        // 先渲染首坑推荐
        data?.topActBanner?.run {
            mViewBinding?.firstImage?.visibility = View.VISIBLE
            // Cached data still renders the banner but sends no show events.
            if (!data.isCache) {
                EventTracker.trace("homeTab", "hotZoneShow", "postId", postId)
                AreaExposureReporter.trackExposure(pvEventId, InterpolationMath.createSectionParams("16").setPostId(postId))
            }
            // The image URL is converted for the same width the view is given.
            mViewBinding?.firstImage?.layoutParams?.width = bannerWidth
            UIImageUtils.loadImageUrl(mViewBinding?.firstImage, UIImageUtils.convertImageUrl(picUrl, bannerWidth))
            ZPMManager.instance.setSectionId(mViewBinding?.firstImage, "16")
            if (getType() == KickTopActBannerVo.TYPE_MULTI_ZONE) {
                // 多坑位
                val hotZone = hotZone
                if (!UtilExport.ARRAY.isEmpty(hotZone)) {
                    // Click tracking uses only the first hot zone's jumpUrl, while the touch
                    // listener receives the whole hotZone list and the banner.
                    ZPMManager.instance.bindClickCommonParams(mViewBinding?.firstImage, ZpmEventParams(postId = postId, jumpUrl = hotZone?.get(0)?.jumpUrl))
                    mViewBinding?.firstImage?.setOnTouchListener(HotZoneTouchListener(this@KickHomeDiamondFragment, hotZone, this))
                }
            } else {
                // 单坑位跳转
                ZPMManager.instance.bindClickCommonParams(mViewBinding?.firstImage, ZpmEventParams(postId = postId, jumpUrl = jumpUrl))
                mViewBinding?.firstImage?.setOnClickListener(TopBannerClickListener(this@KickHomeDiamondFragment, this))
            }

        } ?: mViewBinding?.run {
            firstImage?.visibility = View.GONE
        }

        // 渲染钻石坑位banner(如果banner为空，就隐藏Banner区域)

        mViewBinding?.run {
            secondImage?.layoutParams?.height = bannerHeight
        }
        bindTopActBg(mViewBinding?.secondImage, data)

        // 渲染金刚位

        if (data != null && !UtilExport.ARRAY.isEmpty(data.itemListRow1) && !UtilExport.ARRAY.isEmpty(data.itemListRow2)) {
            // First page height is item height plus item width plus the R.dimen.ik dimension.
            row1Height = itemHeight + itemWidth + ScreenUtils.getDimensionPixelSize(R.dimen.ik)
        }
        if (data != null && !UtilExport.ARRAY.isEmpty(data.itemListPage2)) {
            // The second page holds five items per row. For example, 7 items give ceil(7/5f) = 2
            // rows, so page2Height = (itemHeight + gr) * 2 + jr.
            val row = ceil((data.itemListPage2?.size ?: 0) / 5f).toInt()
            page2Height = (itemHeight + ScreenUtils.getDimensionPixelSize(R.dimen.gr)) * row + ScreenUtils.getDimensionPixelSize(R.dimen.jr)
            mViewBinding?.indicator?.visibility = View.VISIBLE
        } else {
            // With no second-page items, the pager is treated as being on page 0 and the indicator
            // is hidden.
            currentPage = 0
            page2Height = 0
            mViewBinding?.indicator?.visibility = View.GONE
        }
        // The pager is as tall as the taller page, while rootFrame is resized to show only the
        // current page's height.
        mViewBinding?.viewPager?.layoutParams?.height = Math.max(row1Height, page2Height)
        // Only on the first page is rootFrame sized here; otherwise its height follows the scroll
        // callback.
        if (currentPage == 0) {
            // 最前面页面高度
            mViewBinding?.rootFrame?.layoutParams?.height = row1Height
        }
        (mViewBinding?.viewPager?.adapter as? KickDiamondAdapter ?: KickDiamondAdapter(activity!!,
        pvEventId, itemWidth, itemHeight).let {
            // An existing KickDiamondAdapter is reused, and only a newly created one is installed
            // with offscreenPageLimit 1.
            mViewBinding?.viewPager?.adapter = it
            mViewBinding?.viewPager?.offscreenPageLimit = 1
            it
        }).apply {
            // The adapter's data is replaced and fully refreshed on every bind.
            areaVo = data
            notifyDataSetChanged()
        }
        // Removing the previous callback leaves a single active one, so exposure reports and
        // height updates do not multiply across binds. The new callback captures this bind's data.
        pageChangeCallback?.let { mViewBinding?.viewPager?.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mViewBinding?.indicator?.mCurrentPosition = position
                // Page 0 reports rows 1 and 2 with positions starting at 1 and 6. Any other page
                // reports itemListPage2 starting at position 11.
                if (position == 0) {
                    if (!row1Reported) {
                        data?.let {
                            dispatchRowExposure(it.itemListRow1, 1, "1")
                            dispatchRowExposure(it.itemListRow2, 6, "2")
                            row1Reported = true
                        }
                    }
                } else {
                    if (!page2Reported) {
                        data?.let {
                            dispatchRowExposure(it.itemListPage2, 11, "3")
                            page2Reported = true
                        }
                    }
                }
                this@KickHomeDiamondFragment.currentPage = position
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // While dragging away from page 0, the offset goes from 0 to 1 and the height
                // moves from row1Height to page2Height. For example, 400 and 300 at offset 0.5
                // give 400 + (-100 * 0.5) = 350.
                if (position == 0) {
                    val heightDiff = page2Height - row1Height
                    mViewBinding?.rootFrame?.layoutParams?.height =
                        (row1Height + heightDiff * positionOffset).toInt()
                } else {
                    // From the second page the interpolation runs from page2Height toward
                    // row1Height.
                    val heightDiff = row1Height - page2Height
                    mViewBinding?.rootFrame?.layoutParams?.height =
                        (page2Height + heightDiff * positionOffset).toInt()
                }
                // A layout request is needed because only the layoutParams field was changed.
                mViewBinding?.rootFrame?.requestLayout()
            }
        }.also { mViewBinding?.viewPager?.registerOnPageChangeCallback(it) }
    }

    private fun bindTopActBg(bgView: SimpleDraweeView?, data: KickDiamondAreaVo?) {
        // An empty URL hides the background unless the data is cached, so cached data keeps
        // whatever the view last showed.
        if (!UtilExport.STRING.isEmpty(data?.topActBgUrl)) {
            bgView?.visibility = View.VISIBLE
            // The image is stretched with FIT_XY, shown without a fade, and loaded at the device
            // display width.
            bgView?.hierarchy?.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
            bgView?.hierarchy?.setFadeDuration(0)
            UIImageUtils.setImageUrl(bgView, UIImageUtils.convertImageUrl(data?.topActBgUrl, UtilExport.DEVICE.displayWidth))
        } else if (data?.isCache != true) {
            // 缓存数据不隐藏背景
            bgView?.visibility = View.GONE
        }
    }

    /**
     * Sends one show event per item and one summary event for the whole row, then a section show
     * event.
     */
    private fun dispatchRowExposure(rowList: List<KickDiamondItemVo>?, baseIndex: Int, row: String) {
        if (!UtilExport.ARRAY.isEmpty(rowList)) {
            val postIds: MutableMap<String, String> = mutableMapOf()
            rowList?.forEachIndexed { index, vo ->
                postIds["${index+baseIndex}"] = vo.postId ?: ""
                EventTracker.trace("homeTab", "homeSingleDCateIconShow", "position", "${index+baseIndex}", "row", row, "postId", vo.postId)
            }
            // The row label goes into the same map, so the summary event carries the positions and
            // the row together.
            postIds["row"] = row
            EventTracker.trace("homeTab", "homeDCateIconShow", postIds)
            // Row 1 selects section event 4, row 2 selects 5, and any other row selects 20.
            val event = when (row) {
                    "1" -> {
                        "4"
                    }
                    "2" -> {
                        "5"
                    }
                    else -> {
                        "20"
                    }
                }
            InterpolationMath.reportSectionShow(event, pvEventId)
        }
    }


    /**
     * 是否有有效数据
     */
    override fun hasContent(data: KickDiamondAreaVo?): Boolean {
        // Content requires both first-page rows to be non-empty; itemListPage2 is optional.
        return data != null && !UtilExport.ARRAY.isEmpty(data.itemListRow1)
                && !UtilExport.ARRAY.isEmpty(data.itemListRow2)
    }

    override fun onDataChanged(data: KickDiamondAreaVo?) {
        // Null data leaves both flags unchanged.
        val diamondVo = data ?: return
        // New data makes page 0 reportable again on its next selection.
        row1Reported = false
        // When the second page is showing, its new items are reported now and marked done, so a
        // later selection does not report them twice. Otherwise the next swipe to it reports them.
        if (currentPage != 0) {
            page2Reported = true
            dispatchRowExposure(diamondVo.itemListPage2, 11, "3")
        } else {
            page2Reported = false
        }
    }
}

/*
 * Shows the home page activity banners as an auto-scrolling carousel of rounded Fresco images,
 * with a position indicator that follows the scroll. The fragment registers itself as observer of
 * the view model's act banner data, and bind passes each area to setViewData, which builds one
 * SimpleDraweeView per banner, attaches tracking params and installs the scroll adapter and click
 * listener. Every banner view is sized from mBannerWidth, so that width has to be set in
 * onCreateView or onScreenSizeChanged before bind runs. As the carousel scrolls, each drawn
 * position starts its animation; when the scroll ends, all of them except the settled one are
 * stopped, and the settled banner is reported once.
 */
package com.ralsavex.home.lemon.fragment

import android.content.res.Configuration
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.HomeLemonActBannerLayoutBinding
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.home.lemon.viewmodel.LemonHomeViewModel
import com.ralsavex.home.lemon.vo.actbanner.HomeActBannerVo
import com.ralsavex.home.lemon.vo.actbanner.LemonActBannerAreaVo
import com.ralsavex.module.coreutils.impl.UtilExport.ARRAY
import com.ralsavex.module.coreutils.impl.UtilExport.DEVICE
import com.ralsavex.module.coreutils.impl.UtilExport.MATH
import com.ralsavex.module.coreutils.impl.UtilExport.STRING
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import app.home.getDimenFloat
import app.home.getPixelOrDefault
import app.home.util.LogUtils
import app.autoscroll.AutoScrollAdapter
import app.track2.LegoTracker
import app.lib.router.bus.parseRouteBusFromString

/**
 * 首页活动banner Fragment
 */
class LemonHomeActBannerFragment : LemonHomeBaseChildFragment<HomeLemonActBannerLayoutBinding, LemonActBannerAreaVo, LemonHomeViewModel>() {

    /**
     * Last visibility passed on to the carousel; because it starts false, an initial
     * onVisible(false) does nothing.
     */
    private var lastVisibleState = false

    /**
     * Banner width in pixels; it stays 0 until onCreateView computes it, and all layout params and
     * image URLs are derived from it.
     */
    private var mBannerWidth = 0

    /**
     * Rebuilds every banner view on each call; a null area or a null banner list leaves the
     * current views untouched.
     */
    private fun setViewData(areaVo: LemonActBannerAreaVo?) {
        areaVo ?: return
        val actBanners = areaVo.actBanners ?: return
        (dataBinding as HomeLemonActBannerLayoutBinding?)?.bannerPositionView?.setCount(actBanners.size)
        val bannerViews = ArrayList<SimpleDraweeView>()
        for (i in actBanners.indices) {
            val banner = ARRAY.getItem<HomeActBannerVo>(actBanners, i)
            val bannerView = SimpleDraweeView((dataBinding as HomeLemonActBannerLayoutBinding?)?.ascBanner?.context)
            // The height keeps the 4.68:1 ratio, e.g. a width of 984 gives 984 / 4.68 = 210.25,
            // which is truncated to 210.
            val bannerLayoutParams = ViewGroup.LayoutParams(
                mBannerWidth,
                (mBannerWidth / 4.68f).toInt()
            )
            val roundingParams =
                RoundingParams().setCornersRadius(R.dimen.act_banner_corner_radius.getDimenFloat())
            bannerView.layoutParams = bannerLayoutParams
            bannerView.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_XY
            bannerView.hierarchy.roundingParams = roundingParams
            // Passing the view's existing controller to setOldController lets Fresco reuse it
            // rather than create a new one each time.
            bannerView.controller = Fresco.newDraweeControllerBuilder()
                .setUri(UIImageUtils.getImageUrl(banner.picUrl, mBannerWidth))
                .setOldController(bannerView.controller)
                .setAutoPlayAnimations(true) //设置自动播放动画（用于GIF/WEBP）
                .build()
            bannerViews.add(bannerView)
            // The fallback name is used when the banner has no sortName, so tracking always gets a
            // non-empty section name.
            val sortName =
                if (STRING.isEmpty(banner.sortName)) "中通Banner" else banner.sortName
            ZPMManager.bindSortBox2(
                bannerView,
                i,
                sortName
            )
            ZPMManager.bindClickCommonParams(
                bannerView, ClickCommonParams(
                    sortName,
                    banner.jumpUrl,
                    postId = banner.postId
                )
            )
        }
        (dataBinding as HomeLemonActBannerLayoutBinding?)?.ascBanner?.setItems(bannerViews, object : AutoScrollAdapter() {

                // 已启动过动画的位置
                val drawnIndexes: HashSet<Int?> = HashSet<Int?>()

                override fun beforeDrawView(
                    canvas: Canvas?, view: View?,
                    leftIndex: Int, percent: Float,
                    currentViewIndex: Int,
                    totalViewSize: Int, isLeftIndex: Boolean
                ) {
                    if (!drawnIndexes.contains(currentViewIndex)) {
                        UIImageUtils.startAnimation(
                            ARRAY.getItem<SimpleDraweeView>(
                                bannerViews,
                                currentViewIndex
                            )
                        )
                        drawnIndexes.add(currentViewIndex)
                    }
                    super.beforeDrawView(
                        canvas,
                        view,
                        leftIndex,
                        percent,
                        currentViewIndex,
                        totalViewSize,
                        isLeftIndex
                    )
                }

                // The indicator tracks the finger because setIsFollowTouch(true) is set in
                // onCreateItemView.
                override fun onScroll(dealtX: Float, percent: Float) {
                    (dataBinding as HomeLemonActBannerLayoutBinding?)?.bannerPositionView?.setCurrentPercent(percent)
                }

                override fun onScrollEnd(viewIndex: Int) {
                    //滑动结束后，停止其他已绘制广告的动画
                    for (drawnIndex in drawnIndexes) {
                        // The settled view is the only one left running, and every other drawn
                        // view is stopped.
                        if (viewIndex != drawnIndex) {
                            UIImageUtils.stopAnimation(
                                ARRAY.getItem<SimpleDraweeView>(
                                    bannerViews,
                                    drawnIndex!!
                                )
                            )
                        }
                    }
                    // Clearing the set lets a position start its animation again the next time it
                    // is drawn.
                    drawnIndexes.clear()

                    //如果是比如是7个，滚到了第8个的位置，即viewIndex实际值为7，实际对应到list的是第0个，即viewindex % 7的值。
                    if (!ARRAY.isEmpty(actBanners)) {
                        // Any index from size upward maps back into range, e.g. with 3 banners
                        // viewIndex 5 becomes 5 % 3 = 2.
                        val realIndex = if (viewIndex >= actBanners.size) {
                            viewIndex % actBanners.size
                        } else {
                            viewIndex
                        }
                        val actBannerVo = actBanners[realIndex]
                        // Exposure is reported at most once per banner object, and never for
                        // cached area data.
                        if (!actBannerVo.isLegoShowReport && !areaVo.isCached) {
                            val postId = actBannerVo.postId
                            LogUtils.logEventArray("homeTab", "mainBannerShow", "postId", postId)
                            // The flag is set before logging, so later scroll ends on the same
                            // banner skip this block.
                            actBannerVo.isLegoShowReport = true
                            //上报乐高
                            val eventParam = mutableMapOf(
                                "sortId" to realIndex.toString(),
                                "postid" to actBannerVo.postId
                            )
                            // Section id "104" matches the section box bound to the carousel in
                            // onCreateItemView.
                            LegoTracker.log(
                                "Areaexposure", "G1001",
                                mutableMapOf<String, String?>("sectionId" to "104")
                                    .apply { putAll(eventParam) })
                        }

                    }

                }
            })

        (dataBinding as HomeLemonActBannerLayoutBinding?)?.ascBanner?.setOnClickItemListener { viewIndex: Int ->
            AutoTrackClick.autoTrackOnClick(
                ARRAY.getItem<SimpleDraweeView>(bannerViews, viewIndex)
            )
            // The raw click index is used without the modulo mapping from onScrollEnd, and nothing
            // happens when ARRAY.getItem returns null.
            val actBannerVo = ARRAY.getItem<HomeActBannerVo>(actBanners, viewIndex)
            actBannerVo?.let {
                val postId = it.postId
                LogUtils.logEventArray(
                    "homeTab",
                    "mainBannerClick",
                    "curNum",
                    "${viewIndex + 1}",
                    "postId",
                    postId
                )
                // The banner's jumpUrl is parsed into a route and opened with the carousel's
                // context.
                actBannerVo.jumpUrl.parseRouteBusFromString(
                ).jump3((dataBinding as HomeLemonActBannerLayoutBinding?)?.ascBanner?.context)
            }

        }
    }

    override fun bind(parent: View, data: LemonActBannerAreaVo?) {
        setViewData(data)
        // The size flag is reset once the views have been rebuilt with the current mBannerWidth.
        isSizeChange = false
    }

    /**
     * The component counts as visible only when there is at least one banner to show.
     */
    override fun componentVisible(data: LemonActBannerAreaVo?): Boolean {
        return data != null && !ARRAY.isEmpty(data.actBanners)
    }

    /**
     * This is set at construction and reused both for the banner's start and end margins and for
     * the width calculation in onCreateView.
     */
    private var marginHorizontal = getPixelOrDefault(32)

    override fun layoutId(): Int {
        return R.layout.home_lemon_act_banner_layout
    }

    override fun onCreateView() {
        super.onCreateView()
        // The width is the display width minus both side margins, e.g. 1080 − (48 shl 1) = 1080 −
        // 96 = 984.
        mBannerWidth = DEVICE.displayWidth - (marginHorizontal shl 1)
        // This runs only after mBannerWidth is set, so banners built later get a non-zero width.
        notifyInitializeFinish(1)
    }

    override fun observeDataChanged(
        lifecycleOwner: LifecycleOwner,
        viewModelStoreOwner: ViewModelStoreOwner
    ): LemonHomeViewModel {
        val viewModel = ViewModelProvider(viewModelStoreOwner)[LemonHomeViewModel::class.java]
        // The fragment itself is the observer, and the lifecycleOwner limits how long updates are
        // delivered.
        viewModel.observeActBannerData().observe(lifecycleOwner, this)
        return viewModel
    }

    override fun onCreateItemView(
        parent: ViewGroup?, dataBinding: HomeLemonActBannerLayoutBinding?
    ) {
        super.onCreateItemView(parent, dataBinding)
        // The indicator's gap is set in pixels, converted from 4dp.
        dataBinding?.bannerPositionView?.setIsFollowTouch(true)

        dataBinding?.bannerPositionView?.setItemGap(MATH.dp2px(4f).toFloat())
        // This tags the carousel as section "104", the same id used in the exposure report.
        ZPMManager.bindSectionBox(dataBinding?.ascBanner, "104")

        // 设置banner左右间距
        (dataBinding?.ascBanner?.layoutParams as? FrameLayout.LayoutParams)?.apply {
            // The margins take effect only if the carousel sits in a FrameLayout, because the cast
            // otherwise yields null.
            marginStart = marginHorizontal
            marginEnd = marginHorizontal
        }
    }

    override fun onVisible(visible: Boolean) {
        // The call is ignored before the binding exists and whenever the visibility has not
        // changed, so enterScreen and exitScreen are never called twice in a row.
        if ((dataBinding as HomeLemonActBannerLayoutBinding?)?.ascBanner == null || lastVisibleState == visible) {
            return
        }
        lastVisibleState = visible
        if (visible) {
            (dataBinding as HomeLemonActBannerLayoutBinding?)?.ascBanner?.enterScreen()
        } else {
            (dataBinding as HomeLemonActBannerLayoutBinding?)?.ascBanner?.exitScreen()
        }
    }

    override fun onScreenSizeChanged(newConfig: Configuration) {
        super.onScreenSizeChanged(newConfig)
        // The width is recomputed from the display width minus dp2px(32f), and it is assigned
        // before notifyChildChanged so the new value is in place when that call runs.
        mBannerWidth =
            DEVICE.displayWidth - MATH.dp2px(32f)
        notifyChildChanged()
    }
}

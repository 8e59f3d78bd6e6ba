/*
 * Renders one home-page area: a promotion banner, a two-row horizontally scrolling icon grid, a
 * personalized label strip and an optional background drawn behind the parent list. Each bind
 * updates the promotion, then the grid, then the background, while label data arrives separately
 * through the view model's label stream. Pixel sizes come from screenWidth in initDimensions and
 * must be recomputed before the adapters are refreshed after a size change. The background bitmap
 * and its item decoration are shared between coroutines and guarded by one mutex. Exposure
 * reporting for both lists is set up once, on the first non-cache data, and refreshed after later
 * binds.
 */
package com.ralsavex.home.lemon.fragment

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.home.DraweeImageUtils
import app.home.util.LogUtils
import app.router.RouteHelper
import app.track2.ABTestGroup
import app.track2.LegoTracker
import app.tracking.zpm.ZpmTracker
import app.util.text.StringUtils2
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.HomeLemonDiamondLayoutBinding
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.home.lemon.adapter.LemonDiamondAdapter
import com.ralsavex.home.lemon.adapter.LemonLabelAdapter
import com.ralsavex.home.lemon.viewmodel.LemonHomeViewModel
import com.ralsavex.home.lemon.vo.diamond.HomeTopActBannerVo
import com.ralsavex.home.lemon.vo.diamond.LemonDiamondAreaVo
import com.ralsavex.home.lemon.vo.diamond.LemonDiamondItemVo
import com.ralsavex.home.lemon.vo.diamond.LemonDiamondLabelVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.adtrace.ExposeReportHelper
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import kotlin.coroutines.resume
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Runs as a child of parentFragment, which supplies the outer RecyclerView and the lifecycleScope;
 * dataBinding may be null, so every view access goes through a nullable cast and does nothing when
 * the binding is absent.
 */
@NBSInstrumented
internal class LemonHomeDiamondFragment :
    LemonHomeBaseChildFragment<HomeLemonDiamondLayoutBinding, LemonDiamondAreaVo, LemonHomeViewModel>() {

    /**
     * Exposure latch for the label strip: true until the first non-cache label data installs
     * exposeReportHelper, after which later updates only refresh exposure.
     */
    private var firstExpose = true
    /**
     * Same latch for the diamond grid and diamondExposeReporter.
     */
    private var diamondFirstExpose = true
    private var diamondExposeReporter: ExposeReportHelper? = null
    private var exposeReportHelper: ExposeReportHelper? = null
    /**
     * Maps an adapter position to the item last reported at that position, so that refreshes
     * report only positions whose item changed; cleared on every diamond rebind, which lets the
     * same items be reported again after new data arrives.
     */
    private val lastExposeItems: MutableMap<Int, LemonDiamondItemVo> = mutableMapOf()

    /**
     * Pixel sizes set by initDimensions and handed to LemonDiamondAdapter; they stay stale until
     * initDimensions runs again.
     */
    private var diamondSize: Int = 0
    private var diamondSpace: Int = 0
    private var diamondPadding: Int = 0
    private var rowSpace: Int = 0

    private var actBannerWidth: Int = 0
    private var actBackgroundHeight: Int = 0

    /**
     * Serializes reads and replacements of actBgBitmap and actBgDecor between the loader in
     * updateActBg and the rescale in onScreenSizeChanged.
     */
    private val getActBgBitmapMutex by lazy { Mutex() }
    /**
     * Decoration added to the parent's RecyclerView to paint actBgBitmap; non-null only while a
     * new-design background is installed.
     */
    private var actBgDecor: RecyclerView.ItemDecoration? = null
    private var actBgBitmap: Bitmap? = null

    /**
     * Last label area accepted by updatePersonalLabelData; network failures never overwrite it.
     */
    private var labelAreaVo: LemonDiamondLabelVo? = null

    override fun observeDataChanged(
        lifecycleOwner: LifecycleOwner,
        vmStoreOwner: ViewModelStoreOwner
    ): LemonHomeViewModel {
        // The view model comes from vmStoreOwner, so fragments sharing that owner see the same
        // instance and streams.
        return ViewModelProvider(vmStoreOwner).get(LemonHomeViewModel::class.java).apply {
            // Diamond area updates go to this fragment itself as the observer, while label updates
            // go to updatePersonalLabelData.
            observeDiamondData().observe(lifecycleOwner, this@LemonHomeDiamondFragment)
            labelData.observe(
                lifecycleOwner,
                this@LemonHomeDiamondFragment::updatePersonalLabelData
            )
        }
    }

    override fun layoutId() = R.layout.home_lemon_diamond_layout

    override fun onCreateView() {
        super.onCreateView()
        // Sizes must exist before the first bind, since updateDiamondNew passes them to a newly
        // created adapter.
        initDimensions()
    }

    /**
     * Recomputes sizes for the new width, pushes them into the existing adapter so its items
     * resize, then rescales any loaded background off the main thread.
     */
    override fun onScreenSizeChanged(newConfig: Configuration) {
        super.onScreenSizeChanged(newConfig)
        screenWidth = UtilExport.DEVICE.getDisplayWidth(activity)
        initDimensions()
        //更新适配器样式
        (dataBinding as HomeLemonDiamondLayoutBinding?)?.rvDiamond?.let { rv ->
            (rv.adapter as? LemonDiamondAdapter)?.apply {
                this.diamondSize = this@LemonHomeDiamondFragment.diamondSize
                this.diamondSpace = this@LemonHomeDiamondFragment.diamondSpace
                this.rowSpace = this@LemonHomeDiamondFragment.rowSpace
            }
        }
        notifyChildChanged()
        if (actBgBitmap != null) {
            // The rescale keeps the aspect ratio: a 1080x720 bitmap on a new 1600-wide screen
            // gives factor 1.5 and height 1066. The null test is repeated inside the lock because
            // updateActBg may have cleared the bitmap meanwhile.
            parentFragment.lifecycleScope.launch(Dispatchers.Default) {
                getActBgBitmapMutex.withLock {
                    actBgBitmap?.takeIf { it.width > 0 && it.height > 0 }?.let { old ->
                        val widthScaleFactor = old.width.toFloat() / old.height.toFloat()
                        val newHeight: Int = (screenWidth / widthScaleFactor).toInt()
                        val newBitmap = Bitmap.createScaledBitmap(old, screenWidth, newHeight, true)
                        // 设置新的Bitmap
                        actBgBitmap = newBitmap
                    }
                }

            }
        }
    }

    /**
     * Grid sizes are fractions of 750 of the screen width, rounded; a 1080 px screen gives
     * diamondSize 179, diamondSpace 14, diamondPadding 46 and rowSpace 35. The background height
     * is a fixed 280 dp, and the banner width is the screen width minus one margin dimension.
     */
    private fun initDimensions() {
        diamondSize = (screenWidth * 124 / 750f).roundToInt()
        diamondSpace = (screenWidth * 10 / 750f).roundToInt()
        diamondPadding = (screenWidth * 32 / 750f).roundToInt()
        rowSpace = (screenWidth * 24 / 750f).roundToInt()
        actBackgroundHeight = DraweeImageUtils.dpToPixel(280f)
        actBannerWidth =
            (screenWidth - UtilExport.APP.getDimension(R.dimen.promotion_banner_horizontal_margin)).toInt()
    }

    /**
     * The promotion and grid update synchronously; the background update launches a coroutine and
     * may finish after bind returns.
     */
    override fun bind(rootView: View, data: LemonDiamondAreaVo?) {
        updatePromotion(data)
        updateDiamondNew(data)
        updateActBg(data)
    }

    override fun componentVisible(
        data: LemonDiamondAreaVo?
    ): Boolean {
        // The area is shown when at least one of its two rows has items; a null area hides it.
        return data?.let {
            !UtilExport.ARRAY.isEmpty(it.itemListRow1)
                    || !UtilExport.ARRAY.isEmpty(it.itemListRow2)
        } ?: false
    }

    /**
     * Installs or removes a full-width background drawn behind the grid through the parent list.
     * Only the new top-act design with a non-empty topActBgUrlV2 shows it; any other data frees
     * the bitmap and detaches the decoration.
     */
    private fun updateActBg(data: LemonDiamondAreaVo?) {
        val newDesign = data?.isNewTopAct
        val actBgUrl = data?.topActBgUrlV2
        // Both values are read before launching, so the coroutine works on this bind's data.
        parentFragment.lifecycleScope.launch {
            getActBgBitmapMutex.withLock {
                if (newDesign != true || actBgUrl.isNullOrEmpty()) {
                    //非新版本活动，回收位图和列表修饰
                    actBgBitmap?.recycle()
                    actBgBitmap = null
                    // The decoration is removed in a child coroutine on the main dispatcher, while
                    // the field is cleared at once so a later call under the lock already sees no
                    // decoration.
                    actBgDecor?.let {
                        launch(Dispatchers.Main) {
                            parentFragment?.recyclerView?.removeItemDecoration(it)
                        }
                        actBgDecor = null
                    }
                    return@withLock
                }

                // Once a background is installed it is kept; a later bind with a different URL
                // does not reload it until data without the new design has cleared it.
                if (actBgBitmap != null || actBgDecor != null) {
                    return@withLock
                }
                // Bridges the callback loader into the coroutine: success resumes with the bitmap
                // and failure resumes with null, which ends this call without installing anything.
                val bitmap = suspendCancellableCoroutine<Bitmap?> { continuation ->
                    UIImageUtils.fetchBitmap(actBgUrl, object : UIImageUtils.IProxyListener<Bitmap> {
                        override fun onRespSuccess(data: Bitmap?) {
                            continuation.resume(data)
                        }

                        override fun onRespFailed(e: Exception?) {
                            continuation.resume(null)
                        }
                    })
                }
                // Scales on the Default dispatcher to the display width with the aspect ratio
                // kept; a 750x500 download on a 1080 px display gives factor 1.5 and a 1080x720
                // result. A missing or zero-sized bitmap ends the call.
                val newBitmap = if (bitmap != null && bitmap.width > 0 && bitmap.height > 0) {
                    withContext(Dispatchers.Default) {
                        val widthScaleFactor = bitmap.width.toFloat() / bitmap.height.toFloat()
                        val newHeight: Int =
                            (UtilExport.DEVICE.displayWidth / widthScaleFactor).toInt()
                        Bitmap.createScaledBitmap(
                            bitmap, UtilExport.DEVICE.displayWidth, newHeight, true
                        )
                    }
                } else {
                    return@withLock
                }
                // The downloaded bitmap is recycled once the scaled copy exists.
                bitmap.recycle()
                // Paints the bitmap so that its bottom edge sits at the sum of the root's and
                // rvDiamond's y offsets; with y 720 and a 720-high bitmap it covers 0 to 720.
                // Drawing is skipped while the fragment is not visible, the binding is gone, the
                // offset is negative or no bitmap is set.
                val decor = object : RecyclerView.ItemDecoration() {
                    override fun onDraw(
                        c: Canvas,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        if (!isVisibleToUser()) return
                        val binding = (dataBinding as HomeLemonDiamondLayoutBinding?) ?: return
                        val y =
                            (binding.root.y + binding.rvDiamond.y).takeIf { it >= 0 } ?: return
                        val bgBitmap = actBgBitmap ?: return
                        c.drawBitmap(
                            bgBitmap, null, Rect(
                                0, y.toInt() - bgBitmap.height,
                                bgBitmap.width, y.toInt()
                            ), null
                        )
                    }
                }
                // The decoration and bitmap are stored only after the decoration is added, still
                // inside the lock.
                parentFragment?.recyclerView?.addItemDecoration(decor)
                actBgDecor = decor
                actBgBitmap = newBitmap
            }
        }
    }


    /**
     * Sets up the two-row horizontal grid on first use and refreshes it afterwards, then creates
     * or refreshes exposure reporting.
     */
    private fun updateDiamondNew(data: LemonDiamondAreaVo?) {
        val rv = (dataBinding as HomeLemonDiamondLayoutBinding?)?.rvDiamond
        ZPMManager.bindSectionBox(rv, "103")
        val adapter = (rv?.adapter as? LemonDiamondAdapter)
        // Padding is applied on every bind so that a size change picks up the new diamondPadding.
        rv?.setPadding(diamondPadding, 0, diamondPadding, 0)
        // The first bind creates the adapter with the current sizes and wires the scroll
        // indicator, a two-row horizontal grid and snapping; later binds reuse it, jump back to
        // the first column and reset the indicator.
        if (adapter == null) {
            if (rv != null) {
                rv.adapter = if (rv.context != null) {
                    LemonDiamondAdapter(diamondSize, diamondSpace, rowSpace).apply {
                        diamondArea = data
                    }
                } else {
                    null
                }
            }
            rv?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int
                ) {
                    super.onScrolled(recyclerView, dx, dy)
                    val extent: Int = recyclerView.computeHorizontalScrollExtent()
                    val range: Int = recyclerView.computeHorizontalScrollRange()
                    // The indicator value is the scrolled fraction of the scrollable width: range
                    // 2000, extent 1000 and offset 250 give 0.25; when everything fits, range is
                    // not above extent and the value stays 0.
                    val value: Float = if (range > extent)
                        recyclerView.computeHorizontalScrollOffset()
                            .toFloat() / (range - extent) else 0f
                    (dataBinding as HomeLemonDiamondLayoutBinding?)?.diamondIndicator?.mPercent = value
                }
            })
            rv?.layoutManager =
                GridLayoutManager(parentFragment.context, 2, RecyclerView.HORIZONTAL, false)
            LinearSnapHelper().attachToRecyclerView(rv)
        } else {
            //归位到最左侧
            rv?.scrollToPosition(0)
            (dataBinding as HomeLemonDiamondLayoutBinding?)?.diamondIndicator?.mPercent = 0f
            adapter.diamondArea = data
            adapter.notifyDataSetChanged()
        }

        //曝光
        diamondExposeReporter?.reset()
        // Earlier reports are forgotten so every visible item of the new data is reported again.
        lastExposeItems.clear()
        // The reporter is created once, on the first data not from cache, so cached data shown
        // first produces no exposure events.
        if (data != null && !data.isCache && diamondFirstExpose) {
            diamondExposeReporter = ExposeReportHelper().apply {
                displayWidth = UtilExport.DEVICE.displayWidth
            }
            diamondExposeReporter?.bind(rv) { startExpose, endExpose ->
                expose(startExpose, endExpose)
            }
            diamondFirstExpose = false
        }

        //非第一次加载且列表不为空，刷新曝光位置
        if (!diamondFirstExpose) {
            // Posted so the refresh runs after the list has laid out the new items.
            rv?.post {
                diamondExposeReporter?.refreshExpose()
            }
        }
    }

    /**
     * Reports items in the inclusive range startExpose..endExpose that were not already reported
     * at that position. New items are joined with & into post id, sort id and title lists, so two
     * new items give a post id list like p1&p2, and events are sent only if at least one item was
     * new.
     */
    private fun expose(startExpose: Int, endExpose: Int) {
        // 构建有序的postId、position、name列表和映射
        val postIdsBuilder = StringBuilder()
        val positionsBuilder = StringBuilder()
        val namesBuilder = StringBuilder()
        val longClickItems = hashMapOf<String, String>()
        var abGroup: ABTestGroup? = null
        var position = startExpose
        // endExpose is inclusive, so the loop bound is one past it.
        var bottom = endExpose + 1

        while (position < bottom) {
            // Positions outside itemListCombination yield null and are skipped.
            val item = data?.itemListCombination?.getOrNull(position)
            val lastItem = lastExposeItems[position]
            // Items are compared by equality, so an unchanged item already reported at the same
            // position is skipped.
            if (item != null && item != lastItem) {
                val itemSortId = item.sortId
                val itemPostId = item.postId ?: ""
                val itemName = item.title ?: ""
                // The A/B group is created lazily on the first new item, so ABContent is sent only
                // when something was reported.
                val abGroup2 = abGroup ?: ABTestGroup().also { abGroup = it }
                // 添加&分隔符
                if (postIdsBuilder.isNotEmpty()) {
                    postIdsBuilder.append("&")
                    positionsBuilder.append("&")
                    namesBuilder.append("&")
                }
                // 添加当前项
                abGroup2.addGroup(itemPostId, item.imageId)
                postIdsBuilder.append(itemPostId)
                positionsBuilder.append(itemSortId)
                namesBuilder.append(itemName)
                // Keyed by sort id, so two items sharing a sort id keep only the later post id.
                longClickItems[itemSortId.toString()] = item.postId ?: ""
                LogUtils.logEventArray(
                    "homeTab",
                    "homeSingleDCateIconShow",
                    "position",
                    itemSortId.toString(),
                    "row",
                    "3",
                    "postId",
                    item.postId
                )
                lastExposeItems[position] = item
            }
            ++position
        }
        // The row marker is added even when no item was new, but the map is sent only when the
        // lists are non-empty.
        longClickItems["row"] = "3"

        // 构建最终结果
        val params = mutableMapOf<String, String>()
        if (postIdsBuilder.isNotEmpty()) {
            params["postidList"] = postIdsBuilder.toString()
        }
        if (positionsBuilder.isNotEmpty()) {
            params["indexList"] = positionsBuilder.toString()
        }
        if (namesBuilder.isNotEmpty()) {
            params["nameList"] = namesBuilder.toString()
        }
        abGroup?.let {
            params["ABContent"] = it.toString()
        }
        // Nothing is sent when the range held no new item.
        if (postIdsBuilder.isNotEmpty()) {
            LogUtils.logEvent("homeTab", "homeDCateIconShow", longClickItems)
            LegoTracker.log(
                "Areaexposure",
                "G1001",
                mutableMapOf("sectionId" to "103").apply { putAll(params) }
            )
        }
    }

    /**
     * Loads topActBgUrl stretched to fill the view, with no fade. When the URL is empty the view
     * is hidden only for non-cache data; cached data leaves its visibility as it was.
     */
    private fun setRemoteBackground(
        sdvBackground: SimpleDraweeView?,
        data: LemonDiamondAreaVo?,
    ) {
        if (!UtilExport.STRING.isEmpty(data?.topActBgUrl)) {
            sdvBackground?.visibility = View.VISIBLE
            sdvBackground?.hierarchy?.actualImageScaleType = ScalingUtils.ScaleType.FIT_XY
            sdvBackground?.hierarchy?.setFadeDuration(0)
            UIImageUtils.loadImageNoAutoPlay(
                sdvBackground,
                UIImageUtils.getImageUrl(data?.topActBgUrl, 0)
            )
        } else if (data?.isCache != true) {
            sdvBackground?.visibility = View.GONE
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun updatePromotion(data: LemonDiamondAreaVo?) {
        // Without a binding nothing is updated, including the background.
        val binding = (dataBinding as HomeLemonDiamondLayoutBinding?) ?: return
        var topActBanner: HomeTopActBannerVo?
        topActBanner = null
        if (data != null) {
            topActBanner = data.topActBanner
        }
        val sdvBackground = binding.sdvPromotionBg
        val sdvPromotion = binding.sdvPromotion
        val lottiePromotion = binding.lottiePromotion
        // The banner container is shown only when the banner has an image URL or a Lottie URL.
        if (topActBanner == null) {
            binding.promotionBannerContainer.visibility = View.GONE
        } else {
            val promotionImageUrl = topActBanner.picUrl
            val promotionLottieUrl = topActBanner.lottie
            if (promotionImageUrl.isNullOrEmpty() && promotionLottieUrl.isNullOrEmpty()) {
                binding.promotionBannerContainer.visibility = View.GONE
            } else {
                binding.promotionBannerContainer.visibility = View.VISIBLE
                binding.promotionBannerContainer.layoutParams?.width = actBannerWidth
                ZPMManager.bindSectionBox(binding.promotionBannerContainer, "102")
                // Multi-zone banners route taps by position through HotZoneTouchListener and track
                // exposure only for non-cache data; other banners use one click target that opens
                // jumpUrl.
                if (topActBanner.type == HomeTopActBannerVo.TYPE_MULTI_ZONE) {
                    val hotZones = topActBanner.hotZone
                    if (!UtilExport.ARRAY.isEmpty(hotZones)) {
                        binding.promotionBannerContainer.setOnTouchListener(
                            HotZoneTouchListener(binding, hotZones, topActBanner, this)
                        )
                    }
                    if (data?.isCache == false) {
                        ZpmTracker.trackExposure(
                            parentFragment,
                            StringUtils2.newAreaParamsSection("102")
                                .setPostId(topActBanner.postId)
                        )
                    }
                } else {
                    val postId = topActBanner.postId
                    val okRoute = topActBanner.jumpUrl
                    ZPMManager.bindClickCommonParams(
                        binding.promotionBannerContainer,
                        ClickCommonParams(
                            null, okRoute, null, null, postId, null as String?
                        )
                    )
                    // The touch listener is cleared so a banner that changed from multi-zone to
                    // single stops routing touches through zones.
                    binding.promotionBannerContainer.setOnTouchListener(null)
                    binding.promotionBannerContainer.setOnClickListener {
                        LogUtils.logEventArray(
                            "homeTab", "hotZoneClick", "index", "1", "postId",
                            topActBanner.postId
                        )
                        RouteHelper.parseRouteBusFromString(topActBanner.jumpUrl)
                            .navigate(parentFragment)
                    }
                }
                // The static image loads at banner width; if a Lottie URL is also set, the
                // animation replaces the image once its composition loads.
                if (!topActBanner.picUrl.isNullOrEmpty()) {
                    sdvPromotion.visibility = View.VISIBLE
                    UIImageUtils.loadImageWithDefaults(
                        sdvPromotion, UIImageUtils.getImageUrl(
                            topActBanner.picUrl,
                            actBannerWidth
                        )
                    )
                } else {
                    sdvPromotion.visibility = View.GONE
                }
                if (!topActBanner.lottie.isNullOrEmpty()) {
                    lottiePromotion.setAnimationFromUrl(topActBanner.lottie)
                    lottiePromotion.addLottieOnCompositionLoadedListener {
                        lottiePromotion.visibility = View.VISIBLE
                        sdvPromotion.visibility = View.GONE
                    }
                    lottiePromotion.setFailureListener {
                        //error
                    }
                } else {
                    lottiePromotion.visibility = View.GONE
                }
            }
        }
        // For the new top-act design the plain background view is hidden, since updateActBg draws
        // the background through the outer list.
        if (data != null && data.isNewTopAct) {
            sdvBackground.visibility = View.GONE
        } else {
            sdvBackground.layoutParams?.height = actBackgroundHeight
            setRemoteBackground(sdvBackground, data)
        }
    }

    /**
     * Maps a tap on a multi-zone banner to one zone by horizontal position. Zone sizes are read as
     * percentages of the banner width and summed from left to right.
     */
    private class HotZoneTouchListener(
        private val binding: HomeLemonDiamondLayoutBinding,
        private val zones: List<HomeTopActBannerVo.HotZone?>?,
        private val banner: HomeTopActBannerVo,
        private val fragment: LemonHomeDiamondFragment,
    ) : View.OnTouchListener {
        private var touchDownX = 0f
        /**
         * Read again on each down event from the container's context.
         */
        private var touchSlop = 0
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    touchSlop = ViewConfiguration.get(binding.promotionBannerContainer.context)
                        .scaledTouchSlop
                    touchDownX = event.x
                }

                MotionEvent.ACTION_UP -> {
                    //已抬起 触发点击
                    if (abs(event.x - touchDownX) < touchSlop) {
                        // A tap counts only when the finger moved less than the touch slop
                        // horizontally. The down position becomes a percentage of the width: x 540
                        // on a 1080 px banner is 50; zones of 30 and 40 accumulate to 30 and then
                        // 70, so the second zone, index 1, is chosen. A null zone adds 0.
                        val percent = touchDownX * 100 / v.width
                        var start = 0f
                        zones?.forEachIndexed { index, hotZone ->
                            val size = hotZone?.zoneSize ?: 0f
                            start += size
                            // The first zone whose running total reaches the percentage wins; if
                            // all sizes sum below it, no zone navigates.
                            if (start >= percent) {
                                // An empty sort name falls back to a fixed default label for the
                                // click parameters.
                                var name = banner.sortName
                                if (name.isNullOrEmpty()) {
                                    name = "多热区"
                                } else {
                                    name = banner.sortName
                                }
                                val postId = banner.postId
                                ZPMManager.bindSortBoxWithParams(
                                    binding.promotionBannerContainer, index, name,
                                    ClickCommonParams(
                                        name, null, null, null, postId, null as String?
                                    )
                                )
                                //点击
                                AutoTrackClick.autoTrackOnClick(v)
                                RouteHelper.parseRouteBusFromString(hotZone?.jumpUrl)
                                    .navigate(fragment.parentFragment)
                                return true
                            }
                        }
                    }
                }
            }
            // Every touch event is consumed, so the container's own click handling does not run
            // for them.
            return true
        }
    }

    /**
     * Shows the personalized label strip, or hides it when there are no labels. The adapter and
     * horizontal layout are created once; the exposure helper is created on the first non-cache
     * data, and later updates refresh it after layout.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updatePersonalLabel(
        labelAreaVo: LemonDiamondLabelVo?
    ) {

        val size = labelAreaVo?.diamond?.size ?: 0
        if (size <= 0) {
            (dataBinding as HomeLemonDiamondLayoutBinding?)?.rvPersonalizedLabel?.visibility = View.GONE
            return
        }
        (dataBinding as HomeLemonDiamondLayoutBinding?)?.rvPersonalizedLabel?.visibility = View.VISIBLE
        val rv = (dataBinding as HomeLemonDiamondLayoutBinding?)?.rvPersonalizedLabel
        var adapter = (rv?.adapter as? LemonLabelAdapter)
        //归位到最左侧
        rv?.scrollToPosition(0)
        ZPMManager.bindSectionBox(rv, "117")
        exposeReportHelper?.reset()

        if (rv != null && adapter == null) {
            adapter = LemonLabelAdapter(parentFragment)
            // 使用横向LinearLayoutManager
            rv.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            rv.adapter = adapter
            // Padding is not clipped, so items scroll into the padded edges.
            rv.clipToPadding = false
        }
        adapter?.labels = labelAreaVo?.diamond


        if (rv != null
            && labelAreaVo != null
            && !labelAreaVo.isCache
            && firstExpose
        ) {
            exposeReportHelper = ExposeReportHelper().apply {
                // The width used for exposure leaves out the label margin dimension.
                displayWidth = UtilExport.DEVICE.displayWidth - DraweeImageUtils.getDimenPixel(
                    R.dimen.personalized_label_margin
                )
            }
            exposeReportHelper?.bind(rv) { startExpose, endExpose ->
                adapter?.expose(startExpose, endExpose)
            }
            firstExpose = false
        }
        adapter?.notifyDataSetChanged()
        // Posted so the refresh runs after the list lays out the new labels.
        if (!firstExpose && rv != null) {
            rv.post {
                exposeReportHelper?.refreshExpose()
            }
        }
    }

    /**
     * Accepts label data unless it marks a network failure; a failed request leaves the previous
     * labels on screen.
     */
    private fun updatePersonalLabelData(
        labelAreaVo: LemonDiamondLabelVo?
    ) {
        labelAreaVo?.takeIf { !it.isNetFail }?.let {
            this.labelAreaVo = labelAreaVo
            updatePersonalLabel(labelAreaVo)
        }
    }

}

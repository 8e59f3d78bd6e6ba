/*
 * Shows a full-screen image preview overlay. Once the root view is laid out, it requests tab and
 * image data a single time and flattens the non-blank images of every tab into one list of pages
 * that drives a snapping horizontal image pager. Tab, thumbnail and button rows are derived from
 * that list. The shared state is pages together with visibleTabs, tabFirstPageIndex and
 * rawTabIndexToDisplayIndex, all rebuilt in bindData. Each settled scroll, tab tap and thumb tap
 * goes through updateCurrentPage, which syncs the tab selection, thumbnails, title and description
 * block, and picture exposure tracking. The bottom text and buttons stay transparent until the
 * first target image completes or a loading timeout fires, and the chrome fades out while the
 * current image is zoomed. An error, a null result or a response without usable images closes the
 * screen with no message.
 */
package com.ralsavex.module.imagepreviewoverlay

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.TextPaint
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.core.imagepreview.overlay.DimenRes
import app.core.imagepreview.overlay.ImagePreviewTracker
import app.core.imagepreview.overlay.IndexedImage
import app.core.imagepreview.overlay.PreviewImage
import app.core.imagepreview.overlay.PreviewPage
import app.core.imagepreview.overlay.StringRes
import app.core.imagepreview.overlay.TextLimits
import app.router.RouteHelper
import app.core.tracking.analytics.AnalyticsTracker
import com.ralsavex.uilib.common2.StatusBarUtils
import com.ralsavex.uilib.toast.ToastStyle
import com.ralsavex.uilib.toast.ZZToast
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.base.page.BaseActivity
import com.ralsavex.module.imagepreviewoverlay.databinding.ImagepreviewoverlayActivityBinding
import com.ralsavex.module.network.retrofitzz.ZZCallback
import com.ralsavex.zzrouter.INavigationCallback
import com.ralsavex.zzrouter.annotation.Route
import com.ralsavex.zzrouter.annotation.RouteParam
import com.ralsavex.zzrouter.vo.RouteBus
import java.net.URLDecoder
import kotlin.LazyThreadSafetyMode
import kotlin.collections.eachCount
import kotlin.math.ceil
import kotlin.math.floor
import org.json.JSONObject

@NBSInstrumented
@Route(action = "jump", pageType = "imagePreviewOverlay", tradeLine = "core")
@RouteParam
@Keep
class ImagePreviewOverlayActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any view access; the layout listener, the network callbacks and
     * every adapter callback read it afterwards.
     */
    private lateinit var binding: ImagepreviewoverlayActivityBinding

    /**
     * Filled by RouteHelper.injectFromActivity in onCreate. It is sent unchanged as the request
     * argument and is also scanned for tracking keys.
     */
    @RouteParam(name = "params")
    var params: String? = null

    /**
     * Second source of tracking keys. It is merged after params, so a key present in both takes
     * its value from here.
     */
    @RouteParam(name = "trackParams")
    var trackParamsRaw: String? = null

    /**
     * Merged once in onCreate. Tracking calls pass the result of ImagePreviewTracker.copyParams to
     * the analytics calls and write their extra entries into that copy, not into this field.
     */
    private var trackParams: Map<String, String> = emptyMap()

    /**
     * Unsynchronized lazy; it is first read in loadData, which runs on the main thread from
     * onCreate or from a layout callback.
     */
    private val api by lazy(LazyThreadSafetyMode.NONE) {
        imagePreviewOverlayApi
    }

    /**
     * The first callback ends the loading state and reveals the bottom content. The second reports
     * zoom changes so the chrome can hide while an image is zoomed.
     */
    private val imageAdapter = PreviewImageAdapter(
        ::onFirstTargetImageComplete,
        ::onZoomStateChanged,
    )
    private val tabAdapter = PreviewTabAdapter(::onTabClicked)
    private val thumbAdapter = PreviewThumbAdapter(::onThumbClicked)
    private val buttonAdapter = PreviewButtonAdapter(::onButtonClicked)
    /**
     * Defines the current page as the snapped child, as read by findCurrentPagePosition.
     */
    private val imageSnapHelper = PagerSnapHelper()

    /**
     * One entry per image with a non-blank url, grouped by tab in display order. An index into
     * this list is the adapter position in rvImages and the position passed to updateCurrentPage.
     */
    private val pages = mutableListOf<PreviewPage>()
    /**
     * Only tabs that kept at least one image. The index here equals PreviewPage.tabIndex and the
     * keys of tabFirstPageIndex.
     */
    private val visibleTabs = mutableListOf<TabVo>()

    // key=displayTabIndex(剔除空tab后), value=该tab第一张图在pages的索引
    private val tabFirstPageIndex = mutableMapOf<Int, Int>()
    // key=接口原始tabIndex, value=displayTabIndex(跳过空实景tab)
    private val rawTabIndexToDisplayIndex = mutableMapOf<Int, Int>()
    /**
     * Posted by showLoading. If the first target image never reports completion, this still ends
     * loading and reveals the bottom content after LOADING_TIMEOUT.
     */
    private val loadingTimeoutRunnable = Runnable {
        completeInitialLoading()
    }

    /**
     * Set on the first fetchOnce call, so no later call issues a second request.
     */
    private var requestStarted = false
    /**
     * Becomes true on the first onResume, so the page view is tracked once per activity instance.
     */
    private var hasTrackedAreaExposure = false
    /**
     * Last applied chrome visibility. It starts true, so setChromeVisible(true) does nothing until
     * a zoom has hidden the chrome.
     */
    private var chromeVisible = true
    /**
     * False until completeInitialLoading first runs, and reset in bindData. While false, the
     * title, description and buttons stay at alpha 0 even when the chrome is shown.
     */
    private var bottomContentReady = false
    /**
     * -1 means nothing has been tracked yet. It stops repeat exposure events when
     * updateCurrentPage runs again for the same position, for example on scroll idle after a thumb
     * tap.
     */
    private var lastTrackedPicturePosition = -1
    /**
     * Zoom callbacks for any other position are ignored by onZoomStateChanged.
     */
    private var currentPagePosition = -1
    /**
     * Page requested by a thumb tap. When the pager settles exactly there, the thumb row is
     * smoothly centered instead of jumped, and the value goes back to -1.
     */
    private var pendingSmoothThumbCenterPage = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        applyImmersiveWindow()
        binding = ImagepreviewoverlayActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before the loop below reads params and trackParamsRaw.
        RouteHelper.injectFromActivity(this)
        trackParams = LinkedHashMap<String, String>().also { resolved ->
            // Collect the tracked keys from both route params, URL-decoding them when they are not plain JSON
            for (raw in arrayOf(params, trackParamsRaw)) {
                // When the raw text does not parse as JSON, it is retried URL-decoded.
                // URLDecoder.decode throws on a null input or a malformed escape, and runCatching
                // turns that into null, so json can stay null and then no key yields a value.
                val json = ImagePreviewTracker.parseJson(raw)
                    ?: ImagePreviewTracker.parseJson(runCatching { URLDecoder.decode(raw, "UTF-8") }.getOrNull())
                val values = ImagePreviewTracker.trackKeys.mapNotNull { key ->
                    val value = json?.opt(key)
                    val text = when (value) {
                        // An explicit JSON null counts as missing. Numbers become their string
                        // form, so 5 yields "5", and blank strings are dropped by the takeIf
                        // below.
                        null, JSONObject.NULL -> null
                        is String -> value
                        is Number -> value.toString()
                        else -> value.toString()
                    }
                    // Only keys listed in ImagePreviewTracker.trackKeys are kept. For example, a
                    // value of "  " is skipped entirely rather than stored as blank.
                    text?.takeIf { it.isNotBlank() }?.let { key to it }
                }.toMap()
                resolved.putAll(values)
            }

            // Keep both spellings of the info id in sync
            val infoId = resolved["infoId"]
            val infoIdLower = resolved["infoid"]
            if (infoId.isNullOrBlank() && !infoIdLower.isNullOrBlank()) {
                resolved["infoId"] = infoIdLower
            }
            if (infoIdLower.isNullOrBlank() && !infoId.isNullOrBlank()) {
                resolved["infoid"] = infoId
            }

            // firstTabName is used only when firsttab is missing or blank.
            if (resolved["firsttab"].isNullOrBlank()) {
                resolved["firstTabName"]?.takeIf { it.isNotBlank() }?.let { resolved["firsttab"] = it }
            }
        }
        initViews()
        // Starts the bottom text and buttons at alpha 0 and disabled, with no animation, until
        // completeInitialLoading reveals them.
        setBottomContentVisible(visible = false, animate = false)
        val root = binding.root
        // The request waits until the root is laid out with no pending layout. The widths read
        // later, such as the tab strip width, the thumb row width and the title row width, are
        // then known when the response is bound.
        if (ViewCompat.isLaidOut(root) && !root.isLayoutRequested) {
            fetchOnce(params)
        } else {
            root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // Removed before fetching so later layouts, such as the ones caused by tab
                    // padding changes, do not run this again.
                    v.removeOnLayoutChangeListener(this)
                    fetchOnce(params)
                }
            })
        }
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Sets a black status bar and a transparent navigation bar, hides the navigation bar with
     * sticky immersive flags, and on API 28+ lets content extend into short-edge cutouts. It is
     * reapplied in onResume and on gaining window focus to restore these flags.
     */
    private fun applyImmersiveWindow() {
        StatusBarUtils.applyStatusBarColor(this, Color.BLACK, false)
        @Suppress("DEPRECATION")
        window.navigationBarColor = Color.TRANSPARENT
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or NAVIGATION_IMMERSIVE_FLAGS
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
    }

    /**
     * All four lists scroll horizontally. Only the image list gets the snap helper and a scroll
     * listener.
     */
    private fun initViews() {
        binding.rvTabs.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvTabs.adapter = tabAdapter

        binding.rvThumbs.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvThumbs.adapter = thumbAdapter

        binding.rvButtons.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvButtons.adapter = buttonAdapter

        binding.rvImages.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvImages.adapter = imageAdapter
        imageSnapHelper.attachToRecyclerView(binding.rvImages)
        binding.rvImages.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only the idle state updates the page, so intermediate scroll frames neither
                // rebind text nor send exposure events.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val position = findCurrentPagePosition()
                    // Smooth thumb centering applies only when the pager settles on the page a
                    // thumb tap asked for. A normal swipe jumps the thumb row into place.
                    val shouldSmoothCenterThumb = position == pendingSmoothThumbCenterPage
                    if (shouldSmoothCenterThumb) {
                        pendingSmoothThumbCenterPage = -1
                    }
                    updateCurrentPage(position, smoothThumbCenter = shouldSmoothCenterThumb)
                }
            }
        })
    }

    private fun fetchOnce(requestParams: String?) {
        if (requestStarted) return
        requestStarted = true
        showLoading()
        loadData(requestParams)
    }

    /**
     * Each failure path closes the screen. On success the screen also closes when the result is
     * null or bindData finds no usable image.
     */
    private fun loadData(requestParams: String?) {
        api.getInfoRealPhotoInfo(requestParams).enqueue(object : ZZCallback<ImagePreviewOverlayVo>(this) {
            override fun onSuccess(result: ImagePreviewOverlayVo?) {
                if (result == null || !bindData(result)) {
                    dismissSilently()
                }
            }

            override fun onError(t: Throwable?) {
                dismissSilently()
            }

            override fun onFail(code: Int, message: String?) {
                dismissSilently()
            }
        })
    }

    /**
     * Returns false when no tab has an image with a non-blank url, and true after the adapters are
     * filled. The collections are cleared first, so a repeated bind starts from empty state.
     */
    private fun bindData(data: ImagePreviewOverlayVo): Boolean {
        val sourceTabs = data.tabList.orEmpty()
        bottomContentReady = false
        setBottomContentVisible(visible = false, animate = false)

        pages.clear()
        visibleTabs.clear()
        tabFirstPageIndex.clear()
        rawTabIndexToDisplayIndex.clear()

        // 遍历接口返回的原始tab列表，用 sourceIndex 记录原始索引
        sourceTabs.forEachIndexed { sourceIndex, tab ->
            val images = tab.imgDataList.orEmpty()
                .mapIndexedNotNull { imageIndex, image ->
                    val imageUrl = image.url
                    // IndexedImage keeps the position in the unfiltered imgDataList. For example,
                    // [a, "", c] yields indexes 0 and 2, while pageInTab becomes 0 and 1.
                    if (imageUrl.isNullOrBlank()) null else IndexedImage(imageIndex, image)
                }
            // Tabs without usable images get no map entries. Example: raw tabs [A(2 images), B(0),
            // C(3)] give visibleTabs [A, C], raw-to-display {0→0, 2→1}, tabFirstPageIndex {0→0,
            // 1→2} and 5 pages.
            if (images.isEmpty()) return@forEachIndexed

            // 该tab有有效图片才加入 visibleTabs；主滚动页节点、标题和缩略图共用同一个真实tab位置
            val displayIndex = visibleTabs.size
            visibleTabs.add(tab)

            // 记录: 原始索引→展示索引 的映射
            rawTabIndexToDisplayIndex[sourceIndex] = displayIndex
            // pages.size before adding this tab's images is the index of the tab's first page.
            tabFirstPageIndex[displayIndex] = pages.size

            images.forEachIndexed { pageInTab, img ->
                pages.add(PreviewPage(displayIndex, pageInTab, img.index, img.image))
            }
        }

        if (pages.isEmpty()) {
            return false
        }

        // selectedIndex is a raw tab index, and null is treated as 0.
        val initialPage = getInitialPage(data.selectedIndex ?: 0)
        imageAdapter.submitList(pages, initialPage)
        val initialImage = pages.getOrNull(initialPage)
        tabAdapter.submitList(
            list = visibleTabs,
            selectedTabIndex = initialImage?.tabIndex ?: 0,
            selectedPageInTab = initialImage?.pageInTab ?: 0,
            imageCounts = buildImageCountMap(),
        )
        // Posted so rvTabs has laid out the new items before their width is measured.
        binding.rvTabs.post { centerTabsIfNeeded() }

        // The first two buttons are taken before blank ones are removed. For example, [blank, "A",
        // "B"] leaves only ["A"].
        val buttons = data.buttonList.orEmpty().take(MAX_BUTTON_COUNT).filter { !it.text.isNullOrBlank() }
        buttonAdapter.submitList(buttons)
        binding.rvButtons.isVisible = buttons.isNotEmpty()
        // scrollToPosition does not pass through an idle scroll state, so the listener does not
        // update the page here. The posted call does it after layout.
        binding.rvImages.scrollToPosition(initialPage)
        binding.rvImages.post {
            updateCurrentPage(initialPage)
        }
        return true
    }

    /**
     * Positions outside pages are ignored. Otherwise this records the position and syncs zoom,
     * chrome, tab selection, thumbnails, text and tracking for that page.
     */
    private fun updateCurrentPage(position: Int, smoothThumbCenter: Boolean = false) {
        val page = pages.getOrNull(position) ?: return
        currentPagePosition = position
        // Resets zoom on every other page. The chrome then follows the zoom state of this page
        // only.
        imageAdapter.resetZoomExcept(position)
        setChromeVisible(!imageAdapter.isZoomed(position))
        tabAdapter.select(page.tabIndex, page.pageInTab)
        binding.rvTabs.post { centerTabsIfNeeded() }
        // The tab strip is both re-centered by padding and scrolled so the selected tab comes into
        // view.
        binding.rvTabs.smoothScrollToPosition(page.tabIndex)

        // Thumbnails are rebuilt for the current tab on every call. An empty list hides the row.
        val thumbs = buildThumbs(visibleTabs.getOrNull(page.tabIndex), page.tabIndex)
        thumbAdapter.submitList(thumbs, page.pageInTab)
        binding.rvThumbs.isVisible = thumbs.isNotEmpty()
        // buildThumbs emits one thumb per page of the tab in order, so this normally equals
        // pageInTab. The -1 check skips scrolling if no thumb matches.
        val thumbPosition = thumbs.indexOfFirst { it.pageIndex == page.pageInTab }
        if (thumbPosition >= 0) {
            // On the thumb-tap path the smooth centering is posted so it runs after submitList has
            // laid out. Other paths jump the row at once.
            if (smoothThumbCenter) {
                binding.rvThumbs.post { smoothScrollThumbToCenter(thumbPosition) }
            } else {
                scrollThumbToCenter(thumbPosition)
            }
        }

        bindImageText(page.image)
        trackPictureExposure(position, page)
    }

    /**
     * Pads both ends so tabs narrower than the strip are centered. Example: a strip 1080 px wide
     * with tabs measuring 600 px gets 240 px of padding on each side. When the tabs are wider, the
     * padding is 0. A single tab gets no gap.
     */
    private fun centerTabsIfNeeded() {
        val parentWidth = binding.rvTabs.width
        val itemCount = tabAdapter.itemCount
        if (parentWidth <= 0 || itemCount <= 0) return
        val itemGap = if (itemCount == 1) 0 else resources.getDimensionPixelSize(DimenRes.dp36)
        tabAdapter.setItemGap(itemGap)
        val tabsWidth = tabAdapter.measureTotalCurrentWidth(binding.rvTabs, itemGap)
        val horizontalPadding = ((parentWidth - tabsWidth) / 2).coerceAtLeast(0)
        // Skipping an unchanged padding avoids triggering another layout on every page change.
        if (binding.rvTabs.paddingStart == horizontalPadding &&
            binding.rvTabs.paddingEnd == horizontalPadding
        ) return
        binding.rvTabs.setPadding(horizontalPadding, 0, horizontalPadding, 0)
    }

    /**
     * Continuing the example above: raw index 2 maps to display tab 1, giving page 2. Raw index 1,
     * an empty tab, has no entry and falls back to display tab 0, giving page 0.
     */
    private fun getInitialPage(selectedRawTabIndex: Int): Int {
        val displayTabIndex = rawTabIndexToDisplayIndex[selectedRawTabIndex] ?: 0
        return tabFirstPageIndex[displayTabIndex] ?: pages.indices.firstOrNull() ?: 0
    }

    /**
     * Each thumb's url falls back in order: topImgList at the original imageIndex, then topImgList
     * at pageInTab, then the full image url. Blank entries count as missing.
     */
    private fun buildThumbs(tab: TabVo?, tabIndex: Int): List<PreviewImage> {
        val pagesInTab = pages.filter { it.tabIndex == tabIndex }
        val tabImages = tab?.topImgList.orEmpty()
        return pagesInTab.map {
            PreviewImage(
                url = tabImages.getOrNull(it.imageIndex)?.img.takeIf { imgUrl -> !imgUrl.isNullOrBlank() }
                    ?: tabImages.getOrNull(it.pageInTab)?.img.takeIf { imgUrl -> !imgUrl.isNullOrBlank() }
                    ?: it.image.url,
                pageIndex = it.pageInTab,
            )
        }
    }

    /**
     * Page counts per display tab. With the example above this is {0:2, 1:3}.
     */
    private fun buildImageCountMap(): Map<Int, Int> {
        return pages.groupingBy { it.tabIndex }.eachCount()
    }

    /**
     * Uses the snapped child. If there is none, it uses the first visible item, and 0 when the
     * layout manager is missing or nothing is visible.
     */
    private fun findCurrentPagePosition(): Int {
        val layoutManager = binding.rvImages.layoutManager as? LinearLayoutManager ?: return 0
        val snapPosition = imageSnapHelper.findSnapView(layoutManager)
            ?.let { layoutManager.getPosition(it) }
            ?: RecyclerView.NO_POSITION
        return if (snapPosition != RecyclerView.NO_POSITION) {
            snapPosition
        } else {
            layoutManager.findFirstVisibleItemPosition().takeIf { it >= 0 } ?: 0
        }
    }

    fun onFirstTargetImageComplete() {
        completeInitialLoading()
    }

    /**
     * Reached from either the first-image callback or the timeout. The first call reveals the
     * bottom content if the chrome is visible; later calls only clear the loading state. Both
     * paths remove the pending timeout.
     */
    private fun completeInitialLoading() {
        if (bottomContentReady) {
            hideLoading()
            return
        }
        bottomContentReady = true
        hideLoading()
        setBottomContentVisible(chromeVisible, animate = true)
    }

    /**
     * Only changes alpha and the enabled and clickable flags of the views themselves, so hidden
     * views keep their place in the layout. Cancelling the running animation first lets the newest
     * call's target win.
     */
    private fun setBottomContentVisible(visible: Boolean, animate: Boolean) {
        val targetAlpha = if (visible) 1f else 0f
        listOf(binding.tvTitle, binding.tvDesc, binding.rvButtons).forEach { view ->
            view.animate().cancel()
            view.isEnabled = visible
            view.isClickable = visible
            if (animate) {
                view.animate().alpha(targetAlpha).setDuration(CHROME_ANIM_DURATION).start()
            } else {
                view.alpha = targetAlpha
            }
        }
    }

    /**
     * The offset assumes an 84dp first item. Example: a 1080 px row with a 252 px item gives an
     * offset of 414 px.
     */
    private fun scrollThumbToCenter(position: Int) {
        val lm = binding.rvThumbs.layoutManager as? LinearLayoutManager ?: return
        val firstItemWidth = resources.getDimensionPixelSize(DimenRes.dp84)
        val offset = ((binding.rvThumbs.width - firstItemWidth) / 2).coerceAtLeast(0)
        lm.scrollToPositionWithOffset(position, offset)
    }

    /**
     * Returns early while the row has no width.
     */
    private fun smoothScrollThumbToCenter(position: Int) {
        val layoutManager = binding.rvThumbs.layoutManager as? LinearLayoutManager ?: return
        if (binding.rvThumbs.width <= 0) return

        // If the thumb is on screen, the row scrolls by the distance between centers. Example: a
        // child spanning 900–1152 has center 1026; the row center is 540, so it scrolls by 486.
        val visibleChild = layoutManager.findViewByPosition(position)
        if (visibleChild != null) {
            val childCenterX = (visibleChild.left + visibleChild.right) / 2
            val recyclerCenterX = binding.rvThumbs.width / 2
            binding.rvThumbs.smoothScrollBy(childCenterX - recyclerCenterX, 0)
            return
        }

        // For an off-screen thumb, the scroller's fit distance is replaced by the distance that
        // centers the view in the box.
        val scroller = object : LinearSmoothScroller(this) {
            override fun calculateDtToFit(
                viewStart: Int,
                viewEnd: Int,
                boxStart: Int,
                boxEnd: Int,
                snapPreference: Int,
            ): Int {
                val viewCenter = viewStart + (viewEnd - viewStart) / 2
                val boxCenter = boxStart + (boxEnd - boxStart) / 2
                return boxCenter - viewCenter
            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // Gives milliseconds per pixel. At 480 dpi this is 80/480 ≈ 0.167 ms, so 1000 px
                // take about 167 ms.
                return THUMB_SMOOTH_SCROLL_MS_PER_INCH / displayMetrics.densityDpi
            }
        }
        scroller.targetPosition = position
        layoutManager.startSmoothScroll(scroller)
    }

    /**
     * Rewrites only the top constraint of tvDesc. With anchorToImage it sits 16dp below the image
     * pager; otherwise it sits 6dp below the title. Cloning copies the current constraints of
     * every child, so the other views keep theirs.
     */
    private fun setDescTopToAnchor(anchorToImage: Boolean) {
        val constraintSet = ConstraintSet().apply {
            clone(binding.rootView)
            clear(binding.tvDesc.id, ConstraintSet.TOP)
            if (anchorToImage) {
                connect(
                    binding.tvDesc.id,
                    ConstraintSet.TOP,
                    binding.rvImages.id,
                    ConstraintSet.BOTTOM,
                    resources.getDimensionPixelSize(DimenRes.dp16),
                )
            } else {
                connect(
                    binding.tvDesc.id,
                    ConstraintSet.TOP,
                    binding.tvTitle.id,
                    ConstraintSet.BOTTOM,
                    resources.getDimensionPixelSize(DimenRes.dp6),
                )
            }
        }
        constraintSet.applyTo(binding.rootView)
    }

    /**
     * The tab comes from the snapped page rather than currentPagePosition. Updating at once
     * changes the text and thumbs before the smooth scroll ends. The idle callback then centers
     * the thumb smoothly, and exposure tracking is deduplicated by position.
     */
    internal fun onThumbClicked(thumb: PreviewImage) {
        val currentPosition = findCurrentPagePosition()
        val currentTab = pages.getOrNull(currentPosition)?.tabIndex ?: return
        val targetPosition = pages.indexOfFirst {
            it.tabIndex == currentTab && it.pageInTab == thumb.pageIndex
        }
        if (targetPosition >= 0) {
            pendingSmoothThumbCenterPage = targetPosition
            binding.rvImages.smoothScrollToPosition(targetPosition)
            updateCurrentPage(targetPosition, smoothThumbCenter = true)
        }
    }

    /**
     * The row width falls back to the screen width minus 32dp while tvTitle has no width yet. The
     * same width is used for the description.
     */
    private fun bindImageText(image: ImageDataVo) {
        val title = image.title.orEmpty()
        val desc = image.desc.orEmpty()
        val rowWidth = binding.tvTitle.width.takeIf { it > 0 }
            ?: resources.displayMetrics.widthPixels - resources.getDimensionPixelSize(DimenRes.dp32)
        when {
            title.isBlank() && desc.isBlank() -> {
                binding.tvTitle.isVisible = false
                binding.tvDesc.isVisible = false
            }

            // Description only: the title is hidden, and the description line height includes the
            // extra spacing when the allowed lines are counted. It is anchored under the images.
            title.isBlank() -> {
                binding.tvDesc.typeface = createTypeface(400)
                binding.tvDesc.setTextColor(Color.WHITE)
                binding.tvDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(DimenRes.dp12))
                val maxLines = calculateAllowedLines(
                    text = desc,
                    paint = binding.tvDesc.paint,
                    heightLimit = resources.getDimensionPixelSize(DimenRes.dp100),
                    lineSpacingExtra = descLineSpacingExtra(),
                )
                binding.tvTitle.isVisible = false
                binding.tvDesc.text = truncateMultilineText(
                    text = desc,
                    maxLines = maxLines,
                    maxWidth = rowWidth,
                    paint = binding.tvDesc.paint,
                )
                binding.tvDesc.maxLines = maxLines
                binding.tvDesc.isVisible = true
                setDescTopToAnchor(anchorToImage = true)
            }

            // Title only: the line count uses no extra spacing, and the description is hidden.
            desc.isBlank() -> {
                binding.tvTitle.typeface = createTypeface(500)
                binding.tvTitle.setTextColor(Color.WHITE)
                binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(DimenRes.dp12))
                val maxLines = calculateAllowedLines(title, binding.tvTitle.paint, resources.getDimensionPixelSize(DimenRes.dp100))
                binding.tvTitle.text = truncateMultilineText(
                    text = title,
                    maxLines = maxLines,
                    maxWidth = rowWidth,
                    paint = binding.tvTitle.paint,
                )
                binding.tvTitle.maxLines = maxLines
                binding.tvTitle.isVisible = true
                binding.tvDesc.isVisible = false
                setDescTopToAnchor(anchorToImage = false)
            }

            else -> {
                binding.tvTitle.setTextColor(Color.WHITE)
                binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(DimenRes.dp12))
                binding.tvTitle.typeface = createTypeface(500)
                binding.tvDesc.setTextColor(0xB3FFFFFF.toInt())
                binding.tvDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(DimenRes.dp12))
                binding.tvDesc.typeface = createTypeface(400)

                // Both title and description are non-blank here, so both natural line counts are
                // at least 1.
                val limits = calculateTextLimits(title, desc)

                binding.tvTitle.text = truncateMultilineText(
                    text = title,
                    maxLines = limits.titleLines,
                    maxWidth = rowWidth,
                    paint = binding.tvTitle.paint,
                )
                binding.tvTitle.maxLines = limits.titleLines
                binding.tvTitle.isVisible = true

                binding.tvDesc.text = truncateMultilineText(
                    text = desc,
                    maxLines = limits.descLines,
                    maxWidth = rowWidth,
                    paint = binding.tvDesc.paint,
                )
                binding.tvDesc.maxLines = limits.descLines
                binding.tvDesc.isVisible = true
                setDescTopToAnchor(anchorToImage = false)
            }
        }
    }

    /**
     * Heights come from newline-separated line counts only. This matches the output because every
     * line is later cut to a single row. Example: a 300 px budget, 18 px spacing, a 40 px title
     * line and a 55 px description line, with 3 and 4 lines, give 358 px > 300. The 282 px left is
     * split floor(282·120/340)=99 and 183, yielding 2 and 3 lines.
     */
    private fun calculateTextLimits(title: String, desc: String): TextLimits {
        val allowedHeight = resources.getDimensionPixelSize(DimenRes.dp100)
        val spacing = resources.getDimensionPixelSize(DimenRes.dp6)
        val titleLineHeight = lineHeight(binding.tvTitle.paint)
        val naturalDescLineHeight = lineHeight(binding.tvDesc.paint, descLineSpacingExtra())
        val naturalTitleLines = countLines(title)
        val naturalDescLines = countLines(desc)
        val naturalTitleHeight = naturalTitleLines * titleLineHeight
        val naturalDescHeight = naturalDescLines * naturalDescLineHeight

        if (naturalTitleHeight + spacing + naturalDescHeight <= allowedHeight) {
            return TextLimits(naturalTitleLines, naturalDescLines)
        }

        // Keeps at least one title line plus one description line of height, even when the spacing
        // uses up most of the limit.
        val textHeightBudget = (allowedHeight - spacing).coerceAtLeast(titleLineHeight + naturalDescLineHeight)
        val titleHeightBudget = floor(textHeightBudget * (naturalTitleHeight.toFloat() / (naturalTitleHeight + naturalDescHeight))).toInt()
        val descHeightBudget = textHeightBudget - titleHeightBudget
        return TextLimits(
            titleLines = linesForHeight(titleHeightBudget, titleLineHeight, naturalTitleLines),
            descLines = linesForHeight(descHeightBudget, naturalDescLineHeight, naturalDescLines),
        )
    }

    private fun calculateAllowedLines(text: String, paint: TextPaint, heightLimit: Int, lineSpacingExtra: Int = 0): Int {
        val lineHeight = lineHeight(paint, lineSpacingExtra)
        return linesForHeight(heightLimit, lineHeight, countLines(text))
    }

    /**
     * Keeps the first maxLines newline-separated lines and cuts each to one row. For example,
     * "a\nb\nc" with 2 gives "a\nb". Zero or fewer lines give an empty string.
     */
    private fun truncateMultilineText(text: String, maxLines: Int, maxWidth: Int, paint: TextPaint): String {
        if (maxLines <= 0) return ""
        return text.split('\n')
            .take(maxLines)
            .joinToString("\n") { truncateToOneLine(it, maxWidth, paint) }
    }

    private fun truncateToOneLine(text: String, maxWidth: Int, paint: TextPaint): String {
        // A width of zero or less leaves the text untouched, and so does text that already fits.
        if (text.isEmpty() || maxWidth <= 0) return text
        if (paint.measureText(text) <= maxWidth) return text

        val ellipsis = "..."
        // If even the ellipsis does not fit, only the ellipsis is returned.
        if (paint.measureText(ellipsis) >= maxWidth) return ellipsis

        val availableWidth = maxWidth - paint.measureText(ellipsis)
        // Binary search for the longest prefix that fits; the upper-biased middle guarantees
        // progress. Example: "abcdef" where 3 characters fit goes 3 fits, 5 no, 4 no, ending at
        // "abc...".
        var low = 0
        var high = text.length
        while (low < high) {
            val middle = (low + high + 1) / 2
            if (paint.measureText(text, 0, middle) <= availableWidth) {
                low = middle
            } else {
                high = middle - 1
            }
        }
        return text.take(low) + ellipsis
    }

    /**
     * Ascent is negative, so descent minus ascent is the glyph height. It is rounded up and the
     * extra spacing is added. The minimum of 1 prevents division by zero in linesForHeight.
     */
    private fun lineHeight(paint: TextPaint, lineSpacingExtra: Int = 0): Int {
        val fontMetrics = paint.fontMetrics
        val naturalLineHeight = ceil(fontMetrics.descent - fontMetrics.ascent).toInt() + lineSpacingExtra
        return naturalLineHeight.coerceAtLeast(1)
    }

    /**
     * Blank text has 0 lines. Otherwise every newline-separated segment counts, including empty
     * ones, so "a\n\nb" has 3. Wrapping is not considered.
     */
    private fun countLines(text: String): Int {
        if (text.isBlank()) return 0
        return text.split('\n').size
    }

    /**
     * Any non-empty text gets at least one line and never more than its natural count. Example:
     * height 300, line height 40 and 10 lines give 7; height 20 gives 0, which is raised to 1.
     */
    private fun linesForHeight(heightLimit: Int, lineHeight: Int, naturalLines: Int): Int {
        if (naturalLines <= 0) return 0
        return (heightLimit / lineHeight)
            .coerceAtLeast(1)
            .coerceAtMost(naturalLines)
    }

    /**
     * API 28+ takes the numeric weight. Below that, any weight above 400, such as the 500 used for
     * titles, falls back to bold.
     */
    private fun createTypeface(weight: Int): Typeface {
        return if (android.os.Build.VERSION.SDK_INT >= 28) {
            Typeface.create(
                Typeface.DEFAULT,
                weight,
                false,
            )
        } else {
            if (weight > 400) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
    }

    private fun descLineSpacingExtra(): Int {
        return resources.getDimensionPixelSize(DimenRes.dp5)
    }

    /**
     * tabIndex is a display index. Unknown indexes are ignored. The page is updated directly
     * because scrollToPosition does not reach the idle callback.
     */
    fun onTabClicked(tabIndex: Int) {
        val position = tabFirstPageIndex[tabIndex] ?: return
        binding.rvImages.scrollToPosition(position)
        updateCurrentPage(position)
    }

    fun onButtonClicked(button: ButtonVo, index: Int) {
        val buttonText = button.text
        val isCloseButton = button.closeButton == 1
        // The click is tracked before any action, and a tracking failure is swallowed.
        runCatching {
            AnalyticsTracker.trackClick("", "181", index, buttonText, null, ImagePreviewTracker.copyParams(trackParams))
        }
        // A close button finishes the screen without looking at jumpUrl.
        if (isCloseButton) {
            finish()
            return
        }

        val jumpUrl = button.jumpUrl
        if (jumpUrl.isNullOrBlank()) {
            showFail(getString(StringRes.imagepreviewoverlay_operation_fail))
            return
        }

        // Parse or navigate exceptions and a router failure all show the same toast. The screen
        // finishes only after successful navigation.
        runCatching {
            val bus = RouteHelper.parseRouteBusFromString(jumpUrl)
            bus.navigationCallback = object : INavigationCallback {
                override fun onSuccess(bus: RouteBus?) {
                    finish()
                }

                override fun onFailed(bus: RouteBus?, errCode: Int) {
                    showFail(getString(StringRes.imagepreviewoverlay_operation_fail))
                }
            }
            bus.navigate(this@ImagePreviewOverlayActivity)
        }.onFailure {
            showFail(getString(StringRes.imagepreviewoverlay_operation_fail))
        }
    }

    private fun showFail(message: String) {
        ZZToast.make(message, ToastStyle.DEFAULT).show()
    }

    /**
     * Zoom changes on pages other than the current one are ignored.
     */
    fun onZoomStateChanged(position: Int, zoomed: Boolean) {
        if (position != currentPagePosition) return
        setChromeVisible(!zoomed)
    }

    /**
     * Does nothing when the visibility is unchanged, so repeated updateCurrentPage calls do not
     * restart the fades.
     */
    private fun setChromeVisible(visible: Boolean) {
        if (chromeVisible == visible) return
        chromeVisible = visible
        val targetAlpha = if (visible) 1f else 0f
        val chromeViews = listOf<View>(
            binding.rvTabs,
            binding.rvThumbs,
            binding.tvTitle,
            binding.tvDesc,
            binding.rvButtons,
        )
        chromeViews.forEach { view ->
            view.animate().cancel()
            view.isEnabled = visible
            view.isClickable = visible
            view.animate().alpha(targetAlpha).setDuration(CHROME_ANIM_DURATION).start()
        }
        // Runs after the loop and overrides its fade for the title, description and buttons, so
        // they stay transparent until bottomContentReady.
        setBottomContentVisible(visible && bottomContentReady, animate = true)
    }

    /**
     * position is the index in the flattened pages, not within the tab. Tracking failures are
     * swallowed.
     */
    private fun trackPictureExposure(position: Int, page: PreviewPage) {
        if (position == lastTrackedPicturePosition) return
        lastTrackedPicturePosition = position
        val pictureUrl = page.image.url
        val tabName = visibleTabs.getOrNull(page.tabIndex)?.tabName
        runCatching {
            val pictureName = ImagePreviewTracker.pictureNameOf(tabName)
            val params = ImagePreviewTracker.copyParams(trackParams)
            params["sectionId"] = "432"
            params["event"] = "exposure"
            params["pictureUrl"] = pictureUrl
            params["pictureName"] = pictureName
            params["pictureIndex"] = position.toString()
            AnalyticsTracker.trackExposure("", pictureUrl, pictureName, position, params)
        }
    }

    /**
     * Removes any pending timeout before posting, so at most one is queued.
     */
    private fun showLoading() {
        setOnBusy(true, false)
        binding.root.removeCallbacks(loadingTimeoutRunnable)
        binding.root.postDelayed(loadingTimeoutRunnable, LOADING_TIMEOUT)
    }

    private fun hideLoading() {
        binding.root.removeCallbacks(loadingTimeoutRunnable)
        setOnBusy(false)
    }

    /**
     * Clears loading before finishing and does not call finish again when the activity is already
     * finishing.
     */
    private fun dismissSilently() {
        hideLoading()
        if (isFinishing) return
        finish()
    }

    /**
     * Reports the event to the gesture instrumentation before normal dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun needSlideBack(): Boolean = false

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        // Reapplies the immersive flags each time the screen returns to the foreground.
        applyImmersiveWindow()
        if (!hasTrackedAreaExposure) { //这里使用false是为了不让刚出场页和返回页重复埋曝光
            hasTrackedAreaExposure = true
            runCatching {
                val params = ImagePreviewTracker.copyParams(trackParams)
                params["sortName"] = ""
                AnalyticsTracker.trackPageView("", "181", null, null, null, params)
            }
        }
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            applyImmersiveWindow()
        }
    }

    /**
     * Removes the pending timeout so completeInitialLoading cannot run after destroy.
     */
    override fun onDestroy() {
        hideLoading()
        super.onDestroy()
    }

    companion object {
        private const val MAX_BUTTON_COUNT = 2
        /**
         * Maximum wait, in milliseconds, before the bottom content is revealed without an image
         * completion.
         */
        private const val LOADING_TIMEOUT = 15_000L
        /**
         * Shared by the chrome fade and the bottom-content fade, so both finish together.
         */
        private const val CHROME_ANIM_DURATION = 200L
        private const val NAVIGATION_IMMERSIVE_FLAGS =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        /**
         * Milliseconds per inch for the off-screen thumb scroller.
         */
        private const val THUMB_SMOOTH_SCROLL_MS_PER_INCH = 80f

    }

}

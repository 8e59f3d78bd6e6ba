/*
 * A horizontally scrolling tab strip bound to a ViewPager2: rebuildTabs inflates one item per
 * adapter page into tabsContainer and fills it as a text tab, a selected/unselected image tab, or
 * a text-and-image carousel, using the adapter's IPageTab data. PageListener forwards pager
 * events, which move the strip, slide the painted underline in onDraw, and drive onTabDeselected
 * and onTabSelected, which in turn notify the change listeners. Scroll changes are debounced into
 * updateExposure, which reports each tab the first time it comes into view and starts carousels
 * parked in pendingAnimations once their tab is visible. Carousels run as main-thread coroutines,
 * one job per tab index, and are cancelled on rebuild, on reselection and on detach. setViewPager
 * needs a pager that already has an adapter, and listeners, bindSortParams and item layout params
 * must be set before it to apply to the first build.
 */
package com.ralsavex.home.lemon.view

import com.meituan.robust.ChangeQuickRedirect
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.Spanned
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

import app.apibridge.res.ImEventDispatcher
import app.home.DraweeImageUtils
import i.p0.b0.n.tabview.AlphaSwapListener
import i.p0.b0.n.tabview.AnimationHelper
import i.p0.b0.n.tabview.FeedTabClickListener
import i.p0.b0.n.tabview.ReverseAlphaSwapListener
import i.p0.b0.n.tabview.TabImageListener
import app.resources.dimen.DimenUtil

import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.dortefen.ralsavex.R
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.tablayout.HomeTabVo
import com.ralsavex.uilib.util.UIImageUtils

import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import java.util.Locale

/**
 * @Desc 首页选项样式
 */
open class HomeFeedTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyle: Int = 0,
) : HorizontalScrollView(context, attrs, defStyle) {

    fun interface HomePageTabClickListener {
        fun tabClickListener(view: View, position: Int)
    }

    /**
     * Called from onTabSelected on every selection, before the V2 listener, including the
     * selection made while tabs are rebuilt.
     */
    interface HomePageTabChangedListener {

        /**
         *
         * @param tabView 选中的tab
         * @param position 选中的tab位置
         */
        fun onTabChanged(tabView: View, position: Int)
    }

    /**
     * The action comes from tabChangeAction: null gives ACTION_INIT, true gives ACTION_TAB_CLICK
     * and false gives ACTION_PAGE_SCROLL.
     */
    fun interface HomePageTabChangedV2Listener {

        /**
         *
         * @param tabView 选中的tab
         * @param position 选中的tab位置
         * @param action 切换动作 [ACTION_INIT, ACTION_TAB_CLICK, ACTION_PAGE_SCROLL]
         */
        fun onTabChanged(tabView: View, position: Int, action: Int)

        companion object {

            /**
             *  初始化后第一次选择
             */
            const val ACTION_INIT = 0

            /**
             *  点击Tab 进行选择
             */
            const val ACTION_TAB_CLICK = 1

            /**
             *  左右滚动ViewPager 改变选中Tab
             */
            const val ACTION_PAGE_SCROLL = 2
        }
    }

    //tab 实现接口规范化点使用
    public interface IPageTab {
        /**
         * rebuildTabs reads these from the pager adapter only when it implements IPageTab;
         * otherwise every title is empty and no image or carousel tab is built. A non-null
         * ImgTextTitleVo gets the carousel layout only while its hasUserClicked and animStarted
         * flags are both false; onTabSelected sets the first and updateExposure the second, so a
         * later rebuild that receives the same object builds an ordinary tab.
         */
        fun getPageTitle(position: Int): CharSequence

        fun getPageTitleSpan(position: Int): Spanned?

        fun getHomeTabVo(position: Int): HomeTabVo?

        fun getImgTextTitle(position: Int): ImgTextTitleVo?

        class ImgTextTitleVo internal constructor(
            val imgUrl: String?,
            val text: String?,
            val carouselCount: Int,
            val intervalTime: Long,
            var hasUserClicked: Boolean = false,
            var animStarted: Boolean = false
        )
    }

    public interface HomeTabItem {
        public fun getTitle(): String?
    }

    companion object {
        /** Read by the tab listeners' patch checks. */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * The single child of this scroll view; each tab item is added at its page position, so a
     * child's index equals its page index.
     */
    val tabsContainer: LinearLayout

    private var tabChangedListener: HomePageTabChangedListener? = null
    private var tabChangedV2Listener: HomePageTabChangedV2Listener? = null
    var mHomePageTabClickListener: HomePageTabClickListener? = null

    /**
     * Set by setViewPager; while it is null, rebuildTabs sets tabCount to 0 and currentItem falls
     * back to currentIndex.
     */
    internal var viewPager: ViewPager2? = null

    /**
     * Page count at the last rebuildTabs; zero disables scrollToTab and the painted underline.
     */
    var tabCount = 0
        private set
    /**
     * Page the underline starts from; updated by pager scrolls, by the global layout after a
     * rebuild, and by state restore.
     */
    internal var currentIndex = 0
    /**
     * Fraction from 0 to 1 of the way toward the next page; onDraw uses it to slide the underline.
     */
    private var pageOffset = 0f

    private val pageListener = PageListener()

    // LeftRight Paddings
    private var defaultScrollOffset = 104
    /**
     * Horizontal margin on each side of a tab's title or image; the first tab uses
     * defaultStartMargin as its start margin instead.
     */
    private var tabPadding = DraweeImageUtils.pxFloatFromRp(9, context)
    private var defaultStartMargin = DimenUtil.dpIntToPx(8)

    //绘制左右padding Pxs
    private var indicatorPadding = DraweeImageUtils.pxFloatFromRp(10, context)

    // Indicator Pxs
    private var indicatorHeight = DraweeImageUtils.pxFloatFromRp(2, context)
    /**
     * Despite the name, this is the width of the painted underline, which onDraw centres inside
     * the tab.
     */
    private var indicatorInset = DraweeImageUtils.pxFloatFromRp(15, context)
    /**
     * Starts at 2, is converted in init through DimenUtil, and is then replaced by the styled
     * attribute when one is set; it lifts the underline off the bottom edge.
     */
    var indicatorMarginBottom = 2

    var tabTextSizeSel = DraweeImageUtils.pxFloatFromRp(20, context)
    var tabTextSizeUnsel = DraweeImageUtils.pxFloatFromRp(14, context)
    var selectedTextColor = 0xff000000.toInt()
    var unselectedTextColor = 0xff888888.toInt()
    private var indicatorColor = 0xffff0000.toInt()
    /**
     * Reused for every draw; onDraw refills indicatorRect each frame.
     */
    private val indicatorRect = RectF()
    private val indicatorPaint = Paint()
    private var bold = true

    //为 true 时不参与文字变色
    private var ignoreTextColor = false

    //是否绘制底/下划线标记
    private var drawIndicator = true

    //Tab 左右边距需要动态计算
    private var indicatorStyle = false
    private var locale: Locale? = null
    private var tabItemMinWidth: Int = 0
    private var imageTabHeight: Int = 0
    /**
     * The tab currently styled as selected; onPageSelected deselects it before selecting the new
     * one.
     */
    internal var selectedTabView: View? = null
    internal var selectedTabIndex: Int = 0

    /**
     * Indexes already reported as exposed; it only grows until rebuildTabs clears it on finding
     * pages, so each tab is reported at most once per build.
     */
    private val visibleTabs = LinkedHashSet<Int>()
    /**
     * Scratch set for one updateExposure pass; it is handed to onExposureListener and cleared on
     * the next pass, so a listener that keeps it must copy it.
     */
    private val newlyVisibleTabs = LinkedHashSet<Int>()

    /**
     * Main-thread scope for carousels; SupervisorJob keeps one failed carousel from cancelling the
     * others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Carousel job per tab index; starting a carousel for the same index replaces the entry.
     */
    private val carouselJobs = mutableMapOf<Int, Job>()

    /**
     * Null until the first selection; true makes the next selection report ACTION_TAB_CLICK.
     */
    internal var tabChangeAction: Boolean? = null

    /**
     * Shared by every tab added in rebuildTabs: width wraps the content and height fills the
     * strip. Replace it with setTabItemLayoutParams before a rebuild.
     */
    private var tabItemLayoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.MATCH_PARENT
    )

    /**
     * Everything startTabCarouselAnimation needs, held until the tab scrolls into view;
     * imgTextTitleVo is kept so its animStarted flag can be set when the carousel starts.
     */
    data class PendingAnimationInfo(
        val textView: TextView,
        val imageView: SimpleDraweeView,
        val carouselCount: Int,
        val intervalTime: Long,
        val imgTextTitleVo: IPageTab.ImgTextTitleVo
    )

    /**
     * Keyed by tab index; updateExposure starts an entry and removes it once its tab is visible,
     * and rebuildTabs and detach discard all entries.
     */
    internal val pendingAnimations = mutableMapOf<Int, PendingAnimationInfo>()

    var onScrollChangedListener: ((Int, Int, Int, Int) -> Unit)? = null
    /**
     * Receives the newly exposed indexes and whether this is the first report since visibleTabs
     * was last empty.
     */
    var onExposureListener: ((Set<Int>, Boolean) -> Unit)? = null

    /**
     * Width at the right edge that the exposure and visibility tests exclude from the visible
     * area; setting the same value again does nothing.
     */
    var rightPadding = 0
        set(value) {
            if (field == value) return
            field = value
        }


    /**
     * Marks a tab exposed when its centre lies left of the visible right edge (measuredWidth minus
     * rightPadding) and its right edge lies right of scrollX. For example, with measuredWidth
     * 1000, rightPadding 100 and scrollX 0, a tab at left 850 with width 120 has its centre at 910
     * and is not yet exposed; at scrollX 20 the centre is at 890 and the tab is reported.
     */
    private fun updateExposure(scrollX: Int) {
        val childCount = tabsContainer.childCount
        // Captured before the loop, so it is true only when nothing had been reported since
        // visibleTabs was cleared.
        val isFirstExposure = visibleTabs.isEmpty()
        newlyVisibleTabs.clear()
        // 遍历所有tab，检查其可见性
        for (i in 0 until childCount) {
            if (!visibleTabs.contains(i)) {
                tabsContainer.getChildAt(i)?.let { tab ->
                    if ((tab.left.toFloat() + (tab.width * 0.5f)) - scrollX < measuredWidth - rightPadding && tab.right - scrollX > 0) {
                        newlyVisibleTabs.add(i)
                        visibleTabs.add(i)
                    }
                }
            }
        }
        if (newlyVisibleTabs.isNotEmpty()) {
            onExposureListener?.invoke(newlyVisibleTabs, isFirstExposure)
        }

        // 检查等待动画的tabs
        val iterator = pendingAnimations.entries.iterator()
        while (iterator.hasNext()) {
            val (index, animInfo) = iterator.next()
            val tab = tabsContainer.getChildAt(index)
            if (tab != null && isTabVisible(tab, scrollX)) {
                // Set before starting, so a later rebuild does not give this tab the carousel
                // layout again.
                animInfo.imgTextTitleVo.animStarted = true
                startTabCarouselAnimation(
                    animInfo.textView,
                    animInfo.imageView,
                    animInfo.carouselCount,
                    animInfo.intervalTime
                )
                iterator.remove()
            }
        }
    }

    /**
     * Pending debounced exposure update from onScrollChanged; each new scroll cancels it.
     */
    var calculateJob: Job? = null
    /**
     * Scrolls so that the tab at tabIndex, shifted right by positionOffsetPx, sits a fixed
     * distance from the left edge. The distance is computeTabScrollOffset when positive and
     * defaultScrollOffset otherwise; the first tab at rest gets no distance, so it stays flush.
     * Example: tab left 600, offset 0 and distance 300 give scrollX 300.
     * HorizontalScrollView.scrollTo clamps values outside the scroll range.
     */
    private fun scrollToTab(tabIndex: Int, positionOffsetPx: Int) {
        if (tabCount == 0) return

        // A missing child counts as left 0.
        var newScrollX = (tabsContainer.getChildAt(tabIndex)?.left ?: 0) + positionOffsetPx

        if (tabIndex > 0 || positionOffsetPx > 0) {
            val computeTabScrollOffset = computeTabScrollOffset()
            val offset = if (computeTabScrollOffset > 0)
                computeTabScrollOffset
            else
                defaultScrollOffset
            newScrollX -= offset
        }
        if (newScrollX != scrollX) {
            scrollTo(newScrollX, 0)
        }
    }

    /**
     * 检查tab是否在可视区域内
     */
    fun isTabVisible(tab: View, scrollX: Int): Boolean {
        // True when any horizontal part of the tab lies between scrollX and the visible right
        // edge.
        return tab.right - scrollX > 0 && tab.left - scrollX < measuredWidth - rightPadding
    }

    init {
        // Lets the container stretch to at least the viewport width, which Gravity.CENTER in
        // rebuildTabs needs to centre a short row of tabs.
        isFillViewport = true
        // A ViewGroup skips onDraw unless this flag is cleared, and the underline is painted in
        // onDraw.
        setWillNotDraw(false)
        tabsContainer = LinearLayout(context)
        tabsContainer.orientation = LinearLayout.HORIZONTAL
        val lp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        tabsContainer.layoutParams = lp
        // HorizontalScrollView accepts only one child, so all tabs go into this container.
        addView(tabsContainer)
        val dm = resources.displayMetrics
        // COMPLEX_UNIT_PX returns its input unchanged, so these fields become the DimenUtil
        // results for 104 and 2, truncated to Int.
        defaultScrollOffset =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dpIntToPxFloat(defaultScrollOffset), dm).toInt()
        indicatorMarginBottom =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dpIntToPxFloat(indicatorMarginBottom), dm).toInt()
        // Each attribute falls back to the value already in its field, so unset attributes keep
        // the defaults above; the array is recycled once it has been read.
        val a = context.obtainStyledAttributes(
            attrs, ImEventDispatcher.HomeFeedTabLayout
        )

        indicatorColor =
            a.getColor(
                ImEventDispatcher.HomeFeedTabLayout_zzhv_feedIndicatorColor,
                indicatorColor
            )
        indicatorMarginBottom = a.getDimensionPixelSize(
            ImEventDispatcher.HomeFeedTabLayout_zzhv_feedIndicatorMarginBottom,
            indicatorMarginBottom
        )
        tabItemMinWidth = a.getDimensionPixelSize(
            ImEventDispatcher.HomeFeedTabLayout_zzhv_feedTabItemMinWidth,
            tabItemMinWidth
        )
        imageTabHeight = a.getDimensionPixelSize(
            ImEventDispatcher.HomeFeedTabLayout_zzhv_imageTabHeight,
            imageTabHeight
        )
        tabPadding = a.getDimension(
            ImEventDispatcher.HomeFeedTabLayout_zzhv_feedTabPadding,
            tabPadding
        )
        indicatorHeight = a.getDimension(
            ImEventDispatcher.HomeFeedTabLayout_zzhv_feedIndicatorHeight,
            indicatorHeight
        )
        indicatorInset = a.getDimension(
            ImEventDispatcher.HomeFeedTabLayout_zzhv_feedIndicatorInset,
            indicatorInset
        )
        tabTextSizeSel = a.getDimension(
            ImEventDispatcher.HomeFeedTabLayout_zzhv_feedTabTextSizeSel,
            tabTextSizeSel
        )
        tabTextSizeUnsel = a.getDimension(
            ImEventDispatcher.HomeFeedTabLayout_zzhv_feedTabTextSizeUnsel,
            tabTextSizeUnsel
        )
        selectedTextColor = a.getColor(
            ImEventDispatcher.HomeFeedTabLayout_zzhv_feedTabTextColorSel,
            selectedTextColor
        )
        unselectedTextColor = (a.getColor(
            ImEventDispatcher.HomeFeedTabLayout_zzhv_feedTabTextColorUnsel,
            unselectedTextColor
        ))
        ignoreTextColor = a.getBoolean(
            ImEventDispatcher.HomeFeedTabLayout_zzhv_feedTabIgnoreTextColor, false
        )
        drawIndicator = a.getBoolean(
            ImEventDispatcher.HomeFeedTabLayout_zzhv_feedIndicatorEnable, drawIndicator
        )

        indicatorStyle = a.getBoolean(
            ImEventDispatcher.HomeFeedTabLayout_zzhv_feedIndicatorStyle, indicatorStyle
        )
        a.recycle()
        indicatorPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = indicatorColor
        }

        tabItemLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        run { if (locale == null) locale = resources.configuration.locale }
    }

    /**
     * The two modes exclude each other: in indicator style the per-tab indicator line view
     * replaces the painted underline and title margins use indicatorPadding.
     */
    fun setIndicatorStyle(indicatorStyle: Boolean) {
        this.indicatorStyle = indicatorStyle
        this.drawIndicator = !indicatorStyle
    }

    /**
     * Subclasses can return a positive pixel distance to replace defaultScrollOffset in
     * scrollToTab; zero or less keeps the default.
     */
    open fun computeTabScrollOffset(): Int {
        return -1
    }

    /**
     * Sets the associated pager. Note that the pager MUST have an adapter set else an exception is thrown.
     *
     * @param pager
     * the ViewPager instance.
     */
    fun setViewPager(pager: ViewPager2) {
        // Stored before the adapter check, so the pager reference is kept even when this throws.
        this.viewPager = pager
        val adapter = pager.adapter ?: throw IllegalStateException(
            "ViewPager does not have adapter instance."
        )
        // Registers pageListener for scroll, state and selection events, then builds the tabs from
        // the adapter's item count.
        pager.registerOnPageChangeCallback(pageListener)
        rebuildTabs(false)
    }

    fun setHomePageTabClickListener(mHomePageTabClickListener: HomePageTabClickListener?) {
        this.mHomePageTabClickListener = mHomePageTabClickListener
    }

    fun setHomePageTabChangeV2Listener(listener: HomePageTabChangedV2Listener?) {
        this.tabChangedV2Listener = listener
    }

    fun setHomePageTabChangedListener(listener: HomePageTabChangedListener?) {
        this.tabChangedListener = listener
    }

    fun setTabItemLayoutParams(params: LinearLayout.LayoutParams) {
        tabItemLayoutParams = params
    }

    /**
     * 重建 tab
     */
    @JvmOverloads
    fun rebuildTabs(isCenterTabs: Boolean = false) {

        // 取消所有轮播动画
        carouselJobs.values.forEach { it.cancel() }
        // Carousels and parked animations refer to views about to be removed, so they are dropped
        // first.
        carouselJobs.clear()

        // 清空等待动画的tabs
        pendingAnimations.clear()

        tabsContainer.removeAllViews()
        // Zero when no pager or adapter is set, which leaves the strip empty.
        tabCount = viewPager?.run { adapter?.itemCount ?: 0 } ?: 0
        // visibleTabs is cleared only when pages exist, so every tab of the new build is reported
        // as exposed again.
        if (tabCount > 0){
            visibleTabs.clear()
        }
        tabsContainer.gravity = if (isCenterTabs) Gravity.CENTER else Gravity.LEFT
        for (i in 0 until tabCount) {
            val pageTitle =
                ((viewPager?.adapter) as? IPageTab)?.getPageTitle(i)?.toString() ?: ""
            val spannedPageTitle =
                ((viewPager?.adapter) as? IPageTab)?.getPageTitleSpan(i)
            val homeTabVo = ((viewPager?.adapter) as? IPageTab)?.getHomeTabVo(i)
            val imgTextTitleVo = ((viewPager?.adapter) as? IPageTab)?.getImgTextTitle(i)

            // Every item comes from the same layout: fjz is the title, dtv the carousel image and
            // dtp the static image, and only the branch taken below fills them.
            val tabItemView = LayoutInflater.from(context).inflate(
                R.layout.ajv, tabsContainer, false
            )
            val pageTitleTextView = tabItemView.findViewById<TextView>(R.id.fjz)
            val tabImage = tabItemView.findViewById<SimpleDraweeView>(R.id.dtv)

            // 先判断带动画的图文标题
            if (imgTextTitleVo != null && !imgTextTitleVo.hasUserClicked &&
                !imgTextTitleVo.animStarted) {

                pageTitleTextView.visibility = VISIBLE
                tabImage.visibility = VISIBLE
                // The carousel image starts at alpha 0 next to the title until the carousel swaps
                // them.
                tabImage.alpha = 0f

                // 设置文本
                bindTabTitle(pageTitleTextView, pageTitle, spannedPageTitle)

                // 设置图文标题 tag
                tabItemView.setTag(R.string.biu, imgTextTitleVo)

                // 加载图片并设置监听器到当前内部视图
                UIImageUtils.getImageUrl(imgTextTitleVo.imgUrl, 0).let {
                    // The listener is attached to the load of the carousel image and receives this
                    // layout, the tab index, the title data and both views.
                    UIImageUtils.loadImageWithControllerListener(
                        tabImage, it, TabImageListener(
                            this, i, imgTextTitleVo, pageTitleTextView, tabImage
                        )
                    )
                }

            } else if (homeTabVo?.isImgTabType == true && tabCount > 0) {
                // 纯图片逻辑
                val ivHomeTabImage = tabItemView.findViewById<ZZSimpleDraweeView>(R.id.dtp)
                val params = ivHomeTabImage.layoutParams as ConstraintLayout.LayoutParams
                // The first image tab starts at defaultStartMargin and the others use tabPadding
                // on both sides; an imageTabHeight of zero keeps the layout's own height.
                params.marginStart = if (i > 0) tabPadding.toInt() else defaultStartMargin.toInt()
                params.marginEnd = tabPadding.toInt()
                if (imageTabHeight != 0) {
                    params.height = imageTabHeight
                }
                ivHomeTabImage.layoutParams = params
            } else {
                // 普通文本逻辑
                bindTabTitle(pageTitleTextView, pageTitle, spannedPageTitle)
            }
            // onTabSelected and onTabDeselected read this tag to choose between image and text
            // styling, so it is set for every tab, even when it is null.
            tabItemView.setTag(R.string.biv, homeTabVo)
            // Called once per tab with its view, its index and the plain title, which is empty
            // when the adapter gives none.
            bindSortParams?.invoke(tabItemView, i, pageTitle)
            tabItemView.setOnClickListener(FeedTabClickListener(this, i))

            // Adding at index i keeps child indexes equal to page positions.
            tabsContainer.addView(tabItemView, i, tabItemLayoutParams)

            // currentItem comes from the pager, so the selected style follows its page even after
            // a rebuild; onTabSelected here also fires both change listeners.
            if (i == currentItem) {
                onTabSelected(tabItemView, i)
                loadTabImage(homeTabVo, true)
            } else {
                onTabDeselected(tabItemView, i)
                loadTabImage(homeTabVo, false)
            }
        }
        // Child positions exist only after layout, so scrolling and exposure wait for the next
        // global layout; the listener removes itself, so it runs once per rebuild.
        viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                currentIndex = currentItem
                scrollToTab(currentIndex, 0)
                updateExposure(scrollX)
            }
        })
    }

    /**
     * Only image tabs prefetch; isSelected picks the URL, and the call warms the disk cache with
     * the image of the other state.
     */
    private fun loadTabImage(homeTabVo: HomeTabVo?, isSelected: Boolean) {
        if (homeTabVo == null) return
        if (homeTabVo.isImgTabType.not()) return
        UIImageUtils.prefetchToDiskCache(
            if (isSelected) homeTabVo.unSelectImgUrl else homeTabVo.selectedImgUrl
        )
    }

    /**
     * Follows the pager when one is set; otherwise it is the last index restored or scrolled to.
     */
    val currentItem: Int
        get() = viewPager?.let {
            it.currentItem
        } ?: currentIndex

    /**
     * Styles a tab as selected and reports the change. It cancels and resets that tab's carousel,
     * marks its ImgTextTitleVo clicked, resets margins, and then shows either the selected image
     * or a larger, heavier title in selectedTextColor.
     */
    fun onTabSelected(tabItemView: View?, position: Int) {
        if (tabItemView == null) return
        
        // 重置动画状态
        resetTabView(tabItemView)
        
        // 标记hasUserClicked
        (tabItemView.getTag(R.string.biu) as? IPageTab.ImgTextTitleVo)?.apply {
            this.hasUserClicked = true
        }
        
        selectedTabView = tabItemView
        selectedTabIndex = position
        val pageTitleTextView =
            tabItemView.findViewById<TextView>(R.id.fjz)
        val homeTabImage =
            tabItemView.findViewById<ZZSimpleDraweeView>(R.id.dtp)
        val indicatorLine = tabItemView.findViewById<View>(R.id.fuh)
        val homeTabVoTag = tabItemView.getTag(R.string.biv)

        // In indicator style the title gets indicatorPadding on both sides, plus
        // defaultStartMargin at the start of the first tab; otherwise it gets tabPadding, and
        // defaultStartMargin replaces the first tab's start margin. Example: tab 0 with
        // indicatorPadding 30 px and defaultStartMargin 24 px gets 54 px at its start.
        if (indicatorStyle) {
            val lpForIndicatorStyle =
                pageTitleTextView.layoutParams as MarginLayoutParams
            lpForIndicatorStyle.marginStart =
                indicatorPadding.toInt() + (if (position > 0) 0 else defaultStartMargin.toInt())
            lpForIndicatorStyle.marginEnd = indicatorPadding.toInt()
            pageTitleTextView.layoutParams = lpForIndicatorStyle
        } else {
            val lpTextView = pageTitleTextView.layoutParams as MarginLayoutParams
            lpTextView.marginStart = if (position > 0) tabPadding.toInt() else defaultStartMargin.toInt()
            lpTextView.marginEnd = tabPadding.toInt()
            pageTitleTextView.layoutParams = lpTextView
        }
        if (homeTabVoTag is HomeTabVo && homeTabVoTag.isImgTabType) {
            homeTabImage.visibility = VISIBLE
            pageTitleTextView.visibility = GONE
            indicatorLine.visibility = GONE
            UIImageUtils.setPlaceholderFromSnapshot(homeTabImage)

            UIImageUtils.loadImageWithFrescoListener(
                homeTabImage, homeTabVoTag.selectedImgUrl
            )

        } else {
            homeTabImage.visibility = GONE
            pageTitleTextView.visibility = VISIBLE
            if (indicatorStyle) {
                indicatorLine.visibility = VISIBLE
            }
            pageTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSizeSel)
            if (bold) {
                // From API 28, Typeface.create takes a numeric weight (600 here, 500 when
                // deselected); older versions fall back to the bold style.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    pageTitleTextView.setTypeface(
                        Typeface.create(pageTitleTextView.typeface, 600, false)
                    )
                } else {
                    pageTitleTextView.setTypeface(null, Typeface.BOLD)
                }
            }
            // 忽略文字颜色时不做文字颜色修改 由外部控制
            if (!ignoreTextColor) {
                pageTitleTextView.setTextColor(selectedTextColor)
            }
        }
        tabChangedListener?.onTabChanged(tabItemView, position)
        val checkTabChangeAction = tabChangeAction
        val action = when {
            checkTabChangeAction == null -> {
                HomePageTabChangedV2Listener.ACTION_INIT
            }

            checkTabChangeAction -> {
                HomePageTabChangedV2Listener.ACTION_TAB_CLICK
            }

            else -> {
                HomePageTabChangedV2Listener.ACTION_PAGE_SCROLL
            }
        }
        tabChangedV2Listener?.onTabChanged(tabItemView, position, action)
        // Reset after each report, so every selection after the first reports a page scroll unless
        // tabChangeAction is set to true beforehand.
        tabChangeAction = false
    }

    /**
     * Shows the spanned title when one is given and the plain title otherwise, on a single centred
     * line in the font named by the aah string. The equal tabPadding margins set here are
     * overwritten by the select or deselect call that follows in rebuildTabs.
     */
    private fun bindTabTitle(
        tv: TextView, pageTitle: String?, spannedPageTitle: Spanned?,
    ) {
        tv.text = spannedPageTitle ?: pageTitle
        tv.gravity = Gravity.CENTER
        tv.setSingleLine()
        tv.isFocusable = true
        // 加载特定字体
        tv.typeface = Typeface.create(
            resources.getString(R.string.aah),
            Typeface.NORMAL
        )
        // 文字绘制居中之后设置左右间距
        val lpTextView =
            tv.layoutParams as MarginLayoutParams
        lpTextView.marginStart = tabPadding.toInt()
        lpTextView.marginEnd = tabPadding.toInt()
        tv.layoutParams = lpTextView
    }

    /**
     * Counterpart of onTabSelected without listener calls or carousel cancelling. It hides the bei
     * icon and the indicator line, restores tabPadding margins, and shows the unselected image or
     * a smaller title at weight 500 in unselectedTextColor.
     */
    internal fun onTabDeselected(tabItemView: View?, position: Int) {
        if (tabItemView == null) return
        val pageTitleTextView =
            tabItemView.findViewById<TextView>(R.id.fjz)
        val homeTabImage =
            tabItemView.findViewById<ZZSimpleDraweeView>(R.id.dtp)
        val numIcon: ImageView = tabItemView.findViewById<ZZSimpleDraweeView>(R.id.bei)
        val indicatorLine = tabItemView.findViewById<View>(R.id.fuh)
        numIcon.visibility = GONE
        val homeTabVoTag = tabItemView.getTag(R.string.biv)
        indicatorLine.visibility = GONE
        // 重置左右margin
        val lpTextView =
            pageTitleTextView.layoutParams as MarginLayoutParams
        lpTextView.marginStart = if (position > 0) tabPadding.toInt() else defaultStartMargin.toInt()
        lpTextView.marginEnd = tabPadding.toInt()
        pageTitleTextView.layoutParams = lpTextView

        if (homeTabVoTag is HomeTabVo && homeTabVoTag.isImgTabType) {
            homeTabImage.visibility = VISIBLE
            pageTitleTextView.visibility = GONE
            UIImageUtils.setPlaceholderFromSnapshot(homeTabImage)

            UIImageUtils.loadImageWithFrescoListener(
                homeTabImage, homeTabVoTag.unSelectImgUrl
            )
        } else {
            homeTabImage.visibility = GONE
            pageTitleTextView.visibility = VISIBLE
            pageTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSizeUnsel)
            if (bold) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    pageTitleTextView.setTypeface(
                        Typeface.create(pageTitleTextView.typeface, 500, false)
                    )
                } else {
                    pageTitleTextView.setTypeface(null, Typeface.NORMAL)
                }
            }
            if (!ignoreTextColor) {
                pageTitleTextView.setTextColor(unselectedTextColor)
            }
        }
    }

    /**
     * 启动tab的轮播动画
     */
    fun startTabCarouselAnimation(
        textView: TextView,
        imageView: SimpleDraweeView,
        carouselCount: Int,
        intervalTime: Long
    ) {

        // 取消同一tab已有的轮播任务
        val parentView = textView.parent as View
        // The tab is found as the title's parent in tabsContainer, so textView must be a direct
        // child of a tab item; otherwise the index is -1.
        val tabIndex = tabsContainer.indexOfChild(parentView)
        // Restarting cancels the old job first, so only one tracked carousel runs per tab index.
        carouselJobs[tabIndex]?.cancel()


        // Each of the carouselCount rounds waits intervalTime minus 600 ms, shrinks the title over
        // 300 ms while ReverseAlphaSwapListener handles the swap, waits again, then shrinks the
        // image back out. With intervalTime 3000 and carouselCount 2, each round takes 2400 + 300
        // + 2400 + 300 ms, about 10.8 s in all; a count of zero only resets the views.
        val carouselJob = scope.launch(Dispatchers.Main) {
            repeat(carouselCount) {
                // A result of zero or less makes delay return at once, so an intervalTime under
                // 600 ms gives back-to-back transitions.
                val intervalDuration = intervalTime - (300L * 2)
                delay(intervalDuration)

                // 切换到图片：文字缩放消失，图片缩放出现
                suspendCancellableCoroutine<Unit> { continuation ->
                    val animation = AnimationHelper.buildScaleAnimation(1f, 0f, 300L)
                    animation.setAnimationListener(ReverseAlphaSwapListener(
                        titleView = textView,
                        imageView = imageView,
                        durationMs = 300L,
                        startCallback = {
                            val anim = imageView.controller?.animatable
                            anim?.start()
                            if (anim is AnimatedDrawable2) {
                                // Restarts the animated image from its first frame on every swap.
                                anim.jumpToFrame(0)
                            }
                        },
                        endCallback = {
                            continuation.resume(Unit)
                        }
                    ))
                    textView.startAnimation(animation)
                }
                delay(intervalDuration)

                // 切换回文字：图片缩放消失，文字缩放出现
                suspendCancellableCoroutine<Unit> { continuation ->
                    val stopAnimation = AnimationHelper.buildScaleAnimation(1f, 0f, 300L)
                    stopAnimation.setAnimationListener(
                        AlphaSwapListener(
                            imageView = imageView,
                            titleView = textView,
                            durationMs = 300L,
                            startCallback = {
                                val anim = imageView.controller?.animatable
                                anim?.stop()
                            },
                            endCallback = {
                                continuation.resume(Unit)
                            }
                        )
                    )
                    imageView.startAnimation(stopAnimation)
                }
            }

            // 动画结束后重置view的transform属性
            AnimationHelper.resetViews(textView, imageView)
        }
        carouselJobs[tabIndex] = carouselJob
    }

    /**
     * 重置单个tab的动画状态
     */
    internal fun resetTabView(tabView: View) {
        // Cancels the tab's carousel and resets its title and dtv image; the static dtp image is
        // left alone.
        val tabIndex = tabsContainer.indexOfChild(tabView)
        carouselJobs[tabIndex]?.cancel()
        val textView = tabView.findViewById<TextView>(R.id.fjz)
        val imageView = tabView.findViewById<SimpleDraweeView>(R.id.dtv)
        AnimationHelper.resetViews(textView, imageView)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 取消所有轮播动画任务
        carouselJobs.values.forEach { it.cancel() }
        carouselJobs.clear()
        pendingAnimations.clear()

        // Only the children are cancelled, so the scope can still launch carousels after a
        // re-attach.
        scope.coroutineContext.cancelChildren()
    }

    /**
     * Paints the underline as a pill indicatorInset wide, centred under the current tab and
     * blended toward the next tab by pageOffset. Example: a tab spanning 200–320 with inset 15
     * gives 252.5–267.5; at pageOffset 0.5 toward a tab spanning 320–400, whose centred span is
     * 352.5–367.5, the line is drawn at 302.5–317.5.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isInEditMode || tabCount == 0) {
            return
        }
        if (!drawIndicator) return
        val height = height
        val currentTab = tabsContainer.getChildAt(currentIndex)
        val currentTabLeft = currentTab.left.toFloat()
        val currentTabRight = currentTab.right.toFloat()
        val currentTabWidth = currentTabRight - currentTabLeft
        var lineLeft =
            currentTabLeft + (currentTabWidth - indicatorInset) / 2f
        var lineRight =
            currentTabRight - (currentTabWidth - indicatorInset) / 2f
        // The last tab has no next tab, so the line cannot move past it.
        if (pageOffset > 0f && currentIndex < tabCount - 1) {
            val nextTab = tabsContainer.getChildAt(currentIndex + 1)
            val nextTabLeft = nextTab.left.toFloat()
            val nextTabRight = nextTab.right.toFloat()
            val nextTabWidth = nextTabRight - nextTabLeft
            val nextTabCenterPosition =
                nextTabLeft + (nextTabWidth - indicatorInset) / 2f
            lineLeft = lineLeft * (1f - pageOffset) + nextTabCenterPosition * pageOffset
            val nextCenterRight =
                nextTabRight - (nextTabWidth - indicatorInset) / 2f
            lineRight = lineRight * (1f - pageOffset) + nextCenterRight * pageOffset
        }
        // Tab bounds are measured inside the container, so the left padding is added; the bottom
        // is raised by paddingBottom and indicatorMarginBottom, and the top sits indicatorHeight
        // above it.
        indicatorRect.left = lineLeft + getPaddingLeft()
        indicatorRect.top =
            height - indicatorHeight - paddingBottom - indicatorMarginBottom
        indicatorRect.right = lineRight + getPaddingLeft()
        indicatorRect.bottom =
            (height - getPaddingBottom() - indicatorMarginBottom).toFloat()
        // A corner radius of half the height rounds the ends fully.
        canvas.drawRoundRect(
            indicatorRect,
            indicatorHeight / 2,
            indicatorHeight / 2,
            indicatorPaint
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Tab bounds feed onDraw, so the underline is redrawn whenever the children move.
        invalidate()
    }

    /**
     * Only currentIndex is persisted across saves.
     */
    class SavedState : BaseSavedState {
        var currentItem = 0

        constructor(superState: Parcelable?) : super(superState) {}
        private constructor(`in`: Parcel) : super(`in`) {
            currentItem = `in`.readInt()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(currentItem)
        }

        class SavedStateCreator : Parcelable.Creator<SavedState?> {
            override fun createFromParcel(`in`: Parcel): SavedState {
                return SavedState(`in`)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR =
                SavedStateCreator()
        }
    }

    public override fun onRestoreInstanceState(state: Parcelable) {
        // Expects the SavedState written by onSaveInstanceState; any other Parcelable fails the
        // cast. requestLayout leads to onLayout, which invalidates and redraws the underline at
        // the restored index.
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.getSuperState())
        currentIndex = savedState.currentItem
        requestLayout()
    }

    public override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val savedState = SavedState(superState)
        savedState.currentItem = currentIndex
        return savedState
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        onScrollChangedListener?.invoke(l, t, oldl, oldt)

        // Exposure is debounced: each scroll cancels the pending job and schedules a new one, so
        // updateExposure runs only after scrolling pauses. 14 / 4 is integer division giving 3, so
        // the delay is 300 ms; the update runs on the main thread because it reads views.
        calculateJob?.cancel()
        calculateJob = GlobalScope.launch {
            delay(14 / 4 * 100L)
            withContext(Dispatchers.Main) {
                updateExposure(l)
            }
        }
    }

    /**
     * Passes ViewPager2 callbacks to the strip: scroll progress moves the strip and the underline,
     * the idle state snaps to the settled page, and selection swaps tab styles.
     */
    inner class PageListener :
        ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int,
        ) {
            // onDraw reads these two values to place the underline mid-swipe.
            currentIndex = position
            pageOffset = positionOffset

            if (tabsContainer.childCount > 0 && tabsContainer.getChildAt(position) != null)
                // The offset is scaled by this tab's width, not the page width: halfway to the
                // next page with a 120 px tab scrolls 60 px further.
                scrollToTab(position, (positionOffset * tabsContainer.getChildAt(position).width).toInt())

            invalidate()
        }

        override fun onPageScrollStateChanged(state: Int) {
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                // Once scrolling settles, realigns to the pager's page with no offset.
                scrollToTab(viewPager!!.currentItem, 0)
            }
        }

        override fun onPageSelected(position: Int) {
            // The previous tab is deselected through its stored view and index, so order matters:
            // selecting first would overwrite them.
            onTabDeselected(selectedTabView, selectedTabIndex)
            onTabSelected(tabsContainer.getChildAt(position), position)
        }
    }

    /**
     * Applies at the next select or deselect call; titles already shown keep their current weight.
     */
    fun setBold(bold: Boolean) {
        this.bold = bold
    }

    /**
     * Per-tab hook called from rebuildTabs; set it before the build it should affect.
     */
    var bindSortParams: ((View, Int, String) -> Unit)? = null

    /**
     * Used by later rebuilds, selections and deselections; tabs already laid out keep their
     * margins until then.
     */
    fun setTabPadding(tabPadding: Float) {
        this.tabPadding = tabPadding
    }
}

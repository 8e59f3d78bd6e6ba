/*
 * An abstract fragment that shows a two-column staggered feed under a search filter bar, with a
 * drawer filter, a placeholder page and a load-more footer, and leaves the adapter, data requests,
 * paging and duration reporting to subclasses. onCreate registers for bus events and builds the
 * filter controller. onCreateView builds the view tree once and caches it, then wires scroll
 * listeners and the filter bar. Scroll listeners pause or resume Fresco image loading, record the
 * deepest fully visible item and ask for the next page near the end. Lifecycle and tab events open
 * and close a visible-time interval whose length goes to reportVisibleDuration, and bus events
 * reset paging state before calling requestData.
 */
package com.ralsavex.lemonhome.feedfragment

import android.graphics.Rect
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.facebook.drawee.backends.pipeline.Fresco
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.activity.MainActivity
import com.dortefen.ralsavex.fragment.home.ScrollableChild
import com.dortefen.ralsavex.view.home.HomeRecyclerView
import com.ralsavex.base.page.BaseFragment
import com.ralsavex.base.page.pulltorefresh.FooterLoadMoreProxy
import com.ralsavex.home.HomeDrawerFilterFragment
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.home.interfaces.IDispatchTouchEventListener
import com.ralsavex.kickhome.vo.ActionType
import com.ralsavex.lemonhome.LemonHomeFragment
import com.ralsavex.lemonhome.adapter.LemonFeedBaseAdapter
import com.ralsavex.lemonhome.adapter.LemonSingleBtnFilterAdapter
import com.ralsavex.lemonhome.view.HomeSearchFilterMenuContainer
import com.ralsavex.lemonhome.vo.feed.LemonFeedItemVo
import com.ralsavex.lemonhome.vo.feedtab.LemonBottomSubTabItemVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.searchfilter.view.CoreFilterView
import com.ralsavex.searchresult.vo.FenroVan
import com.ralsavex.uilib.common.BaseRecyclerView
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderVo
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback
import shared.app.base.event.HomeTabEvent
import com.dortefen.ralsavex.event.login.comment.LoginResultEvent
import com.dortefen.ralsavex.framework.event.EventBusUtils as EventBusUtil
import lib.app.core.debug.DebugLog as LogHelper
import shared.lib.trace.view.ViewTagReader
import com.ralsavex.base.abtest.AbTestManager
import shared.lib.home.event.DrawerActionEvent
import shared.lib.home.event.RefreshFeedEvent
import com.dortefen.ralsavex.utils.LegoUtils as EventTracker
import shared.lib.searchfilter.SearchFilterController
import shared.lib.searchfilter.SearchFilterData
import com.dortefen.ralsavex.utils.DensityUtils as DimenUtil
import shared.lib.lemon.feed.DrawerBindCallback
import shared.lib.lemon.feed.FeedDispatchTouchListener
import shared.lib.lemon.feed.FilterBindCallback
import shared.lib.lemon.feed.FilterChangedCallback
import shared.lib.lemon.feed.FilterDrawerCallback
import shared.lib.lemon.feed.FilterLoadCallback
import shared.lib.lemon.feed.FilterMenuCallback
import shared.lib.lemon.feed.FilterResetCallback
import com.ralsavex.uilib.zzplaceholder.PlaceHolderHelper
import app.format.builder.helper.StringBuilderHelper as InterpolationMath

/**
 * 流Fragment抽象基类，提供搜索筛选栏及流列表等能力
 */

@NBSInstrumented
abstract class LemonFeedBaseFragment : ScrollableChild(), View.OnAttachStateChangeListener,
    PlaceHolderCallback, IEnterDetailCallback {

    /**
     * Derived from the runtime subclass name, so each concrete feed gets its own value.
     */
    private val TAG: String = javaClass.simpleName

    /**
     * 列表数据源
     */
    protected var feedItems: MutableList<LemonFeedItemVo> = mutableListOf()

    /**
     * Created by createAdapter in onCreateView; it stays null until the view exists.
     */
    protected var feedAdapter: LemonFeedBaseAdapter<*>? = null

    protected var hostFragment: BaseFragment? = null // 容器

    /**
     * Starts at 1; onDestroy reads it together with feedItems to decide whether loading state must
     * be reset.
     */
    protected var pageIndex: Int = 1 // 页码

    protected var tabId: String? = null // tab id

    @JvmField
    protected var tabName: String? = null // tab name

    protected var extraCate: String? = null // extraCate

    protected var subTabItems: List<LemonBottomSubTabItemVo>? = null

    protected var pageKey: String? = null

    /**
     * Elapsed-realtime start of the current visible interval; 0 means no interval is open, and
     * markVisibleTime only opens one from that state.
     */
    private var pendingStartTime = 0L

    /**
     * Elapsed-realtime moment of entering a detail page; 0 means none is pending, and onResume
     * reports the gap and clears it.
     */
    private var enterDetailTime = 0L

    protected lateinit var rootView: View

    protected var placeHolderLayout: LottiePlaceHolderLayout? = null // 占位页

    private var placeHolderVo: LottiePlaceHolderVo? = null // 占位页数据

    /**
     * Once set, onCreateView returns it at once, so the inflation and wiring below run only once
     * per fragment instance.
     */
    private var cachedView: View? = null // 缓存的根视图，用于重复显示

    @JvmField
    protected var footerLoadMore: FooterLoadMoreProxy? = null

    private var recyclerView: BaseRecyclerView? = null

    private lateinit var filterNotDataLayout: LinearLayout // 筛选无数据时，填充的view

    private var filterNotDataText: TextView? = null // filterNotDataLayout的提示语

    /**
     * 单选筛选条容器
     */
    private lateinit var singleBtnFilterRecycler: RecyclerView

    /**
     * 单选筛选条适配器
     */
    var singleBtnFilterAdapter: LemonSingleBtnFilterAdapter? = null

    /**
     * Cleared by resetLoad; nothing in this class sets it to true.
     */
    protected var pendingRefresh: Boolean = false

    protected var refreshing: Boolean = false

    protected var firstLoad: Boolean = true

    /**
     * Set to true by resetLoad and by onDestroy when the first page is empty; subclasses are
     * expected to read it.
     */
    protected var needsReload: Boolean = true

    /**
     * While true, reloadWhenAttached keeps re-posting itself every 300 ms instead of loading.
     */
    protected var waitingForLayout: Boolean = false

    /**
     * Tracks onResume and onPause; together with shouldShow it decides isFeedActive.
     */
    protected var resumed: Boolean = false

    /**
     * Follows the recycler view's window attachment and guards both visibility measurements.
     */
    protected var attached: Boolean = false

    protected var metric: String? = null

    protected var scrollableChildCallback: HomeRecyclerView.OnScrollableChildCallback? = null

    /**
     * Cleared and set by HomeTabEvent transitions, so a resumed fragment can still count as
     * inactive while another home tab is shown.
     */
    protected var shouldShow: Boolean = true

    private val continentName: String = "HomePageContinent"

    /**
     * Highest adapter position seen fully inside visibleHeight; it only grows until resetLoad or
     * onDestroy sets it back to -1.
     */
    protected var maxVisiblePosition: Int = -1// 所有item当中的max position

    protected var maxLoadedPosition: Int = -1

    /**
     * Scratch buffer reused by markVisibleTime to avoid allocating on every scroll callback.
     */
    private val windowLocation = IntArray(2)

    private val screenLocation = IntArray(2)

    private var lastVisibleView: View? = null

    private var itemGapSide = DimenUtil.dp2px(7f)

    /**
     * Side padding of 16dp minus the 7dp item gap; each item adds 7dp on both sides, so the outer
     * edge sits 9+7 = 16dp in and the two columns are 7+7 = 14dp apart.
     */
    private var sidePadding = DimenUtil.dp2px(16f) - itemGapSide

    private var itemGapTopLarge = DimenUtil.dp2px(30f)

    private var itemGapTopSmall = DimenUtil.dp2px(6f)

    /**
     * Selection fields are reset together by clearSelection.
     */
    var selectedPosition: Int = -1

    var selectedCount: Int = 0

    var selectedKeys: MutableList<String>? = null

    var selectedItem: LemonFeedItemVo? = null

    /**
     * Set after a successful login and passed as the second argument of loadFeed when paging near
     * the end.
     */
    var forceRefresh: Boolean = false

    /**
     * Last non-negative HomeTabEvent state; it starts at 0, so an initial state-0 event changes
     * nothing.
     */
    private var lastEventType: Int = 0

    var loadedKeys: MutableList<String>? = null

    /**
     * Hysteresis for scroll speed: while scrolling is slow, a dy of this size or more counts as
     * fast; once fast, dy must drop below scrollThresholdLarge to count as slow again.
     */
    private val scrollThresholdSmall = UtilExport.MATH.dp2px(18f)

    private val scrollThresholdLarge = UtilExport.MATH.dp2px(12f)

    /**
     * First position found fully visible by markVisibleTime; once it is non-negative, later
     * intervals start without measuring children.
     */
    var firstChildPosition: Int = -1

    var layoutManager: RecyclerView.LayoutManager? = null

    var lastItemId: String? = null

    var lastItemTag: String? = null

    var searchFilterMenu: HomeSearchFilterMenuContainer? = null

    var anchorView: View? = null

    /**
     * Computed in onCreateView; an item counts as fully visible only when its bottom in window
     * coordinates is at or above this value.
     */
    var visibleHeight: Int = 0

    var filterController: SearchFilterController? = null

    private var coreFilterView: CoreFilterView? = null

    private lateinit var dispatchTouchListener: IDispatchTouchEventListener

    private var drawerFilterFragment: HomeDrawerFilterFragment? = null

    protected var userVisible: Boolean = false

    /**
     * Kept so onDestroy can detach it from childRecyclerView.
     */
    var scrollListener: RecyclerView.OnScrollListener? = null

    var pendingIndex: Int = 0

    /**
     * 动作
     */
    private var actionType = ActionType.INIT_REFRESH



    /**
     * NBS tracing start and end calls bracket the normal onCreate work; the event bus is
     * registered here and unregistered in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(javaClass.name)
        super.onCreate(savedInstanceState)

        // Created fresh per instance; the field is nullable but set here before any view exists.
        loadedKeys = ArrayList()

        initDispatchTouchListener()
        // Reads tabId as it stands during onCreate; if tabId is set later, the controller keeps
        // the empty string.
        initFilterController()
        EventBusUtil.register(this)
        NBSFragmentSession.fragmentOnCreateEnd(javaClass.name)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(javaClass.name, "com.ralsavex.lemonhome.feedfragment.LemonFeedBaseFragment", container)
        // 优先复用缓存的根视图
        cachedView?.let {
            NBSFragmentSession.fragmentOnCreateViewEnd(javaClass.name, "com.ralsavex.lemonhome.feedfragment.LemonFeedBaseFragment")
            return it
        }

        // 列表可见区域的高度：屏幕高度减去 48dp
        val displayMetrics = getHostActivity()!!.resources.displayMetrics
        val statusBarUtil = UtilExport.STATUS_BAR
        // With a translucent status bar the content extends under it, so the status bar height is
        // added. For example, heightPixels 2340, status bar 72 and density 3 give 2412 − 144 =
        // 2268 px.
        val screenHeight = if (statusBarUtil.isStatusBarSupportTranslucent()) {
            (statusBarUtil.getStatusBarHeight() + displayMetrics.heightPixels).toFloat()
        } else {
            displayMetrics.heightPixels.toFloat()
        }
        visibleHeight = (screenHeight - displayMetrics.density * 48).toInt()

        // Inflated without a parent; PlaceHolderHelper.bind then ties the root to the placeholder
        // layout, which becomes the returned view.
        val root = inflater.inflate(R.layout.ajv, null)
        rootView = root

        placeHolderLayout = LottiePlaceHolderLayout(requireContext())
        placeHolderVo = LottiePlaceHolderVo()
        placeHolderLayout?.setLottiePlaceHolderVo(placeHolderVo)
        placeHolderLayout?.setPlaceHolderBackgroundColor(
            UtilExport.APP.getColorById(com.rich.oauth.R.color.white)
        )
        PlaceHolderHelper.bind(rootView, placeHolderLayout!!, this)
        cachedView = placeHolderLayout

        filterNotDataLayout = root.findViewById(R.id.br1)
        filterNotDataText = root.findViewById(R.id.dvy)

        val container: BaseRecyclerView? = root.findViewById(R.id.asx)
        recyclerView = container
        container?.isFocusable = false
        container?.overScrollMode = View.OVER_SCROLL_NEVER

        // Any scroll listener supplied through externalScrollListener is attached before this
        // class adds its own.
        externalScrollListener?.let { container?.addOnScrollListener(it) }

        container?.setPadding(sidePadding, 0, sidePadding, 0)
        container?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // Number of full-span items at the head of the list; it is rebuilt whenever position 0
            // is laid out.
            private var fullSpanIndex = 0

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val lp = view.layoutParams as RecyclerView.LayoutParams
                // With a zero gap, no offsets are applied at all.
                itemGapSide.takeUnless { it == 0 }?.let { gap ->
                    if (lp is StaggeredGridLayoutManager.LayoutParams) {
                        outRect.left = gap
                        outRect.right = gap
                        val current = lp.getViewLayoutPosition()
                        if (current == 0) {
                            fullSpanIndex = 0
                        }
                        // Counts leading full-span items only while they are consecutive from
                        // position 0, because the count advances only when it equals the current
                        // position.
                        if (fullSpanIndex == current && lp.isFullSpan) {
                            fullSpanIndex++
                        }
                        if (!lp.isFullSpan) {
                            // Positions right after the leading full-span headers form the first
                            // two-column row and get the small top gap. With full-span items at 0
                            // and 1, fullSpanIndex is 2, so positions 2 and 3 get 6dp and
                            // positions 4 and later get 30dp.
                            if (current == 0 + fullSpanIndex || current == 1 + fullSpanIndex) {
                                outRect.top = itemGapTopSmall
                            } else {
                                outRect.top = itemGapTopLarge
                            }
                        }
                    }
                }
            }
        })
        // Two vertical columns; the same instance is kept in layoutManager for position lookups
        // and load-more checks.
        layoutManager = StaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.VERTICAL
        ).also{
            container?.layoutManager = it
        }

        // Attaches a second listener to the parent list, when one exists, so scrolling the outer
        // list also drives image pausing, paging and visible-time marking.
        childRecyclerView?.let {
            val listener = object : RecyclerView.OnScrollListener() {
                private var wasSlow = true
                private var imageLoadingPaused = false
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // On idle, images always resume, the subclass hook runs and the load-more
                    // check runs before the deepest visible item is recorded.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        imageLoadingPaused = false
                        resumeImageLoading()
                        onScrollIdle()
                        loadMoreIfNearEnd(this@LemonFeedBaseFragment)
                    }
                    handleScrollState(newState)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Uses the 18dp threshold while slow and the 12dp one while fast. A dy of 15dp
                    // keeps whichever state was current.
                    val isSlow = if (wasSlow) Math.abs(dy) < scrollThresholdSmall
                    else Math.abs(dy) < scrollThresholdLarge
                    wasSlow = isSlow
                    // The return after resuming skips visible-time marking and onScrollChanged for
                    // this one callback.
                    if (isSlow && imageLoadingPaused) {
                        imageLoadingPaused = false
                        resumeImageLoading()
                        return
                    }
                    // The flag ensures pause is requested once per fast stretch and not on every
                    // callback.
                    if (!isSlow && !imageLoadingPaused) {
                        imageLoadingPaused = true
                        pauseImageLoading()
                    }
                    // Only an active feed opens a visible-time interval from outer-list scrolling.
                    if (isFeedActive()) {
                        markVisibleTime()
                    }
                    onScrollChanged()
                }
            }
            scrollListener = listener
            it.addOnScrollListener(listener)
        }
        /**
         * lemonfeed 的列表的滑动监听
         */
        container?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var wasSlow = true
            private var imageLoadingPaused = false
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    imageLoadingPaused = false
                    resumeImageLoading()
                    onScrollIdle()
                    loadMoreIfNearEnd(this@LemonFeedBaseFragment)
                }
                handleScrollState(newState)
            }

            // Same speed logic for the feed's own list, but without visible-time marking.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val isSlow = if (wasSlow) Math.abs(dy) < scrollThresholdSmall
                else Math.abs(dy) < scrollThresholdLarge
                wasSlow = isSlow
                if (isSlow && imageLoadingPaused) {
                    imageLoadingPaused = false
                    resumeImageLoading()
                    return
                }
                if (!isSlow && !imageLoadingPaused) {
                    imageLoadingPaused = true
                    pauseImageLoading()
                }
                onScrollChanged()
            }
        })

        // The footer proxy needs recyclerView, so it is built after the list is found.
        initFooter()
        singleBtnFilterRecycler = rootView.findViewById(R.id.ctn)
        container?.addOnAttachStateChangeListener(this)

        // resetState and setData run on the new adapter before it is attached, so the first layout
        // already sees feedItems.
        feedAdapter = createAdapter()
        feedAdapter?.resetState()
        feedAdapter?.setData(feedItems)
        // Stable ids follow an A/B flag read once per process in the companion object.
        recyclerView?.useStableIds = stableIdsEnabled
        recyclerView?.adapter = feedAdapter
        initFilterBar()

        val contentView = cachedView
        NBSFragmentSession.fragmentOnCreateViewEnd(javaClass.name, "com.ralsavex.lemonhome.feedfragment.LemonFeedBaseFragment")
        return contentView
    }

    private fun initFilterController() {
        // Without a MainActivity host, filterController stays null and every later
        // filterController?. call does nothing.
        val activity = mActivity as? MainActivity ?: return

        val builder = SearchFilterController.Builder()
            .setContainer(activity.homeFilterContainer)
            .setFragmentManager(childFragmentManager)
            .setTabId(tabId.orEmpty())
            .setOnFilterChangedListener(FilterChangedCallback(this))
            .setOnFilterLoadListener(FilterLoadCallback(this))
            .setOnFilterMenuListener(FilterMenuCallback(this))
            .setOnDrawerListener(FilterDrawerCallback(activity, this))
            .setOnResetListener(FilterResetCallback(this))
            .setOnBindListener(FilterBindCallback(this))
            .setPageCode("homePageContinent")
            .setPageName("homePageContinent")
            .setSourceTag("homePageContinent")
        // Scene code set on the builder's params before build, so the built controller carries it.
        builder.params.sceneCode = "G1001"
        filterController = builder.build()
    }

    private fun initDispatchTouchListener() {
        // Created once per instance, so the same object can later be found and removed from the
        // activity's list.
        dispatchTouchListener = FeedDispatchTouchListener(this)
    }

    /**
     * 初始化脚部
     */
    fun initFooter() {
        // Normal and retry footer layouts handed to the proxy together with the list.
        val loadMoreViewId: Int = R.layout.acq
        val loadMoreRetryViewId: Int = R.layout.acr
        footerLoadMore = FooterLoadMoreProxy(
            recyclerView,
            loadMoreViewId,
            loadMoreRetryViewId
        )
    }


    /**
     * 顶部筛选区域的初始化
     */
    private fun initFilterBar() {
        coreFilterView = rootView.findViewById(R.id.emv)
        coreFilterView?.let {
            // Normal and selected icons are read from the app drawables and applied before the
            // view is bound to the controller.
            val config = CoreFilterView.Config.Builder().config
            config.textColorRes = R.color.wd

            val iconSelected = UtilExport.APP.getDrawable(R.drawable.as3)
            config.normalDrawable = iconSelected

            val iconUnselected = UtilExport.APP.getDrawable(R.drawable.as9)
            config.selectedDrawable = iconUnselected

            it.setItemConfig(config)
        }

        searchFilterMenu = rootView.findViewById(R.id.aco)
        // Gives the menu container the parent list; the double-bang fails if the layout lacks this
        // view.
        searchFilterMenu!!.homeParentRecyclerView = childRecyclerView
        filterController?.setSearchFilterMenuContainer(searchFilterMenu!!)

        (mActivity as? MainActivity)?.let { activity ->
            // 按 tab 复用已添加的抽屉筛选，没有则新建并隐藏
            val tag = InterpolationMath.concat("filterDrawer", tabId.orEmpty())
            val fragmentManager = activity.supportFragmentManager
            val fragment = fragmentManager.findFragmentByTag(tag)
            val transaction = fragmentManager.beginTransaction()
            val drawer = if (fragment is HomeDrawerFilterFragment) {
                fragment
            } else {
                HomeDrawerFilterFragment().also {
                    // A new drawer is added hidden; showDrawerFilter and hideDrawerFilter toggle
                    // it later.
                    transaction.add(R.id.acm, it, tag).hide(it).commitAllowingStateLoss()
                }
            }
            drawerFilterFragment = drawer
            filterController?.bindSearchFilterDrawer(drawer, DrawerBindCallback(activity))

            // 给主页添加touchEvent的监听
            val listener = dispatchTouchListener
            // The activity's list may not exist yet; the contains check keeps the listener from
            // being added twice.
            if (activity.dispatchTouchEventListeners == null) {
                activity.dispatchTouchEventListeners = ArrayList()
            }
            if (!activity.dispatchTouchEventListeners.contains(listener)) {
                activity.dispatchTouchEventListeners.add(listener)
            }
        }

        // Bound last, after the menu and drawer are attached to the controller.
        filterController?.bindCoreFilterView(coreFilterView!!)
    }

    // 判断触摸点是否落在 view 范围内
    fun isTouchInside(
        event: MotionEvent,
        view: View?
    ): Boolean {
        if (view == null) return false

        // Raw coordinates are screen based, matching getLocationOnScreen below.
        val intX = event.getRawX().toInt()
        val intY = event.getRawY().toInt()
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val intX1 = location[0]
        val intY1 = location[1]
        val rightTopX = intX1 + view.getWidth()
        val rightBottomY = intY1 + view.getHeight()

        // Both ranges are inclusive, so a touch exactly on the right or bottom edge counts as
        // inside.
        return (intX in intX1..rightTopX && intY in intY1..rightBottomY)
    }

    override fun getRecyclerView(): RecyclerView? {
        return recyclerView
    }

    /**
     * 数据加载
     */
    protected abstract fun requestData();

    /**
     * 创建 Adapter
     */
    protected abstract fun createAdapter(): LemonFeedBaseAdapter<*>

    /**
     * 加载数据
     */
    protected abstract fun loadFeed(isRefresh: Boolean, isSwitchFromGlobalFilter: Boolean)

    /**
     * Hook called on stop, on resetLoad and whenever the feed becomes inactive.
     */
    open fun onStopFeed() {}

    /**
     * Receives the length in milliseconds of each visible interval closed by onVisibilityChanged.
     */
    abstract fun reportVisibleDuration(durationMs: Long)

    /**
     * 记录可见时长的起点
     */
    private fun markVisibleTime() {
        // Needs no open interval, an attached list and at least two laid-out children.
        if (pendingStartTime <= 0 && attached) {
            val rv = recyclerView
            if (rv != null && rv.childCount >= 2) {
                if (firstChildPosition >= 0) {
                    pendingStartTime = elapsedRealtime()
                } else {
                    // Only the first two children are measured; the interval opens as soon as one
                    // of them is fully above visibleHeight.
                    for (i in 0..1) {
                        val child = rv.getChildAt(i)
                        if (child != null) {
                            child.getLocationInWindow(windowLocation)
                            if (windowLocation[1] + child.height <= visibleHeight) {
                                val pos: Int = layoutManager!!.getPosition(child)
                                firstChildPosition = Math.max(firstChildPosition, pos - 0)
                            }
                            if (firstChildPosition >= 0) {
                                pendingStartTime = elapsedRealtime()
                                return
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 记录最后完整可见的 item
     */
    private fun recordVisibleItem() {
        // Runs on scroll idle; it bails out when the list is detached, its top is at or below
        // visibleHeight, or only one child is laid out.
        val rv = recyclerView ?: return
        if (!attached) return

        rv.getLocationOnScreen(screenLocation)
        if (screenLocation[1] >= visibleHeight) return

        val childCount = rv.childCount
        if (childCount <= 1) return
        var maxPosition = -1
        for (i in 0 until childCount) {
            val child = rv.getChildAt(i)
            val location = IntArray(2)
            child.getLocationInWindow(location)
            // A child qualifies when its bottom is at or above visibleHeight; tag data is later
            // read from the last child in child order that qualified.
            if (location[1] + child.height <= visibleHeight) {
                val pos: Int = layoutManager!!.getPosition(child)
                maxPosition = Math.max(maxPosition, pos - 0)
                lastVisibleView = child
            }
        }
        // Keeps the running maximum. If a pass reaches only position 8 after 12 was seen, the
        // maximum stays 12 and the item id and tag are not updated.
        maxVisiblePosition = Math.max(maxVisiblePosition, maxPosition)
        if (maxVisiblePosition == maxPosition) {
            ViewTagReader.readItemInfo(lastVisibleView)?.let {
                lastItemId = it.itemId
            }
            ViewTagReader.readTagInfo(lastVisibleView)?.value?.let {
                lastItemTag = it.toString()
            }
        }
    }

    /**
     * 处理滚动状态
     */
    private fun handleScrollState(newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            recordVisibleItem()
        }
    }

    open fun onScrollIdle() {}

    open fun onScrollChanged() {}

    /**
     * 清理选中状态
     */
    fun clearSelection() {
        selectedPosition = -1
        selectedItem = null
        selectedCount = 0
        selectedKeys?.clear()
    }

    /**
     * 判断当前 Fragment 是否处于活跃状态（已恢复且当前可见）
     */
    fun isFeedActive(): Boolean {
        // Both must hold: onResume without onPause, and the last home tab event not having hidden
        // this feed.
        return resumed && shouldShow
    }

    /**
     * 等待布局完成后重新加载
     */
    fun reloadWhenAttached(view: View) {
        // Re-posts on the view every 300 ms until waitingForLayout is false, then clears
        // refreshing, resets paging state and requests data.
        if (waitingForLayout) {
            view.postDelayed(java.lang.Runnable {
                reloadWhenAttached(view)
            }, 300)
        } else {
            refreshing = false
            resetLoad(actionType)
            requestData()
        }
    }

    /**
     * 通知宿主 LemonHomeFragment
     */
    fun notifyHomeFragment() {
        (hostFragment as? LemonHomeFragment)?.scrollToBottom()
    }

    fun showEmptyText(text: String?) {
        // The text goes into the shared placeholder data before the empty state is shown.
        placeHolderVo?.setEmptyText(text)
        placeHolderLayout?.showEmpty()
    }

    fun getFilterNotDataLayout(): LinearLayout {
        return filterNotDataLayout
    }

    fun getSingleBtnFilterRecycler(): RecyclerView {
        return singleBtnFilterRecycler
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(javaClass.name, "com.ralsavex.lemonhome.feedfragment.LemonFeedBaseFragment")
        super.onResume()

        resumed = true

        // The drawer is only toggled when the fragment is visible, matching the check in onPause.
        if (isVisible) {
            showDrawerFilter()
        }

        // Reports the time spent on a detail page opened after recordEnterDetailTimeStamp, then
        // clears the mark so it is reported once.
        if (enterDetailTime > 0) {
            EventTracker.trace(
                "homeTab",
                "detailTimeDuration",
                "duration",
                (elapsedRealtime() - enterDetailTime).toString(),
                "tabId",
                tabId,
                "metric",
                metric
            )
            enterDetailTime = 0
        }
        NBSFragmentSession.fragmentSessionResumeEnd(javaClass.name, "com.ralsavex.lemonhome.feedfragment.LemonFeedBaseFragment")
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(javaClass.name, this)
        super.onPause()
        // Cleared before hideDrawerFilter so onVisibilityChanged sees the feed as inactive and
        // closes the interval.
        resumed = false
        if (isVisible) {
            hideDrawerFilter()
        }
    }

    /**
     * Hides the drawer when the host is a MainActivity and a drawer exists; onVisibilityChanged
     * runs in every case.
     */
    protected open fun hideDrawerFilter() {
        (mActivity as? MainActivity)?.let { activity ->
            drawerFilterFragment?.let {
                activity.supportFragmentManager.beginTransaction().hide(it).commitAllowingStateLoss()
            }
        }
        onVisibilityChanged()
    }

    protected open fun showDrawerFilter() {
        // Tells the scrollable-child callback this feed is now the selected child before the
        // drawer is shown.
        scrollableChildCallback?.onScrollableChildSelected(this)
        (mActivity as? MainActivity)?.let { activity ->
            drawerFilterFragment?.let {
                activity.supportFragmentManager.beginTransaction().show(it).commitAllowingStateLoss()
            }
        }
        onVisibilityChanged()
    }

    /**
     * 可见性发生变化
     */
    private fun onVisibilityChanged() {
        // Opening and closing pair up through pendingStartTime. An interval opened at 10000 ms and
        // closed at 13500 ms reports 3500.
        if (isFeedActive()) {
            // 可见：标记可见时长起点
            markVisibleTime()
        } else {
            // 不可见：回填可见时长并清空起点
            if (pendingStartTime > 0) {
                reportVisibleDuration(elapsedRealtime() - pendingStartTime)
                pendingStartTime = 0L
            }
            // Runs on every inactive transition, even when no interval was open.
            onStopFeed()
        }
    }

    fun onEventMainThread(event: HomeTabEvent?) {
        event ?: return
        // State -1 is ignored and not remembered.
        if (event.state == -1) {
            return
        }
        // Only a change from non-zero to 0, or from 0 to non-zero, toggles the feed, and only
        // while resumed and visible; lastEventType updates either way.
        if (lastEventType != 0 && event.state == 0 && resumed && isVisible) {
            shouldShow = true
            showDrawerFilter()
        } else if (lastEventType == 0 && event.state != 0 && resumed && isVisible) {
            shouldShow = false
            hideDrawerFilter()
        }
        lastEventType = event.state
    }

    override fun onRetry(state: IPlaceHolderLayout.State) {
        // Retrying from the placeholder always reloads from scratch with the last action.
        resetLoad(actionType)
        requestData()
    }

    override fun onStop() {
        super.onStop()

        onStopFeed()
    }

    /**
     * Resets paging markers and stops the feed but requests nothing; callers decide whether to
     * call requestData.
     */
    fun resetLoad(action: String) {
        needsReload = true
        actionType = action
        onStopFeed()
        maxLoadedPosition = -1
        maxVisiblePosition = -1
        pendingRefresh = false
    }

    fun onEventMainThread(event: LoginResultEvent) {
        LogHelper.log("ding", "从登录后回来刷新推荐列表")
        // Only result 1 triggers a refresh; the reset happens even when inactive, but data is
        // fetched only when active.
        if (event.getResult() == 1) {
            forceRefresh = true
            resetLoad(actionType)
            if (isFeedActive()) {
                requestData()
            }
        }
    }

    fun onEventMainThread(event: RefreshFeedEvent?) {
        // Paging state is reset on every refresh event; data is requested only when the feed is
        // active.
        resetLoad(actionType)
        if (isFeedActive()) {
            requestData()
        }
    }

    /**
     * 筛选Drawer操作事件
     */
    fun onEventMainThread(event: DrawerActionEvent?) {
        // Drawer events are ignored unless resumed.
        if (resumed) {
            if ("closeDrawer" == event?.action) {
                // A reload and trace happen only when the drawer reports a changed filter on
                // close.
                drawerFilterFragment?.takeIf { it.isFilterChanged() }?.let {
                    resetLoad(actionType)
                    requestData()
                    EventTracker.trace(
                        "homeTab",
                        "drawerFilterItemSelected",
                        "tabId", tabId.toString(),
                        "tabName", getTabName(),
                        "menuName", "筛选",
                        "pgCate", toFenroVanJson(
                            SearchFilterData.toPgCate(
                                filterController?.filterData?.toMap(false)
                            )
                        ),
                        "filterData", filterController?.filterData?.toText(),
                    )
                }
            } else {
                if ("openDrawer" == event?.action) {
                    drawerFilterFragment?.onDrawerOpened()
                }
            }
        }
    }

    /**
     * 将逗号分隔的 pgCate 字符串转换为 FenroVan JSON
     * @return FenroVan JSON 字符串，不足三段时返回空字符串
     */
    fun toFenroVanJson(pgCate: String?): String {
        // Uses the first three comma parts. "a,b,c,d" gives a FenroVan of a, b and c; "a,b", null
        // and empty give "".
        if (pgCate.isNullOrEmpty()) return ""
        val parts = pgCate.split(",")
        if (parts.size < 3) return ""
        return FenroVan(
            parts[0],
            parts[1],
            parts[2]
        ).toJsonString()
    }

    /**
     * Keeps the earliest mark; later calls before onResume clears it are ignored.
     */
    override fun recordEnterDetailTimeStamp() {
        if (enterDetailTime == 0L) {
            enterDetailTime = elapsedRealtime()
        }
    }

    /**
     * 视图销毁时回调
     */
    open fun onViewDestroyed() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Subclass hook runs after the base view teardown.
        onViewDestroyed()
    }

    override fun onDestroy() {
        (mActivity as? MainActivity)?.let { activity ->
            val listener = dispatchTouchListener
            // Removes this fragment's listener so the activity stops dispatching touches to it.
            activity.dispatchTouchEventListeners?.remove(listener)
        }
        super.onDestroy()
        // 首页且无数据时，重置加载状态
        if (pageIndex == 1 && feedItems.isEmpty()) {
            needsReload = true
            maxLoadedPosition = -1
            maxVisiblePosition = -1
        }
        // Only the listener stored in scrollListener is removed from the parent list.
        childRecyclerView?.let { scrollListener?.let(it::removeOnScrollListener) }
        EventBusUtil.unregister(this)
    }

    /**
     * 获取宿主Activity Fragment 可能不再附着
     */
    protected fun getHostActivity(): FragmentActivity? {
        // Falls back to the host fragment's activity when this fragment is not attached.
        return activity ?: hostFragment?.activity
    }

    open fun getTabName(): String? {
        return tabName
    }

    open fun getContinentName(): String {
        return continentName
    }

    override fun onViewAttachedToWindow(v: View) {
        // Set by the recycler view's attach listener added in onCreateView.
        attached = true
    }

    override fun onViewDetachedFromWindow(v: View) {
        attached = false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, javaClass.name)
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(javaClass.name, "com.ralsavex.lemonhome.feedfragment.LemonFeedBaseFragment", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(javaClass.name, "com.ralsavex.lemonhome.feedfragment.LemonFeedBaseFragment")
    }

    companion object {
        /**
         * Evaluated once when the companion loads, so a flag change applies only to later
         * processes.
         */
        private val stableIdsEnabled = AbTestManager.getInstance()
            .isEnabled(
                "androidMainPageStableIds",
                "1"
            )

        fun elapsedRealtime(): Long {
            return SystemClock.elapsedRealtime()
        }

        /**
         * Pause and resume act on Fresco's global image pipeline, so they affect image loading
         * beyond this fragment; the isPaused checks avoid repeat calls.
         */
        private fun pauseImageLoading() {
            if (!Fresco.getImagePipeline().isPaused()) {
                Fresco.getImagePipeline().pause()
            }
        }

        private fun resumeImageLoading() {
            if (Fresco.getImagePipeline()
                    .isPaused()
            ) {
                Fresco.getImagePipeline().resume()
            }
        }

        private fun loadMoreIfNearEnd(fragment: LemonFeedBaseFragment) {
            if (!fragment.isFeedActive()) return

            val lm = fragment.layoutManager
            // For the staggered grid, the largest of the per-column last visible positions is
            // used; other layout managers give 0.
            val lastVisible: Int = if (lm is LinearLayoutManager) {
                lm.findLastVisibleItemPosition()
            } else if (lm is StaggeredGridLayoutManager) {
                lm.findLastVisibleItemPositions(null).maxOrNull() ?: 0
            } else {
                0
            }
            val totalCount: Int = fragment.layoutManager?.itemCount ?: 0
            // Loads when the last visible item is within five of the end. With 20 items, position
            // 15 triggers loadFeed and 14 does not; lists of one item or fewer never page.
            if (totalCount > 1 && lastVisible >= totalCount - 5) {
                fragment.loadFeed(false, fragment.forceRefresh)
            }
        }
    }
}

/*
 * Hosts a two-column staggered feed for one business tab inside a parent scrolling list, loading
 * pages through MangoChannelFeedViewModel and rendering them with a delegate-based adapter.
 * initView builds the list, the adapter, the exposure tracer and the LiveData observers.
 * onFragmentStart repeats the view-model lookup and observer wiring, onResume starts the first
 * load once, and requestNextPage sends each request only while resumed. Results arrive through the
 * feedInfo LiveData: a first page resets cardList and rebuilds the filter views and the search
 * filter manager, and a later page appends. Filter changes, address changes and a home-level
 * refresh signal all restart paging, and while attached a touch listener on MainActivity collapses
 * the drop-down filter menu on taps outside it.
 */
package com.ralsavex.home.mango.channel

import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.activity.MainActivity
import com.dortefen.ralsavex.business.location.DefaultLocationHelper
import com.dortefen.ralsavex.business.location.LocidObserverManager
import com.dortefen.ralsavex.databinding.FragmentChannelFeedBinding
import com.ralsavex.base.page.BaseFragment
import com.ralsavex.home.interfaces.IDispatchTouchEventListener
import com.ralsavex.home.lemon.vo.feed.HomeSearchFilterModuleServerParamsOutput
import com.ralsavex.home.mango.base.BaseFeedContainer
import com.ralsavex.home.mango.channel.adapter.MangoChannelFeedAdapter
import com.ralsavex.home.mango.channel.delegate.CargoGroupDelegate
import com.ralsavex.home.mango.channel.delegate.FeedComposeDelegate
import com.ralsavex.home.mango.channel.delegate.PlaceHolderDelegate
import com.ralsavex.home.mango.channel.delegate.RankCardDelegate
import com.ralsavex.home.mango.vm.MangoChannelFeedViewModel
import com.ralsavex.home.mango.vm.MangoHomeViewModel
import com.ralsavex.home.mango.vo.BusinessTab
import com.ralsavex.home.mango.vo.CardInfoVo
import com.ralsavex.home.mango.vo.MangoTabItemVo
import com.ralsavex.home.scrollable.ScrollCollisionRecyclerView
import com.ralsavex.home.view.HomeStaggeredGridLayoutManager
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.searchfilter.ISearchFilterChangeListener
import com.ralsavex.module.searchfilter.ISearchFilterMenuStateChangedListener
import com.ralsavex.module.searchfilter.ISearchFilterOuterManagerProvider
import com.ralsavex.module.searchfilter.SearchFilterManager
import com.ralsavex.module.searchfilter.delegate.ISearchFilterUiDelegate
import com.ralsavex.module.searchfilter.module.corefilter.CoreFilterView
import com.ralsavex.module.searchfilter.module.quickfilter.FilterLocationHelper
import com.ralsavex.module.searchfilter.module.quickfilter.QuickFilterView
import com.ralsavex.module.searchfilter.view.SearchFilterDropDownMenuContainer
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestMap
import com.ralsavex.searchresult.adapter.GoodsViewHolderTagNameProvider
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.explosuregoods.ExplosureGoods
import com.ralsavex.zpm.explosuregoods.ExposureTracer
import app.home.DraweeImageUtils
import app.home.UpgradeAbChecker
import home.mango.action.FeedLiveData
import home.mango.action.VisibilityAction
import app.home.channel.GoodCardV2Delegate
import app.home.channel.GoodLinearCardDelegate
import app.home.channel.MelteVioDelegate
import app.home.mango.placeholder.showEmptyPlaceholder
import app.home.mango.placeholder.showLoadingPlaceholder
import app.home.mango.placeholder.showRetryPlaceholder
import app.home.util.GrayLayerUtil
import app.live.warning.WarningFactory
import app.searchfilter.SearchFilterDataAdapter
import app.searchfilter.builder.SearchFilterDelegates
import app.searchfilter.selection.FilterRequestRepository
import newmedia.report.NewMediaReporter
import app.resources.dimen.DimenUtil
import app.track2.PageDescriptor
import app.track2.SlotCodec
import app.exposure.ExposureInfo
import app.util.text.StringUtils2
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The outer RecyclerView's nested-scroll callback is passed to the base class only when that view
 * is a ScrollCollisionRecyclerView. buzTab.businessTabId, parentTab.tabId and parentTab.tabKey are
 * dereferenced with !! when loading, so they must be non-null by then.
 */
@NBSInstrumented
class MangoChannelFeedContainer(
    context: Context,
    parentRecyclerView: RecyclerView,
    val mActivity: FragmentActivity,
    val parentFragment: BaseFragment,
    private var parentTab: MangoTabItemVo,
    private var parentTabIndex: Int,
    private var buzTab: BusinessTab
) : BaseFeedContainer<FragmentChannelFeedBinding>(
        context = context,
        parentRecyclerView = parentRecyclerView,
        nestScrollChildCallback = (parentRecyclerView as? ScrollCollisionRecyclerView)?.onScrollableChildCallback
    ), DefaultLifecycleObserver {

    companion object {
        /**
         * Scene id used when binding rvFeed to the exposure tracer, both in createExposureTracer
         * and again in initView.
         */
        const val KNOWN_SCENE_ID = "G1001"
    }

    /**
     * Both this and recyclerView dereference binding with !!, so they throw if called before the
     * binding exists.
     */
    override fun getScrollableView(): RecyclerView = binding!!.rvFeed

    override val recyclerView: RecyclerView
        get() = binding!!.rvFeed

    override fun layoutId(): Int {
        return R.layout.xo
    }

    /**
     * Serves as the tracer's section id, the ZPM section box of rvFeed and part of the page
     * descriptor built in init.
     */
    override val feedSectionId: String
        get() = "108"

    /**
     * Assigned at most once by initFilterView, either from the parent fragment's shared view or
     * from the binding. Later calls keep the first value.
     */
    var coreFilterView: CoreFilterView? = null
        private set

    var quickFilterView: QuickFilterView? = null
        private set

    /**
     * Obtained from parentFragment's ViewModelProvider, so every container under the same fragment
     * gets the same instance and keeps its own holder keyed by businessTabId. It stays null when
     * the fragment was not added at lookup.
     */
    private var feedViewModel: MangoChannelFeedViewModel? = null

    /**
     * Created in initView and disabled at creation; the first page to arrive enables it.
     */
    var exposureTracer: ExposureTracer? = null

    /**
     * Registered on MainActivity while this container is attached. It returns true only to swallow
     * ACTION_DOWN while the menu animates, so every other event continues to normal dispatch.
     */
    private val filterCollapseEvent = object : IDispatchTouchEventListener {
        override fun dispatchTouchEvent(event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_DOWN) {
                val binding = binding as? FragmentChannelFeedBinding ?: return false
                if (binding.flMenuContainer.isAnimating) {
                    // 展开收起动画过程中，吞掉ACTION_DOWN事件
                    return true
                }
                // A tap inside the menu's content view or on the core filter leaves the menu open.
                // Either way the event is still reported as unhandled, so the tap also reaches its
                // target.
                if (binding.flMenuContainer.isMenuShowing() && !isEventOnTopOfView(event, binding.flMenuContainer.getFlContentView()) && !isEventOnTopOfView(event, coreFilterView)) {
                    // 菜单展开时点击菜单和核心筛选以外的区域，收起菜单
                    binding.flMenuContainer.hideMenu(true)
                }
            }
            return false
        }
    }

    /**
     * Returns null until feedViewModel has been obtained. Otherwise it returns the holder
     * registered for this business tab by addViewModelHolder.
     */
    private fun getViewModelHolder(): FeedLiveData? {
        return feedViewModel?.getViewModelHolder(buzTab.businessTabId!!)
    }

    private fun initAddressChange(){
        // Address changes are ignored while paused. When the filter's location helper has a
        // pending address listener, the result goes there and no refresh happens here.
        LocidObserverManager.registerFragment(parentFragment) { address, latLng ->
            if (!isResumed) {
                return@registerFragment
            }
            if (searchFilterManager?.locationHelper?.addressModifyListener != null) {
                // 由筛选器处理地址变更
                searchFilterManager?.locationHelper?.notifyAddressModifyResult(address, latLng)
            } else {
                // 否则直接刷新列表
                paging.refresh()
            }
        }
    }

    private fun log(m: String) {
        parentTab.text
        buzTab.businessTabId
    }

    /**
     * Observers are tied to parentFragment's lifecycle. observeRefresh is true only from initView,
     * so only that call subscribes to the home-level refresh signal.
     */
    private fun observeUiState(observeRefresh: Boolean) {
        // Any emission refreshes paging; the emitted value itself is not checked.
        getViewModelHolder()?.visible?.observe(
            parentFragment,
            Observer { paging.refresh() })
        // Only the start of a first-page load shows anything. Every other value hides the busy
        // indicator, including a load start for a later page. With cards present and clearFilter
        // set by a home refresh, a first-page reload shows neither the placeholder nor the busy
        // indicator.
        feedViewModel?.loading?.observe(parentFragment, Observer { loading ->
            if (loading && paging.isFirstPage) {
                if (cardList.isEmpty()) {
                    // 无View，显示loading占位视图
                    showLoadingPlaceholder(adapter as MangoChannelFeedAdapter, buzTab.businessTabId!!)
                } else if (clearFilter.not()) {
                    // 第一页有View，loading方式为加载框
                    parentFragment.setOnBusy(true)
                }
            } else {
                // 关闭加载框
                parentFragment.setOnBusy(false)
            }
        })
        // A null value is treated as a failed request and a non-null one as a loaded page. Whether
        // it is the first page or a later one is decided by paging.isFirstPage.
        getViewModelHolder()?.feedInfo?.observe(parentFragment, Observer { vo ->
            if (vo != null) {
                // A first page replaces everything. The card list is cleared, the tracer's section is
                // updated with the mark from the page-1 request, and the filter params are swapped before
                // the new cards are added.
                if (paging.isFirstPage) {
                    // Runs on every first page, but only the first call picks which core filter
                    // view is used. Later calls just rewire the menu container.
                    initCoreFilterView(vo.ceiling)
                    cardList.clear()

                    // rstMark holds the time taken when the page-1 request was sent, so each
                    // refresh gives the tracer a new section mark.
                    exposureTracer?.updateSection(rstMark)
                    exposureTracer?.enabled = true

                    // Stored for the filter data provider, whose tabId and businessParams getters
                    // read it when the manager asks.
                    filterParams = vo.filterModuleServerParams
                    // Without a filter response the core filter is hidden, but an already built
                    // manager still receives the null element. If the manager was never built, the
                    // ?. call does nothing.
                    if (vo.filterResponse == null || vo.filterResponse.isJsonNull) {
                        coreFilterView?.visibility = View.GONE
                        searchFilterManager?.refreshFromElement(vo.filterResponse)
                    } else {
                        // An INVISIBLE core filter stays invisible; only a GONE or VISIBLE one is
                        // set to VISIBLE.
                        if (coreFilterView?.visibility != View.INVISIBLE) {
                            coreFilterView?.visibility = View.VISIBLE
                        }
                        // Builds the manager before refreshing it, so the first response with
                        // filters reaches it. The build happens only once and only under
                        // MainActivity.
                        initSearchFilter()
                        searchFilterManager?.refreshFromElement(vo.filterResponse)
                    }
                    // The home view model is looked up on the grandparent fragment only while that
                    // fragment is added. Otherwise a warning is logged and no scroll happens.
                    val homeParent = parentFragment.parentFragment
                    var homeViewModel: MangoHomeViewModel? = null
                    if (homeParent != null) {
                        homeViewModel = if (homeParent.isAdded) {
                            StringUtils2.getViewModel(homeParent, MangoHomeViewModel::class.java) as MangoHomeViewModel?
                        } else {
                            StringUtils2.logWarning("ViewModel 必须要确保在Attach状态调用", WarningFactory.create())
                            null
                        }
                    }
                    // All four conditions must hold. lastReachBottom is cleared before scrolling,
                    // so one reach-bottom causes at most one scroll.
                    if (isResumed
                        && "1" == vo.scrollToFeed
                        && homeViewModel != null
                        && homeViewModel!!.lastReachBottom
                    ) {
                        homeViewModel!!.lastReachBottom = false
                        scrollToFeed()
                    }
                }
                // clearFilter is reset only when a page with cards arrives, so requests after that
                // include the filter selection again.
                if (vo.infoList.isNullOrEmpty().not()) {
                    clearFilter = false
                    val oldSize = cardList.size
                    cardList.addAll(vo.infoList)
                    // Every card, including those from earlier pages, takes the latest page's
                    // feedStyle. A page-2 response with a different style therefore restyles
                    // page-1 cards too.
                    cardList.forEach {
                        it.feedStyle = vo.feedStyle
                    }
                    (adapter as MangoChannelFeedAdapter).setItems(cardList)
                    // oldSize 0 means the list was empty, as on a first page right after the
                    // clear, so the whole list is redrawn and scrolled to the top. Otherwise only
                    // the new range is announced, for example 10 existing cards plus 10 new ones
                    // gives notifyItemRangeInserted(10, 10).
                    if (oldSize == 0) {
                        adapter?.notifyDataSetChanged()
                        (adapter as MangoChannelFeedAdapter).feedExposureController.updateVisibility()
                        if (cardList.isNotEmpty()) {
                            try {
                                (binding as? FragmentChannelFeedBinding)?.rvFeed?.scrollToPosition(0)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        adapter?.notifyItemRangeInserted(oldSize, vo.infoList.size)
                        (adapter as MangoChannelFeedAdapter).feedExposureController.updateVisibility()
                    }
                    // Counts the whole list, not the page. A first page of 4 cards reaches this
                    // call, while a second page that brings the total to 8 does not.
                    if (cardList.size < 6) {
                        paging.showLoading()
                    }
                } else {
                    // An empty first page shows the empty placeholder. An empty later page calls
                    // showLoading when cards exist, and releaseFooter is reached only if cardList
                    // is empty.
                    if (paging.isFirstPage) {
                        // 无数据
                        showEmptyPlaceholder(adapter as MangoChannelFeedAdapter, buzTab.businessTabId!!)
                    } else {
                        // 无更多数据
                        if (cardList.isNotEmpty()) {
                            paging.showLoading()
                        } else {
                            paging.releaseFooter()
                        }
                    }
                }
                // Called after every non-null result, whether or not it had cards.
                paging.onPageLoaded()
            } else {
                //请求出错
                if (paging.isFirstPage) {
                    // Only a first-page failure replaces the list with the retry placeholder. A
                    // later-page failure keeps the shown cards and only reports the error to
                    // paging.
                    showRetryPlaceholder(adapter as MangoChannelFeedAdapter, buzTab.businessTabId!!)
                }
                paging.onLoadError()
            }
        })
        // The home refresh acts only while resumed. It sets clearFilter, so the next request omits
        // clickItems and the first-page busy indicator is skipped when cards exist.
        if (observeRefresh) {
            val homeParent = parentFragment.parentFragment
            var homeViewModel: MangoHomeViewModel? = null
            if (homeParent != null) {
                homeViewModel = if (homeParent.isAdded) {
                    StringUtils2.getViewModel(homeParent, MangoHomeViewModel::class.java) as MangoHomeViewModel?
                } else {
                    StringUtils2.logWarning("ViewModel 必须要确保在Attach状态调用", WarningFactory.create())
                    null
                }
            }
            homeViewModel?.refresh?.observe(parentFragment, Observer {
                if (isResumed) {
                    clearFilter = true
                    paging.refresh()
                }
            })
        }
    }

    private var filterParams: HomeSearchFilterModuleServerParamsOutput? = null

    private var searchFilterManager: SearchFilterManager? = null

    /**
     * The adapter is handed this list on every page. The exposure listener maps tracked positions
     * back to cards through it.
     */
    private var cardList = mutableListOf<CardInfoVo>()

    /**
     * Filled in init from the activity's page record and sent as zpm with every feed request.
     */
    private var currentPageZPM = ""

    /**
     * Once coreFilterView is set, only the binding is rewired. On the first call, ceiling "1" uses
     * the parent MangoChannelFragment's coreSearchFilter. If ceiling is "1" but the parent is a
     * different type, nothing is wired and coreFilterView stays null.
     */
    private fun initCoreFilterView(ceiling: String?) {
        if (coreFilterView != null) {
            initFilterView(binding as? FragmentChannelFeedBinding)
        } else {
            if ("1" == ceiling) {
                if (parentFragment is MangoChannelFragment) {
                    initFilterView(
                            binding as? FragmentChannelFeedBinding,
                            (parentFragment as? MangoChannelFragment)?.coreSearchFilter
                    )
                }
            } else {
                initFilterView(binding as? FragmentChannelFeedBinding)
            }
        }
    }

    /**
     * The menu container is styled and wired on every call. An outer view takes priority over the
     * binding's own view only on the first assignment. The quick filter is used only when the A/B
     * check passes; otherwise the binding's quick filter is hidden and quickFilterView stays null.
     */
    private fun initFilterView(binding: FragmentChannelFeedBinding?, outerCoreFilterView: CoreFilterView? = null) {
        if (binding != null) {
            GrayLayerUtil.applyGrayLayer(binding.flMenuContainer, 2)
            ZPMManager.bindSectionBox(binding.flMenuContainer, "0")
            binding.flMenuContainer.homeParentRecyclerView = parentRecyclerView
        }
        if (coreFilterView == null){
            coreFilterView = outerCoreFilterView ?: binding?.viewCoreFilter
        }
        if (UpgradeAbChecker.isAbVersionNine()) {
            if (quickFilterView == null) {
                quickFilterView = binding?.viewQuickFilter
            }
        } else {
            binding?.viewQuickFilter?.visibility = View.GONE
        }
        coreFilterView?.let {
            GrayLayerUtil.applyGrayLayer(it, 2)
        }
        ZPMManager.bindSectionBox(coreFilterView, "0")
    }

    /**
     * 初始化筛选器
     */
    private fun initSearchFilter() {
        // Builds nothing outside MainActivity. The early return keeps listeners and bindings from
        // being registered twice.
        if (mActivity is MainActivity) {
            if (searchFilterManager != null) {
                return
            }
            searchFilterManager = SearchFilterManager.SearchFilterManagerBuilder()
                .setChangeListener(object : ISearchFilterChangeListener {
                    override fun onSearchFilterChanged(searchFilterTypeSet: Set<String>?) {
                        // Any filter change restarts paging through refresh().
                        paging.refresh()
                    }
                })
                .setZpmPage(parentFragment)
                .apply {
                    // Adds firsttab and tabId to the outgoing filter params only when the tab has
                    // them.
                    onParamsChanged = { params ->
                        parentTab.text?.let { tabText ->
                            params["firsttab"] = tabText
                        }
                        parentTab.tabId?.let { tabId ->
                            params["tabId"] = tabId
                        }
                    }
                }
                .setMenuStateChangedListener(object : ISearchFilterMenuStateChangedListener {
                    // Before either menu opens, scrollToFeed dispatches RefreshAction to the home
                    // view model.
                    override fun onSearchFilterDropDownMenuPreShow() {
                        scrollToFeed()
                    }

                    override fun onSearchFilterPullUpMenuPreShow() {
                        scrollToFeed()
                    }

                    override fun onSearchFilterDropDownMenuPreHide() {

                    }

                    override fun onSearchFilterPullUpMenuPreHide() {

                    }
                })
                .setOuterManagerProvider(object : ISearchFilterOuterManagerProvider {

                    override fun getFragmentManager(): FragmentManager {
                        return parentFragment.childFragmentManager
                    }

                    override fun getLifecycleOwner(): LifecycleOwner {
                        return parentFragment
                    }

                    // Location permission and result handling go through DefaultLocationHelper,
                    // with the filter's listener wrapped in LocationResultForwarder.
                    override fun requestLocation(locationResultListener: FilterLocationHelper.OnLocationPermissionResultListener) {
                        DefaultLocationHelper.requestLocation(
                            mActivity,
                            LocationResultForwarder(locationResultListener)
                        )
                    }
                })
                .setOuterDataProvider(object : SearchFilterDataAdapter() {

                    // tabId and businessParams are read from filterParams at access time, so they
                    // follow the latest first page.
                    override val scene: String
                        get() = "2"

                    override val searchScene: String
                        get() = "0"

                    override val tabId: String?
                        get() = filterParams?.tab

                    override val keyword: String?
                        get() = null

                    override val businessParams: Map<Any, Any>?
                        get() = filterParams?.businessParams
                })
                .setExtraConfig(
                    SearchFilterDelegates
                        .Builder()
                        .apply {
                            // The getter force-unwraps, so it throws if the binding is missing or
                            // is not a FragmentChannelFeedBinding.
                            uiDelegate = object : ISearchFilterUiDelegate {
                                override val dropDownMenuContainer: SearchFilterDropDownMenuContainer
                                    get() = (binding as? FragmentChannelFeedBinding)?.flMenuContainer!!

                                override fun setPageDialogLoading(
                                    show: Boolean,
                                    forceShow: Boolean,
                                    refreshView: Boolean
                                ) {

                                }
                            }
                        }
                        .build()
                )
                .build()
            // Relies on initCoreFilterView having run first, which the feedInfo observer ensures.
            // A null quickFilterView is passed as is when the A/B check failed.
            searchFilterManager?.bindCoreFilterView(coreFilterView)
            searchFilterManager?.bindQuickFilterView(quickFilterView)
        }
    }

    /**
     * Gaps are converted once at construction. padding is 16dp less the 4dp decoration padding, so
     * 12dp, and initView applies it to both sides of rvFeed.
     */
    private var itemDecorationPadding = DimenUtil.dpIntToPx(4)
    private var firstRowGap = DimenUtil.dpIntToPx(8)
    private var rowGap = DimenUtil.dpIntToPx(16)
    private var padding = DimenUtil.dpIntToPx(16) - itemDecorationPadding

    private val displayMetrics = context.resources.displayMetrics
    /**
     * Bottom edge of the exposure viewport. For example, a 2340px height, an 80px status bar and
     * density 3 give 2340 + 80 - 144 = 2276.
     */
    private val baseLineY =
        (displayMetrics.heightPixels + UtilExport.STATUS_BAR.statusBarHeight - displayMetrics.density * 48).toInt()

    /**
     * Compares raw screen coordinates with the view's on-screen location, so scroll offsets of
     * parents do not matter.
     */
    private fun isEventOnTopOfView(event: MotionEvent, view: View?): Boolean {
        if (view != null) {
            val rx = event.rawX.toInt()
            val ry = event.rawY.toInt()
            return isViewContains(view, rx, ry)
        }
        return false
    }

    private fun isViewContains(view: View, rx: Int, ry: Int): Boolean {
        val l = IntArray(2)
        view.getLocationOnScreen(l)
        val x = l[0]
        val y = l[1]
        val w = view.width
        val h = view.height
        // Edges are inclusive, so a tap exactly at x + w or y + h counts as inside.
        return rx >= x && rx <= x + w && ry >= y && ry <= y + h
    }

    /**
     * Created on first use and handed to every card delegate except PlaceHolderDelegate.
     */
    private val exposureTracerProvider by lazy { ContainerExposureTracerProvider(this) }

    /**
     * Holds the same values as tabZpmParams2 but under the key firsttab instead of firstTabName.
     * The values are captured on first access.
     */
    val tabZpmParams by lazy {
        mutableMapOf(
            "firsttab" to (parentTab.text ?: ""),
            "firstTabIndex" to parentTabIndex.toString()
        )
    }

    val tabZpmParams2 by lazy {
        mutableMapOf(
            "firstTabName" to (parentTab.text ?: ""),
            "firstTabIndex" to parentTabIndex.toString()
        )
    }

    /**
     * The tracer starts disabled and carries the tab text and index as section params. It is bound
     * to rvFeed with !!, so it needs the binding to exist.
     */
    override fun createExposureTracer(): ExposureTracer {
        val tracer = ZPMManager.getExplosureGoods().createTracer(
            feedSectionId,
            listener = object : ExplosureGoods.OnTrackExposureListener {
                override fun onItemExposure(view: View, item: Any?, data: ExposureInfo) {
                    if (item is GoodsViewHolderTagNameProvider) {
                        data.extra = item.getTagName()
                    }
                }

                // Adds &-joined lists built from the good cards at the exposed positions.
                // Positions outside cardList and non-good cards are skipped.
                override fun onPreTrackExposure(
                    positions: List<Int>,
                    exposureDataList: List<ExposureInfo>,
                    traceParams: Map<String, String>
                ) {
                    // The tracer hands over its own mutable map, so the entries put here are
                    // reported with the exposure.
                    val extraTraceParams = traceParams as MutableMap<String, String>
                    val isExchangeList = StringBuilder()
                    val rankTypeList = StringBuilder()
                    val priceList = StringBuilder()
                    // For example, two good cards with exchange "1" and null build "1&&", which
                    // the trim below turns into "1&".
                    positions.forEach { position ->
                        cardList.getOrNull(position)?.apply {
                            if (isGoodCard) {
                                isExchangeList.append(commonGood?.exchange ?: "").append("&")
                                rankTypeList.append(commonGood?.rankSceneMetricTypeOtherTab
                                    ?: "").append("&")
                                priceList.append(commonGood?.priceF ?: "").append("&")
                            }
                        }

                    }
                    // A builder stays empty only when no position mapped to a good card; then its
                    // key is left out.
                    if (isExchangeList.isNotEmpty()) {
                        isExchangeList.setLength(isExchangeList.length - 1)
                        extraTraceParams["isExchangeList"] = isExchangeList.toString()
                    }
                    if (rankTypeList.isNotEmpty()) {
                        rankTypeList.setLength(rankTypeList.length - 1)
                        extraTraceParams["rankTypeList"] = rankTypeList.toString()
                    }
                    if (priceList.isNotEmpty()) {
                        priceList.setLength(priceList.length - 1)
                        extraTraceParams["priceList"] = priceList.toString()
                    }
                }
            }
        )
        tracer.enabled = false
        tracer.putSectionParams(mapOf("firsttab" to (parentTab?.text ?: "")))
        tracer.putSectionParams(mapOf("firstTabIndex" to parentTabIndex.toString()))
        tracer.bindListContainer((binding as? FragmentChannelFeedBinding)?.rvFeed!!, KNOWN_SCENE_ID)
        return tracer
    }

    /**
     * Skips null values, so clickItems is absent when clearFilter is set or no manager exists.
     */
    private fun putIfNoNull(map: MutableMap<String, Any?>, key: String, value: Any?) {
        if (value == null) return
        map[key] = value
    }

    /**
     * Builds the filterParam JSON sent with each feed request, falling back to an empty string
     * when serialisation returns null.
     */
    private fun getFilterSelectedParams(): String {
        var clickItems: SearchFilterRequestMap? = null
        if (!clearFilter) {
            clickItems = searchFilterManager?.getData()?.buildRequestMap()
        }
        val params = LinkedHashMap<String, Any?>()
        putIfNoNull(params, "filterModuleParam", FilterRequestRepository.defaultParams)
        putIfNoNull(params, "searchScene", "0")
        putIfNoNull(params, "scene", "2")
        putIfNoNull(params, "clickItems", clickItems)
        return FilterRequestRepository.toJson(params) ?: ""
    }

    /**
     * Does nothing when the grandparent fragment is absent. It only warns when that fragment is
     * not added.
     */
    private fun scrollToFeed() {
        val homeParent = parentFragment.parentFragment
        if (homeParent != null) {
            val homeViewModel = if (homeParent.isAdded) {
                StringUtils2.getViewModel(homeParent, MangoHomeViewModel::class.java) as MangoHomeViewModel?
            } else {
                StringUtils2.logWarning("ViewModel 必须要确保在Attach状态调用", WarningFactory.create())
                null
            }
            homeViewModel?.dispatch(VisibilityAction.RefreshAction)
        }
    }

    /**
     * Set only for page-1 requests and sent with every later page of the same refresh.
     */
    private var rstMark = 0L
    /**
     * Paired with onDetachedFromWindow, so the touch listener is registered only while the
     * container is attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (mActivity as? MainActivity)?.addDispatchTouchEvent(filterCollapseEvent)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (mActivity as? MainActivity)?.removeDispatchTouchEvent(filterCollapseEvent)
    }

    /**
     * Repeats initView's view-model lookup and holder registration for the same businessTabId, but
     * leaves out the home refresh observer.
     */
    fun onFragmentStart() {
        feedViewModel = if (parentFragment.isAdded) {
            ViewModelProvider(parentFragment).get(MangoChannelFeedViewModel::class.java)
        } else {
            StringUtils2.logWarning("ViewModel 必须要确保在Attach状态调用", WarningFactory.create())
            null
        }
        feedViewModel?.addViewModelHolder(buzTab.businessTabId!!)
        this.observeUiState(false)
    }

    /**
     * Makes only the first resume trigger a refresh.
     */
    private var hasLoad = false

    /**
     * Gates address changes, the home refresh, the scroll-to-feed step and requestNextPage.
     */
    private var isResumed = false

    fun onPause() {
        isResumed = false
    }

    /**
     * Also reselects this container as the scrollable child and rechecks card visibility on every
     * resume.
     */
    fun onResume() {
        isResumed = true
        if (!hasLoad) {
            hasLoad = true
            paging.refresh()
        }
        nestScrollChildCallback?.onScrollableChildSelected(this)
        (adapter as MangoChannelFeedAdapter).feedExposureController.updateVisibility()
    }

    /**
     * Set by the home refresh and cleared when a page with cards arrives. While it is set, the
     * filter selection is left out of requests.
     */
    private var clearFilter = false

    /**
     * Returns false without requesting while paused. Otherwise it returns true, even when no
     * holder exists and nothing is launched.
     */
    override fun requestNextPage(pageNum: Int, pageSize: Int): Boolean {
        if (!isResumed) return false
        // Computed before the coroutine starts, so it reflects the filter selection at call time.
        val searchExtraSelectItem = getFilterSelectedParams()
        if (pageNum == 1) {
            rstMark = ZPMManager.getExplosureGoods().getCurrentTime()
        }
        getViewModelHolder()?.also {
            // Runs in parentFragment's lifecycleScope, so it is cancelled when that lifecycle is
            // destroyed.
            parentFragment.lifecycleScope.launch {
                if (NewMediaReporter.isPending()) {
                    withTimeoutOrNull(NewMediaReporter.reportTimeout) {
                    }
                }
                feedViewModel?.requestFeedInfo(
                    pageNum = pageNum,
                    pageSize = pageSize,
                    rstMark = rstMark,
                    tabId = parentTab.tabId!!,
                    businessTabId = buzTab.businessTabId!!,
                    filterParam = searchExtraSelectItem,
                    feedKeywords = parentTab.tabKey!!,
                    channel = "appPersonalCenter",
                    zpm = currentPageZPM
                )
            }
        }
        return true
    }

    /**
     * The view model is fetched before the tracer and the adapter because PlaceHolderDelegate
     * receives it. The observers are attached last, after the adapter they cast is set.
     */
    override fun initView(binding: FragmentChannelFeedBinding) {
        feedViewModel = if (parentFragment.isAdded) {
            ViewModelProvider(parentFragment).get(MangoChannelFeedViewModel::class.java)
        } else {
            StringUtils2.logWarning("ViewModel 必须要确保在Attach状态调用", WarningFactory.create())
            null
        }
        exposureTracer = createExposureTracer()
        binding.rvFeed.addItemDecoration(
            FeedItemDecoration(rowGap, itemDecorationPadding, itemDecorationPadding, firstRowGap)
        )
        // Two spans give the two-column staggered layout.
        binding.rvFeed.layoutManager = HomeStaggeredGridLayoutManager(2, 1)
        binding.rvFeed.setHasFixedSize(true)
        binding.rvFeed.setPadding(padding, 0, padding, 0)
        // The outer list drives exposure: settling to idle tracks exposure, and any scroll stops
        // the calculator and rechecks visibility.
        parentRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    exposureTracer?.trackExposure()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                exposureTracer?.stopCalculator()
                (adapter as MangoChannelFeedAdapter).feedExposureController.updateVisibility()
            }
        })
        // Scroll events of the inner list are forwarded to the nested-scroll callback of the outer
        // list.
        binding.rvFeed.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                nestScrollChildCallback?.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                nestScrollChildCallback?.onScrolled(recyclerView, dx, dy)
                (adapter as MangoChannelFeedAdapter).feedExposureController.updateVisibility()
            }
        })
        nestScrollChildCallback?.onScrollableChildSelected(this)
        val channelAdapter = MangoChannelFeedAdapter(context)
        // PlaceHolderDelegate receives feedViewModel, which may be null. Only FeedComposeDelegate
        // gets tabZpmParams2.
        channelAdapter.delegatesManager.addDelegate(PlaceHolderDelegate(feedViewModel))
        channelAdapter.delegatesManager.addDelegate(MelteVioDelegate(exposureTracerProvider, tabZpmParams))
        channelAdapter.delegatesManager.addDelegate(CargoGroupDelegate(exposureTracerProvider, tabZpmParams))
        channelAdapter.delegatesManager.addDelegate(RankCardDelegate(exposureTracerProvider, tabZpmParams))
        channelAdapter.delegatesManager.addDelegate(GoodCardV2Delegate(exposureTracerProvider, tabZpmParams))
        channelAdapter.delegatesManager.addDelegate(FeedComposeDelegate(exposureTracerProvider, tabZpmParams2))
        channelAdapter.delegatesManager.addDelegate(GoodLinearCardDelegate(exposureTracerProvider, tabZpmParams))
        adapter = channelAdapter
        binding.rvFeed.adapter = adapter
        val feedAdapter = adapter as? MangoChannelFeedAdapter
        if (feedAdapter != null) {
            val feedExposureController = feedAdapter.feedExposureController
            val topBarHeight = this.topBarHeight
            // 曝光判定区域的上下边界
            feedExposureController.viewportTop = DraweeImageUtils.getDimenPixel(R.dimen.a1p) + topBarHeight
            feedAdapter.feedExposureController.viewportBottom = baseLineY
        }
        ZPMManager.bindSectionBox(binding.rvFeed, feedSectionId)
        exposureTracer?.bindListContainer(binding.rvFeed, KNOWN_SCENE_ID)
        // Registers the holder before observeUiState, because getViewModelHolder returns null
        // without it.
        feedViewModel?.addViewModelHolder(buzTab.businessTabId!!)
        observeUiState(true)
        initAddressChange()
    }

    /**
     * Runs after all property initializers because it is declared last, so it replaces the empty
     * currentPageZPM. It leaves an empty string when the activity has no page record.
     */
    init {
        val currentPage = ZPMManager.getPageRecord(mActivity)?.firstPage()?.let { box ->
            PageDescriptor(box.pageLevel, box.pageId, feedSectionId, 0, parentTab?.text)
        }
        currentPageZPM = SlotCodec.join(listOfNotNull(currentPage)).orEmpty()
    }
}

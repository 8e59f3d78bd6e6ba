/*
 * Hosts a two-column product feed nested inside a parent RecyclerView, loading it page by page and
 * showing it with optional search filter controls. initView must run first. It fetches the view
 * models scoped to parentFragment, creates the exposure tracer, sets up rvFeed and the
 * MangoChannelFeedAdapter with its delegates, and registers the LiveData observers. Paging calls
 * requestNextPage, which launches a coroutine that calls NoniChannelFeedViewModel.requestFeedInfo.
 * The feedInfo observer consumes each result once: a first page resets cardList and sets up the
 * filter views and SearchFilterManager, and every page appends cards and reports to paging. The
 * isResumed flag gates page requests, location-driven refreshes, refresh events and
 * auto-scrolling.
 */
package com.ralsavex.home.noni.component

import android.content.Context
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.activity.MainActivity
import com.dortefen.ralsavex.business.location.DefaultLocationHelper
import com.dortefen.ralsavex.business.location.LocidChangeObserver
import com.dortefen.ralsavex.business.location.LocidObserverManager
import com.dortefen.ralsavex.databinding.FragmentChannelFeedBinding
import com.ralsavex.base.page.BaseFragment
import com.ralsavex.home.interfaces.IDispatchTouchEventListener
import com.ralsavex.home.lemon.vo.feed.HomeSearchFilterModuleServerParamsOutput
import com.ralsavex.home.mango.base.BaseFeedContainer
import com.ralsavex.home.mango.channel.FeedItemDecoration
import com.ralsavex.home.mango.channel.MangoChannelFragment
import com.ralsavex.home.mango.channel.adapter.MangoChannelFeedAdapter
import com.ralsavex.home.mango.channel.delegate.CargoGroupDelegate
import com.ralsavex.home.mango.channel.delegate.ChannelOperateDelegate
import com.ralsavex.home.mango.channel.delegate.FeedComposeDelegate
import com.ralsavex.home.mango.channel.delegate.NoniPlaceHolderDelegate
import com.ralsavex.home.mango.channel.delegate.RankCardDelegate
import com.ralsavex.home.mango.vm.MangoHomeViewModel
import com.ralsavex.home.mango.vo.CardInfoVo
import com.ralsavex.home.mango.vo.MangoChannelFeedInfoVo
import com.ralsavex.home.mango.vo.MangoTabItemVo
import com.ralsavex.home.noni.NoniHomeFragment
import com.ralsavex.home.noni.scroll.NoniChannelNestedScrollRecyclerView
import com.ralsavex.home.noni.vm.NoniChannelFeedViewModel
import com.ralsavex.home.noni.vm.NoniChannelViewModel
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
import lib.module.launch.NewMediaLaunchState
import app.home.DraweeImageUtils
import app.home.UpgradeAbChecker
import app.home.channel.GoodCardV2Delegate
import app.home.channel.GoodLinearCardDelegate
import app.home.channel.MelteVioDelegate
import app.home.mango.placeholder.showEmptyPlaceholder
import app.home.mango.placeholder.showLoadingPlaceholder
import app.home.mango.placeholder.showRetryPlaceholder
import app.home.util.GrayLayerUtil
import home.channel.action.TabAction
import home.channel.action.ValueHolder
import com.ralsavex.module.searchfilter.ISearchFilterOuterDataProvider
import app.searchfilter.builder.SearchFilterDelegates
import app.searchfilter.selection.FilterRequestRepository
import app.live.warning.WarningFactory
import app.track2.PageDescriptor
import app.track2.SlotCodec
import app.exposure.ExposureInfo
import app.resources.dimen.DimenUtil
import app.util.text.StringUtils2
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The constructor casts parentRecyclerView to NoniChannelNestedScrollRecyclerView, so passing any
 * other RecyclerView throws ClassCastException. supportShadow is evaluated anew each time the
 * shadow visibility is set. onPause and onResume below take no owner argument, so they are plain
 * methods called by the owner, not the DefaultLifecycleObserver callbacks.
 */
class NoniChannelFeedContainer(
    context: Context,
    parentRecyclerView: RecyclerView,
    val mActivity: FragmentActivity,
    val parentFragment: BaseFragment,
    private var parentTab: MangoTabItemVo,
    private var parentTabIndex: Int,
    private val supportShadow: () -> Boolean
) : BaseFeedContainer<FragmentChannelFeedBinding>(context, parentRecyclerView, (parentRecyclerView as NoniChannelNestedScrollRecyclerView).onScrollableChildCallback), DefaultLifecycleObserver {

    /**
     * Set by setPageId; read when the tracer binds rvFeed as its list container, with "G1001" used
     * while it is null.
     */
    private var pageId: String? = null
    /**
     * Holds the tab name under "firsttab" and the tab index under "firstTabIndex". initView hands
     * this instance to every delegate except FeedComposeDelegate; reassigning the field later does
     * not change the map those delegates already hold.
     */
    private var tabZpmParams: MutableMap<String, String>? = null
    /**
     * Same contents as tabZpmParams but a separate instance, given only to FeedComposeDelegate.
     */
    private var tabZpmParams2: MutableMap<String, String>? = null

    private var itemDecorationPadding = DimenUtil.dpIntToPx(4)

    private var firstRowGap = DimenUtil.dpIntToPx(8)

    private var rowGap = DimenUtil.dpIntToPx(16)

    /**
     * Horizontal padding of rvFeed: 16dp minus the 4dp given to FeedItemDecoration, i.e. 12dp, so
     * 12dp + 4dp adds up to 16dp at the screen edges.
     */
    private var padding = DimenUtil.dpIntToPx(16) - itemDecorationPadding

    /**
     * Created on first use, which happens when initView builds the adapter delegates.
     */
    private val exposureTracerProvider: NoniChannelFeedExposureTracerProvider by lazy {
        NoniChannelFeedExposureTracerProvider(this)
    }

    /**
     * Cards accumulated across all loaded pages. It is cleared only when a first page arrives, and
     * its indexes match adapter positions, which is what onPreTrackExposure relies on when it
     * looks cards up by position.
     */
    private var cardList = arrayListOf<CardInfoVo>()

    private var channelFeedViewModel: NoniChannelFeedViewModel? = null

    private var channelViewModel: NoniChannelViewModel? = null

    /**
     * Set true by onResume and onFragmentStart, false by onPause.
     */
    private var isResumed = false

    private var hasLoad = false

    private var wasPausedWhileLoading = false

    /**
     * Set by the refresh event. While true, getFilterSelectedParams leaves out the selected filter
     * items and the busy indicator is not shown; it is reset when a non-empty page arrives.
     */
    private var clearFilter = false

    /**
     * Timestamp taken when page 1 is requested, sent with every later page request and passed to
     * the tracer's updateSection.
     */
    private var rstMark: Long = 0

    /**
     * Encoded page descriptor sent with each feed request; rebuilt by setPageId.
     */
    private var currentPageZPM: String = ""

    private val displayMetrics: DisplayMetrics

    /**
     * Bottom of the exposure viewport in pixels: status bar height plus screen height minus 48dp.
     * For example, 72 + 2340 − 3 × 48 = 2268 at density 3.
     */
    private val baseLineY: Int

    private var coreFilterView: CoreFilterView? = null

    private var quickFilterView: QuickFilterView? = null

    private var searchFilterManager: SearchFilterManager? = null

    /**
     * Taken from each first page; the filter data provider reads businessParams and tab from it at
     * the moment of access.
     */
    private var filterParams: HomeSearchFilterModuleServerParamsOutput? = null

    /**
     * Created in initView and kept disabled until the first page arrives.
     */
    var exposureTracer: ExposureTracer? = null

    init {
        // Only the first page of the activity's page record is used. The descriptor combines its
        // level and id with this feed's section id and the parent tab text.
        val pageChain = ZPMManager.getPageRecord(mActivity)
        val pageBox = pageChain?.firstPage()
        val fullPageBox = if (pageChain != null && pageBox != null) {
            PageDescriptor(pageBox.pageLevel, pageBox.pageId, feedSectionId, 0, parentTab.text)
        } else null
        // When no page record exists the list is empty, which joins to "none".
        currentPageZPM = SlotCodec.join(listOfNotNull(fullPageBox)).orEmpty()

        displayMetrics = context.resources.displayMetrics
        baseLineY =
            (UtilExport.STATUS_BAR.statusBarHeight + displayMetrics.heightPixels - displayMetrics.density * 48).toInt()
    }

    /**
     * The body is empty, so every log call does nothing, though Kotlin still builds each templated
     * argument string before the call.
     */
    private fun log(message: String) {
        // 日志输出当前关闭
    }

    /**
     * Builds the filter argument of a feed request as JSON, with keys in insertion order:
     * filterModuleParam (only if defaults exist), searchScene "0", scene "2" and clickItems.
     * clickItems is left out while clearFilter is set or when no SearchFilterManager exists. A
     * null JSON result becomes an empty string.
     */
    private fun getFilterSelectedParams(): String {
        val searchFilterRequestMap: SearchFilterRequestMap? = if (clearFilter) {
            null
        } else {
            searchFilterManager?.getData()?.buildRequestMap()
        }

        val params = linkedMapOf<String, Any>()
        putIfNoNull(params, "filterModuleParam", FilterRequestRepository.defaultParams)
        putIfNoNull(params, "searchScene", "0")
        putIfNoNull(params, "scene", "2")
        putIfNoNull(params, "clickItems", searchFilterRequestMap)

        val rsut = FilterRequestRepository.toJson(params)
        return rsut ?: ""
    }

    /**
     * The observer is registered against parentFragment and ignores changes while the feed is not
     * resumed. When the location helper has no address-modify listener, including when no
     * SearchFilterManager exists, the feed refreshes itself; otherwise the helper gets the old and
     * new locid.
     */
    private fun initAddressChange() {
        LocidObserverManager.registerFragment(parentFragment, object : LocidChangeObserver {
            override fun onLocidChanged(oldLocid: String?, newLocid: String?) {
            if (!isResumed) {
                return
            }
            // 如果定位不支持筛选框，也需要刷新到最新
            if (searchFilterManager?.getLocationHelper()?.addressModifyListener == null) {
                paging.refresh()
            } else {
                searchFilterManager?.getLocationHelper()?.notifyAddressModifyResult(oldLocid, newLocid)
            }
            }
        })
    }

    /**
     * Called for every first page with the page's ceiling flag. Once a core filter view exists, it
     * only reapplies the menu container setup. Otherwise "1" takes the core filter owned by a
     * parent MangoChannelFragment, and does nothing under any other parent. Any other value uses
     * the layout's own filter view.
     */
    private fun initCoreFilterView(ceiling: String?) {
        if (coreFilterView != null) {
            initFilterView(binding, null)
            return
        }
        if ("1" == ceiling) {
            if (parentFragment is MangoChannelFragment) {
                initFilterView(binding, parentFragment.coreSearchFilter)
            }
        } else {
            initFilterView(binding, null)
        }
    }

    /**
     * Applies the gray layer and section box "0" to the menu container and hands it the parent
     * list. The core filter view is chosen only while unset, with the outer view preferred over
     * the layout's. The quick filter is adopted only when the AB check passes and it is unset; in
     * every other case the layout's quick filter view is set to GONE.
     */
    private fun initFilterView(binding: FragmentChannelFeedBinding?, outerCoreFilterView: CoreFilterView? = null) {
        binding?.apply {
            GrayLayerUtil.applyGrayLayer(flMenuContainer, 2)

            ZPMManager.bindSectionBox(flMenuContainer, "0")
            flMenuContainer.homeParentRecyclerView = parentRecyclerView
        }
        if (coreFilterView == null) {
            coreFilterView = outerCoreFilterView ?: binding?.viewCoreFilter
        }
        if (UpgradeAbChecker.isAbVersionNine() && quickFilterView == null) {
            quickFilterView = binding?.viewQuickFilter
        } else {
            binding?.viewQuickFilter?.visibility = View.GONE
        }

        coreFilterView?.let { GrayLayerUtil.applyGrayLayer(it, 2) }

        ZPMManager.bindSectionBox(coreFilterView, "0")
    }

    /**
     * Runs only inside MainActivity and builds the manager once, so the showFilterStock value of
     * later first pages has no effect. Layout type 1 is chosen when the first tab's filterItemType
     * is "1". Any filter change refreshes the feed. Before a drop-down or pull-up menu shows, the
     * parent list is scrolled down to the feed.
     */
    private fun initSearchFilter(showFilterStock: Boolean = false) {
        if (mActivity !is MainActivity) {
            return
        }
        if (searchFilterManager != null) {
            return
        }
        val builder = SearchFilterManager.SearchFilterManagerBuilder()
            .setLayoutType(if ("1" == channelViewModel?.firstTabVo?.tabInfo?.filterItemType) 1 else 0)
            .setEnabled(showFilterStock)
            .setChangeListener(object : ISearchFilterChangeListener {
                override fun onSearchFilterChanged(searchFilterTypeSet: Set<String>?) {
                    paging.refresh()
                }
            })
            .setZpmPage(parentFragment)
        searchFilterManager = builder
            .setMenuStateChangedListener(object : ISearchFilterMenuStateChangedListener {
                override fun onSearchFilterDropDownMenuPreShow() {
                    scrollToFeed()
                }

                override fun onSearchFilterDropDownMenuPreHide() {
                }

                override fun onSearchFilterPullUpMenuPreShow() {
                    scrollToFeed()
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

                override fun requestLocation(listener: FilterLocationHelper.OnLocationPermissionResultListener) {
                    // Location requests go through DefaultLocationHelper, with the filter's
                    // listener wrapped in NoniChannelFeedLocationCallback.
                    DefaultLocationHelper.requestLocation(
                        mActivity,
                        NoniChannelFeedLocationCallback(listener)
                    )
                }
            })
            .setOuterDataProvider(object : ISearchFilterOuterDataProvider {
                override val keyword: String? = null
                override val searchScene: String = "0"
                // This provider reports scene "31", while getFilterSelectedParams sends scene "2"
                // in the feed request.
                override val scene: String = "31"
                override val businessParams: Map<Any, Any>?
                    get() = filterParams?.businessParams

                override val tabId: String?
                    get() = filterParams?.tab

                // 二级页签名称，随筛选请求上报（firsttab）
                override val tabName: String?
                    get() = channelViewModel?.secondTabVo?.tabName

            })
            .setExtraConfig(
                SearchFilterDelegates.Builder().apply {
                    uiDelegate = object : ISearchFilterUiDelegate {
                        override fun setPageDialogLoading(
                            showLoading: Boolean,
                            showLoadingSlightly: Boolean,
                            justReloadFilter: Boolean
                        ) {
                        }

                        // Throws if the binding is gone when the manager asks for the container.
                        override val dropDownMenuContainer: SearchFilterDropDownMenuContainer
                            get() = binding?.flMenuContainer!!
                    }
                }.build()
            )
            .build()
        // Views are bound after building, so either one may be null here if initFilterView did not
        // assign it.
        searchFilterManager?.bindCoreFilterView(coreFilterView)
        searchFilterManager?.bindQuickFilterView(quickFilterView)
    }

    /**
     * Compares raw screen coordinates with the view's on-screen rectangle. Both edges count as
     * inside: for a view at x = 0 with width 100, rawX 100 is a hit.
     */
    private fun isEventOnTopOfView(event: MotionEvent, view: View?): Boolean {
        if (null == view) {
            return false
        }

        return isViewContains(view, event.rawX.toInt(), event.rawY.toInt())
    }

    private fun isViewContains(view: View, rx: Int, ry: Int): Boolean {
        val location: IntArray = IntArray(2)
        view.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]
        val w = view.width
        val h = view.height
        return rx in x..(x + w) && ry >= y && ry <= (y + h)
    }

    val filterShadowView: View?
        get() {
            return binding?.filterViewShadow
        }

    /**
     * Registered with MainActivity while attached. A down event during the menu animation is
     * consumed by returning true. A down event outside the menu content while the menu shows hides
     * the menu with animation but still returns false, so the touch goes on to its target. All
     * other actions pass through.
     */
    private val filterCollapseEvent: IDispatchTouchEventListener = object : IDispatchTouchEventListener {
        override fun dispatchTouchEvent(event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_DOWN) {
                binding?.let { binding ->
                    if (binding.flMenuContainer.isAnimating) {
                        log("filterCollapseEvent: menu is animating, intercept touch")
                        return true
                    }
                    if (binding.flMenuContainer.isMenuShowing() && !isEventOnTopOfView(event, binding.flMenuContainer.flContent)) {
                        log("filterCollapseEvent: hiding menu")
                        binding.flMenuContainer.hideMenu(true)
                    }
                }
                log("filterCollapseEvent: ACTION_DOWN not intercepted")
                return false
            }
            log("filterCollapseEvent: other action, not intercepted")
            return false
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (mActivity as? MainActivity)?.addDispatchTouchEvent(filterCollapseEvent)
    }

    /**
     * Runs its check only when the feed is not resumed. The first adapter item counts as a loading
     * placeholder when its type is "-1000" and its state is 2. In that case, with no cards loaded,
     * the flag is set for onResume to restart the load, and Lottie animations in the visible rows
     * are cancelled.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (mActivity as? MainActivity)?.removeDispatchTouchEvent(filterCollapseEvent)

        if (isResumed) {
            log("onDetachedFromWindow: isResumed=true, skip")
            return
        }

        val adapter = adapter as? MangoChannelFeedAdapter
        val firstItem = adapter?.items?.firstOrNull()
        val isLoading = if (firstItem?.type == "-1000") {
            firstItem.placeHolderInfo?.state == 2
        } else false

        log("onDetachedFromWindow: isLoading=$isLoading, cardList.isEmpty=${cardList.isEmpty()}")

        if (isLoading && cardList.isEmpty()) {
            wasPausedWhileLoading = true
            log("onDetachedFromWindow: stopping Lottie and clearing items, wasPausedWhileLoading=true")

            binding?.rvFeed?.let { rv ->
                for (i in 0 until rv.childCount) {
                    val child = rv.getChildAt(i)
                    stopLottieAnimation(child)
                }
            }
        }
    }

    /**
     * 递归停止视图树中的所有 LottieAnimationView
     */
    private fun stopLottieAnimation(view: View) {
        // Walks the tree depth-first; views that are neither Lottie nor a ViewGroup are skipped.
        when (view) {
            is LottieAnimationView -> {
                view.cancelAnimation()
            }
            is ViewGroup -> {
                for (i in 0 until view.childCount) {
                    stopLottieAnimation(view.getChildAt(i))
                }
            }
        }
    }

    /**
     * Section id shared by the tracer, the rvFeed section box and the page descriptor.
     */
    override val feedSectionId: String
        get() = "108"


    override fun layoutId(): Int {
        return R.layout.xo
    }

    /**
     * Item exposures get the view holder's tag name as extra when it provides one. Before each
     * exposure report, the exchange flag, rank type and price of every good card among the exposed
     * positions are joined with "&"; positions outside cardList are skipped. A null exchange is
     * appended as "null", while missing rank or price become empty. For example, good cards at
     * positions 0 and 2 with prices "9.9" and none give priceList "9.9&". A single good card with
     * no rank gives "&", trimmed to an empty rankTypeList.
     */
    override fun createExposureTracer(): ExposureTracer {
        val tracer = ZPMManager.getExplosureGoods().createTracer(
            feedSectionId,
            listener = object : ExplosureGoods.OnTrackExposureListener {
                override fun onItemExposure(viewParam: View, viewHolder: Any?, exposureInfo: ExposureInfo) {
                    if (viewHolder is GoodsViewHolderTagNameProvider) {
                        exposureInfo.extra = viewHolder.getTagName()
                    }
                }

                override fun onPreTrackExposure(
                    itemList: List<Int>,
                    filterListParam: List<ExposureInfo>,
                    extraTraceParams: Map<String, String>
                ) {
                    // The tracer hands over its own mutable map, so the lists added here go out
                    // with this exposure.
                    val extraMap = extraTraceParams as MutableMap<String, String>
                    val exchangeFlagBuilder = StringBuilder()
                    val rankTypeBuilder = StringBuilder()
                    val priceBuilder = StringBuilder()
                    for (postion in itemList) {
                        val goodInfoVo = cardList.getOrNull(postion) ?: continue
                        if (goodInfoVo.isGoodCard) {
                            exchangeFlagBuilder.append(goodInfoVo.commonGood?.exchange).append("&")
                            rankTypeBuilder.append(goodInfoVo.commonGood?.rankSceneMetricTypeOtherTab ?: "").append("&")
                            priceBuilder.append(goodInfoVo.commonGood?.priceF ?: "").append("&")
                        }
                    }
                    if (exchangeFlagBuilder.isNotEmpty()) {
                        exchangeFlagBuilder.setLength(exchangeFlagBuilder.length - 1)
                        extraMap["isExchangeList"] = exchangeFlagBuilder.toString()
                    }
                    if (rankTypeBuilder.isNotEmpty()) {
                        rankTypeBuilder.setLength(rankTypeBuilder.length - 1)
                        extraMap["rankTypeList"] = rankTypeBuilder.toString()
                    }
                    if (priceBuilder.isNotEmpty()) {
                        priceBuilder.setLength(priceBuilder.length - 1)
                        extraMap["priceList"] = priceBuilder.toString()
                    }
                }
            })
        // Disabled until the feedInfo observer enables it for the first page.
        tracer.enabled = false

        // Calling toString on a null secondTabIndex yields the text "null", which is what gets
        // reported when no channel view model exists.
        val secondTabName = channelViewModel?.secondTabVo?.tabName?.takeIf { channelViewModel != null && channelViewModel?.secondTabVo != null && channelViewModel?.secondTabVo?.tabName != null } ?: ""
        val firstTabIndex = channelViewModel?.secondTabIndex.toString()
        tracer.putSectionParams(mapOf<String, String>(
            "firsttab" to secondTabName
        ))
        tracer.putSectionParams(mapOf<String, String>(
            "firstTabIndex" to firstTabIndex
        ))
        // initView binds rvFeed again once the adapter is set.
        binding?.rvFeed?.let { rv -> tracer.bindListContainer(rv, pageId ?: "G1001") }
        return tracer
    }

    /**
     * Keeps keys out of the request map instead of storing null values.
     */
    private fun putIfNoNull(param: MutableMap<String, Any>, key: String, value: Any?) {
        if (value == null) {
            return
        }
        param[key] = value
    }

    /**
     * Each view model is fetched only while parentFragment is attached; otherwise a warning is
     * logged and the field stays null. With a null feed view model, requestNextPage sends nothing.
     */
    override fun initView(binding: FragmentChannelFeedBinding) {
        log("initView: start")

        channelFeedViewModel = if (parentFragment.isAdded) {
            ViewModelProvider(parentFragment).get(NoniChannelFeedViewModel::class.java)
        } else {
            StringUtils2.warnWithThrowable(
                "ViewModel 必须要确保在Attach状态调用",
                WarningFactory.create()
            )
            null
        }
        channelViewModel = if (parentFragment.isAdded) {
            ViewModelProvider(parentFragment).get(NoniChannelViewModel::class.java)
        } else {
            StringUtils2.warnWithThrowable(
                "ViewModel 必须要确保在Attach状态调用",
                WarningFactory.create()
            )
            null
        }

        val firstTabName = channelViewModel?.secondTabVo?.tabName?.takeIf { channelViewModel != null && channelViewModel?.secondTabVo != null && channelViewModel?.secondTabVo?.tabName != null } ?: ""
        val firstTabIndex = channelViewModel?.secondTabIndex.toString()
        tabZpmParams = mutableMapOf(
            "firsttab" to firstTabName,
            "firstTabIndex" to firstTabIndex
        )
        tabZpmParams2 = mutableMapOf(
            "firsttab" to firstTabName,
            "firstTabIndex" to firstTabIndex
        )

        // Created after channelViewModel is assigned so its section params pick up the current
        // tab.
        exposureTracer = createExposureTracer()
        binding.rvFeed.addItemDecoration(
            FeedItemDecoration(
                rowGap,
                itemDecorationPadding,
                itemDecorationPadding,
                firstRowGap
            )
        )
        binding.rvFeed.layoutManager = HomeStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.rvFeed.setHasFixedSize(true)
        binding.rvFeed.setPadding(padding, 0, padding, 0)

        log("initView: RecyclerView setup complete, isNestedScrollingEnabled=${binding.rvFeed.isNestedScrollingEnabled}")

        val parentRecyclerViewRecord = parentRecyclerView
        // When the parent list stops scrolling, exposure is tracked; any movement stops the
        // calculator and updates visibility. The unchecked adapter cast depends on the adapter
        // being assigned later in this same call, before any scroll callback can run.
        parentRecyclerViewRecord?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    this@NoniChannelFeedContainer.exposureTracer?.trackExposure()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                this@NoniChannelFeedContainer.exposureTracer?.stopCalculator()
                (adapter as MangoChannelFeedAdapter).feedExposureController.updateVisibility()
            }
        })

        // Forwards rvFeed scroll events to the nested-scroll callback so the parent list can
        // coordinate with this child.
        binding.rvFeed.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                log("rvFeed onScrollStateChanged: newState=$newState")
                nestScrollChildCallback?.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                log("rvFeed onScrolled: dx=$dx, dy=$dy")
                nestScrollChildCallback?.onScrolled(recyclerView, dx, dy)
                (adapter as MangoChannelFeedAdapter).feedExposureController.updateVisibility()
            }
        })

        // 当前频道滚动内容就是焦点内容
        nestScrollChildCallback?.onScrollableChildSelected(this)

        val adapter = MangoChannelFeedAdapter(context)
        adapter.delegatesManager.addDelegate(NoniPlaceHolderDelegate(channelFeedViewModel))
        adapter.delegatesManager.addDelegate(MelteVioDelegate(exposureTracerProvider, tabZpmParams))
        adapter.delegatesManager.addDelegate(CargoGroupDelegate(exposureTracerProvider, tabZpmParams))
        adapter.delegatesManager.addDelegate(ChannelOperateDelegate(exposureTracerProvider, tabZpmParams))
        adapter.delegatesManager.addDelegate(RankCardDelegate(exposureTracerProvider, tabZpmParams))
        adapter.delegatesManager.addDelegate(GoodCardV2Delegate(exposureTracerProvider, tabZpmParams))
        adapter.delegatesManager.addDelegate(FeedComposeDelegate(exposureTracerProvider, tabZpmParams2))
        adapter.delegatesManager.addDelegate(GoodLinearCardDelegate(exposureTracerProvider, tabZpmParams))

        this.adapter = adapter

        binding.rvFeed.adapter = adapter

        (adapter as? MangoChannelFeedAdapter)?.let {
            // Exposure only counts cards between the top bar plus a fixed dimension and baseLineY.
            it.feedExposureController.viewportTop = topBarHeight + DraweeImageUtils.getDimenPixel(R.dimen.a1p)
            it.feedExposureController.viewportBottom = baseLineY
        }

        ZPMManager.bindSectionBox(binding.rvFeed, feedSectionId)
        exposureTracer?.bindListContainer(binding.rvFeed, pageId ?: "G1001")

        initFilterView(binding, null)

        // Registers the LiveData observers; onResume calls this again.
        observeUiState(true)

        initAddressChange()


        binding.filterViewShadow.visibility = if (supportShadow()) View.VISIBLE else View.GONE
    }

    /**
     * Only clears the flag; requests made afterwards return false.
     */
    fun onPause() {
        this.isResumed = false
    }

    /**
     * Fetches the view models again and rebuilds both ZPM maps as new instances; an unset index
     * becomes the text "null". It then re-registers the observers and reselects this feed as the
     * scrollable child. The adapter cast requires that initView has already run.
     */
    fun onResume() {
        log("onResume: isResumed=$isResumed, hasLoad=$hasLoad, cardList.size=${cardList.size}, wasPausedWhileLoading=$wasPausedWhileLoading")
        this.isResumed = true
        channelFeedViewModel = if (parentFragment.isAdded) {
            ViewModelProvider(parentFragment).get(NoniChannelFeedViewModel::class.java)
        } else {
            StringUtils2.warnWithThrowable(
                "ViewModel 必须要确保在Attach状态调用",
                WarningFactory.create()
            )
            null
        }
        channelViewModel = if (parentFragment.isAdded) {
            ViewModelProvider(parentFragment).get(NoniChannelViewModel::class.java)
        } else {
            StringUtils2.warnWithThrowable(
                "ViewModel 必须要确保在Attach状态调用",
                WarningFactory.create()
            )
            null
        }
        val secondTabName = channelViewModel?.secondTabVo?.tabName

        tabZpmParams = mutableMapOf(
            "firsttab" to (secondTabName.takeIf { channelViewModel != null && channelViewModel?.secondTabVo != null && channelViewModel?.secondTabVo?.tabName != null } ?: ""),
            "firstTabIndex" to "${channelViewModel?.secondTabIndex}"
        )
        tabZpmParams2 = mutableMapOf(
            "firsttab" to (secondTabName.takeIf { channelViewModel != null && channelViewModel?.secondTabVo != null && channelViewModel?.secondTabVo?.tabName != null } ?: ""),
            "firstTabIndex" to "${channelViewModel?.secondTabIndex}"
        )
        observeUiState(true)

        nestScrollChildCallback?.onScrollableChildSelected(this)
        (adapter as MangoChannelFeedAdapter).feedExposureController.updateVisibility()

        // 如果 onDetachedFromWindow 中停止了 Lottie 动画（因为页面暂停且正在加载）
        // onResume 中需要重新启动加载，确保数据能正常展示
        if (wasPausedWhileLoading && cardList.isEmpty()) {
            onFragmentStart()
        }

    }

    /**
     * Returns false only while not resumed; otherwise it returns true, even when no feed view
     * model exists and nothing is sent. The filter JSON is captured before the coroutine starts,
     * so a later filter change does not alter a request already launched.
     */
    override fun requestNextPage(pageNum: Int, pageSize: Int): Boolean {
        log("requestNextPage: pageNum=$pageNum, pageSize=$pageSize, isResumed=$isResumed, channelFeedViewModel=$channelFeedViewModel")
        if (!isResumed) {
            log("requestNextPage: isResumed=false, 返回 false")
            return false
        }
        val filterSelectedParams = getFilterSelectedParams()
        if (pageNum == 1) {
            rstMark = ZPMManager.getExplosureGoods().getCurrentTime()
        }
        if (channelFeedViewModel != null) {
            log("requestNextPage: 开始请求数据")
            parentFragment.lifecycleScope.launch {
                // 启动期等待就绪，超时后继续请求
                if (NewMediaLaunchState.shouldWaitRequest()) {
                    withTimeoutOrNull(NewMediaLaunchState.waitTimeoutMs) {
                        NewMediaLaunchState.requestDeferred?.await()
                    }
                }
                log("requestNextPage: 调用 channelViewModel.requestFeedInfo()")
                // Missing tab ids and keys are sent as "0". The second tab supplies tabId and
                // tabKey, and the first tab supplies the last argument.
                channelFeedViewModel?.requestFeedInfo(
                    pageNum,
                    pageSize,
                    rstMark,
                    channelViewModel?.secondTabVo?.tabId ?: "0",
                    "0",
                    filterSelectedParams,
                    channelViewModel?.secondTabVo?.tabKey ?: "0",
                    "appPersonalCenter",
                    currentPageZPM,
                    channelViewModel?.firstTabVo?.tabInfo?.tabId ?: "0"
                )
            }
        } else {
            log("requestNextPage: channelViewModel 为 null")
        }
        return true
    }

    /**
     * Scrolls the parent list to its last position; with 5 items it scrolls to position 4. With no
     * adapter or no items, the count works out to −1 − 1 or 0 − 1 and the method returns. The post
     * then asks the NoniHomeFragment two levels up to clear the tab state, and does nothing when
     * no such fragment is there.
     */
    private fun scrollToFeed() {
        val recyclerViewRecord = parentRecyclerView ?: return
        val childCount = (recyclerViewRecord.adapter?.itemCount ?: -1) - 1
        if (childCount < 0) {
            return
        }
        recyclerViewRecord.scrollToPosition(childCount)
        recyclerViewRecord.post {
            (parentFragment.parentFragment?.parentFragment as? NoniHomeFragment)?.let {
                it.homeViewModel?.dispatch(TabAction.ClearAction)
            }
        }
    }

    /**
     * Removes this fragment's observers before adding new ones, so repeated calls from onResume do
     * not stack observers. Both callers pass true.
     */
    private fun observeUiState(observeRefresh: Boolean) {
        channelFeedViewModel?.retryFeed?.removeObservers(parentFragment)
        channelFeedViewModel?.loading?.removeObservers(parentFragment)
        channelFeedViewModel?.feedInfo?.removeObservers(parentFragment)

        // Any value, true or false, triggers a refresh.
        channelFeedViewModel?.retryFeed?.observe(parentFragment, Observer<Boolean> { retry ->
            paging.refresh()
        })

        // A first-page load with no cards shows the empty placeholder; with cards and no filter
        // clearing, the page busy indicator is shown instead. When loading stops, or loading
        // starts on a later page, the busy indicator is cleared.
        channelFeedViewModel?.loading?.observe(parentFragment, Observer<Boolean> { loading ->
            if (loading && paging.isFirstPage) {
                if (cardList.isEmpty()) {
                    showEmptyPlaceholder(adapter as MangoChannelFeedAdapter, "")
                } else if (!clearFilter) {
                    parentFragment.setOnBusy(true)
                }
            } else {
                parentFragment.setOnBusy(false)
            }
        })

        // LiveData replays its last value to every new observer, and observers are re-registered
        // on resume. The enabled flag marks a result as consumed so each result is handled once.
        channelFeedViewModel?.feedInfo?.observe(parentFragment, Observer<ValueHolder<MangoChannelFeedInfoVo?>?> { state ->
            state ?: return@Observer
            if (state.enabled) return@Observer
            state.enabled = true
            val feedInfo = state.content
            if (feedInfo != null) {
                // First page: sets up the core filter, drops earlier cards, restarts the tracer
                // section with the page 1 timestamp and enables the tracer.
                if (paging.isFirstPage) {
                    initCoreFilterView(feedInfo.ceiling)
                    cardList.clear()
                    exposureTracer?.apply {
                        updateSection(rstMark)
                        enabled = true
                    }
                    filterParams = feedInfo.filterModuleServerParams

                    // With a filter response, the core filter is made visible unless it is
                    // INVISIBLE, which is kept. The manager is built on first use and filled from
                    // the response. Without one, the core filter is hidden and the manager, if
                    // any, still receives the response.
                    if (feedInfo.filterResponse != null && !feedInfo.filterResponse.isJsonNull) {
                        // 有筛选
                        if (coreFilterView?.visibility != View.INVISIBLE) {
                            coreFilterView?.visibility = View.VISIBLE
                        }
                        val searchResultFilterConfigExtraVo = feedInfo.filterConfig
                        initSearchFilter("1" == searchResultFilterConfigExtraVo?.showFilterStock)
                        searchFilterManager?.refreshFromElement(feedInfo.filterResponse)
                    } else {
                        // 无筛选
                        coreFilterView?.visibility = View.GONE
                        searchFilterManager?.refreshFromElement(feedInfo.filterResponse)
                    }

                    // MangoHomeViewModel is taken from the grandparent fragment's scope, and only
                    // while that fragment is attached.
                    val homeViewModel = parentFragment.parentFragment?.let {
                        if (it.isAdded) {
                            ViewModelProvider(it).get(MangoHomeViewModel::class.java)
                        } else {
                            StringUtils2.warnWithThrowable(
                                "ViewModel 必须要确保在Attach状态调用",
                                WarningFactory.create()
                            )
                            null
                        }
                    }
                    // 1=自动滚动到信息流
                    if (isResumed && "1" == feedInfo.scrollToFeed && homeViewModel?.lastReachBottom == true) {
                        homeViewModel.lastReachBottom = false
                        scrollToFeed()
                    }

                    binding?.filterViewShadow?.visibility = if (supportShadow()) View.VISIBLE else View.GONE
                }

                // Each page's feedStyle is written onto every card, including cards from earlier
                // pages. The first fill redraws everything and scrolls to the top. Later pages
                // insert only the new range: with 10 cards and a page of 8, positions 10 to 17 are
                // inserted.
                if (!feedInfo.infoList.isNullOrEmpty()) {
                    clearFilter = false
                    val previousSize = cardList.size
                    cardList.addAll(feedInfo.infoList)
                    cardList.forEach {
                        it.feedStyle = feedInfo.feedStyle
                    }
                    (adapter as MangoChannelFeedAdapter).setItems(cardList)
                    if (previousSize == 0) {
                        adapter?.notifyDataSetChanged()
                        (adapter as MangoChannelFeedAdapter).feedExposureController.updateVisibility()
                        // 首次填充数据时滚动到顶部
                        if (cardList.isNotEmpty()) {
                            try { binding?.rvFeed?.scrollToPosition(0) } catch (e: Exception) { e.printStackTrace() }
                        }
                    } else {
                        adapter?.notifyItemRangeInserted(previousSize, feedInfo.infoList.size)
                        (adapter as MangoChannelFeedAdapter).feedExposureController.updateVisibility()
                    }

                    // Shows the footer's loading state while fewer than 6 cards are loaded, e.g.
                    // after a first page of 4 cards.
                    if (cardList.size < 6) {
                        paging.showLoading()
                    }
                } else {
                    // An empty page on the first load shows the retry placeholder. Later, an empty
                    // page with cards already shown shows the footer's loading state, and with no
                    // cards only the footer is released.
                    if (paging.isFirstPage) {
                        showRetryPlaceholder((adapter as MangoChannelFeedAdapter), "")
                    } else if (cardList.isNotEmpty()) {
                        paging.showLoading()
                    } else {
                        paging.releaseFooter()
                    }
                }
                // Called after every non-null result, whether or not the page had cards.
                paging.onPageLoaded()
            } else {
                // A failed first page shows the loading placeholder before paging is told of the
                // error.
                if (paging.isFirstPage) {
                    showLoadingPlaceholder((adapter as MangoChannelFeedAdapter), "")
                }
                paging.onLoadError()
            }
        })
        // A refresh event is acted on only while resumed; it clears the filter selection for the
        // next request and reloads.
        if (observeRefresh) {
            channelFeedViewModel?.refresh?.removeObservers(parentFragment)
            channelFeedViewModel?.refresh?.observe(parentFragment, Observer<Boolean> { state ->
                if (isResumed) {
                    clearFilter = true
                    paging.refresh()
                }
            })
        }
    }

    /**
     * Fragment的生命周期
     */
    fun onFragmentStart() {
        log("onFragmentStart: isResumed=$isResumed, hasLoad=$hasLoad")
        this.isResumed = true
        channelFeedViewModel = if (parentFragment.isAdded) {
            ViewModelProvider(parentFragment).get(NoniChannelFeedViewModel::class.java)
        } else {
            StringUtils2.warnWithThrowable(
                "ViewModel 必须要确保在Attach状态调用",
                WarningFactory.create()
            )
            null
        }
        paging.refresh()
    }

    /**
     * True when any adapter item has the placeholder type "-1000".
     */
    fun hasPlaceHolder() = (adapter as? MangoChannelFeedAdapter)?.items?.find { it.type == "-1000" } != null

    fun hasVisibleFilter() = coreFilterView?.isVisible == true || quickFilterView?.isVisible == true

    /**
     * Rebuilds currentPageZPM with the new id, falling back to the recorded page id when it is
     * null. The tracer keeps the list container id it was bound with in initView.
     */
    fun setPageId(newPageId: String?) {
        this.pageId = newPageId
        val pageChain = ZPMManager.getPageRecord(mActivity)
        val pageBox = pageChain?.firstPage()
        val fullPageBox = if (pageChain != null && pageBox != null) {
            PageDescriptor(pageBox.pageLevel, newPageId ?: pageBox.pageId, feedSectionId, 0, parentTab.text)
        } else null
        currentPageZPM = SlotCodec.join(listOfNotNull(fullPageBox)).orEmpty()
    }

    fun getPageId(): String? {
        return pageId
    }

    /**
     * Throws when the binding is null, for example before initView runs.
     */
    override fun getScrollableView(): RecyclerView {
        log("getScrollableView called, returning ${binding?.rvFeed != null}")
        return binding!!.rvFeed
    }

    fun getTabZpmParams(): MutableMap<String, String>? {
        return tabZpmParams
    }

    /**
     * Replaces only the field; the delegates keep the map they received in initView.
     */
    fun setTabZpmParams(tabZpmParams: MutableMap<String, String>?) {
        this.tabZpmParams = tabZpmParams
    }

    fun getTabZpmParams2(): MutableMap<String, String>? {
        return tabZpmParams2
    }

    fun setTabZpmParams2(tabZpmParams2: MutableMap<String, String>?) {
        this.tabZpmParams2 = tabZpmParams2
    }

    /**
     * Same as getScrollableView: it throws while the binding is null.
     */
    override val recyclerView: RecyclerView
        get() {
            log("getRecyclerView called, returning ${binding?.rvFeed != null}")
            return binding!!.rvFeed
        }
}

/*
 * Base fragment for one tab of a two-column staggered product feed on the home page. onCreateView
 * builds the view once and caches it, then wires the list's scroll listeners (and an outer parent
 * list's, when one is set) into load-more, stay-time timing, exposure tracking and
 * last-visible-position bookkeeping. Visibility is the resumed flag combined with the tab-visible
 * flag. onResume, onPause and tab-change events call fragmentVisible or fragmentInvisible, which
 * start or report stay time and flush exposure. Filter, login, address and retry events reset
 * tracking through refreshLayBack before asking the subclass to reload its first page, while
 * subclasses supply the adapter, the section id and the loading itself.
 */
package com.ralsavex.home.lemon.feedfragment

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.facebook.drawee.backends.pipeline.Fresco
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.activity.MainActivity
import com.dortefen.ralsavex.business.location.DefaultLocationHelper
import com.dortefen.ralsavex.business.location.LocidChangeObserver
import com.dortefen.ralsavex.business.location.LocidObserverManager
import com.dortefen.ralsavex.business.main.viewmodel.PopSequenceViewModel
import com.ralsavex.abtest.MetricAb
import com.ralsavex.base.page.BaseFragment
import com.ralsavex.base.page.pulltorefresh.FooterLoadMoreProxy
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.home.interfaces.IDispatchTouchEventListener
import com.ralsavex.home.lemon.LemonExposureTracerProvider
import com.ralsavex.home.lemon.adapter.LemonFeedBaseAdapter
import com.ralsavex.home.lemon.adapter.LemonSingleBtnFilterAdapter
import com.ralsavex.home.lemon.view.HomeSearchFilterMenuContainer
import com.ralsavex.home.lemon.vo.feed.HomeSearchFilterModuleServerParamsOutput
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo
import com.ralsavex.home.lemon.vo.feed.LemonHomeFeedVo
import com.ralsavex.home.lemon.vo.feedtab.LemonBottomSubTabItemVo
import com.ralsavex.home.mango.recommend.MangoRecommendFragment
import com.ralsavex.home.mango.vm.MangoHomeViewModel
import com.ralsavex.home.noni.NoniHomeABTest
import com.ralsavex.home.scrollable.IScrollableChild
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
import com.ralsavex.module.searchfilter.view.SearchFilterDropDownMenuContainer
import com.ralsavex.searchresult.adapter.GoodsViewHolderTagNameProvider
import com.ralsavex.uilib.common.BaseRecyclerView
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.explosuregoods.ExplosureGoods
import com.ralsavex.zpm.explosuregoods.ExposureTracer
import app.event.DetailVo
import app.event.ExtendedVo
import app.event2.EventProxy
import common2.DebugLog
import app.log.ZLog
import app.abtest2.RemoteConfig
import app.home.DraweeImageUtils
import app.home.stub.HomeStubOne
import home.mango.action.VisibilityAction
import app.home.feed.RecyclerPoolHolder
import app.home.util.GrayLayerUtil
import app.home.util.LogUtils
import app.resources.dimen.DimenUtil
import app.searchfilter.SearchFilterDataAdapter
import app.searchfilter.builder.SearchFilterDelegates
import app.live.warning.WarningFactory
import ui.placeholder.PlaceHolderConfig
import app.exposure.ExposureInfo
import app.tracking.zpm.ZpmViewUtils
import app.util.text.StringUtils2

/**
 * Implements IScrollableChild so a host can hand scrolling to this feed's list, and
 * PlaceHolderCallback so the placeholder's retry reaches onRetry.
 */
@NBSInstrumented
abstract class LemonFeedBaseFragment : BaseFragment(),
    IScrollableChild,
    View.OnAttachStateChangeListener, PlaceHolderCallback, IEnterDetailCallback {

    companion object {
        /**
         * Passed to the search filter data provider: this one as scene, the next as searchScene.
         */
        const val HOME_SEARCH_FILTER_SCENE = "2"
        const val HOME_SEARCH_FILTER_SEARCH_SCENE = "0"
        const val PAGE_SIZE = 10L

        /**
         * Monotonic clock since boot, so stay and detail durations are not affected if the wall
         * clock changes.
         */
        fun elapsedRealtime(): Long {
            return SystemClock.elapsedRealtime()
        }
    }

    /**
     * Kept so the same instance can be removed in onDestroyView and onDestroy, and added again
     * when onCreateView returns the cached root.
     */
    private var parentScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Inflated content view, wrapped by mFragmentPlaceHolderLayout; it is lateinit, so
     * initFilterView must not run before onCreateView.
     */
    lateinit var mView: View
    var mRecyclerView: BaseRecyclerView? = null

    var mAdapter: LemonFeedBaseAdapter<*>? = null

    /**
     * True while a startSingleBtnFilter retry chain is pending, so further chip clicks do not
     * start a second chain; cleared when the chain reloads.
     */
    var isStartSingleBtnFilter = false
    var singleBtnFilterAdapter: LemonSingleBtnFilterAdapter? = null

    var mLoadMoreProxy: FooterLoadMoreProxy? = null
    /**
     * Set to true by refreshLayBack; nothing in this class sets it back to false.
     */
    var mNeedRefreshLayBack = true
    // log tag
    val TAG = "${javaClass.simpleName}-%s"

    open var tabName: String? = null

    var tabKey: String? = null

    var subKeyList: List<LemonBottomSubTabItemVo>? = null

    var tabId: String? = null

    var tabIndex: Int = 0

    open val tabType = "HomePageContinent"

    var rvSingleBtnFilter: RecyclerView? = null

    /**
     * Same list instance is handed to the adapter in onCreateView; since the top offset is 0, list
     * layout positions index it directly in exposure and visibility tracking.
     */
    var mData: MutableList<LemonFeedItemVo> = ArrayList()
    var mPageNum: Int = 1

    /**
     * Start of the running stay interval in elapsedRealtime millis; 0 means no interval is
     * running.
     */
    private var mStayStartTime = 0L
    /**
     * Time the user left for a detail page; set only while 0, and cleared after onResume logs the
     * time away.
     */
    private var mLeaveTime = 0L
    var mFragmentPlaceHolderLayout: ZZPlaceholderLayout? = null

    var mFeedGoodsPlaceHolderLayout: ZZPlaceholderLayout? = null

    /**
     * Last DetailVo.type seen; moving into or out of 0 toggles tabVisible.
     */
    private var mLastSelectTabIndex = 0
    var homeSearchFilterModuleServerParamsOutput: HomeSearchFilterModuleServerParamsOutput? = null

    /**
     * Scroll delta above which onScrolled counts as fast scrolling in loadMoreIfNeed.
     */
    private val dp8 = UtilExport.MATH.dp2px(8f)

    private var mMenuContainer: HomeSearchFilterMenuContainer? = null

    private val mFeedGoodsPlaceHolderVo by lazy {
        PlaceHolderConfig.createWithEmptyText()
    }
    /**
     * Reused buffer for the list's screen location, so layout-change callbacks do not allocate.
     */
    private val mEmptyLocation = intArrayOf(0, 0)
    /**
     * Two parallel trackers: the plain fields come from on-screen geometry in
     * calculateLastVisibleItemPosition, the New fields from exposed positions in
     * onPreTrackExposure; both max positions go back to -1 in refreshLayBack.
     */
    var mLastVisibleSectionId: String? = null
    var mLastVisibleSectionIdNew: String? = null

    var mLastVisibleSortId: String? = null
    var mLastVisibleSortIdNew: String? = null
    var mMaxShowItemPosition = -1
    var mMaxShowItemPositionNew = -1
    /**
     * Set once startStayTimeIfNeed sees one of the first two children fully above mBaseLineY; it
     * is never reset here, so later stays start without that geometry check.
     */
    private var mLastVisiblePosition = -1
    private var mLastVisibleItemView: View? = null
    /**
     * Driven by the attach listener registered on mRecyclerView; stay timing and visibility
     * tracking do nothing while false.
     */
    private var mAttachedToWindow = false
    private var mLayoutManager: HomeStaggeredGridLayoutManager? = null

    private var mainRootView: View? = null

    /**
     * Screen y of the visible bottom edge, set in onCreateView; an item whose bottom lies above it
     * counts as seen.
     */
    var mBaseLineY = 0
    /**
     * Set in onResume and cleared in onPause; part of isVisibility.
     */
    var mResumed = false

    var childScrollCallback: ScrollCollisionRecyclerView.OnScrollableChildCallback? = null
    /**
     * Outer list this feed is nested in; it must be set before onCreateView for its scroll
     * listener to be attached.
     */
    var parentRecyclerView: RecyclerView? = null
    var rootParentView: View? = null
    /**
     * Each grid item gets 4dp on both sides, and the list's side padding is 16dp minus that, so
     * the outer gap totals 16dp and the gap between columns is 8dp.
     */
    var itemMarginHorizontal = DimenUtil.dpIntToPx(4)
    var padding = DimenUtil.dpIntToPx(16) - itemMarginHorizontal
    var itemMarginTop = DimenUtil.dpIntToPx(16)
    var itemMarginTopFirstRow = DimenUtil.dpIntToPx(8)
    var itemMarginTopSecondRow = DimenUtil.dpIntToPx(8)

    var mSearchFilterManager: SearchFilterManager? = null

    /**
     * Assigned in onCreate by initMainActivityDispatchTouchEvent; initFilterView and onDestroy
     * read it, so both rely on onCreate having run.
     */
    private lateinit var mMainActivityDispatchTouchEventListener: IDispatchTouchEventListener

    var mCoreFilterView: CoreFilterView? = null

    /**
     * Click-recommendation state, all cleared together by resetRecommendAfterClickInfoStatus.
     */
    var mClickCount = 0
    var clickInfoIDS: ArrayList<String>? = null

    var mLastClickInfoId: String? = null
    var mLastClickInfoPosition = 0
    var mClickRecommendData: LemonFeedItemVo? = null
    var mClickRecommendInfoIds: MutableList<String>? = null
    var topBarHeight = 0
    var mParentFragment: BaseFragment? = null

    /**
     * Set to true after a successful login and then passed to refreshNow on every load-more.
     */
    var clearFilter = false

    /**
     * Stored by refreshLayBack; every reload started in this class passes it back, so the last
     * action type is reused.
     */
    var mActionType = "0"

    var isLoading = false

    private var sequenceViewModel: PopSequenceViewModel? = null

    /**
     * Wall-clock millis compared in requestTimeInvalid; this class does not write it.
     */
    var lastRequestTimestamp = 0L
    var mClickRecommendEnable: Boolean = false

    var tabVisible = true
    var firstLoad = true

    /**
     * Mirrors PopSequenceViewModel.pendantVisibleControl through the observer added in onCreate;
     * when false, onResume does not push pendant visibility.
     */
    private var pendantVisibleControl = true

    /**
     * Logged together with the detail-page duration in onResume.
     */
    var mLastMetric: String? = null

    //最后一个metric的item位置
    var mLastMetricPosition = -1

    /**
     * Created in onCreateView by initExposureTracer; null before that.
     */
    var exposureTracer: ExposureTracer? = null

    /**
     * tracer() reads the field on every call, so it returns null before initExposureTracer has run
     * and the current tracer afterwards.
     */
    val exposureTracerProvider: LemonExposureTracerProvider by lazy {
        object : LemonExposureTracerProvider {
            override fun tracer(): ExposureTracer? {
                return exposureTracer
            }

            fun getSectionId(): String {
                return this@LemonFeedBaseFragment.getZPMSectionId()
            }

            fun getBaseLineY(): Int {
                return this@LemonFeedBaseFragment.mBaseLineY
            }

            fun getActivity(): Activity? {
                return mActivity
            }
        }
    }

    /**
     * Falls back to the parent fragment's activity when this fragment has none.
     */
    val homeActivity: FragmentActivity?
        get() = activity ?: mParentFragment?.activity

    abstract fun getZPMSectionId(): String

    /**
     * Creates the exposure tracer for this feed's section and binds it to mRecyclerView under
     * container id G1001, so it needs mRecyclerView to exist. The tracer starts disabled and
     * carries the tab name and tab index as section params.
     */
    private fun initExposureTracer() {
        val tracer = ZPMManager.getExplosureGoods()
            .createTracer(
                getZPMSectionId(), listener = object : ExplosureGoods.OnTrackExposureListener {
                    // 实现该接口用于回调更多的信息
                    override fun onItemExposure(
                        view: View,
                        vh: Any?,
                        bean: ExposureInfo
                    ) {
                        // Only holders that provide a tag name add it as the exposure's extra.
                        if (vh is GoodsViewHolderTagNameProvider) {
                            bean.extra = vh.getTagName()
                        }
                    }

                    // 实现该监听器用于在打埋点之前调用，可以替换变量
                    override fun onPreTrackExposure(
                        positions: List<Int>,
                        exposureDataList: List<ExposureInfo>,
                        traceParams: Map<String, String>
                    ) {
                        // The tracer hands over its own mutable map, so the entries put here are
                        // reported with the exposure.
                        val extraTraceParams = traceParams as MutableMap<String, String>
                        // Three '&'-joined lists are built in position order, one entry per
                        // exposed common-goods item. Null rank types and prices become empty
                        // entries so that all lists stay aligned. Example: two goods with exchange
                        // true and false give "true&false&" before trimming.
                        var isExchangeList = StringBuilder()
                        var rankTypeList = StringBuilder()
                        var priceList = StringBuilder()
                        positions.forEach { position ->
                            mData.getOrNull(position)?.let {
                                if (it.isCommonGoods()) {
                                    val goods = it.commonGoods!!
                                    isExchangeList.append(goods.exchange).append("&")
                                    rankTypeList.append(goods.rankSceneMetricType ?: "")
                                        .append("&")
                                    priceList.append(goods.priceF ?: "").append("&")
                                }
                            }

                        }
                        // Drops the trailing '&', turning "true&false&" into "true&false"; an
                        // empty builder means no goods were exposed, and then the key is left out.
                        if (rankTypeList.isNotEmpty()) {
                            rankTypeList.apply {
                                setLength(length - 1)
                            }.let {
                                extraTraceParams["rankTypeList"] = it.toString()
                            }
                        }
                        if (isExchangeList.isNotEmpty()) {
                            isExchangeList.apply {
                                setLength(length - 1)
                            }.let {
                                extraTraceParams["isExchangeList"] = it.toString()
                            }
                        }

                        if(priceList.isNotEmpty()){
                            priceList.apply {  setLength(length - 1) }.let {
                                extraTraceParams["priceList"] = it.toString()
                            }
                        }

                        // With the metric experiment on and more than one child laid out, the New
                        // max takes the largest exposed position. Example: batch [3,5,4] with a
                        // previous max of 4 gives 5, which equals the batch max, so the section
                        // and sort ids are read from the view at 5. With a previous max of 7 the
                        // ids stay unchanged.
                        if(MetricAb.isHomeEnabled()&&mRecyclerView!!.childCount>1){
                            val max = positions.maxOrNull() ?: -1
                            if(max>-1){
                                mMaxShowItemPositionNew = mMaxShowItemPositionNew.coerceAtLeast(max)
                                if(mMaxShowItemPositionNew==max){
                                    val item: LemonFeedItemVo? = mData.getOrNull(mMaxShowItemPositionNew)
                                    if (item != null && item.isCommonGoods()) {
                                        // findViewByPosition gives null for an item that is not
                                        // laid out; in that case the ids come from resolving a
                                        // null view.
                                        val itemView = mLayoutManager!!.findViewByPosition(mMaxShowItemPositionNew)
                                        ZpmViewUtils.resolveSectionBox(itemView)?.let {
                                            mLastVisibleSectionIdNew = it.sectionId
                                        }
                                        ZpmViewUtils.resolveSortBox(itemView)?.sortId?.let {
                                            mLastVisibleSortIdNew = it.toString()
                                        }
                                    }
                                }
                            }
                        }

                    }
                })
            .also {
                it.enabled = false
                // Null tab name is sent as an empty string.
                it.putSectionParams(mapOf("firsttab" to (tabName ?: "")))
                it.putSectionParams(mapOf("firstTabIndex" to tabIndex.toString()))
            }
        tracer.bindListContainer(mRecyclerView!!, "G1001")
        exposureTracer = tracer
    }

    /**
     * 初始化顶部筛选
     */
    fun initFilterView(outerCoreFilterView: CoreFilterView? = null) {
        // Only the first call creates or adopts the filter view. Later calls reuse it but still
        // reapply the gray layer, section boxes, touch listener and manager binding.
        if (mCoreFilterView == null) {
            val ftp = mView.findViewById<ViewStub>(com.dortefen.ralsavex.R.id.ftp)
            if (outerCoreFilterView == null) {
                mCoreFilterView = ftp.inflate() as CoreFilterView
            } else {
                // With an outer filter view the stub stays uninflated and hidden, and the list
                // gets a 15dp top margin instead.
                ftp.visibility = View.GONE
                mRecyclerView?.layoutParams?.let {
                    (it as? ViewGroup.MarginLayoutParams)?.topMargin = DraweeImageUtils.dpToPixel(15f)
                }
                mCoreFilterView = outerCoreFilterView
            }
        }
        mCoreFilterView?.let { GrayLayerUtil.applyGrayLayer(it, 2) }

        ZPMManager.bindSectionBox(mCoreFilterView, "0")

        mMenuContainer = mView.findViewById(com.dortefen.ralsavex.R.id.aot)
        mMenuContainer?.let { GrayLayerUtil.applyGrayLayer(it, 2) }
        ZPMManager.bindSectionBox(mMenuContainer, "0")

        // The menu container gets the outer list so it can coordinate with the home list.
        mMenuContainer?.homeParentRecyclerView = parentRecyclerView

        (mActivity as? MainActivity)?.addDispatchTouchEvent(mMainActivityDispatchTouchEventListener)
        // The block above always leaves mCoreFilterView set, either from the stub or from the
        // outer view.
        mSearchFilterManager?.bindCoreFilterView(mCoreFilterView!!)
    }

    /**
     * 处理点击菜单外的部分收起菜单
     */
    private fun initMainActivityDispatchTouchEvent() {
        // Reacts only to ACTION_DOWN. It returns true while the menu is animating, and hides a
        // showing menu when the touch lands outside both the menu content and the filter bar;
        // every other case returns false.
        mMainActivityDispatchTouchEventListener = object : IDispatchTouchEventListener {
            override fun dispatchTouchEvent(event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    if (mMenuContainer?.isAnimating == true) {
                        return true
                    }
                    if (mMenuContainer?.isMenuShowing() == true
                        && !isEventOnTopOfView(event, mMenuContainer?.flContent)
                        && !isEventOnTopOfView(event, mCoreFilterView)) {
                        mMenuContainer?.hideMenu(true)
                    }
                }
                return false
            }
        }
    }

    /**
     * 初始化筛选模块
     */
    private fun initSearchFilter() {
        // Only a MainActivity host gets a filter manager, and a second call returns early, so the
        // manager is built once per fragment.
        if (mActivity is MainActivity) {
            if (mSearchFilterManager != null) {
                return
            }
            val builder = SearchFilterManager.SearchFilterManagerBuilder()
                .setChangeListener(object : ISearchFilterChangeListener{
                    // Any filter change resets tracking with the stored action type and reloads
                    // the first page.
                    override fun onSearchFilterChanged(searchFilterTypeSet: Set<String>?){
                        refreshLayBack(mActionType)
                        loadFirstPageIfNeed()
                    }
                }).setZpmPage(this)
            // Adds tabName when set; the tabId entry holds the tab index, not the tabId field.
            builder.onParamsChanged = { params ->
                val map = params as MutableMap<String, String>
                tabName?.let { name ->
                    map["tabName"] = name
                }
                map["tabId"] = tabIndex.toString()
            }
            val outerBuilder = builder.setMenuStateChangedListener(object : ISearchFilterMenuStateChangedListener{
                    // Before either menu opens, scrollToFeed runs.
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
                .setOuterManagerProvider(object : ISearchFilterOuterManagerProvider{
                    override fun requestLocation(listener: FilterLocationHelper.OnLocationPermissionResultListener) {
                        val host = mActivity
                        // Without a host activity, failure is reported at once with code -1
                        // instead of requesting location.
                        if (host != null) {
                            DefaultLocationHelper.requestLocation(host, LemonFeedLocationResultListener(listener))
                        } else {
                            listener.onPermissionDeniedOrLocationFail(-1, "activity is null")
                        }
                    }

                    override fun getFragmentManager(): FragmentManager {
                        return childFragmentManager
                    }

                    override fun getLifecycleOwner(): LifecycleOwner {
                        return this@LemonFeedBaseFragment
                    }
                })
                .setOuterDataProvider(object : SearchFilterDataAdapter(){
                    // Values come from the latest server output, so businessParams and tabId are
                    // null until it arrives; keyword is always null.
                    override val businessParams: Map<Any, Any>?
                        get() = homeSearchFilterModuleServerParamsOutput?.businessParams

                    override val scene: String
                        get() = HOME_SEARCH_FILTER_SCENE

                    override val tabId: String?
                        get() = homeSearchFilterModuleServerParamsOutput?.tab

                    override val keyword: String?
                        get() = null

                    override val searchScene: String?
                        get() = HOME_SEARCH_FILTER_SEARCH_SCENE
                })
            val delegatesBuilder = SearchFilterDelegates.Builder()
            delegatesBuilder.uiDelegate = object : ISearchFilterUiDelegate{
                override fun setPageDialogLoading(loading: Boolean, cancelable: Boolean, delay: Boolean) {

                }

                // Uses !!, so the manager must not read this before initFilterView has looked up
                // mMenuContainer.
                override val dropDownMenuContainer: SearchFilterDropDownMenuContainer
                    get() = mMenuContainer!!
            }
            mSearchFilterManager = outerBuilder
                .setFilterStyle(delegatesBuilder.build())
                .build()
        }
    }

    /**
     * Uses raw screen coordinates to match getLocationOnScreen in isViewContains.
     */
    private fun isEventOnTopOfView(event: MotionEvent, view: View?): Boolean {
        if (view == null) return false

        val rx = event.rawX.toInt()
        val ry = event.rawY.toInt()

        return isViewContains(view, rx, ry)
    }

    private fun isViewContains(view: View, rx: Int, ry: Int): Boolean {
        val l = IntArray(2)
        view.getLocationOnScreen(l)
        val x = l[0]
        val y = l[1]
        val w = view.width
        val h = view.height
        // Edges are inclusive: a view at x 100 with width 50 contains raw x from 100 to 150.
        return rx >= x && rx <= x + w && ry >= y && ry <= y + h
    }


    /**
     * lastPositions holds one entry per span, filled by findLastVisibleItemPositions; the largest
     * one is the furthest visible position.
     */
    private fun findMaxPosition(): Int {
        var max = lastPositions[0]
        lastPositions.forEach {
            if (it > max) {
                max = it
            }
        }
        return max
    }

    /**
     * Expects a non-empty array, since it reads index 0 first.
     */
    fun findMinPosition(firstPositions: IntArray): Int {
        var min = firstPositions[0]
        firstPositions.forEach {
            if (it < min) {
                min = it
            }
        }
        return min
    }

    abstract fun loadFirstPageIfNeed()

    /**
     * Runs only while visible. Load-more starts when the furthest visible position is within 4
     * items of the end, or 8 when scrolling fast. Example: with 40 items the threshold is 36
     * normally and 32 when fast. It can call refreshNow on consecutive scroll events while the
     * condition holds.
     */
    private fun loadMoreIfNeed(highSpeed: Boolean) {
        if (isVisibility && mLayoutManager != null) {
            val lm = mLayoutManager!!
            lm.findLastVisibleItemPositions(lastPositions)
            lm.findFirstVisibleItemPositions(firstPositions)
            val maxPosition = findMaxPosition()
            //控制挂件显示
            pendantVisibleControl()
            val itemCount = mAdapter?.itemCount ?: 0
            //有数据时才触发
            val posttion = if (highSpeed) itemCount - 8 else itemCount - 4
            if (itemCount > 0 && maxPosition >= posttion) {
                refreshNow(false, clearFilter)
            }
        }
    }

    /**
     * Becoming visible flushes pending exposure and starts stay timing. Becoming invisible reports
     * the elapsed stay and zeroes the start, so each interval is reported once.
     */
    private fun onVisibleChanged(){
        if(isVisibility){
            exposureTracer?.stopCalculator()
            exposureTracer?.trackExposure()
            startStayTimeIfNeed()
        }else{
            if(mStayStartTime>0){
                reportStayTime(elapsedRealtime()-mStayStartTime)
                mStayStartTime = 0
            }
            reportInfoExpose()
        }
    }

    /**
     * When the data has a type "11" module and tabId is "1" or "recommend_featured", the pendant
     * shows only once a span's first visible position is past 1; otherwise it always shows.
     * Example: first positions [0,1] hide it and [2,3] show it. The positions are those from the
     * last loadMoreIfNeed, including when called from onResume.
     */
    private fun pendantVisibleControl() {
        //用于挂件显示管控
        val beyondTop = firstPositions.any { it > 1 }
        mActivity?.let {
            val hasType11 = mData.any { item -> item?.type == "11" }
            //只有出现非顶部模块才会展示
            val show = if (hasType11 && (tabId == "1" || tabId == "recommend_featured")) {
                beyondTop
            } else {
                true
            }
            // Both calls resolve the same activity-scoped view model, which also learns the
            // selected tab.
            ViewModelProvider(it).get(PopSequenceViewModel::class.java)
                .pendantVisible(show)
            ViewModelProvider(it).get(PopSequenceViewModel::class.java)
                .selectTabIndex(tabId)
        }
    }

    abstract fun refreshNow(fromGlobal: Boolean, clearFilter: Boolean = false)

    /**
     * Subclass hooks; the base does nothing. activeItems runs on every scroll of either list.
     */
    open fun activeItems() {}

    open fun silentItems() {}

    abstract fun handleSuccessData(homeFeedVo: LemonHomeFeedVo?, pageNum: Int)

    abstract fun reportStayTime(duration: Long)

    private fun resumeFrescoLoad() {
        if (Fresco.getImagePipeline().isPaused) {
            Fresco.getImagePipeline().resume()
        }
    }

    /**
     * 停止加载图片
     */
    private fun stopFrescoLoad() {
        if (!Fresco.getImagePipeline().isPaused) {
            Fresco.getImagePipeline().pause()
        }
    }

    /**
     * True only when the fragment is resumed and its tab is selected.
     */
    val isVisibility: Boolean
        get() = mResumed && tabVisible

    /**
     * fragment 进入前台工作区域
     */
    open fun fragmentVisible() {
        childScrollCallback?.onScrollableChildSelected(this)
        val activity = mActivity as? MainActivity
        onVisibleChanged()
    }

    /**
     * fragment 离开前台工作区域
     */
    open fun fragmentInvisible() {
        val activity = mActivity as? MainActivity
        onVisibleChanged()
    }

    /**
     * Acts only when nested under MangoRecommendFragment: it dispatches RefreshAction to the
     * grandparent's MangoHomeViewModel. When that fragment is not added, it logs a warning and
     * dispatches nothing, because ViewModelProvider needs an attached fragment.
     */
    fun scrollToFeed() {
        val parentFragment = mParentFragment
        if (parentFragment is MangoRecommendFragment) {
            val homeFragment = parentFragment.parentFragment
            if (homeFragment != null) {
                var model: ViewModel? = null
                if (homeFragment.isAdded) {
                    model = ViewModelProvider(homeFragment).get(MangoHomeViewModel::class.java)
                } else {
                    StringUtils2.logWarning("ViewModel 必须要确保在Attach状态调用", WarningFactory.create())
                }
                (model as MangoHomeViewModel?)?.dispatch(VisibilityAction.RefreshAction)
            }
        }
    }

    open fun startPlayVideo() {

    }

    open fun stopPlayVideo() {

    }

    open fun reportInfoExpose() {

    }

    /**
     * Two entries, matching the two spans of the layout manager created in onCreateView.
     */
    private val lastPositions = intArrayOf(0, 0)
    private val firstPositions = intArrayOf(0, 0)

    /**
     * Raises mMaxShowItemPosition to the largest common-goods position whose child's bottom is
     * above mBaseLineY. It skips when detached, when the list's top is already below the baseline,
     * or when at most one child is laid out. Example: children at 6, 7 and 8 with 8 cut off give
     * 7.
     */
    fun calculateLastVisibleItemPosition() {
        mRecyclerView?.let { recyclerView ->
            if (!mAttachedToWindow) {
                return
            }
            recyclerView.getLocationOnScreen(mEmptyLocation)
            if (mEmptyLocation[1] >= mBaseLineY) {
                //在可视区域以下，不需要埋点
                return
            }
            val childCount = recyclerView.childCount
            if ((childCount <= 1)) {
                return
            }
            var max = -1
            for (i in 0 until childCount) {
                val child = recyclerView.getChildAt(i)
                val location = IntArray(2)
                child.getLocationInWindow(location)
                if (location[1] + child.height <= mBaseLineY) {
                    val layoutPosition =
                        mLayoutManager!!.getPosition(child) - getTopPositionOffset()
                    val item: LemonFeedItemVo? = mData.getOrNull(layoutPosition)
                    if (item != null && item.isCommonGoods()) {
                        max = max.coerceAtLeast(layoutPosition)
                        mLastVisibleItemView = child
                    }
                }
            }

            mMaxShowItemPosition = Math.max(mMaxShowItemPosition, max)

            // Section and sort ids are refreshed only when this pass reached the running max.
            if (mMaxShowItemPosition == max) {
                ZpmViewUtils.resolveSectionBox(mLastVisibleItemView)?.let {
                    mLastVisibleSectionId = it.sectionId
                }
                ZpmViewUtils.resolveSortBox(mLastVisibleItemView)?.sortId?.let {
                    mLastVisibleSortId = it.toString()
                }
            }
        }
    }

    /**
     * Recomputes only when scrolling settles, not during flings.
     */
    fun calculateLastVisiblePositionWhenScroll(newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            calculateLastVisibleItemPosition()
        }
    }

    /**
     * Number of list positions before mData starts; it is 0, so layout positions index mData
     * directly.
     */
    private fun getTopPositionOffset(): Int {
        return 0
    }

    // IScrollableChild allows no null: the list must have been created in onCreateView.
    override fun getScrollableView(): RecyclerView {
        return mRecyclerView!!
    }

    /**
     * Gives footer states 0 to 3 the same paddings 0, 10dp, 0, 80dp; states 0 to 2 get a white
     * background and state 3 a custom layout.
     */
    fun initLoadMoreFooter() {
        mLoadMoreProxy = FooterLoadMoreProxy(mRecyclerView!!)
        mLoadMoreProxy?.setStateLayout(3, com.dortefen.ralsavex.R.layout.aqc)
        mLoadMoreProxy?.setStateBackgroundColor(1, Color.WHITE)

        mLoadMoreProxy?.setStateBackgroundColor(2, Color.WHITE)

        mLoadMoreProxy?.setStateBackgroundColor(0, Color.WHITE)

        mLoadMoreProxy?.setStatePadding(
            3,
            0,
            DraweeImageUtils.dpToPixel(10f), 0,
            DraweeImageUtils.dpToPixel(80f)
        )
        mLoadMoreProxy?.setStatePadding(
            0,
            0,
            DraweeImageUtils.dpToPixel(10f), 0, DraweeImageUtils.dpToPixel(80f)
        )
        mLoadMoreProxy?.setStatePadding(
            1,
            0,
            DraweeImageUtils.dpToPixel(10f), 0, DraweeImageUtils.dpToPixel(80f)
        )
        mLoadMoreProxy?.setStatePadding(
            2,
            0,
            DraweeImageUtils.dpToPixel(10f), 0, DraweeImageUtils.dpToPixel(80f)
        )
    }

    /**
     * Sets up the sub-tab chips only once: it is skipped when they already have an adapter or when
     * there are no sub keys.
     */
    fun initSingleBtnFilter() {
        if (rvSingleBtnFilter?.adapter == null && !subKeyList.isNullOrEmpty()) {
            rvSingleBtnFilter?.visibility = View.VISIBLE
            singleBtnFilterAdapter = LemonSingleBtnFilterAdapter()
            rvSingleBtnFilter?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL,
                false)
            rvSingleBtnFilter?.adapter = singleBtnFilterAdapter
            rvSingleBtnFilter?.addItemDecoration(object : RecyclerView.ItemDecoration() {})
            singleBtnFilterAdapter?.setFeedFilterResponseVoList(subKeyList!!)
            singleBtnFilterAdapter?.setOnSingleBtnFilterClickListener(object : LemonSingleBtnFilterAdapter.OnSingleBtnFilterClickListener{
                // A click selects the chip and passes its name and sub id to the feed adapter,
                // then starts a reload unless one is already pending.
                override fun onClick(view: View?, position: Int) {
                    singleBtnFilterAdapter?.setSelectedPosition(position)
                    mAdapter?.setSubPageType(singleBtnFilterAdapter?.filterName, singleBtnFilterAdapter?.filterSubId)
                    if (!isStartSingleBtnFilter) {
                        isStartSingleBtnFilter = true
                        startSingleBtnFilter(rvSingleBtnFilter)
                    }
                }
            })
        }
    }

    /**
     * Retries every 300 ms while a load is running, then resets and reloads once. With a null view
     * no retry is posted and isStartSingleBtnFilter stays true.
     */
    fun startSingleBtnFilter(view: View?) {
        if (isLoading) {
            // 加载中时延后重试
            view?.postDelayed({ startSingleBtnFilter(view) }, 300L)
        } else {
            isStartSingleBtnFilter = false
            refreshLayBack(mActionType)
            loadFirstPageIfNeed()
        }
    }

    /**
     * headerCount counts the leading run of full-span items while positions are decorated from 0.
     * Grid items get horizontal margins, and the first two rows after the headers get their own
     * top margins. Example: headers at 0 and 1 make 2 and 3 row one, 4 and 5 row two, and 6 onward
     * use itemMarginTop.
     */
    inner class FeedItemDecoration : RecyclerView.ItemDecoration() {

        var headerCount = 0
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val layoutParams = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return
            val position = layoutParams.viewLayoutPosition
            // The count is only right when offsets are computed in increasing order starting at
            // position 0.
            if (position == 0) {
                headerCount = 0
            }
            if (headerCount == position && layoutParams.isFullSpan) {
                headerCount++
            }
            if (!layoutParams.isFullSpan) {
                // A span index of -1 means the item has not been assigned a span yet.
                if (layoutParams.spanIndex != -1) {
                    outRect.left = itemMarginHorizontal
                    outRect.right = itemMarginHorizontal
                }
                if(position == headerCount + 0 || position == headerCount + 1) {
                    //第一行
                    outRect.top = itemMarginTopFirstRow
                } else if(position == headerCount + 2 || position == headerCount + 3) {
                    //第二行
                    outRect.top = itemMarginTopSecondRow
                } else {
                    outRect.top = itemMarginTop
                }
            }
        }
    }

    /**
     * On a location change while resumed, the new address goes to the filter's location helper
     * when that helper is waiting for an address edit; otherwise the feed resets and reloads.
     * Changes that arrive while not resumed are ignored.
     */
    private fun initAddressChange() {
        LocidObserverManager.registerFragment(this, object : LocidChangeObserver {
            override fun onLocidChanged(address: String?, addressDetail: String?) {
                if (isResumed) {
                    if (mSearchFilterManager?.getLocationHelper()?.addressModifyListener != null) {
                        mSearchFilterManager?.getLocationHelper()?.notifyAddressModifyResult(address, addressDetail)
                    } else {
                        refreshLayBack(mActionType)
                        loadFirstPageIfNeed()
                    }
                }
            }
        })
    }

    fun onScreenSizeChanged(newConfig: Configuration) {

    }

    abstract fun getFeedAdapter(): LemonFeedBaseAdapter<*>

    //登录成功
    fun onEventMainThread(event: ExtendedVo) {
        DebugLog.info("homefeed", "从登录后回来刷新推荐列表")
        if (event.result == 1) {
            clearFilter = true
            refreshLayBack(mActionType)
            if (isVisibility) {
                loadFirstPageIfNeed()
            }
        }
    }

    /**
     * Resets tracking on every HomeStubOne event and reloads only when visible.
     */
    fun onEventMainThread(event: HomeStubOne) {
        refreshLayBack(mActionType)
        if (isVisibility) {
            loadFirstPageIfNeed()
        }
    }

    /**
     * type works as a selected index: leaving 0 hides this feed and returning to 0 shows it, both
     * only while resumed and shown. Type -1 is ignored and not remembered. Example: types 0, 2, 0
     * give invisible then visible.
     */
    fun onEventMainThread(event: DetailVo?) {
        if (event != null) {
            if (event.type == -1) {
                return
            }
            if (mLastSelectTabIndex != 0 && event.type == 0 && mResumed && this.isVisible) {
                tabVisible = true
                fragmentVisible()
            } else if (mLastSelectTabIndex == 0 && event.type != 0 && mResumed && isVisible) {
                tabVisible = false
                fragmentInvisible()
            }

            mLastSelectTabIndex = event.type
        }
    }

    /**
     * The touch listener is created before anything can read it. The pendant observer is tied to
     * this fragment's lifecycle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        clickInfoIDS = ArrayList()

        initMainActivityDispatchTouchEvent()
        initSearchFilter()
        initAddressChange()
        EventProxy.register2(this)
        //监听挂件显示
        val hostActivity = mActivity
        if (hostActivity != null && hostActivity is MainActivity) {
            val model = ViewModelProvider(hostActivity).get(PopSequenceViewModel::class.java)
            sequenceViewModel = model
            model.pendantVisibleControl.observe(this, Observer { visible ->
                if (visible != null) {
                    pendantVisibleControl = visible
                }
            })
        }
    }

    /**
     * When the view is created again after onDestroyView, the cached root is returned unchanged
     * and only the parent scroll listener is re-added; list, adapter and tracer setup run once.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(this,container)
        val cachedRoot = mainRootView
        if (cachedRoot != null) {
            parentScrollListener?.let { parentRecyclerView?.addOnScrollListener(it) }
            NBSFragmentSession.fragmentOnCreateViewEnd(this)
            return cachedRoot
        }
        // Requires an activity, either this fragment's or its parent's.
        val ctx = homeActivity!!
        val metrics = ctx.resources.displayMetrics
        // Screen height minus 48dp, plus the status bar height when the status bar is translucent.
        mBaseLineY = if (UtilExport.STATUS_BAR.isStatusBarSupportTranslucent()) {
            UtilExport.STATUS_BAR.getStatusBarHeight() + metrics.heightPixels - DimenUtil.dpIntToPx(48)
        } else {
            metrics.heightPixels - DimenUtil.dpIntToPx(48)
        }
        mView = inflater.inflate(com.dortefen.ralsavex.R.layout.aqd, container, false)
        // The placeholder layout wraps the content view and becomes the cached root.
        val layout = ZZPlaceholderLayout(requireContext())
        layout.placeholderModel = PlaceHolderConfig.createWithEmptyText()
        layout.setPlaceHolderBackgroundColor(
            UtilExport.APP.getColorById(com.rich.oauth.R.color.white)
        )
        layout.setContentView(mView)
        layout.setPlaceHolderCallback(this)
        mFragmentPlaceHolderLayout = layout
        mainRootView = layout

        mFeedGoodsPlaceHolderLayout =
            mView.findViewById(com.dortefen.ralsavex.R.id.alx)
        mFeedGoodsPlaceHolderLayout?.placeholderModel = mFeedGoodsPlaceHolderVo
        mFeedGoodsPlaceHolderLayout?.let {
            GrayLayerUtil.applyGrayLayer(it, 3)
        }

        mRecyclerView = mView.findViewById(com.dortefen.ralsavex.R.id.b5r)
        mRecyclerView?.let {
            it.setFocusable(false)
            it.setOverScrollMode(View.OVER_SCROLL_NEVER)
            it.addItemDecoration(FeedItemDecoration())
            // Two columns; lastPositions and firstPositions are sized to match.
            mLayoutManager = HomeStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            it.setLayoutManager(mLayoutManager!!)
            it.setHasFixedSize(true)
            // Uses the pool from RecyclerPoolHolder, so item views can be reused across feeds.
            it.setRecycledViewPool(RecyclerPoolHolder.recycledViewPool)
            it.setPadding(padding, 0, padding, 0)
        }
        // When nested in an outer list, the outer list's settling also starts video, flushes
        // exposure and recomputes the last visible item, and its scrolling restarts stay timing.
        if (parentRecyclerView != null) {
            this.parentScrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        startPlayVideo()
                        exposureTracer?.trackExposure()
                        reportInfoExpose()
                    }
                    this@LemonFeedBaseFragment.calculateLastVisiblePositionWhenScroll(newState)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (isVisibility) {
                        startStayTimeIfNeed()
                    }
                    activeItems()
                    exposureTracer?.stopCalculator()
                }
            }
            parentRecyclerView?.addOnScrollListener(parentScrollListener!!)
        }
        mRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Scroll events are forwarded to the scroll host before this feed handles them.
                childScrollCallback?.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    startPlayVideo()
                    loadMoreIfNeed(false)
                }
                this@LemonFeedBaseFragment.calculateLastVisiblePositionWhenScroll(newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                childScrollCallback?.onScrolled(recyclerView, dx, dy)
                // A dy above 8dp selects the 8-item load-more threshold.
                loadMoreIfNeed(dy > dp8)
                activeItems()
            }
        })
        // Any relayout, such as newly loaded items, recomputes the last visible item.
        mRecyclerView?.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            calculateLastVisibleItemPosition()
        }
        initLoadMoreFooter()
        rvSingleBtnFilter = mView.findViewById(com.dortefen.ralsavex.R.id.dio)
        rvSingleBtnFilter?.let {
            GrayLayerUtil.applyGrayLayer(it, 2)
        }

        // This listener keeps mAttachedToWindow in step with the list's window attachment.
        mRecyclerView?.addOnAttachStateChangeListener(this)
        mAdapter = getFeedAdapter()
        mAdapter?.setOnItemClickCallback(this)
        // The adapter receives mData itself, so later changes to mData are seen by it.
        mAdapter?.setData(mData)
        mRecyclerView?.let {
            it.setAdapter(mAdapter)
        }

        // Runs last because the tracer binds to mRecyclerView.
        initExposureTracer()
        val finalRoot = mainRootView
        NBSFragmentSession.fragmentOnCreateViewEnd(this)
        return finalRoot
    }

    override fun onAttach(context: Context) {
        log("onAttach")
        super.onAttach(context)
    }

    override fun onViewAttachedToWindow(v: View) {
        mAttachedToWindow = true
        log("onViewAttachedToWindow")
    }

    override fun onViewDetachedFromWindow(v: View) {
        mAttachedToWindow = false
        log("onViewDetachedFromWindow")
    }

    override fun onStart() {
        NBSFragmentSession.fragmentStartBegin(this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this)
    }

    override fun onResume() {
        NBSFragmentSession.fragmentResumeBegin(this)
        super.onResume()
        log("onResume")
        mResumed = true
        // With the NoniHomeABTest flag and the remote switch on, a fragment that is not yet
        // visible is checked again in a posted runnable, which requires it to be both visible and
        // resumed.
        if (NoniHomeABTest.isNoniHomeEnabled() &&
            RemoteConfig.getInstance().isSwitchOn("noni_feed_base_post", "1")) {
            if (isVisible) {
                fragmentVisible()
            } else {
                // 当前不可见时，等下一帧再判断一次
                view?.post {
                    if (isVisible && mResumed) {
                        fragmentVisible()
                    }
                }
            }
        } else if (isVisible) {
            fragmentVisible()
        }
        if (pendantVisibleControl) {
            pendantVisibleControl()
        }
        // Logs time spent away on a detail page. Example: left at 10,000 ms and resumed at 25,000
        // ms logs 15000.
        if (mLeaveTime > 0) {
            LogUtils.logEventArray(
                "homeTab",
                "detailTimeDuration",
                "duration", (elapsedRealtime() - mLeaveTime).toString(),
                "tabId", tabId,
                "metric",
                mLastMetric
            )
            mLeaveTime = 0
        }
        NBSFragmentSession.fragmentResumeEnd(this)
    }

    override fun onPause() {
        super.onPause()
        log("onPause")
        // Cleared before fragmentInvisible so onVisibleChanged takes the invisible branch and
        // reports the stay.
        mResumed = false
        fragmentInvisible()
        // The shared pendant control goes back to true when this fragment pauses.
        sequenceViewModel?.pendantVisibleControl?.value = true
    }

    override fun onStop() {
        super.onStop()
        reportInfoExpose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // onDestroy removes it again; removing a listener that is not registered has no effect in
        // RecyclerView.
        parentScrollListener?.let { parentRecyclerView?.removeOnScrollListener(it) }
        log("onDestroyView")
    }

    override fun onDestroy() {
        (mActivity as? MainActivity)?.removeDispatchTouchEvent(mMainActivityDispatchTouchEventListener)
        super.onDestroy()
        parentScrollListener?.let { parentRecyclerView?.removeOnScrollListener(it) }
        EventProxy.unregister2(this)
    }

    override fun onDetach() {
        log("onDetach")
        super.onDetach()
    }

    fun log(content: String) {
        ZLog.traceMessage(StringBuilder().append("feed tabName:").append(tabName).append(" :").append(content).toString())
    }

    /**
     * Starts a stay interval only when none is running, the list is attached and at least two
     * children are laid out. Until a position has been seen, it checks the first two children and
     * starts once one has its bottom above mBaseLineY.
     */
    fun startStayTimeIfNeed() {
        if(mStayStartTime<=0&&mAttachedToWindow){
            mRecyclerView?.let {
                if(it.childCount>=2){
                    if(mLastVisiblePosition >= 0) {
                        mStayStartTime = elapsedRealtime()
                        return
                    } else {
                        for (i in 0 .. 1) {
                            val child = mRecyclerView?.getChildAt(i) ?: continue
                            child.getLocationInWindow(visibleItemLocation)
                            if (visibleItemLocation[1] + child.height <= mBaseLineY) {
                                val position = mLayoutManager!!.getPosition(child) - getTopPositionOffset()
                                mLastVisiblePosition = Math.max(mLastVisiblePosition, position)
                            }

                            if (mLastVisiblePosition >= 0) {
                                mStayStartTime = elapsedRealtime()
                                return
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reused location buffer for startStayTimeIfNeed.
     */
    private val visibleItemLocation = intArrayOf(0, 0)

    override fun enterDetail(vo: LemonFeedItemVo?) {

    }

    override fun recordEnterDetailTimeStamp() {
        // Keeps the first leave time if several detail entries happen before the next onResume.
        if (mLeaveTime == 0L) {
            mLeaveTime = elapsedRealtime()
        }
    }

    fun loadEmpty(tip: String?) {
        // A null tip shows an empty message.
        mFragmentPlaceHolderLayout?.showEmptyMessage(tip ?: "")
        mFragmentPlaceHolderLayout?.viewBinding?.root?.let {
            GrayLayerUtil.applyGrayLayer(it, 3)
        }
    }

    fun loadSucceed() {
        mFragmentPlaceHolderLayout?.showSuccess()
        mRecyclerView?.visibility = View.VISIBLE
    }

    /**
     * The parameter shadows the field, so the item is appended to the list passed in; nothing is
     * added when newUserArea is null.
     */
    fun loadCountDown(
        mData: MutableList<LemonFeedItemVo>,
        homeFeedVo: LemonHomeFeedVo?
    ) {
        homeFeedVo?.newUserArea?.let {
            // Records when the data arrived, on the elapsedRealtime clock.
            it.gainDataTime = SystemClock.elapsedRealtime()
            mData.add(LemonFeedItemVo().apply {
                newUserArea = it
                type = "1002"
            })
        }
    }

    override fun onRetry(state: IPlaceHolderLayout.State) {
        refreshLayBack(mActionType)
        loadFirstPageIfNeed()
    }

    fun showLoading() {
        // Only an empty feed shows the full-page loading state, so existing items stay on screen
        // during a refresh.
        if (mData.isEmpty()) {
            mFragmentPlaceHolderLayout?.showLoading()
            mFragmentPlaceHolderLayout?.viewBinding?.root?.let {
                GrayLayerUtil.applyGrayLayer(it, 3)
            }
        }
    }

    fun refreshLayBack(actionType: String) {
        mNeedRefreshLayBack = true
        mActionType = actionType
        // Reports pending info exposure before the position counters are cleared.
        reportInfoExpose()
        mLastMetricPosition = -1
        mMaxShowItemPosition = -1
        mMaxShowItemPositionNew = -1
    }

    fun requestTimeInvalid(): Boolean {
        // True within 500 ms of the last request. Example: last at 1000 and now 1400 gives true.
        // This uses the wall clock, unlike the stay timers.
        return System.currentTimeMillis() - lastRequestTimestamp < 500;
    }

    fun enableRecommendAfterClickInfo(enable: Boolean) {
        mClickRecommendEnable = enable
        if (!enable) {
            resetRecommendAfterClickInfoStatus()
        }
    }

    /**
     * 重置状态
     */
    fun resetRecommendAfterClickInfoStatus() {
        // Uses -1 for no clicked position, although the field starts at 0.
        mLastClickInfoPosition = -1
        mClickRecommendData = null
        mClickCount = 0
        if (mClickRecommendInfoIds != null) {
            mClickRecommendInfoIds?.clear()
        }
    }

    fun setParentFragment(homeFragment: BaseFragment?) {
        mParentFragment = homeFragment
    }
}

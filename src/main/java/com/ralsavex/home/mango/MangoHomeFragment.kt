/*
 * Hosts the home page: a top bar picked by A/B checks, a horizontal diamond row, a left pendant,
 * and a channel tab strip bound to a ViewPager2 of channel pages, all inside a pull-to-refresh
 * frame wrapping a nested scroll view. onCreate runs observeUiState, which fetches the
 * fragment-scoped MangoHomeViewModel and the activity-scoped MainViewModel and subscribes to their
 * LiveData. onCreateView then inflates the binding, runs initView and calls loadHomeInfo, so the
 * observers are registered before any data arrives. Each pageData emission goes through
 * updateUiState, which restyles the header, replaces the tab list, rebuilds the pager and strip,
 * and restores or picks the selected tab. Pages come from getOrCreateFragment, which caches them
 * by tab id in fragmentMap. curChannelFragment tracks the selected page, and every scroll helper
 * (currentRV, currentWebScroll, scrollToTop, scrollToFeed) acts on that page only.
 */
package com.ralsavex.home.mango

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.res.Configuration
import android.graphics.PointF
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.webkit.WebView
import androidx.annotation.MainThread
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.business.main.viewmodel.MainViewModel
import com.dortefen.ralsavex.business.main.viewmodel.PopSequenceViewModel
import com.dortefen.ralsavex.databinding.FragmentMangoHomeLayoutBinding
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.base.page.BaseFragment
import com.ralsavex.bestchoice.fragment.HomeWebContainerFragment
import com.ralsavex.bestchoice.view.HomeWebViewNestedLayout
import com.ralsavex.home.ActionObserver
import com.ralsavex.home.TopBar
import com.ralsavex.home.base.BaseHomeFragment
import com.ralsavex.home.bean.HomeLeftPendantVo
import com.ralsavex.home.lemon.view.HomeFeedTabLayout
import app.file.impl.DeviceInfoImpl
import com.ralsavex.home.lemon.vo.diamond.LemonDiamondLabelVo
import com.ralsavex.home.mango.adapter.MangoChannelPagerAdapter
import com.ralsavex.home.mango.adapter.MangoDynamicDiamondAdapter
import com.ralsavex.home.mango.base.BaseChannelFragment
import com.ralsavex.home.mango.channel.MangoChannelFragment
import com.ralsavex.home.mango.recommend.MangoRecommendFragment
import com.ralsavex.home.mango.vm.MangoHomeViewModel
import com.ralsavex.home.mango.vo.HomeTopBarVo
import com.ralsavex.home.mango.vo.MangoHomeTopVo
import com.ralsavex.home.mango.vo.MangoTabItemVo
import com.ralsavex.home.mango.vo.SpecialTabVo
import com.ralsavex.home.scrollable.ScrollCollisionRecyclerView
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.webview.container.widget.NestedScrollWebView
import com.ralsavex.uilib.adtrace.ExposeReportHelper
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.manager.PageInfoManager
import app.home.DraweeImageUtils
import app.home.UpgradeAbChecker
import app.home.util.GrayConfigHolder
import app.home.util.LogUtils
import app.live.warning.WarningFactory
import app.track2.LegoTracker
import app.track2.PageTrack
import app.router.RouteHelper
import app.toast.Toaster
import app.support.PrefHelper
import app.core.location.LaunchLocationTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@NBSInstrumented
@PageTrack(id = "G1001", level = 1)
class MangoHomeFragment : BaseHomeFragment() {
    /**
     * Child pages cached by tabId, so a page survives tab list refreshes and is reused when a tab
     * with the same id reappears. A null tabId is stored under "". Nothing in this class removes
     * entries.
     */
    private val fragmentMap = mutableMapOf<String, BaseFragment>()
    /**
     * Captured once at construction; getPageNameCode derives this instance's page code from it.
     */
    private val createTimestamp = System.currentTimeMillis()

    /**
     * Null until onCreateView inflates it. Callbacks that can fire without a view, such as
     * LiveData observers bound to the fragment lifecycle, null-check it before use.
     */
    internal var viewBinding: FragmentMangoHomeLayoutBinding? = null
    private var loginGuideBarController: LoginGuideBarController? = null
    /**
     * True only until the first onResume finishes. It stops the initial resume from flagging a
     * diamond refresh or requesting the search config a second time.
     */
    private var firstResume = true
    /**
     * Set by the tab strip scroll listener in updateUiState: true once the strip can no longer
     * scroll to the right.
     */
    var isAtEnd = false
    /**
     * Lets the first non-cached tab change request the search config even when the A/B type is
     * neither two nor three. onTabChanged clears it only on the non-cached path.
     */
    private var firstTabChanged = true
    private var tabList: List<MangoTabItemVo>? = null
    private var viewModel: MangoHomeViewModel? = null
    private var mainViewModel: MainViewModel? = null
    private var topBar:TopBar? = null
    private var curChannelFragment: BaseFragment? = null
    private var exposeReportHelper: ExposeReportHelper? = null
    private var firstDynamicDiamondExpose = true
    /**
     * Last tab accepted as selected. onTabChanged updates it only when the view model holds
     * non-cached data, so selections made while cached data is shown are not remembered.
     */
    private var currentSelectedTabVo: MangoTabItemVo? = null
    private var specialTabVo: SpecialTabVo? = null
    /**
     * Two tab-strip backgrounds. The container scroll listener swaps between them for
     * non-type-three layouts, using the rectangular one once the container cannot scroll further
     * down.
     */
    private val bgTabRound = DraweeImageUtils.getDrawable(R.drawable.hv)
    private val bgTabRect = DraweeImageUtils.getDrawable(R.drawable.tm)

    private var ptrUIHandler: MangoPtrUIHandler? = null
    /**
     * Set on every resume after the first and consumed once by checkDiamondRefreshIfNeeded. The
     * recommend page's diamond check therefore runs at most once per resume, either at resume time
     * or when tab "1" is next selected.
     */
    private var needCheckDiamondRefresh = false
    /**
     * Measured feed height in pixels. Zero means not yet measured, and getFeedHeight then falls
     * back to an estimate from the display metrics.
     */
    private var feedHeight = 0

    /**是否要滚动到推荐流区域*/
    private var nextScrollToFeedFlow = false

    /**
     * tab 需要 viewpager2 滚动 不需要上报
     */
    private var blockTabClickReport = false

    /**
     * One-shot listener added by scrollToFeed. When the list settles with nextScrollToFeedFlow
     * set, it clears the flag and scrolls the list back up by the current page's core search
     * filter height. A zero or negative height leaves the position alone.
     */
    private val scrollFeedListener = object : RecyclerView.OnScrollListener(){
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if(newState == RecyclerView.SCROLL_STATE_IDLE && nextScrollToFeedFlow){
                nextScrollToFeedFlow = false
                val offsetHeightCoreFilter = coreSearchFilterHeight
                if(offsetHeightCoreFilter > 0){
                    currentRV?.scrollBy(0, -offsetHeightCoreFilter)
                }
            }
        }
    }

    /**当前频道核心搜索筛选区高度*/
    private val coreSearchFilterHeight: Int
        get() = when (val childFragment = curChannelFragment) {
            is MangoChannelFragment -> {
                childFragment.coreSearchFilterHeight
            }
            is MangoRecommendFragment -> {
                childFragment.coreSearchFilterHeight
            }
            else -> {
                0
            }
        }

    /**
     * RecyclerView of the selected page when that page is a BaseChannelFragment; null for web
     * pages or before any page is selected.
     */
    internal val currentRV: RecyclerView?
        get() = (curChannelFragment as? BaseChannelFragment)?.recyclerView

    internal val currentWebScroll: HomeWebViewNestedLayout?
        get() = (curChannelFragment as? HomeWebContainerFragment)?.getHomeWebViewNestedLayout()

    private val currentWebViewScroll: WebView?
        get() = (curChannelFragment as? HomeWebContainerFragment)?.getHomeWebView()


    /**
     * One instance shared by every recommend and channel page created in getOrCreateFragment. On
     * each scroll it records whether the list reached bottom under the selected tab's id. It then
     * tells MainViewModel true only when the list is at bottom and the accumulated scroll is
     * positive, so a short list that is at bottom without scrolling reports false. The cast
     * requires the list to be a ScrollCollisionRecyclerView, or a ClassCastException is thrown.
     */
    private val scrollListener = object : TotalScrollListener {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        }

        override fun onScrolled(recyclerView: RecyclerView, totalScrollY: Int) {
            val isAtEnd = (recyclerView as ScrollCollisionRecyclerView).isReachBottom()
            if (viewModel != null) {
                viewModel!!.setReachBottom(
                    currentSelectedTabVo?.tabId,
                    isAtEnd
                )
            }
            mainViewModel?.switchIt( isAtEnd && totalScrollY > 0)
        }
    }

    /**
     * Web page counterpart of scrollListener: any non-zero vertical over-scroll position reports
     * true to MainViewModel, and zero reports false.
     */
    private val webScrollListener = NestedScrollWebView.OnOverScrolled { scrollX, scrollY, clampedX, clampedY ->
        mainViewModel?.switchIt(scrollY != 0)
    }

    /**
     * Can be called from any thread: off the main looper it relaunches itself on Dispatchers.Main
     * in the view lifecycle scope and returns. On the main thread it consumes
     * needCheckDiamondRefresh and asks the cached recommend page (key "1") to refresh its
     * diamonds. If that page was never created, the flag is still cleared.
     */
    @MainThread
    private fun checkDiamondRefreshIfNeeded() {
        val isMainThread = Looper.myLooper() == Looper.getMainLooper()
        if(!isMainThread) {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                checkDiamondRefreshIfNeeded()
            }
            return
        }
        if(needCheckDiamondRefresh) {
            needCheckDiamondRefresh = false
            (fragmentMap["1"] as? MangoRecommendFragment)?.checkAndRefreshDiamondWhenVisible()
        }
    }

    internal fun cloudShowPubAnim() {
        mainViewModel?.setCloudShowPubAnimation(true)
    }

    /**
     * Requires viewModel to be set already (it is dereferenced with !! for the refresh handler),
     * so observeUiState must run first, as onCreate arranges. The lemon or mango top bar is chosen
     * once here and stored in topBar; later A/B checks elsewhere are read again on each call.
     */
    private fun initView(viewBinding: FragmentMangoHomeLayoutBinding) {
        val isAbTypeThree = UpgradeAbChecker.isAbTypeThree()
        topBar = if (isAbTypeThree) viewBinding.mangoTopBar else viewBinding.lemonTopBar
        viewBinding.run {
            lemonTopBar.visibility = if (!isAbTypeThree) View.VISIBLE else View.GONE
            mangoTopBar.visibility = if (isAbTypeThree) View.VISIBLE else View.GONE
            topBar?.initTopBar(this@MangoHomeFragment)
            if(UpgradeAbChecker.isAbVersionNine()){
                setDefaultOrConfigBackground()
            } else {
                topBar?.setDefaultOrConfigBackground()
                if (isAbTypeThree) {
                    DraweeImageUtils.setActualImageRes(sdvBigSaleTopImg, R.drawable.tm)
                } else {
                    DraweeImageUtils.setActualImageRes(sdvBigSaleTopImg, R.drawable.c_g)
                }
            }
            viewpagerChannel.apply {
                // -1 is ViewPager2's default offscreen limit, leaving page retention to the
                // RecyclerView's own caching.
                offscreenPageLimit = -1
                // The adapter asks this fragment for pages, so each position is served from
                // fragmentMap when a page for that tab id already exists.
                adapter = MangoChannelPagerAdapter(this@MangoHomeFragment) { position, itemTabVo ->
                    getOrCreateFragment(position, itemTabVo)
                }
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    // Does nothing while tabList is empty. curChannelFragment is updated before
                    // onTabChanged so the scroll helpers target the new page. The pendant-hide
                    // flag is then derived from currentSelectedTabVo, which stays on the last
                    // non-cached selection when the data is cached.
                    override fun onPageSelected(position: Int) {
                        if(tabList.isNullOrEmpty()) {
                            return
                        }
                        curChannelFragment = (adapter as MangoChannelPagerAdapter).getFragmentInPosition(position) as? BaseFragment
                        val tabVo = tabList?.getOrNull(position)
                        if (tabVo?.tabId == "1") {
                            checkDiamondRefreshIfNeeded()
                        }
                        onTabChanged(tabVo)
                        val popSequenceViewModel = if (isAdded) {
                            ViewModelProvider(requireActivity()).get(PopSequenceViewModel::class.java)
                        } else {
                            WarningFactory.create().throwable(Throwable("ViewModel 必须要确保在Attach状态调用")).log()
                            null
                        }
                        popSequenceViewModel?.pendantHide?.value = currentSelectedTabVo?.tabId != "1"
                    }
                })
            }
            viewBinding.homeChannelTab.setViewPager(viewpagerChannel)
            viewBinding.homeChannelTab.setHomePageTabChangeV2Listener(object :
                HomeFeedTabLayout.HomePageTabChangedV2Listener {
                // Starts at -1 so the first callback always passes. Repeated callbacks for the
                // same position are dropped before the click-report check runs.
                private var _lastPosition = -1

                override fun onTabChanged(
                    view: View,
                    position: Int,
                    action: Int
                ) {
                    if (_lastPosition == position) {
                        return
                    }
                    _lastPosition = position

                    // One-shot suppression set by scrollToDefault for a programmatic page change,
                    // so the strip's callback for that change logs no click.
                    if(blockTabClickReport) {
                        blockTabClickReport = false
                        return
                    }

                    // Only action value 2 is logged. For example, selecting position 3 titled
                    // "Food" sends sectionId 106, sortId "3", sortName "Food"; a tab with no text
                    // sends an empty name.
                    if (action == 2) {
                        val homepageTabItemVo = tabList?.getOrNull(position)
                        val tabName = homepageTabItemVo?.text ?: ""
                        val params = linkedMapOf("sectionId" to "106")
                        params["sortId"] = position.toString()
                        params["sortName"] = tabName
                        LegoTracker.log("zpmclick", "G1001", params)
                    }
                }
            })

            val frameLayout = viewBinding.ptrFrameLayout
            // Pull distance is capped at four fifths of the display height, e.g. 1600 px on a 2000
            // px display.
            frameLayout.setMaxPullHeight(UtilExport.DEVICE.displayHeight * 4 / 5)
            // The refresh trigger offset includes the status bar height, because the header is
            // pulled from behind the status bar.
            frameLayout.setOffsetToRefresh(DraweeImageUtils.getPixelSizeFromRes(42) + UtilExport.STATUS_BAR.statusBarHeight)

            // 刷新交互监听
            val handler = MangoPtrUIHandler(
                viewModel!!,
                viewModel,
                frameLayout,
                viewBinding.containerNestedScrollView,
                { currentRV },
                { currentWebScroll },
                { cloudShowPubAnim() },
            )
            handler.viewModel?.operationData?.observe(viewLifecycleOwner, handler)
            ptrUIHandler = handler
            frameLayout.addPtrUIHandler(handler)
            // 开启下拉刷新功能
            frameLayout.setPtrHandler(handler)
            // 设置回弹时长
            frameLayout.setDurationToClose(700)
            // 设置关闭Header的时间
            frameLayout.setDurationToCloseHeader(500)
            // 额外操作时不保持 Header
            frameLayout.setKeepHeaderWhenExtraAction(false)

            // Copied to the view model once at setup; the topBarHeight property below reads the
            // live value instead.
            viewModel?.topBarHeight = topBar?.getTopBarHeight() ?: 0

            // 视图测量完成后计算推荐流高度
            clRoot.post {
                feedHeight  = clRoot.measuredHeight - getTabHeight() - topBarHeight
                viewpagerChannel.layoutParams = viewpagerChannel.layoutParams.apply {
                    height = getFeedHeight()
                }
            }

            // tab 背景
            if (UpgradeAbChecker.isAbVersionNine()) {
                viewBinding.clTab.background = null
            } else if (isAbTypeThree) {
                viewBinding.clTab.background = bgTabRect
            } else {
                viewBinding.clTab.background = bgTabRound
            }
            // Only non-type-three layouts get a top inset above the tab strip.
            viewBinding.clTab.setPadding(
                0,
                if (isAbTypeThree) 0 else DraweeImageUtils.getDimenPixel(R.dimen.a37),
                0,
                0
            )
            // 占位View
            spaceView.layoutParams = spaceView.layoutParams.apply {
                height = topBar?.getPlaceHolderHeight() ?: 0
            }

            // canScrollVertically(1) checks whether the container can still scroll down. That
            // result is stored in the shared canScrollUp flag and, outside type three, picks the
            // strip background. The left pendant is shown only while the container is at its top;
            // the visibility checks avoid redundant changes on every scroll frame.
            viewBinding.containerNestedScrollView.setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                    val canScrollUpper = viewBinding.containerNestedScrollView.canScrollVertically(1)
                    canScrollUp = canScrollUpper
                    topBar?.getOnNSVScrollListener()?.onScrollChange(
                        v,
                        scrollX,
                        scrollY,
                        oldScrollX,
                        oldScrollY
                    )
                    if (!UpgradeAbChecker.isAbTypeThree()) {
                        if (!canScrollUpper) {
                            viewBinding.clTab.background = bgTabRect
                        } else {
                            viewBinding.clTab.background = bgTabRound
                        }
                    }
                    if (scrollY <= 0 && viewBinding.leftPendant.visibility != View.VISIBLE) {
                        viewBinding.leftPendant.visibility = View.VISIBLE
                    } else if (scrollY > 0 && viewBinding.leftPendant.visibility != View.GONE) {
                        viewBinding.leftPendant.visibility = View.GONE
                    }
                }
            )

            viewBinding.homeChannelTab.let {
                // zpm sectionid
                ZPMManager.bindSectionBox(it, "106")
                it.bindSortParams = { view, index, tabName ->
                    ZPMManager.bindSortBoxWithParams(view, index, tabName, ClickCommonParams(tabName))
                }
                it.rightPadding = DraweeImageUtils.getDimenPixel(R.dimen.qb)
                // Skipped for cached data. Otherwise it builds '&'-joined index and name lists,
                // led by "100" and the special tab name when a fixed tab is visible. For example,
                // a shown fixed tab "Sale" and visible indices 0 and 1 with names A and B give
                // indexList "100&0&1" and tabNameList "Sale&A&B"; with no fixed tab they give
                // "0&1" and "A&B". An index with no tab or text appends the text null to the
                // names.
                it.onExposureListener = exposure@{ indexSet, hasFixTab ->
                    if (viewModel?.isCache == true) {
                        return@exposure
                    }
                    val sortIds = StringBuilder().apply {
                        if (hasFixTab && specialTabVo?.tabCanShow == true) {
                            this.append("100")
                        }
                    }
                    val sortNames = StringBuilder().apply {
                        if (hasFixTab && specialTabVo?.tabCanShow == true) {
                            val sortName = specialTabVo?.sortName ?: "固定tab"
                            this.append(sortName)
                        }
                    }
                    indexSet.forEach { i ->
                        if(sortIds.isNotEmpty()) {
                            sortIds.append("&")
                            sortNames.append("&")
                        }
                        sortIds.append(i.toString())
                        sortNames.append(tabList?.getOrNull(i)?.text)
                    }
                    val params = linkedMapOf("sectionId" to "106")
                    params.putAll(
                        mutableMapOf(
                            "indexList" to sortIds.toString(),
                            "tabNameList" to sortNames.toString(),
                        )
                    )
                    LegoTracker.log("Areaexposure", "G1001", params)
                }
            }
            // Created last so it gets the fully configured binding together with the view model.
            loginGuideBarController = LoginGuideBarController(
                mActivity,
                viewBinding, viewModel, this@MangoHomeFragment
            )
        }
    }

    /**
     * Runs from onCreate, before any view exists. The observers use the fragment, not
     * viewLifecycleOwner, as lifecycle owner, so they last for the fragment's life and touch views
     * only through the nullable binding. MangoHomeViewModel is fragment-scoped; MainViewModel is
     * shared through the activity. If the fragment is not attached, a warning is logged and both
     * stay null.
     */
    private fun observeUiState() {
        viewModel = if (isAdded) {
            ViewModelProvider(this).get(MangoHomeViewModel::class.java)
        } else {
            WarningFactory.create().throwable(Throwable("ViewModel 必须要确保在Attach状态调用")).log()
            null
        }
        viewModel?.run {
            pageData.observe(this@MangoHomeFragment){ uiState ->
                updateUiState(uiState)
                // Ends a pull-to-refresh only when one is running, so a cache emission or a
                // background load does not close a header that is not shown.
                viewBinding?.ptrFrameLayout?.run {
                    if (isRefreshing) {
                        refreshComplete()
                    }
                }
            }
            // Repackages the emission as a label value. A null emission becomes isCache false with
            // no diamonds, which hides the row.
            dynamicDiamond.observe(this@MangoHomeFragment) { labelAreaVo ->
                updatePersonalLabel(LemonDiamondLabelVo().apply {
                    isCache = labelAreaVo?.isCache ?: false
                    diamond = labelAreaVo?.diamond
                })
            }
            leftPendant.observe(this@MangoHomeFragment){ leftPendantVo ->
                updateLeftPendantView(leftPendantVo)
            }
            loading.observe(this@MangoHomeFragment) {
                setOnBusy(it)
            }
            jump.observe( this@MangoHomeFragment){
                RouteHelper.parseRouteBusFromString(it)
                    .start(this@MangoHomeFragment)
            }
            toast.observe(this@MangoHomeFragment) { toastInfo ->
                toastInfo?.let { Toaster.makeWithStyle(it.first, it.second).show() }
            }
            scrollToFeed.observe( this@MangoHomeFragment){
                this@MangoHomeFragment.scrollToFeed()
            }
            scroll2Top.observe( this@MangoHomeFragment){
                scrollToTop()
            }
            searchConfig.observe( this@MangoHomeFragment ){
                topBar?.setSearchConfig(it)
            }
        }
        mainViewModel = if (isAdded) {
            ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        } else {
            WarningFactory.create().throwable(Throwable("ViewModel 必须要确保在Attach状态调用")).log()
            null
        }
        mainViewModel?.run {
            // True scrolls to top only while this page is visible to the user. False always
            // scrolls to top, re-enables pull refresh and starts an automatic refresh.
            rocket?.observe(this@MangoHomeFragment, ActionObserver {
                if(it) {
                    // 滚动到非吸顶位置
                    if (userVisibleHint) {
                        scrollToTop()
                    }
                } else {
                    // 回滚到顶部
                    scrollToTop()
                    ptrUIHandler?.allowRefresh = true
                    viewBinding?.run {
                        ptrFrameLayout.autoRefresh()
                    }
                }
            })
        }
        // Lifts the pendant above a shown widget: the base margin plus 86dp when the widget is
        // shown, plus 8dp when hidden. Setting layoutParams again makes the new margin take
        // effect.
        mainViewModel?.widgetShow?.observe(this) {
            viewBinding?.leftPendant?.run {
                val lp = layoutParams as? ViewGroup.MarginLayoutParams
                if (it) {
                    lp?.bottomMargin = DraweeImageUtils.getDimenPixel(R.dimen.a3i) + UtilExport.MATH.dp2px(86f)
                } else {
                    lp?.bottomMargin = DraweeImageUtils.getDimenPixel(R.dimen.a3i) + UtilExport.MATH.dp2px(8f)
                }
                lp?.let { layoutParams = it }
            }
        }

    }

    /**
     * Reports the shown search words before switching. A real change with non-cached data requests
     * the search config on A/B types two and three, or on the first change for other types. The
     * view model's current tab is updated every time. Moving from a web tab to a non-web tab drops
     * the current page info entry. currentSelectedTabVo advances only for non-cached data.
     */
    private fun onTabChanged(currentTab: MangoTabItemVo?) {
        viewBinding?.mangoTopBar?.reportShowSearchWords()
        if (currentTab != currentSelectedTabVo) {
            if (viewModel != null && !(viewModel?.isCache ?: true)) {
                if (UpgradeAbChecker.isAbTypeTwoOrThree() || firstTabChanged) {
                    viewModel?.requestSearchConfig()
                }
                firstTabChanged = false
            }
        }
        viewModel?.currentSelectedTab = currentTab
        if(currentSelectedTabVo != null && currentSelectedTabVo?.webviewUrl?.isNotEmpty() == true &&
            currentTab?.webviewUrl.isNullOrEmpty()){
            PageInfoManager.currentPage?.let {
                it.pageInstanceCode?.let { key ->
                    PageInfoManager.removePageInfoByView(key)
                }
            }
        }
        if (viewModel != null && !(viewModel?.isCache ?: true)) {
            currentSelectedTabVo = currentTab
        }
    }

    /**
     * Cached data never changes the background. A fresh non-empty URL is compared with the one
     * stored under "kickBgUrl". If they match, the method returns and the image already shown
     * stays; otherwise the URL is saved and loaded with a bottom-center focus point. Fresh data
     * without a URL clears the stored value and shows the default drawable.
     */
    private fun refreshTopBackground(homeConfigInfo: HomeTopBarVo) {
        var imgUrl = if (!homeConfigInfo.isCache) {
            homeConfigInfo.headPicUrl
        } else {
            null
        }
        //动态背景
        if (!imgUrl.isNullOrEmpty()) {
            val cacheUrl = PrefHelper.getPrefOrNull("kickBgUrl")
            if (!UtilExport.STRING.isEqual(imgUrl, cacheUrl)) {
                PrefHelper.setPref("kickBgUrl", imgUrl)
            } else {
                return
            }
            viewBinding?.sdvBigSaleTopImg?.run {
                visibility = View.VISIBLE
                hierarchy?.setActualImageFocusPoint(PointF(0.5f, 1f))
                DraweeImageUtils.setImageFromUri(this, imgUrl, 0)
            }
        } else if (!homeConfigInfo.isCache) {
            PrefHelper.setPref("kickBgUrl", "")
            viewBinding?.sdvBigSaleTopImg?.setActualImageResource(R.drawable.kj)
        }
    }

    /**
     * Stores the list even when it is empty, which makes onPageSelected ignore callbacks. The
     * current selection is kept when an equal tab is still in the list, moving without animation
     * to its new index; otherwise the default tab is chosen.
     */
    private fun scrollToCurrentOrDefault(tabList: List<MangoTabItemVo>?) {
        this.tabList = tabList
        if (tabList.isNullOrEmpty()) {
            return
        }
        currentSelectedTabVo?.let { currentTabVo ->
              val index = tabList.indexOf(currentTabVo)
              if(index >= 0) {
                  viewBinding?.viewpagerChannel?.setCurrentItem(index, false)
              } else {
                  scrollToDefault(tabList)
              }
              return
        }
        scrollToDefault(tabList)
    }

    /**
     * The caller guarantees a non-empty list. The first checked tab wins. Click-report suppression
     * is armed only when that tab is past position 0 and differs from the current page, since only
     * then does the strip fire a change. With no checked tab, position 0 is selected.
     */
    private fun scrollToDefault(tabList: List<MangoTabItemVo>) {
        val index = tabList.indexOfFirst { it.isChecked }
        if (index != -1) {
            blockTabClickReport = index > 0 && viewBinding?.viewpagerChannel?.currentItem != index
            viewBinding?.viewpagerChannel?.setCurrentItem(index, false)
            val defaultTab = tabList.firstOrNull { it.isChecked }
            onTabChanged(defaultTab)
        } else {
            viewBinding?.viewpagerChannel?.setCurrentItem(0, false)
            onTabChanged(tabList.first())
        }
    }

    /**
     * Smooth-scrolls the container down toward the feed, then works on the selected list only if
     * it has items. If the reach-bottom check's second value already equals the filter height, it
     * stops there. If the list has not reached bottom, it re-adds scrollFeedListener (removing it
     * first so it is never registered twice), smooth-scrolls to the last item and arms the
     * one-shot offset correction.
     */
    private fun scrollToFeed() {
        viewBinding?.containerNestedScrollView?.let { nsv ->
            nsv.smoothScrollTo(0, nsv.bottom)
        }
        if(this.currentRV != null && this.currentRV?.adapter != null){
            val itemCount = currentRV?.adapter?.itemCount ?: 0
            if (itemCount <= 0) {
                return
            }
            val reachBottomPair = (currentRV as ScrollCollisionRecyclerView).isReachBottomWithData()
            if (reachBottomPair.second == coreSearchFilterHeight) {
                return
            }
            if (!reachBottomPair.first) {
                currentRV?.removeOnScrollListener(scrollFeedListener)
                currentRV?.addOnScrollListener(scrollFeedListener)
                currentRV?.smoothScrollToPosition(itemCount - 1)
                nextScrollToFeedFlow = true
            }
        }
    }

    /**
     * List and web cases are handled separately, and only the one matching the selected page
     * applies. A web page is animated from its current scrollY to 0 over 500 ms, and MainViewModel
     * is told false when the animation ends.
     */
    private fun scrollToTop() {
        if (this.currentRV != null) {
            (this.currentRV as ScrollCollisionRecyclerView).scrollToTop()
            viewBinding?.containerNestedScrollView?.smoothScrollTo(0, 0)
        }
        val webView = currentWebViewScroll
        if (webView != null) {
            currentWebViewScroll?.flingScroll(0, 0)
            viewBinding?.containerNestedScrollView?.smoothScrollTo(0, 0)
            val animator = ValueAnimator.ofInt(webView.scrollY, 0)
            animator.duration = 500
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.addUpdateListener { valueAnimator ->
                currentWebViewScroll?.scrollTo(
                    0,
                    valueAnimator.animatedValue as Int
                )
            }
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    mainViewModel?.switchIt(false)
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            animator.start()
        }
    }

    /**
     * Version-nine path used at setup: it shows the last background URL saved by
     * refreshTopBackground, or the default drawable when none is stored.
     */
    private fun setDefaultOrConfigBackground() {
        var kickBgUrl = PrefHelper.getPrefString("kickBgUrl", "")
        if (!TextUtils.isEmpty(kickBgUrl)) {
            viewBinding?.run {
                sdvBigSaleTopImg.run {
                    hierarchy?.setActualImageFocusPoint(PointF(0.5f, 1f))
                    DraweeImageUtils.setImageFromUri(this, kickBgUrl, 0)
                }
            }
        } else {
            viewBinding?.sdvBigSaleTopImg?.setActualImageResource(R.drawable.kj)
        }
    }

    /**
     * Hides the pendant when there is no picture. Otherwise it shows the image and binds a click
     * that routes to jumpUrl and logs a section 115 click. An exposure for section 115 is logged
     * on every call with a picture, including repeated emissions of the same pendant.
     */
    private fun updateLeftPendantView(leftPendantVo: HomeLeftPendantVo?) {
        if (leftPendantVo == null || leftPendantVo.pic.isNullOrEmpty()) {
            viewBinding?.leftPendant?.visibility = View.GONE
        } else {
            viewBinding?.leftPendant?.run {
                visibility = View.VISIBLE
                DraweeImageUtils.setImageTagged(this, leftPendantVo.pic, 0)
                setOnClickListener { v ->
                    NBSActionInstrumentation.onClickEventEnter(v)
                    AutoTrackClick.autoTrackOnClick(v)
                    RouteHelper.parseRouteBusFromString(leftPendantVo.jumpUrl)
                        .start(v.context)
                    val extra = HashMap<String, String?>()
                    extra["sortName"] = "协议"
                    extra["postid"] = leftPendantVo.postId
                    val params = LinkedHashMap<String, String?>()
                    params["sectionId"] = "115"
                    params["sortId"] = "0"
                    params.putAll(extra)
                    LegoTracker.log("zpmclick", "G1001", params)
                    LogUtils.logEventArray("homeTab", "pendantViewClick", "postid", leftPendantVo.postId)
                    NBSActionInstrumentation.onClickEventExit()
                }
            }
            val extra = HashMap<String, String?>()
            extra["postid"] = leftPendantVo.postId
            val params = LinkedHashMap<String, String?>()
            params["sectionId"] = "115"
            params.putAll(extra)
            LegoTracker.log("Areaexposure", "G1001", params)
            LogUtils.logEventArray("homeTab", "pendantViewShow", "postid", leftPendantVo.postId)
        }
    }

    /**
     * Hides the row and its right shadow when the list is null or empty. The layout manager and
     * adapter are created only on the first non-empty call; later calls replace the labels and
     * redraw everything from position 0. The exposure helper is created on the first non-cached
     * data only, so cached data alone produces no exposures. After that, each update resets it and
     * refreshes exposure once layout has run.
     */
    private fun updatePersonalLabel(labelAreaVo: LemonDiamondLabelVo?) {
        val rvDynamicDiamond = viewBinding?.rvDynamicDiamond ?: return
        if ((labelAreaVo?.diamond?.size ?: 0) <= 0) {
            rvDynamicDiamond.visibility = View.GONE
            viewBinding?.shadowRight?.visibility = View.GONE
            return
        }

        rvDynamicDiamond.visibility = View.VISIBLE
        viewBinding?.shadowRight?.visibility = View.VISIBLE
        rvDynamicDiamond.run {
            scrollToPosition(0)
            ZPMManager.bindSectionBox(this, "117")
            exposeReportHelper?.reset()
            if (adapter == null) {
                layoutManager = LinearLayoutManager(
                    activity,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                setClipToPadding(false)
                adapter = MangoDynamicDiamondAdapter(this@MangoHomeFragment)
            }
            val dynamicDiamondAdapter = adapter as MangoDynamicDiamondAdapter
            dynamicDiamondAdapter.labels = labelAreaVo?.diamond
            dynamicDiamondAdapter.notifyDataSetChanged()
            if (labelAreaVo?.isCache == false) {
                if (firstDynamicDiamondExpose) {
                    exposeReportHelper = ExposeReportHelper()
                    exposeReportHelper?.bind(this) { first, end ->
                        dynamicDiamondAdapter.expose(
                            first,
                            end
                        )
                    }
                    firstDynamicDiamondExpose = false
                }
            }
            if (!firstDynamicDiamondExpose) {
                // 等待列表布局完成后刷新曝光
                post { exposeReportHelper?.refreshExpose() }
            }
        }
    }

    /**
     * Ignores null. Steps: top bar config and placeholder height, fading edge, diamond row,
     * version-nine background and tab colors, tab text sizes and indicator, then the tab list. The
     * tab list is replaced before selection is restored, so indices refer to the new list. The
     * special tab is handled last.
     */
    private fun updateUiState(data: MangoHomeTopVo?) {
        if(data == null) {
            return
        }
        topBar?.setConfigInfo(
            HomeTopBarVo.create(data)
        )
        viewBinding?.spaceView?.let {
            it.layoutParams = it.layoutParams.apply {
                height = topBar?.getPlaceHolderHeight() ?: 0
            }
        }
        if(UpgradeAbChecker.isAbVersionNine()){
            viewBinding?.sdvFadingEdge?.let {
                DraweeImageUtils.setImageOrHideIfEmpty(it, data.tabInfo?.fadingEdgeImg)
            }
        } else {
            viewBinding?.sdvFadingEdge?.visibility = View.VISIBLE
            viewBinding?.sdvFadingEdge?.let {
                DraweeImageUtils.setActualImageRes(it, R.drawable.ay5)
            }
        }
        updatePersonalLabel(LemonDiamondLabelVo().apply {
            isCache = data.isCache
            diamond = data.personalDiamond
        })

        val isAbTypeNine = UpgradeAbChecker.isAbVersionNine()
        if(isAbTypeNine) {
            refreshTopBackground(HomeTopBarVo.create(data))
            viewBinding?.homeChannelTab?.run {
                selectedTextColor = UtilExport.STRING.parseColor(
                    data.tabInfo?.fontSelectedColor, DraweeImageUtils.getColorFromRes(R.color.white)
                )
                unselectedTextColor = UtilExport.STRING.parseColor(
                    data.tabInfo?.fontUnSelectedColor, DraweeImageUtils.getColorFromRes(R.color.f9)
                )
            }
        }
        // Outside version nine the fading edge may always show. In version nine it may show only
        // if an edge image is configured. In both cases it is hidden once the strip is scrolled to
        // its end.
        val scroll2Top = if(isAbTypeNine) {
            !data.tabInfo?.fadingEdgeImg.isNullOrEmpty()
        } else {
            true
        }

        viewBinding?.homeChannelTab?.run {
            // Selected tab text is 17 outside version nine and 13 in it; unselected text is 13 in
            // both.
            val tabTextSizeSel = if(isAbTypeNine) {
                DraweeImageUtils.pxFloatFromRp(13, context)
            } else {
                DraweeImageUtils.pxFloatFromRp(17, context)
            }
            val tabTextSizeUnSel = DraweeImageUtils.pxFloatFromRp(13, context)
            this.tabTextSizeSel = tabTextSizeSel// 选中字体大小
            this.tabTextSizeUnsel = tabTextSizeUnSel// 未选中字体大小

            this.setIndicatorStyle(isAbTypeNine)
            onScrollChangedListener = { _, _, _, _ ->
                isAtEnd = !canScrollHorizontally(1)
                viewBinding?.sdvFadingEdge?.visibility =
                    if (scroll2Top && !isAtEnd) View.VISIBLE else View.GONE
            }
        }

        (viewBinding?.viewpagerChannel?.adapter as? MangoChannelPagerAdapter)?.let {
            // Null entries are dropped before the adapter and strip are rebuilt, so pager
            // positions match strip indices.
            tabList = data.tabInfo?.tabList?.filterNotNull()
            it.fragmentTabs = tabList
            it.notifyDataSetChanged()
            viewBinding?.homeChannelTab?.rebuildTabs()
        }

        scrollToCurrentOrDefault(tabList)

        specialTabVo = data.tabInfo?.specialTab
        viewBinding?.sdvSpecTab?.run {
            visibility = if (specialTabVo?.tabCanShow == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
            if (specialTabVo?.tabCanShow == true) {
                DraweeImageUtils.setImageTagged(this, specialTabVo?.picUrl, 0)
                setOnClickListener { view ->
                    NBSActionInstrumentation.onClickEventEnter(view)
                    AutoTrackClick.autoTrackOnClick(view)
                    RouteHelper.parseRouteBusFromString(specialTabVo?.jumpUrl)
                        .start(view?.context)
                    NBSActionInstrumentation.onClickEventExit()
                }
                // Bound with sort index 100, the same id that leads indexList in the strip's
                // exposure report.
                val sortName = specialTabVo?.sortName ?: "固定tab"
                ZPMManager.bindSectionSortParamsLegacy(
                    this,
                    "106",
                    100,
                    sortName,
                    ClickCommonParams(sortName)
                )
            }
        }
    }

    /**
     * Returns the cached page for the tab id when one exists. The position and tab value are
     * applied only when a page is created, so a reused page keeps the ones it was built with. Tab
     * "1" becomes the recommend page. Any non-null webviewUrl, even an empty one, becomes a web
     * container. Everything else becomes a channel page. Recommend and channel pages share
     * scrollListener.
     */
    private fun getOrCreateFragment(
        position: Int,
        itemTabVo: MangoTabItemVo
    ): Fragment {
        val tabId = itemTabVo.tabId ?: ""
        val fragment = fragmentMap[tabId]
        if (fragment != null) {
            return fragment
        }

        val fragment2: BaseFragment = if (tabId == "1") {
            MangoRecommendFragment().apply {
                tabVo = itemTabVo
                tabIndex = position
                totalScrollListener = scrollListener
            }
        } else if (itemTabVo.webviewUrl != null) {
            HomeWebContainerFragment().apply {
                val args = Bundle().apply {
                    putString("url", itemTabVo.webviewUrl)
                }
                setOnOverScrolledListener(webScrollListener)
                arguments = args
            }
        } else {
            MangoChannelFragment().apply {
                tabVo = itemTabVo
                tabIndex = position
                totalScrollListener = scrollListener
            }
        }
        fragmentMap[tabId] = fragment2
        return fragment2
    }

    /**
     * Returns the tab strip's declared layout height, not its measured one, or 0 when there is no
     * binding or no layout params.
     */
    private fun getTabHeight(): Int {
        val homeChannelTab = viewBinding?.homeChannelTab ?: return 0
        return homeChannelTab.layoutParams?.height ?: 0
    }

    override fun getHomeType(): BaseHomeFragment.HomeType {
        return BaseHomeFragment.HomeType.MANGO
    }

    /**
     * The second part is the creation time modulo one billion, e.g. 5123456789 gives "123456789".
     */
    override fun getPageNameCode(): Pair<String, String> {
        return Pair("1", (createTimestamp % 1000000000).toString())
    }

    /**
     * Implemented by scrollListener above; list pages call it with their accumulated vertical
     * scroll.
     */
    interface TotalScrollListener {
        fun onScrolled(recyclerView: RecyclerView, totalScrollY: Int)

        fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int)
    }

    val topBarHeight: Int
        get() { return topBar?.getTopBarHeight() ?: 0 }

    /**
     * Returns the measured feedHeight when it is positive; otherwise it estimates from the
     * display. On xiaomi or redmi with force_fsg_nav_bar non-zero, the navigation bar height is
     * removed first. If the real height equals the adjusted height, only tab and top bar heights
     * are subtracted; otherwise the status bar height is added back. For example, real 2400,
     * display 2300, status bar 80, tab 120 and top bar 200 give 2300 + 80 - 120 - 200 = 2060.
     * UtilExport.DEVICE must be a DeviceInfoImpl, or the cast throws.
     */
    fun getFeedHeight(): Int {
        if(feedHeight > 0){
            return feedHeight
        }
        val deviceMetricReal = (UtilExport.DEVICE as DeviceInfoImpl).getDisplayMetricReal()
        val metricRealHeight = deviceMetricReal.heightPixels
        val metricHeight = UtilExport.DEVICE.displayHeight
        val updatedMetricHeight = (if (BRAND_XIAOMI.equals(UtilExport.DEVICE.brand, true) || BRAND_REDMI.equals(
                UtilExport.DEVICE.brand,
                true
            )
        ) {
            if (Settings.Global.getInt(
                    UtilExport.APP.applicationContext.contentResolver,
                    "force_fsg_nav_bar",
                    0
                ) != 0
            ) {
                metricHeight - UtilExport.DEVICE.navigationBarHeight
            } else {
                metricHeight
            }
        } else {
            metricHeight
        })
        return if (metricRealHeight == updatedMetricHeight) {
            updatedMetricHeight - getTabHeight() - topBarHeight
        } else {
            updatedMetricHeight + UtilExport.STATUS_BAR.statusBarHeight - getTabHeight() - topBarHeight
        }
    }

    /**
     * Overrides the measured value; zero or a negative value makes getFeedHeight estimate again.
     */
    fun setFeedHeight(feedHeight: Int) {
        this.feedHeight = feedHeight
    }

    /**
     * Applies the previous feed height immediately, then re-measures after the next layout pass
     * and applies the new value. The change is then forwarded to every child of each cached
     * channel page.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        topBar?.onScreenSizeChanged(newConfig, 0)
        viewBinding?.let { vb ->
            vb.spaceView.layoutParams.height = topBar?.getPlaceHolderHeight() ?: 0
            vb.viewpagerChannel.layoutParams.height = getFeedHeight()
            vb.clRoot.post {
                feedHeight  = vb.clRoot.measuredHeight - getTabHeight() - topBarHeight
                vb.viewpagerChannel.layoutParams = vb.viewpagerChannel.layoutParams.apply {
                    height = getFeedHeight()
                }
            }
        }
        // 分发屏幕尺寸变化
        fragmentMap.values.forEach { fragment ->
            if (fragment is BaseChannelFragment) {
                fragment.childFragments.forEach { fragment2 ->
                    fragment2.onScreenSizeChanged(newConfig)
                }
            }
        }
    }

    /**
     * canScrollUp is static, so every instance shares it; onCreate resets it to true and the
     * container scroll listener updates it.
     */
    companion object {
        const val BRAND_REDMI = "redmi"
        const val BRAND_XIAOMI = "xiaomi"
        const val BRAND_OPPO = "oppo"
        var canScrollUp = true

        /**
         * Written by the top bar on every style update: the float tab may pin only with the old
         * (not collapsed) search-bar style.
         */
        var CAN_PIN_FLOAT_TAB = true

        /** True while the older home page (LemonHomeFragment) is shown in this page's place. */
        var degraded = false
            private set

        /**
         * The only writer of degraded, since its setter is private.
         */
        fun setDegradeHomeFragment(degrade: Boolean) {
            degraded = degrade
        }
    }

    /**
     * Resets the shared scroll flag, loads the gray config from the static config and registers
     * observers before any view exists, then records the launch time.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        canScrollUp = true
        GrayConfigHolder.initGrayConfig(StaticConfigDataUtils.INSTANCE.loadStaticConfig())
        observeUiState()
        LaunchLocationTracker.recordLaunchTimestamp()
    }

    /**
     * loadHomeInfo is called only after initView, so the first pageData emission finds the pager
     * adapter and refresh handler in place.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(this,  container)
        viewBinding = FragmentMangoHomeLayoutBinding.inflate(inflater, container, false)
        initView(viewBinding!!)
        viewModel?.loadHomeInfo()
        val view = viewBinding?.root
        NBSFragmentSession.fragmentOnCreateViewEnd(this)
        return view
    }

    /**
     * Turns pendant visibility control off whenever this page pauses; it is skipped with a logged
     * warning when the fragment is detached.
     */
    override fun onPause() {
        super.onPause()
        val popSequenceViewModel = if (isAdded) {
            ViewModelProvider(requireActivity()).get(PopSequenceViewModel::class.java)
        } else {
            WarningFactory.create().throwable(Throwable("ViewModel 必须要确保在Attach状态调用")).log()
            null
        }
        popSequenceViewModel?.run {
            pendantVisibleControl.value = false
        }
    }

    /**
     * Resets refresh state on every resume. Later resumes flag a diamond check, which runs now if
     * tab "1" is selected or otherwise waits for that tab to be selected, and request the search
     * config again.
     */
    override fun onResume() {
        NBSFragmentSession.fragmentResumeBegin(this)
        super.onResume()
        ptrUIHandler?.resetPtrExtra()
        if (!firstResume) {
            needCheckDiamondRefresh = true
        }
        if (currentSelectedTabVo?.tabId == "1") {
            checkDiamondRefreshIfNeeded()
        }
        if (!firstResume) {
            viewModel?.requestSearchConfig()
        }
        firstResume = false
        NBSFragmentSession.fragmentResumeEnd(this)
    }

    /**
     * Reports shown search words before the stop is passed on.
     */
    override fun onStop() {
        viewBinding?.mangoTopBar?.reportShowSearchWords()
        super.onStop()
    }

    /**
     * Reports the words shown so far before the visibility change, and fetches a fresh search
     * config when the page becomes visible.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        viewBinding?.mangoTopBar?.reportShowSearchWords()
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            viewModel?.requestSearchConfig()
        }
    }

    override fun onStart() {
        NBSFragmentSession.fragmentStartBegin(this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this)
    }

}

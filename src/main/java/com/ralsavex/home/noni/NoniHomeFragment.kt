/*
 * Hosts a home screen whose header (search bar, first-level tab strip, big-sale top image) sits
 * above a ViewPager2 of per-tab child fragments, inside a pull-to-refresh frame and a nested
 * scrolling root. Observers registered in onCreate push tab lists, page state, search config and
 * one-shot events from the view model into the views. Tab clicks and pager swipes both lead into
 * onPageChanged, which reuses child fragments cached by tab id and reports the chosen tab back.
 * The pull offset and the header collapse offset are combined into one fixed-container offset, and
 * when the page stops being visible the onboarding guide is dismissed.
 */
package com.ralsavex.home.noni

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.activity.MainActivity
import com.dortefen.ralsavex.business.main.viewmodel.MainViewModel
import com.dortefen.ralsavex.business.main.viewmodel.PopSequenceViewModel
import com.dortefen.ralsavex.databinding.FragmentNoniHomeLayoutBinding
import com.ralsavex.home.ActionObserver
import com.ralsavex.home.base.BaseHomeFragment
import com.ralsavex.home.noni.guide.NoniOnboardingGuideUiCoordinator
import com.ralsavex.home.noni.ptr.PtrNestedFrameLayout
import com.ralsavex.home.noni.ptr.PtrNestedUIHandler
import com.ralsavex.home.noni.scroll.NoniNestedConstraintLayout
import com.ralsavex.home.noni.tab.NoniBaseTabFragment
import com.ralsavex.home.noni.tab.NoniChannelTab1002Fragment
import com.ralsavex.home.noni.tab.NoniChannelTab1003Fragment
import com.ralsavex.home.noni.tab.NoniChannelTab1004Fragment
import com.ralsavex.home.noni.tab.NoniChannelTab1005Fragment
import com.ralsavex.home.noni.tab.NoniRecommendTabFragment
import com.ralsavex.home.noni.view.NativeGuideStripView
import com.ralsavex.home.noni.view.NoniSearchBar
import com.ralsavex.home.noni.vm.NoniHomeViewModel
import com.ralsavex.home.noni.vm.PageState
import com.ralsavex.home.noni.vm.RefreshSignal
import com.ralsavex.home.noni.vo.NoniFirstTabSafeVo
import com.ralsavex.home.noni.vo.NoniTabGuideDto
import com.ralsavex.home.noni.vo.NoniTopInfoVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout
import app.home.DraweeImageUtils
import app.home.util.GrayLayerUtil
import app.onboarding.GuideStripInflateListener
import app.onboarding.OnboardingGuideController
import app.onboarding.SkipGuideClickListener
import ui.fade.ViewFader
import app.core.location.LaunchLocationTracker
import app.resources.dimen.DimenUtil
import ui.placeholder.PlaceHolderAttacher
import app.toast.Toaster
import app.ptr.indicator.ScrollState
import app.track2.LegoTracker
import app.track2.PageTracker
import app.router.RouteHelper
import app.util.text.StringUtils2
import app.live.warning.WarningFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Noni 首页
 * <p>
 * 页面结构：
 * - 顶部：NoniSearchBar
 * - 一级 TAB：NoniFirstLevelTabLayout
 * - 内容区：ViewPager2
 * - PTR 下拉刷新
 * </p>
 */
class NoniHomeFragment : BaseHomeFragment() {

    // ========== ViewModel ==========
    var homeViewModel: NoniHomeViewModel? = null

    /** The home view model, null while the fragment was not attached at creation. */
    @JvmName("homeViewModelOrNull")
    fun getHomeViewModel(): NoniHomeViewModel? = homeViewModel
    /**
     * Activity-scoped view model resolved at the end of observeUiState; it supplies the rocket
     * action and receives the cloud publish animation flag.
     */
    private var mainViewModel: MainViewModel? = null

    /**
     * Set in onCreateView; most methods read it through safe calls, so they do nothing before the
     * view exists.
     */
    var viewBinding: FragmentNoniHomeLayoutBinding? = null
    /**
     * Last visibility passed on by checkVisibilityChange. While null, the first check always
     * counts as a change and notifies the view model; onDestroyView resets it to null.
     */
    private var lastVisibleState: Boolean? = null

    /** ViewTreeObserver 监听器，用于监听视图可见性变化 */
    private var visibilityListener: android.view.ViewTreeObserver.OnGlobalLayoutListener? = null

    /** 首个登录引导条管理器 */
    private var loginGuideBarController: NoniLoginGuideBarController? = null

    /**
     * Identity cache for updateTopBarConfig: the same topInfo instance is applied only once, while
     * an equal but distinct instance is applied again.
     */
    private var lastTopInfoVo: NoniTopInfoVo? = null

    /**
     * Built in initPtrFrameLayout; onResume resets its extra state, and the rocket action sets
     * allowRefresh before auto-refreshing.
     */
    private var ptrUIHandler: NoniNestedPtrUIHandler? = null

    /** PTR 区域偏移量 */
    private var ptrOffset = 0

    /** 头部折叠容器偏移量 */
    private var innerScrollOffset = 0

    private var searchBar: NoniSearchBar? = null

    // ========== Fragment 复用缓存：tabId → Fragment ==========
    private val fragmentMap = mutableMapOf<String, Fragment>()
    /**
     * Child fragment of the tab last handled by onPageChanged; the scroll helpers and
     * isFilterSticky act on it only when it is a NoniBaseTabFragment.
     */
    private var currentFragment: Fragment? = null

    // ========== ViewPager2 Adapter ==========
    private var firstLevelAdapter: NoniFirstLevelPagerAdapter? = null

    // ========== 占位相关 ==========
    private var holderLayout: ZZPlaceholderLayout? = null

    /**
     * Lets onResume tell the first resume apart from later returns to the page.
     */
    private var firstResume = true

    /** 是否需要检查 Diamond 刷新（非首次 onResume 时置位） */
    private var needCheckDiamondRefresh = false

    /**
     * Guards onPageChanged against repeats for the same position; -1 means none yet, and it is
     * reset whenever the fragment cache is cleared so the next selection is handled again.
     */
    private var lastPageChangedPosition = -1
    /**
     * True from drag start until the pager goes idle. It decides whether page changes come from
     * onPageScrolled (dragging) or onPageSelected (programmatic); tab clicks clear it before
     * jumping.
     */
    private var userInitiatedScroll = false

    /**
     * Read from resources on every access, not cached.
     */
    val tabLayoutCollapsed: Int
        get() = resources.getDimensionPixelSize(R.dimen.at0)

    /**
     * Search bar content height plus its vertical margins, e.g. 132 px content with a 90 px top
     * margin and 0 bottom gives 222. Without MarginLayoutParams both margins count as 0. The
     * coordinator reads it through a lambda, so the value is taken at call time.
     */
    val searchBarTotalHeight: Int
        get() {
            val contentHeight = resources.getDimensionPixelSize(R.dimen.ast)
            val layoutParams = searchBar?.layoutParams as? ViewGroup.MarginLayoutParams
            val topMargin = layoutParams?.topMargin ?: 0
            val bottomMargin = layoutParams?.bottomMargin ?: 0
            return contentHeight + topMargin + bottomMargin
        }



    override fun getHomeType(): BaseHomeFragment.HomeType = BaseHomeFragment.HomeType.NONI

    /**
     * Builds a new pair on each call; the second element is the current time in milliseconds, so
     * two calls give different values.
     */
    override fun getPageNameCode(): android.util.Pair<String, String> =
        android.util.Pair("noni_home", System.currentTimeMillis().toString())

    /**
     * Consumes the flag set on later resumes. Off the main thread it reposts itself on the view
     * lifecycle scope. On the main thread it clears the flag first, then asks the cached recommend
     * tab's inner fragment to refresh its diamond when visible. If that tab was never created, the
     * flag is consumed with no refresh.
     */
    @MainThread
    private fun checkDiamondRefreshIfNeeded() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                checkDiamondRefreshIfNeeded()
            }
            return
        }
        if (!needCheckDiamondRefresh) return
        needCheckDiamondRefresh = false
        (fragmentMap["tuijian"] as? NoniRecommendTabFragment)?.getRecommendFragment()?.checkAndRefreshDiamondWhenVisible()
    }

    // ==================== 生命周期 ====================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
        // Fragment-scoped view model. When not attached, the field stays null and every later
        // homeViewModel call, including all of observeUiState's registrations, becomes a no-op.
        homeViewModel = if (isAdded) {
            ViewModelProvider(this).get(NoniHomeViewModel::class.java)
        } else {
            StringUtils2.logWarning(
                "ViewModel \u5fc5\u987b\u8981\u786e\u4fdd\u5728Attach\u72b6\u6001\u8c03\u7528",
                WarningFactory.create()
            )
            null
        }
        // Observers use the fragment itself as lifecycle owner, so they outlive each view; their
        // bodies therefore go through viewBinding with safe calls.
        observeUiState()
        LaunchLocationTracker.recordLaunchTimestamp()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Order matters: binding first, then initView, then the layout listener, then the initial
        // load, so data that arrives finds the views set up.
        viewBinding = FragmentNoniHomeLayoutBinding.inflate(inflater, container, false)
        initView()
        setupVisibilityListener()

        // Applies the gray layer to the three header views only.
        viewBinding?.noniSearchBar?.let { GrayLayerUtil.applyGrayLayerOutsideRange(it) }
        viewBinding?.noniFirstLevelTabLayout?.let { GrayLayerUtil.applyGrayLayerOutsideRange(it) }
        viewBinding?.sdvBigSaleTopImg?.let { GrayLayerUtil.applyGrayLayerOutsideRange(it) }

        // Initial load; its results arrive through the firstTabList and pageState observers
        // registered in onCreate.
        homeViewModel?.loadHomeInfo(null, null, RefreshSignal.Type.INIT)

        // 初始化首个登录引导条
        loginGuideBarController = NoniLoginGuideBarController(
            mActivity,
            viewBinding,
            homeViewModel,
            this
        )

        return viewBinding?.root
    }

    /**
     * Tears down the onboarding guide before the view goes. It dismisses without a finished
     * callback, drops the controller's view references, cancels the offset animator and running
     * view animations, clears the skip listener, and resets the coordinator so a recreated view
     * starts fresh from initNewUserGuide.
     */
    override fun onDestroyView() {
        // 释放新手引导相关的视图与动画
        val coordinator = onboardingGuideUiCoordinator
        val controller = coordinator.controller
        controller.dismissGuide(notifyFinished = false)
        controller.rootView = null
        controller.lottieView = null
        controller.stripView = null
        coordinator.offsetAnimator?.cancel()
        coordinator.offsetAnimator = null
        coordinator.binding?.tvNewUserGuideSkip?.setOnClickListener(null)
        coordinator.binding?.viewNewUserGuideTouchMask?.animate()?.cancel()
        coordinator.binding?.tvNewUserGuideSkip?.animate()?.cancel()
        coordinator.guideIcon?.animate()?.cancel()
        coordinator.nativeGuideStrip?.animate()?.cancel()
        coordinator.guideState = null
        coordinator.guideShowing = false
        coordinator.pageVisible = false
        coordinator.innerScrollOffset = 0
        coordinator.guideContainer = null
        coordinator.guideIcon = null
        coordinator.nativeGuideStrip = null
        coordinator.binding = null

        // Removes the listener from the same root it was added to in setupVisibilityListener.
        visibilityListener?.let { listener ->
            viewBinding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
        }
        visibilityListener = null
        lastVisibleState = null
        lastTopInfoVo = null

        // The cache and position guard are reset after super; here children are only dropped from
        // the map, while clearFragmentCache also removes them through transactions.
        super.onDestroyView()

        // 释放 Fragment 缓存
        fragmentMap.clear()
        currentFragment = null
        lastPageChangedPosition = -1
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding or showing through a fragment transaction can change real visibility.
        checkVisibilityChange()
    }

    override fun onPause() {
        super.onPause()
        checkVisibilityChange()

        // Activity-scoped pop sequence view model. Each pause sets pendantVisibleControl to false;
        // when not attached, a warning is logged and nothing is set.
        val pendantControl = if (isAdded) {
            ViewModelProvider(requireActivity())[PopSequenceViewModel::class.java]
        } else {
            StringUtils2.logWarning(
                "ViewModel \u5fc5\u987b\u8981\u786e\u4fdd\u5728Attach\u72b6\u6001\u8c03\u7528",
                WarningFactory.create()
            )
            null
        }
        pendantControl?.pendantVisibleControl?.value = false
    }

    override fun onResume() {
        super.onResume()
        ptrUIHandler?.resetPtrExtra()
        // The first resume only clears firstResume. Later resumes refetch search config and arm
        // the diamond check, which runs now only if the recommend tab is selected; otherwise it
        // waits until updateCurrentFragmentState handles that tab.
        if (!firstResume) {
            // 二次进入此界面时，刷新其他接口
            homeViewModel?.requestSearchConfig()
            needCheckDiamondRefresh = true
        }
        firstResume = false
        if (homeViewModel?.selectFirstTabId == "tuijian") {
            checkDiamondRefreshIfNeeded()
        }
        checkVisibilityChange()
    }

    override fun onStop() {
        // Reports shown search words before the stop completes.
        viewBinding?.noniSearchBar?.reportShowSearchWords()
        super.onStop()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Becoming visible refetches search config; becoming hidden reports shown search words.
        if (isVisibleToUser) {
            homeViewModel?.requestSearchConfig()
        } else {
            viewBinding?.noniSearchBar?.reportShowSearchWords()
        }
        checkVisibilityChange()
    }

    // ==================== 初始化 ====================

    private fun initView() {
        // Runs the six view setups in order. The tab and pager listeners only do work once
        // firstTabList delivers tabs.
        initSearchBar()
        initNewUserGuide()
        initFirstLevelTabLayout()
        initFirstLevelViewPager()
        initPtrFrameLayout()
        initNestedScrollLayout()
    }

    private fun initNestedScrollLayout() {
        // The root asks this fragment whether the current tab's filter is sticky. It reports its
        // total collapse offset, which is stored, passed to the guide coordinator and folded into
        // the fixed-container offset.
        viewBinding?.clRoot?.setFilterStickyProvider(
            object : NoniNestedConstraintLayout.FilterStickyProvider {
                override fun isFilterSticky(): Boolean = this@NoniHomeFragment.isFilterSticky
            }
        )
        viewBinding?.clRoot?.setTotalOffsetChangeListener(
            object : NoniNestedConstraintLayout.TotalOffsetChangeListener {
                override fun onTotalOffsetChanged(totalOffset: Int) {
                    innerScrollOffset = totalOffset
                    onboardingGuideUiCoordinator.updateInnerScrollOffset(totalOffset)
                    updateFixedContainerOffset()
                }
            }
        )
    }

    /**
     * Created on first use. It receives searchBarTotalHeight as a lambda, so each read reflects
     * the current margins.
     */
    private val onboardingGuideUiCoordinator: NoniOnboardingGuideUiCoordinator by lazy {
        NoniOnboardingGuideUiCoordinator { searchBarTotalHeight }
    }

    /**
     * 设置新用户引导动画可见性
     */
    fun setNewUserGuideVisible(visible: Boolean) {
        // Hiding resets the controller. Showing inflates guide views only when the coordinator has
        // a binding, then marks onboarding visible.
        val coordinator = onboardingGuideUiCoordinator
        if (!visible) {
            coordinator.resetController()
        } else {
            coordinator.binding?.let { coordinator.inflateGuideViews(it) }
            coordinator.setOnboardingVisible(true)
        }
    }

    /**
     * 开始引导页面动画
     */
    @MainThread
    fun startOnboardingGuideAnimation(
        toastText: String,
        toastIconBase64List: List<String>,
        imgBase64Map: LinkedHashMap<String, List<String>>
    ) {
        // Scrolls to the top at once and takes a snapshot of the tab ids, then defers the rest to
        // a post on the root. The posted block exits if the view was recreated (a different
        // binding), the fragment was detached, or the page is not really visible.
        val binding = viewBinding ?: return
        scrollToTopImmediately()
        val tabIds: List<String> = homeViewModel?.firstTabList?.value?.map { it.tabInfo.tabId } ?: emptyList()

        binding.root.post {
            if (viewBinding !== binding || !isAdded || !isFragmentReallyVisible()) {
                return@post
            }

            val coordinator = onboardingGuideUiCoordinator
            coordinator.binding?.let { guideBinding ->
                coordinator.inflateGuideViews(guideBinding)
                // Inflate ViewStub if needed
                if (coordinator.nativeGuideStrip == null) {
                    // Inflates the strip ViewStub at most once, and the inflate listener hands the
                    // strip to the coordinator. If it still has none afterwards, the strip is
                    // looked up by id in the tab content container.
                    if (!guideBinding.vsNewUserGuideStrip.isInflated) {
                        guideBinding.vsNewUserGuideStrip.setOnInflateListener(GuideStripInflateListener(coordinator))
                        guideBinding.vsNewUserGuideStrip.viewStub?.inflate()
                    }
                    if (coordinator.nativeGuideStrip == null) {
                        coordinator.nativeGuideStrip =
                            guideBinding.noniTabContentContainer.findViewById<NativeGuideStripView>(R.id.clc)
                    }
                }
            }

            coordinator.attachGuideViews()

            val controller = coordinator.controller
            // Increments the token before starting, so this request is told apart from any earlier
            // one; the request is stored and started with that same token.
            controller.requestToken++
            val imgMap = LinkedHashMap<String, List<String>>()
            // Copies each list into a new insertion-ordered map, so later changes to the caller's
            // lists do not reach the stored request.
            for ((key, value) in imgBase64Map) {
                imgMap[key] = value.toList()
            }
            val request = OnboardingGuideController.DisplayRequest(
                toastText,
                toastIconBase64List,
                imgMap,
                tabIds.toList()
            )
            controller.currentRequest = request
            controller.start(request, controller.requestToken)
        }
    }

    private fun setViewPagerSwipeEnabled(enabled: Boolean) {
        // Tied to tab clickability in initFirstLevelTabLayout.
        viewBinding?.viewPagerFirstLevel?.isUserInputEnabled = enabled
    }

    /** 初始化搜索栏 */
    private fun initSearchBar() {
        searchBar = viewBinding?.noniSearchBar
        searchBar?.initSearchBar(this)
        // Anchored right away so the margins used by searchBarTotalHeight are set.
        updateSearchBarAnchor()
    }

    private fun initFirstLevelTabLayout() {
        viewBinding?.noniFirstLevelTabLayout?.let { tabLayout ->
            tabLayout.setOnTabChangeListener { index, vo ->
                homeViewModel?.let {
                    val tabInfo = vo.tabInfo
                    // Falls back to G1001 when no child page id has been recorded yet.
                    val pageId = it.currentPageId ?: "G1001"
                    val params =
                        mutableMapOf<String, String?>(
                            "bizType" to tabInfo.rightBadgeUrl?.bizType,
                            "sortName" to tabInfo.tabId,
                        )
                    // Parameters in insertion order: sectionId, sortId (tab index), then bizType
                    // and sortName (tab id). For example, the third tab gives sortId 2.
                    val targetParams = linkedMapOf<String, String?>("sectionId" to "106")
                    targetParams["sortId"] = index.toString()
                    targetParams.putAll(params)
                    LegoTracker.log("zpmclick", pageId, targetParams)
                }
                // Cleared before the jump so the resulting onPageSelected handles the change; the
                // jump itself is not smooth-scrolled.
                userInitiatedScroll = false
                viewBinding?.viewPagerFirstLevel?.setCurrentItem(index, false)
            }
            tabLayout.setOnIconScaleChangeListener { scaleProgress ->
                homeViewModel?.updateIconScaleProgress(scaleProgress)
            }
            // While tabs are not clickable, pager swiping is turned off too.
            tabLayout.setOnTabClickableChangeListener { clickable ->
                setViewPagerSwipeEnabled(clickable)
            }
        }
    }

    private fun initFirstLevelViewPager() {
        viewBinding?.viewPagerFirstLevel?.let { viewPager ->
            firstLevelAdapter = NoniFirstLevelPagerAdapter()
            // A fresh adapter starts with no tabs until updateFirstLevelTabs sets fragmentTabs.
            viewPager.adapter = firstLevelAdapter

            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Last page this callback passed on, shared by both paths so a drag and its
                // following selection do not both report the same page.
                private var lastTriggeredPage = -1

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    when (state) {
                        ViewPager2.SCROLL_STATE_DRAGGING -> userInitiatedScroll = true
                        ViewPager2.SCROLL_STATE_IDLE -> userInitiatedScroll = false
                    }
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // During a drag the indicator follows the finger and the page switches once
                    // the offset passes halfway. Position 1 with offset 0.6 rounds to 2, while
                    // offset 0.4 stays 1, so onPageChanged fires mid-drag rather than when the
                    // pager settles.
                    if (userInitiatedScroll) {
                        viewBinding?.noniFirstLevelTabLayout
                            ?.updateIndicatorByScrollProgress(position, positionOffset)
                        val rounded = positionOffset.roundToInt() + position
                        if (rounded != lastTriggeredPage) {
                            lastTriggeredPage = rounded
                            onPageChanged(rounded)
                        }
                    }
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Programmatic changes (tab clicks, setCurrentItem after data updates) are
                    // handled here; a drag has already been handled in onPageScrolled.
                    if (!userInitiatedScroll) {
                        lastTriggeredPage = position
                        onPageChanged(position)
                    }
                }
            })
        }
    }

    private fun onPageChanged(position: Int) {
        // Shared by tab clicks and swipes. It returns for the position already handled or when the
        // list has no item there. Otherwise it creates or reuses the child, selects the tab
        // (passing false while dragging, true otherwise), reports search words, expands a partly
        // shown header phase, applies the top bar config and records the current fragment.
        if (position == lastPageChangedPosition) return
        lastPageChangedPosition = position

        val vo = homeViewModel?.firstTabList?.value?.getOrNull(position) ?: return
        val fragment = getOrCreateFragment(vo)
        if (userInitiatedScroll) {
            viewBinding?.noniFirstLevelTabLayout?.selectTab(position, false)
        } else {
            viewBinding?.noniFirstLevelTabLayout?.selectTab(position, true)
        }
        viewBinding?.noniSearchBar?.reportShowSearchWords(true)
        viewBinding?.clRoot?.expandSecondPhaseIfPartiallyVisible()
        updateTopBarConfig(vo)
        updateCurrentFragmentState(vo, fragment)
    }

    private fun initNewUserGuide() {
        // Binds the coordinator to this view's binding, wires the skip button, attaches guide
        // views, starts with onboarding hidden and pushes the current scroll offset.
        val binding = viewBinding ?: return
        val coordinator = onboardingGuideUiCoordinator
        coordinator.binding = binding
        binding.tvNewUserGuideSkip.setOnClickListener(SkipGuideClickListener(coordinator))
        coordinator.attachGuideViews()
        coordinator.setOnboardingVisible(false, false)
        coordinator.updateInnerScrollOffset(coordinator.innerScrollOffset)
        onboardingGuideUiCoordinator.updateInnerScrollOffset(innerScrollOffset)
    }

    /** 初始化 PTR 刷新容器 */
    private fun initPtrFrameLayout() {
        // Maximum pull is four fifths of display height (2000 px gives 1600). A refresh triggers
        // at 42 dp plus the status bar height.
        viewBinding?.ptrFrameLayout?.let { ptrFrame ->
            ptrFrame.setMaxPullHeight(UtilExport.DEVICE.getDisplayHeight() * 4 / 5)
            val refreshOffset = UtilExport.MATH.dp2px(42f)
            val statusBarHeight = UtilExport.STATUS_BAR.getStatusBarHeight()
            ptrFrame.setOffsetToRefresh(refreshOffset + statusBarHeight)
            // The handler calls cloudShowPubAnim, observes operationData for the view's lifetime,
            // and is registered as the frame's nested handler as well as a UI handler.
            ptrUIHandler = NoniNestedPtrUIHandler(
                activity, homeViewModel, homeViewModel, ptrFrame
            ) { cloudShowPubAnim() }.apply {
                homeViewModel?.operationData?.observe(viewLifecycleOwner, this)
                ptrFrame.addPtrNestedUIHandler(this)
                ptrFrame.addPtrNestedUIHandler(this)
                ptrFrame.setPtrNestedHandler(this)
            }
            // Keeps the fixed container in place during a pull by translating it up by the pull
            // offset, so it stays put while content moves down. It also stores that offset and
            // refreshes the guide margin and combined offset; on reset everything goes back to
            // zero.
            ptrFrame.addPtrNestedUIHandler(object : PtrNestedUIHandler {
                override fun onUIReset(frame: PtrNestedFrameLayout?) {
                    viewBinding?.clFixedContainer?.setTranslationY(0f)
                    ptrOffset = 0
                    onboardingGuideUiCoordinator.updateTopMargin()
                    updateFixedContainerOffset()
                }

                override fun onUIRefreshPrepare(frame: PtrNestedFrameLayout?) {
                }

                override fun onUIRefreshBegin(frame: PtrNestedFrameLayout?) {
                }

                override fun onUIRefreshComplete(frame: PtrNestedFrameLayout?) {
                }

                override fun onUIPositionChange(
                    frame: PtrNestedFrameLayout,
                    isUnderTouch: Boolean,
                    status: Byte,
                    ptrIndicator: ScrollState
                ) {
                    viewBinding?.clFixedContainer?.setTranslationY(
                        -ptrIndicator.currentOffset.toFloat()
                    )
                    ptrOffset = ptrIndicator.currentOffset
                    onboardingGuideUiCoordinator.updateTopMargin()
                    updateFixedContainerOffset()
                }

                override fun onUIExtraActionPrepare(frame: PtrNestedFrameLayout?) {
                }

                override fun onUIExtraAction(frame: PtrNestedFrameLayout?) {
                }
            })
            // Close animation takes 700 ms; closing the header takes 500 ms.
            ptrFrame.setDurationToClose(700)
            ptrFrame.setDurationToCloseHeader(500)
            ptrFrame.setKeepHeaderWhenExtraAction(false)
        }
    }

    // ==================== 数据监听 ====================

    private fun observeUiState() {
        homeViewModel?.let { vm ->
            vm.firstTabList.observe(this) { tabList ->
                viewBinding?.ptrFrameLayout?.let { ptrFrame ->
                    if (ptrFrame.isRefreshing) {
                        ptrFrame.refreshComplete()
                    }
                }
                // Tabs are applied only when the view model has a selected index, and the top bar
                // then follows the selected tab.
                vm.selectedFirstTabIndex?.let { index ->
                    updateFirstLevelTabs(tabList, index)
                    vm.selectedFirstTabVo?.let { updateTopBarConfig(it) }
                }
            }

            vm.firstTabListFail.observe(this) {
                viewBinding?.ptrFrameLayout?.let { ptrFrame ->
                    if (ptrFrame.isRefreshing) {
                        ptrFrame.refreshComplete()
                    }
                }
            }

            vm.pageState.observe(this) { pageState ->
                when (pageState) {
                    // The placeholder is created lazily on loading. Error and success act only on
                    // an existing one, so they do nothing if loading was never shown.
                    PageState.LOADING -> {
                        getOrCreatePlaceHolder()?.showLoading()
                    }

                    PageState.ERROR -> {
                        holderLayout?.showError()
                    }

                    PageState.SUCCESS -> {
                        holderLayout?.showSuccess()
                    }

                    else -> {}
                }
            }

            vm.toast.observe(this) {
                Toaster.makeText(context, it.first, it.second).show()
            }

            vm.jump.observe(this) {
                RouteHelper.parseRouteBusFromString(it).navigate(this)
            }

            vm.searchConfig.observe(this) {
                searchBar?.setSearchConfig(it)
            }

            vm.wisdomWordConfig.observe(this) {
                searchBar?.setWisdomWordConfig(it)
            }

            vm.beforeTabChange.observe(this) {
                viewBinding?.noniSearchBar?.reportShowSearchWords(true)
            }

            vm.scrollToFeed.observe(this) {
                scrollToFeed()
            }

            vm.tabGuideData.observe(this) {
                showTabGuide(it)
            }

            vm.shadowState.observe(this) {
                // Fades the first shadow to the given alpha, animated only when needShowAnim is
                // set.
                ViewFader.animateAlpha(
                    viewBinding?.firstViewShadow,
                    it.firstShadowAlpha,
                    it.needShowAnim,
                    null
                )
            }
        }

        // Resolved here rather than earlier so its rocket observer is registered in the same pass.
        mainViewModel = if (isAdded) {
            ViewModelProvider(
                requireActivity()
            )[MainViewModel::class.java]
        } else {
            StringUtils2.logWarning(
                "ViewModel \u5fc5\u987b\u8981\u786e\u4fdd\u5728Attach\u72b6\u6001\u8c03\u7528",
                WarningFactory.create()
            )
            null
        }
        // Ignored while the user-visible hint is false. Both branches scroll to the top; when
        // showEmotion is false, a refresh is also allowed and started automatically.
        mainViewModel?.rocket?.observe(
            this,
            ActionObserver { showEmotion ->
                if (!userVisibleHint) return@ActionObserver
                if (showEmotion) {
                    scrollToTop()
                } else {
                    scrollToTop()
                    ptrUIHandler?.allowRefresh = true
                    viewBinding?.ptrFrameLayout?.autoRefresh()
                }
            }
        )
    }

    fun cloudShowPubAnim() {
        mainViewModel?.setCloudShowPubAnimation(true)
    }

    // ==================== Fragment 管理 ====================

    /** 获取一级 Tab 对应的 Fragment（带缓存复用） */
    private fun getOrCreateFragment(tabVo: NoniFirstTabSafeVo): Fragment {
        // Returns the cached fragment for a tab id. Four known ids map to their own classes; any
        // other id gets NoniChannelTab1005Fragment. Each new fragment gets arguments built from
        // its tab id. The pager adapter also calls this, so it and onPageChanged share the same
        // instances.
        val tabId = tabVo.tabInfo.tabId
        fragmentMap[tabId]?.let { return it }

        val fragment = when (tabId) {
            "tuijian" -> NoniRecommendTabFragment().apply {
                arguments = NoniBaseTabFragment.createArguments(tabId)
            }

            "shepinguan" -> NoniChannelTab1002Fragment().apply {
                arguments = NoniBaseTabFragment.createArguments(tabId)
            }

            "xingqukeng" -> NoniChannelTab1003Fragment().apply {
                arguments = NoniBaseTabFragment.createArguments(tabId)
            }

            "shumaji" -> NoniChannelTab1004Fragment().apply {
                arguments = NoniBaseTabFragment.createArguments(tabId)
            }

            else -> NoniChannelTab1005Fragment().apply {
                arguments = NoniBaseTabFragment.createArguments(tabId)
            }
        }
        fragmentMap[tabId] = fragment
        return fragment
    }

    private fun getOrCreatePlaceHolder(): ZZPlaceholderLayout? {
        // Returns null without a context or target view. The retry callback shows loading and
        // reloads home info the same way onCreateView does.
        holderLayout?.let { return it }
        val context = context ?: return null
        val target = viewBinding?.viewPlaceHolderTarget ?: return null
        holderLayout = ZZPlaceholderLayout(context)
        // 占位状态回调时显示加载并重新请求首页数据
        PlaceHolderAttacher.attachToView(target, holderLayout!!) {
            holderLayout?.showLoading()
            homeViewModel?.loadHomeInfo(null, null, RefreshSignal.Type.INIT)
        }
        return holderLayout
    }

    private fun clearFragmentCache() {
        // Runs when setTabs reports a change. It removes each cached child at once (allowing state
        // loss), resets the current fragment and position guard, and installs a new adapter so the
        // pager rebuilds every page.
        fragmentMap.values.forEach {
            childFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss()
        }
        fragmentMap.clear()
        currentFragment = null
        lastPageChangedPosition = -1
        firstLevelAdapter = NoniFirstLevelPagerAdapter()
        viewBinding?.viewPagerFirstLevel?.adapter = firstLevelAdapter
    }

    /** 记录当前选中的 Fragment 并同步 ViewModel 状态 */
    private fun updateCurrentFragmentState(tabVo: NoniFirstTabSafeVo, fragment: Fragment) {
        // 检查当前Diamond是否需要刷新
        if (tabVo.tabInfo.tabId == "tuijian") {
            // The diamond check runs only for the recommend tab, and only if a later resume armed
            // it.
            checkDiamondRefreshIfNeeded()
        }

        currentFragment = fragment
        // Page id comes from the fragment's PageTracker annotation and may be null; tab clicks
        // then fall back to G1001.
        homeViewModel?.currentPageId = PageTracker.getPageAnnotation(fragment)?.id
        homeViewModel?.changeFirstTabId(tabVo.tabInfo.tabId)

        // The login guide bar is shown only on the recommend tab.
        if (tabVo.tabInfo.tabId == "tuijian") {
            homeViewModel?.changeLoginGuideBar(true)
        } else {
            homeViewModel?.changeLoginGuideBar(false)
        }
    }

    /** 更新一级 TabLayout 数据和 ViewPager2 选中状态 */
    private fun updateFirstLevelTabs(
        firstTabList: List<NoniFirstTabSafeVo>,
        selectIndex: Int
    ) {
        viewBinding?.let { binding ->
            if (binding.noniFirstLevelTabLayout.setTabs(firstTabList, selectIndex, this)) {
                clearFragmentCache()
            }
            // Keeps every other tab alive: 5 tabs give 4, while 0 or 1 tab gives 1, since
            // ViewPager2 rejects values below 1 apart from its default.
            binding.viewPagerFirstLevel.offscreenPageLimit = max(firstTabList.size - 1, 1)
            firstLevelAdapter?.fragmentTabs = firstTabList
            firstLevelAdapter?.notifyDataSetChanged()
            // An out-of-range index leaves the pager position unchanged.
            if (selectIndex >= 0 && selectIndex < firstTabList.size) {
                binding.viewPagerFirstLevel.setCurrentItem(selectIndex, false)
            }
        }
    }

    /** 更新顶部区域配置（搜索栏配置、大促头图、阴影） */
    private fun updateTopBarConfig(tabVo: NoniFirstTabSafeVo) {
        // Skips when the tab has no top info or it is the instance already applied. The image is
        // resized to display width, and a non-empty URL gets its t query parameter appended or
        // replaced. The shadow shows only when supportSlide is "1".
        val topInfo = tabVo.topInfo ?: return
        val binding = viewBinding ?: return
        if (lastTopInfoVo === topInfo) return
        lastTopInfoVo = topInfo
        binding.noniSearchBar.setConfigInfo(topInfo)
        UIImageUtils.setPlaceholderFromSnapshot(binding.sdvBigSaleTopImg)
        var imageUrl = UIImageUtils.getResizedImageUrl(
            topInfo.headBackUpPic,
            UtilExport.DEVICE.getDisplayWidth()
        )
        if (!imageUrl.isNullOrEmpty()) {
            imageUrl = UtilExport.URI.appendOrReplaceUrlQuery(
                imageUrl, mutableMapOf("t" to "")
            )
        }
        UIImageUtils.setImageByString(binding.sdvBigSaleTopImg, imageUrl)
        binding.firstViewShadow.visibility = if (topInfo.supportSlide == "1") View.VISIBLE else View.GONE
    }

    /** 可见性变化时通知 ViewModel，不可见时收起新手引导 */
    private fun checkVisibilityChange() {
        // Acts only when visibility differs from lastVisibleState. Going invisible dismisses the
        // guide without a finished callback, hides the strip and onboarding and restores views
        // before the view model is told. It runs on lifecycle callbacks and every layout pass, so
        // an unchanged state costs little.
        val isVisible = isFragmentReallyVisible()
        if (isVisible != lastVisibleState) {
            lastVisibleState = isVisible
            if (!isVisible) {
                val coordinator = onboardingGuideUiCoordinator
                coordinator.pageVisible = false
                coordinator.controller.dismissGuide(notifyFinished = false)
                coordinator.hideGuideStrip()
                coordinator.setOnboardingVisible(false, false)
                coordinator.restoreViews(true, false)
            }
            homeViewModel?.onFragmentVisibilityChanged(isVisible)
        }
    }

    // ==================== 可见性监听 ====================

    /**
     * 设置 ViewTreeObserver 监听视图可见性变化
     */
    private fun setupVisibilityListener() {
        // Each global layout schedules, on the next animation frame, a guide top-margin update and
        // a visibility check. The listener is kept so onDestroyView can remove it.
        val binding = viewBinding ?: return
        val rootView = binding.root ?: return

        // 使用 OnGlobalLayoutListener 监听布局变化
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            rootView.postOnAnimation {
                onboardingGuideUiCoordinator.updateTopMargin()
                checkVisibilityChange()
            }
        }
        rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        visibilityListener = listener
    }

    /**
     * Resumed, shown, and not hidden by a transaction all at once.
     */
    private fun isFragmentReallyVisible(): Boolean = isResumed && isVisible && !isHidden

    // ==================== 公开 API ====================

    fun scrollToTop() {
        // Resets the header root and the current tab's content.
        viewBinding?.clRoot?.scrollToTop()
        (currentFragment as? NoniBaseTabFragment)?.scrollToTop()
    }

    val isFilterSticky: Boolean
        get() {
            val fragment = currentFragment
            // False when no tab is current or it is not a NoniBaseTabFragment.
            return fragment is NoniBaseTabFragment && fragment.isFilterSticky()
        }

    private fun scrollToFeed() {
        val binding = viewBinding ?: return
        // Collapses the header first, then lets the current tab scroll to its feed.
        binding.clRoot.resetToCollapsed()
        (currentFragment as? NoniBaseTabFragment)?.scrollToFeed()
    }

    private fun scrollToTopImmediately() {
        // Variant used before the onboarding animation starts.
        viewBinding?.clRoot?.scrollToTop()
        (currentFragment as? NoniBaseTabFragment)?.scrollToTopImmediately()
    }



    private fun showTabGuide(tabGuideDto: NoniTabGuideDto) {
        // Only while attached, visible and hosted by MainActivity; the lambda lets the tab host
        // check this fragment's visibility again later.
        if (activity == null) return
        if (!isVisible) return

        val activity = requireActivity() as? MainActivity ?: return
        activity.mainTabFragment?.showNoniHomeNewGuide(tabGuideDto) { isVisible }
    }

    private fun updateFixedContainerOffset() {
        // Pull offset minus collapse offset: pulled 120 with the header collapsed 40 gives 80,
        // while no pull with a 200 collapse gives -200.
        val offset = ptrOffset - innerScrollOffset
        homeViewModel?.updateFixedContainerOffset(offset)
    }

    private fun updateSearchBarAnchor() {
        // Top margin is status bar height plus 10 dp, e.g. 72 + 30 = 102 px at 3x density. It goes
        // on both the search bar and the anchor space, and the coordinator then reapplies the
        // search bar offset for the current guide state.
        val statusBarHeight = UtilExport.STATUS_BAR.statusBarHeight
        val anchorHeight = statusBarHeight + DimenUtil.dpIntToPx(10)
        searchBar?.let {
            val lp = (it.layoutParams as ViewGroup.MarginLayoutParams)
            lp.topMargin = anchorHeight
            it.layoutParams = lp
        }
        viewBinding?.spaceSearchBarAnchor?.let {
            val lp = (it.layoutParams as ViewGroup.MarginLayoutParams)
            lp.topMargin = anchorHeight
            it.layoutParams = lp
        }
        val coordinator = onboardingGuideUiCoordinator
        coordinator.applySearchBarOffset(coordinator.calculateSearchBarOffset(coordinator.guideShowing))
        onboardingGuideUiCoordinator.updateInnerScrollOffset(innerScrollOffset)
    }

    // ==================== Fragment Adapter ====================

    inner class NoniFirstLevelPagerAdapter :
        FragmentStateAdapter(this@NoniHomeFragment) {

        /**
         * Tab list for the pages; null gives zero items.
         */
        var fragmentTabs: List<NoniFirstTabSafeVo>? = null

        override fun getItemCount(): Int = fragmentTabs?.size ?: 0

        override fun createFragment(position: Int): Fragment {
            // An index outside the list gets an empty Fragment instead of a cached tab.
            val vo = fragmentTabs?.getOrNull(position) ?: return Fragment()
            return getOrCreateFragment(vo)
        }

        override fun getItemId(position: Int): Long {
            val vo = fragmentTabs?.getOrNull(position)
            // Item ids are tab id hash codes, so a page keeps its fragment across list changes as
            // long as its tab id stays.
            return (vo?.tabInfo?.tabId ?: "").hashCode().toLong()
        }

        override fun containsItem(itemId: Long): Boolean {
            // Matches getItemId, so FragmentStateAdapter keeps a fragment only while some tab with
            // that id hash is still listed.
            return fragmentTabs?.any { it.tabInfo.tabId.hashCode().toLong() == itemId } ?: false
        }
    }
}

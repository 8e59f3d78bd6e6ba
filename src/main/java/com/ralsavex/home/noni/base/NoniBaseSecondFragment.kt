/*
 * Base fragment for a second-level tab page nested in a NoniBaseTabFragment. onCreate takes the
 * tab fragment, the home fragment and the view models from the parent, refreshes data for the
 * second tab id in the arguments and fills tabParams. Lifecycle callbacks, hidden flags and a
 * global layout listener all feed checkVisibilityChange. Each move into the really-visible state
 * runs onFragmentReallyVisible, which flushes a pending refresh signal, dispatches the tab change,
 * pushes the scroll offset and reports the shadow state. Refresh signals arriving while the page
 * is invisible are filtered by version and tab id and kept as a single pending signal.
 */
package com.ralsavex.home.noni.base

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.business.main.viewmodel.MainViewModel
import com.ralsavex.home.mango.Action
import com.ralsavex.home.noni.NoniHomeFragment
import com.ralsavex.home.noni.scroll.BaseNestedScrollRecyclerView
import com.ralsavex.home.noni.tab.NoniBaseTabFragment
import com.ralsavex.home.noni.vm.NoniBaseSecondViewModel
import com.ralsavex.home.noni.vm.NoniBaseTabViewModel
import com.ralsavex.home.noni.vm.RefreshSignal
import com.ralsavex.home.scrollable.ScrollCollisionRecyclerView
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.neko.parent.ParentFragment
import app.util.text.StringUtils2
import app.abtest2.RemoteConfig
import app.live.warning.WarningFactory
import child.page.ChildPage
import home.channel.NullReporter
import home.channel.action.TabAction
import i.p0.m0.lego.client.PrimaryLegoReporter

/**
 * 首页 二级页容器
 *
 */
@NBSInstrumented
abstract class NoniBaseSecondFragment : ParentFragment(){

    /**
     * KEY_SECOND_TAB_ID is the argument key read in onCreate. SCROLL_THRESHOLD is the scroll
     * offset in pixels above which mainViewModel is switched on.
     */
    companion object {
        const val KEY_SECOND_TAB_ID = "second_tab_id"
        private const val SCROLL_THRESHOLD = 100
    }

    var tabIndex = 0
    /**
     * Copied from baseTabFragment in onCreate, so it stays null when the parent is not a
     * NoniBaseTabFragment.
     */
    var noniHomeFragment: NoniHomeFragment? = null
        private set

    /**
     * Activity-scoped, and null when onCreate ran while the fragment was not added.
     */
    private var mainViewModel: MainViewModel? = null

    /**
     * Kept across view recreation, so onCreateView hands back the same view and does not inflate
     * again.
     */
    var rootView: View? = null
    var baseTabFragment: NoniBaseTabFragment? = null
        private set

    private var baseTabViewModel: NoniBaseTabViewModel? = null
    private var baseSecondViewModel: NoniBaseSecondViewModel<Action>? = null

    private var visibilityListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Null means unknown. The first check that finds the page visible therefore always counts as a
     * change, and onDestroyView resets the field to null for the next view.
     */
    private var lastVisibleState: Boolean? = null
    private var parentHidden = false
    /**
     * True until the first signal arrives while invisible. That signal is stored with no version
     * or tab filtering.
     */
    private var firstCreateForPendingSignal = true
    private var pendingSignal: RefreshSignal? = null
    /**
     * Guards against adding a second forever-observer when onViewCreated runs again for a
     * recreated view.
     */
    private var refreshSignalObserved = false
    private var refreshSignalObserver: Observer<RefreshSignal>? = null
    /**
     * 二级Tab的参数
     */
    var tabParams: MutableMap<String, String> = mutableMapOf()

    /**
     * 布局id放到子页面提供，子页面可以根据自己的需要布置不同的子布局
     */
    @LayoutRes
    abstract fun fragmentLayoutId(): Int

    /**
     * 提供给子Fragment刷新自己的数据的
     *
     */
    abstract fun onDataRefresh(isFirstTabCache: Boolean)
    /**
     * Called once in onCreate to fill baseSecondViewModel, and again on every visible transition
     * in sendFirstSecondTabIdChanged.
     */
    abstract fun baseSecondViewModel(): NoniBaseSecondViewModel<Action>?


    override fun onCreate(savedInstanceState: Bundle?) {
        // When the remote value equals "1", the superclass gets a null bundle, so saved state is
        // not passed up.
        val isNewCreateNullBundle = RemoteConfig.getInstance().isValueEqual("noni_second_create_null", "1")
        if (isNewCreateNullBundle) {
            super.onCreate(null)
        } else {
            super.onCreate(savedInstanceState)
        }
        val secondTabId = arguments?.getString(KEY_SECOND_TAB_ID)
        baseTabFragment = parentFragment as? NoniBaseTabFragment
        noniHomeFragment = baseTabFragment?.noniHomeFragment
        baseTabViewModel = baseTabFragment?.baseTabViewModel
        baseSecondViewModel = baseSecondViewModel()
        // requireActivity throws when the fragment is not attached, so the detached case only logs
        // a warning and leaves the field null.
        mainViewModel = if(isAdded) {
            ViewModelProvider(requireActivity())[MainViewModel::class.java]
        } else {
            StringUtils2.warnWithThrowable("ViewModel 必须要确保在Attach状态调用", WarningFactory.create());
            null
        }

        val tabFirstVo = baseTabViewModel?.firstTabSafeVo
        // All five values must be present. Otherwise a NullPointerException is only logged, not
        // thrown, and tabParams stays empty.
        if (secondTabId != null && tabFirstVo != null && baseSecondViewModel != null
                && baseTabFragment != null && noniHomeFragment != null) {
            baseSecondViewModel!!.refreshData(secondTabId,tabFirstVo)
            val secondTabVo = baseSecondViewModel?.secondTabVo
            // Missing values fall back: tab name and tab id become "" and the index becomes "0".
            tabParams["firsttab"] = secondTabVo?.tabName?:""
            tabParams["firstTabIndex"] = baseSecondViewModel?.secondTabIndex?.toString() ?: "0"
            tabParams["firsttabId"] = secondTabVo?.tabId?:""
        } else {
            val nullPointerException = NullPointerException("实在是不该为空，一定要看一眼，不看上了线会有大问题")
            WarningFactory.create().throwable(nullPointerException).log()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(this@NoniBaseSecondFragment,container);
        // Returning the cached view skips findRecyclerView and initRecyclerView, so the
        // RecyclerView setup happens only once per fragment instance.
        if (rootView != null) {
            NBSFragmentSession.fragmentOnCreateViewEnd(this@NoniBaseSecondFragment);//埋点
            return rootView
        }
        rootView = inflater.inflate(fragmentLayoutId(), container, false)
        mRecyclerView = findRecyclerView(rootView)
        initRecyclerView()
        val fragmentEnd = rootView
        NBSFragmentSession.fragmentOnCreateViewEnd(this@NoniBaseSecondFragment);//埋点
        return fragmentEnd
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 添加 ViewTreeObserver，等待 View 可见
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            rootView?.postOnAnimation { checkVisibilityChange() }
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        visibilityListener = listener
        val secondRefreshSignal = baseTabViewModel?.secondRefreshSignal
        val secondTabId = baseSecondViewModel?.secondTabId
        if (secondRefreshSignal != null && secondTabId != null) {
            if (!refreshSignalObserved){
                refreshSignalObserved = true
                // Visibility is judged when each signal is emitted. A visible page refreshes at
                // once, while an invisible page may keep the signal for later.
                val observer = Observer<RefreshSignal> { signal->
                    if (isFragmentReallyVisible()) {
                        executeRefresh(signal)
                    } else {
                        handlePendingSignal(signal, secondTabId)
                    }
                }
                refreshSignalObserver = observer
                // observeForever is not tied to the view lifecycle, so the observer stays active
                // until onDestroy removes it.
                secondRefreshSignal.observeForever(observer)
            }
        } else {
            NullReporter.reportNullError()
        }
    }

    /**
     * Only a change into visible triggers onFragmentReallyVisible. For example, with a stored
     * state of null and the page resumed and shown, true differs from null, the hook runs and true
     * is stored. A later pause only stores false.
     */
    fun checkVisibilityChange() {
        val currentVisible = isFragmentReallyVisible()
        if (currentVisible != lastVisibleState) {
            if (currentVisible) {
                onFragmentReallyVisible()
            }
            lastVisibleState = currentVisible
        }
    }

    /**
     * 判断当前 Fragment 是否真正可见
     */
    private fun isFragmentReallyVisible(): Boolean {
        // All four conditions must hold. parentHidden is the only one that is not fragment state
        // and is set through onParentHiddenChanged.
        return isResumed && isVisible && !isHidden && !parentHidden
    }

    override fun onResume() {
        NBSFragmentSession.fragmentResumeBegin(this@NoniBaseSecondFragment);
        super.onResume()
        // Visibility is re-checked after the superclass call, so isResumed reflects the resumed
        // state.
        checkVisibilityChange()
        NBSFragmentSession.fragmentResumeEnd(this@NoniBaseSecondFragment);//埋点
    }

    override fun onPause() {
        super.onPause()
        checkVisibilityChange()
    }

    /**
     * Overrides must call super so the flag is updated and visibility is re-evaluated.
     */
    @CallSuper
    open fun onParentHiddenChanged(hidden: Boolean) {
        this.parentHidden = hidden
        checkVisibilityChange()
    }

    override fun onStart() {
        NBSFragmentSession.fragmentStartBegin(this@NoniBaseSecondFragment);
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this@NoniBaseSecondFragment);//埋点
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Re-check after showing or hiding, since isHidden is part of the visibility test.
        checkVisibilityChange()

    }

    override fun onStop() {
        super.onStop()
        // Re-check after stop.
        checkVisibilityChange()
    }

    /**
     * The pending signal is processed first, so data is refreshed before the tab change is
     * dispatched and before the scroll offset and shadow are computed.
     */
    @CallSuper
    open fun onFragmentReallyVisible() {
        processPendingSignal()
        sendFirstSecondTabIdChanged()
        updateScrollPositionToViewModel()
        notifyFragmentReadyForShadow(true)
    }

    /**
     * The listener is removed from the old root's observer. The visibility state and the
     * parent-hidden flag are reset, so the next view starts from the unknown state.
     */
    override fun onDestroyView() {
        val listenerCopy = visibilityListener
        if (listenerCopy != null) {
            rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(listenerCopy)
        }
        visibilityListener = null
        lastVisibleState = null
        parentHidden = false
        super.onDestroyView()

    }

    override fun onDestroy() {
        // Pairs with the observeForever call in onViewCreated. Without this removal, the LiveData
        // in the tab view model keeps a reference to this fragment.
        refreshSignalObserver?.let { baseTabViewModel?.secondRefreshSignal?.removeObserver(it) }
        refreshSignalObserver = null
        super.onDestroy()
    }
    /**
     * The field is cleared before executing, so a signal that executeRefresh rejects is dropped,
     * not retried.
     */
    private fun processPendingSignal() {
        val signal = pendingSignal
        if (signal != null){
            pendingSignal = null
            executeRefresh(signal)
        }
    }

    /**
     * The version is recorded as consumed before the refresh runs. onDataRefresh receives the
     * first tab's cache flag, or false when firstTabVo is null.
     */
    private fun executeRefresh(signal: RefreshSignal) {
        if (!shouldHandleSignal(signal)){
            return
        }

        val viewModel = baseSecondViewModel
        if (viewModel != null){
            viewModel.lastConsumedVersion = signal.version
            refreshData(viewModel)
            onDataRefresh(viewModel.firstTabVo?.isCache?:false)
        } else {
            NullReporter.reportNullError()
        }
    }


    /**
     * Apart from the unconditional first signal, a signal becomes pending only if it is newer than
     * the consumed version, beats the current pending signal and matches this tab when it requires
     * a match. For example, with consumed version 5 and nothing pending, a tab-bound signal v6 for
     * another tab passes the first two checks but is not stored.
     */
    private fun handlePendingSignal(signal: RefreshSignal, secondTabId: String) {
        // -1 stands for nothing consumed yet, and also for a missing view model.
        val lastVersion = baseSecondViewModel?.lastConsumedVersion ?: -1L
        if (firstCreateForPendingSignal){
            firstCreateForPendingSignal = false
            pendingSignal = signal
            return
        }
        // 版本过滤.
        if (lastVersion != -1L && signal.version <= lastVersion)
            return
        if (!shouldReplacePending(signal, pendingSignal))
            return
        // Tab 匹配判定
        if (!signal.type.requiresTabMatch) {
            pendingSignal = signal
            return
        }
        if (signal.secondTabId == null || signal.secondTabId == secondTabId){
            pendingSignal = signal
        }
    }

    /**
     * For example, pending v3 that needs no match and new v4 that needs a match gives false, so v3
     * is kept. Pending v3 that needs a match is replaced by any newer signal.
     */
    private fun shouldReplacePending(newSignal: RefreshSignal, pending: RefreshSignal?): Boolean {
        return when {
            pending == null -> true
            newSignal.version <= pending.version -> false // 旧版本
            pending.type.requiresTabMatch -> true // 旧信号需要Tab匹配 可替换
            !newSignal.type.requiresTabMatch -> true // 新信号不需要Tab匹配，可替换
            else -> false // 保持pending现有信号
        }
    }

    /**
     * 判断当前 Signal 是否应该处理.
     */
    private fun shouldHandleSignal(signal: RefreshSignal): Boolean {
        // Until a version has been consumed, every signal is handled, whatever its type or tab.
        val lastVersion = baseSecondViewModel?.lastConsumedVersion ?: -1L
        if (lastVersion == -1L) return true
        if (signal.version <= lastVersion) return false
        if (!signal.type.requiresTabMatch) return true
        // With no second tab id, signals that require a tab match are refused.
        val secondTabId = baseSecondViewModel?.secondTabId ?: return false
        return signal.secondTabId == null || signal.secondTabId == secondTabId
    }

    /**
     * Reads the tab view model's current first-tab data, so the refresh reflects the latest parent
     * state, not the values from onCreate.
     */
    private fun refreshData(viewModel: NoniBaseSecondViewModel<Action>) {
        val firstTabSafeVo = baseTabViewModel?.firstTabSafeVo
        val secondTabId = viewModel.secondTabId
        if (firstTabSafeVo == null || secondTabId == null){
            NullReporter.reportNullError()
            return
        }
        viewModel.refreshData(secondTabId, firstTabSafeVo)
    }

    /**
     * Reports a null error for each missing piece: the view model, either tab id, or the home view
     * model. The home fragment is looked up through the grandparent fragment.
     */
    private fun sendFirstSecondTabIdChanged() {
        val secondTabVo = baseSecondViewModel()
        if (secondTabVo == null) {
            NullReporter.reportNullError()
        }
        secondTabVo?.let {
            val homeViewModel = (parentFragment?.parentFragment as? NoniHomeFragment)?.homeViewModel
            val firstTabId = secondTabVo.firstTabId
            val secondTabId = secondTabVo.secondTabId
            if (firstTabId == null || secondTabId == null || homeViewModel == null ) {
                NullReporter.reportNullError()
            } else {
                homeViewModel.dispatch(TabAction.TabChangeAction(firstTabId,secondTabId))
                return
            }
        }
    }

    /**
     * Intentionally empty: a failed child initialisation is ignored here.
     */
    override fun onNecessaryChildInitFail(childPage: ChildPage) {}

    /**
     * After the superclass setup, the custom layout manager is installed and the children are
     * initialised. The item view cache size is then set to the adapter's child count, so that many
     * child views can stay cached instead of being recycled.
     */
    override fun initRecyclerView() {
        super.initRecyclerView()
        mRecyclerView.layoutManager = LinearLayoutManagerImpl(context).also {
            it.orientation = LinearLayoutManager.VERTICAL
        }
        initializeChildren()
        mRecyclerView.setItemViewCacheSize(mAdapter.childCount)
        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only a visible page pushes its offset, so hidden sibling pages do not overwrite
                // the shared scroll state in the tab view model.
                if (isFragmentReallyVisible()) {
                    updateScrollPositionToViewModel()
                }
            }
        })
    }

    /**
     * 更新 scrolly 到 ViewModel
     */
    private fun updateScrollPositionToViewModel() {
        // For example, an offset of 150 gives switchIt(true), while 100 gives switchIt(false),
        // because the comparison is strict.
        val scrollY = getCurrentScrollY()
        baseTabViewModel?.updateRecyclerViewScrollY(scrollY)
        mainViewModel?.switchIt(scrollY > SCROLL_THRESHOLD)
    }

    /**
     * 获取当前滚动 y 值
     */
    private fun getCurrentScrollY(): Int {
        // Any exception from computing the offset is printed and treated as offset 0.
        return mRecyclerView?.let { mRecyclerView ->
            try {
                mRecyclerView.computeVerticalScrollOffset()
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        } ?: 0
    }

    /**
     * 滚动到顶部
     */
    fun scrollToTop() {
        (mRecyclerView as? BaseNestedScrollRecyclerView)?.scrollToTop()
    }

    /**
     * 立即滚动到顶部
     */
    fun scrollToTopImmediately() {
        (mRecyclerView as? BaseNestedScrollRecyclerView)?.scrollToTopImmediately()
    }

    /**
     * After a configuration change, the list jumps to the top only when it is a
     * ScrollCollisionRecyclerView.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        (mRecyclerView as? ScrollCollisionRecyclerView)?.scrollToTopJust()
    }


    // region 吸顶阴影逻辑

    /**
     * 判断 Fragment 是否支持吸顶
     *
     * @return true 表示支持吸顶，false 表示不支持
     */
    fun supportShadow(): Boolean {
        // Only the exact string "1" enables the shadow. Any null in the chain gives false.
        val supportAnime = baseTabViewModel?.firstTabSafeVo?.topInfo?.supportSlide?.equals("1")?:false
        return supportAnime
    }

    /**
     * 判断 Fragment 是否有可见筛选器
     *
     * @return true 表示有可见筛选器，false 表示没有（不吸顶）
     */
    abstract fun hasVisibleFilter(): Boolean

    /**
     * 计算 recyclerview 距离 <=> 吸顶组件的距离
     *
     * @return 距离（像素），null 表示无法计算。
     */
    abstract fun calculateDistanceToRecyclerViewTop(): Int?


    /**
     * 判断筛选器是否处于吸顶位置
     *
     * @param distanceToTop 距离（可选，如果不传则内部计算）
     * @return true 表示吸顶，false 表示非吸顶
     */
    abstract fun isFilterSticky(distanceToTop: Int? = null): Boolean

    /**
     * 计算三级阴影透明度
     *
     * @param distanceToTop 距离（可选，如果不传则内部计算）
     * @return 阴影透明度 0.0-1.0
     */
    abstract fun calculateThirdShadowAlpha(distanceToTop: Int? = null): Float

    /**
     * 通知 Fragment 阴影准备完成
     */
    fun notifyFragmentReadyForShadow(pageChange: Boolean) {
        // Without a visible filter, the distance is null and the alpha is 0. isFilterSticky is
        // still consulted, with a null distance.
        if (!supportShadow()) {
            return
        }
        val hasFilter = hasVisibleFilter()
        val distanceToTop = if (hasFilter) {
            calculateDistanceToRecyclerViewTop()
        } else null

        val shadowAlpha = if (hasFilter) {
            calculateThirdShadowAlpha( distanceToTop)
        } else {
            0f
        }
        val isSticky = isFilterSticky(distanceToTop)
        baseTabFragment?.onSecondFragmentShadowReady(
            pageChange,
            isSticky,
            shadowAlpha
        )
    }
    //endregion 吸顶阴影逻辑


    // =========================================================================
    // 自定义布局管理器
    // =========================================================================
    inner class LinearLayoutManagerImpl(context: Context?) : LinearLayoutManager(context) {

        /**
         * Only index 1, the extra space at the end of the layout, is set. For example, a display
         * height of 2400 gives 1800 extra pixels laid out past the visible end.
         */
        override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
            extraLayoutSpace[1] = getPageSize() * 1
        }

        fun getPageSize(): Int = (UtilExport.DEVICE.displayHeight * 0.75).toInt()

        /**
         * Exceptions during layout are reported as a "Crash" action and swallowed, so that layout
         * pass is left incomplete instead of crashing.
         */
        override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
            try {
                super.onLayoutChildren(recycler, state)
            } catch (e: java.lang.Exception) {
                PrimaryLegoReporter.sendAction(
                    "Crash", "LinearLayoutManagerImpl", mapOf("errMsg" to e.toString())
                )
            }

        }

        /**
         * This catch covers Throwable, which is broader than in onLayoutChildren, and reports
         * errors the same way.
         */
        override fun onScrollStateChanged(state: Int) {
            try {
                super.onScrollStateChanged(state)
            } catch (e: Throwable) {
                PrimaryLegoReporter.sendAction(
                    "Crash", "LinearLayoutManagerImpl", mapOf("errMsg" to e.toString())
                )
            }

        }
    }
    // endregion 自定义布局管理器
}

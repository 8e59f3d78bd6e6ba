package com.ralsavex.home.noni.tab

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModelProvider
import home.channel.NullReporter
import i.p0.b0.q.tab.TabVisibilityRunnable
import app.live.warning.WarningFactory
import app.util.text.StringUtils2
import com.ralsavex.base.page.BaseFragment
import com.ralsavex.home.noni.NoniHomeFragment
import com.ralsavex.home.noni.base.NoniBaseSecondFragment
import com.ralsavex.home.noni.vm.NoniBaseTabViewModel
import com.ralsavex.home.noni.vm.NoniHomeViewModel
import com.ralsavex.home.noni.vm.RefreshSignal
import com.ralsavex.home.noni.vo.NoniFirstTabSafeVo
import com.ralsavex.module.reach.channel.ReachContainerViewProvider

/**
 * Noni 首页一级 Tab 的基类 Fragment。
 *
 * 该类承担了两项核心职责：
 * 1. **刷新信号管理**：通过 [onViewCreated] 订阅 [NoniHomeViewModel.refreshSignal]，
 *    区分 Fragment 可见与不可见状态——可见时立即执行刷新，不可见时将信号作为"待处理信号"
 *    延迟到 [onFragmentReallyVisible] 回调中执行。
 * 2. **可见性检测**：通过 [ViewTreeObserver.OnGlobalLayoutListener] + [TabVisibilityRunnable]
 *    在布局变化时调用 [checkVisibilityChange] 检测 Fragment 真实可见性的变化。
 */
abstract class NoniBaseTabFragment : BaseFragment(), ReachContainerViewProvider {

    companion object {
        const val KEY_FIRST_TAB_ID = "first_tab_id"
        fun createArguments(firstTabId: String?): Bundle = StringUtils2.newBundleWithString(KEY_FIRST_TAB_ID, firstTabId.orEmpty())
    }

    var baseTabViewModel: NoniBaseTabViewModel? = null

    /** 宿主 NoniHomeFragment 的引用，在 [onCreate] 中赋值。 */
    var noniHomeFragment: NoniHomeFragment? = null

    /** 不可见时缓存的刷新信号，可见时由 [processPendingSignal] 处理。 */
    private var pendingSignal: RefreshSignal? = null

    /** 最近一次已消费信号的版本号，-1L 表示尚未消费过信号。 */
    private var lastConsumedVersion: Long = -1L
    
    // ==================== 可见性检测相关字段 ====================

    /**
     * Fragment 的根视图引用，用于获取 ViewTreeObserver 进行可见性检测。
     * onViewCreated 中赋值，onDestroyView 中清除。
     */
    private var fragmentView: View? = null

    /**
     * 记录上次的可见性状态，用于比较变化。
     */
    private var lastVisibleState: Boolean? = null

    /** 布局变化时驱动可见性检测的监听器，onDestroyView 中移除。 */
    private var visibilityListener: ViewTreeObserver.OnGlobalLayoutListener? = null


    /**
     * 检查可见性是否发生变化。在以下时机调用：
     * - [onResume] / [onPause] / [onStop]
     * - [onHiddenChanged]
     * - 布局变化时
     */
    fun checkVisibilityChange() {
        val currentVisibleState = isFragmentReallyVisible()
        
        // 如果状态发生变化，触发回调并记录
        if (currentVisibleState != lastVisibleState) {
            if (currentVisibleState) { onFragmentReallyVisible() }
            lastVisibleState = currentVisibleState
        }
    }
    
    /**
     * 判断 Fragment 是否真实可见。
     *
     * 条件：[isResumed] + [isVisible] + 非 [isHidden]
     */
    fun isFragmentReallyVisible(): Boolean {
        return isResumed && isVisible && !isHidden
    }

    // ==================== Fragment 生命周期管理 ====================
    
    override fun onResume() {
        super.onResume()
        checkVisibilityChange()
    }
    
    override fun onPause() {
        // isResumed is already false after super.onPause, so this check records the change to not
        // visible.
        super.onPause()
        checkVisibilityChange()
    }
    
    override fun onStop() {
        super.onStop()
        checkVisibilityChange()
    }
    
    /**
     * 显示/隐藏状态变化时的回调：
     * - 通知所有子 [NoniBaseSecondFragment] 父级可见性变化
     * - 在下一帧检查自身可见性变化
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // 通知子级二级 Fragment 父级可见性变化
        if (isAdded) {
            childFragmentManager.fragments.forEach {
                if (it is NoniBaseSecondFragment) it.onParentHiddenChanged(hidden)
            }
        }
        // 延迟一帧检查可见性
        fragmentView?.postOnAnimation {
            checkVisibilityChange()
        }
    }
    
    override fun onDestroyView() {
        // 清理 ViewTreeObserver 监听器
        visibilityListener?.let { listener ->
            fragmentView?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
        }
        visibilityListener = null
        
        // 清理其他引用
        lastVisibleState = null
        fragmentView = null
        pendingSignal = null
        
        super.onDestroyView()
    }

    // ==================== 生命周期回调 ====================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the key written by createArguments; a missing id stops setup below.
        val firstTabId = arguments?.getString(KEY_FIRST_TAB_ID)
        val tabViewModel: NoniBaseTabViewModel? = if (isAdded) {
            ViewModelProvider(this).get(NoniBaseTabViewModel::class.java)
        } else {
            StringUtils2.logWarning("ViewModel 必须要确保在Attach状态调用", WarningFactory.create())
            null
        }
        if (firstTabId == null || tabViewModel == null) {
            NullReporter.reportNullError()
            // An early return here also leaves noniHomeFragment null, so
            // onSecondFragmentShadowReady does nothing.
            return
        }
        tabViewModel.initTabArgs(firstTabId)
        baseTabViewModel = tabViewModel
        noniHomeFragment = (parentFragment as? NoniHomeFragment)
    }

    /**
     * Fragment 视图创建完成后的回调。
     *
     * 主要完成三件事：
     * 1. 注册 [ViewTreeObserver.OnGlobalLayoutListener] 来驱动可见性检测
     * 2. 订阅 [NoniHomeViewModel.refreshSignal]，实现"可见即刷新、不可见即缓存"的信号处理策略
     * 3. 订阅 [NoniHomeViewModel.fixedContainerOffset]
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentView = view
        
        // 注册 ViewTreeObserver 监听器，在布局变化时检查可见性
        visibilityListener = ViewTreeObserver.OnGlobalLayoutListener {
            // Posting moves the work out of the layout pass. Repeated posts only act when the
            // state actually changes.
            fragmentView?.postOnAnimation(TabVisibilityRunnable(this))
        }.also { listener ->
            view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        }
        
        // 订阅宿主 ViewModel 的刷新信号
        observeRefreshSignal()
        
        // 订阅父级 ViewModel 的 FixedContainer 偏移变化，同步自身的 FixedContainer 偏移
        observeFixedContainerOffset()
    }

    override fun getReachContainerView(channelType: String?, uiCode: String?): ViewGroup? {
        // Only the BOTTOM_FLOAT channel gets a container; any other channel gets null.
        if ("BOTTOM_FLOAT" == channelType) {
            return getFixedContainer()
        }
        return null
    }
    
    /**
     * 订阅[NoniHomeViewModel.getRefreshSignal]，并基于[isFragmentReallyVisible]判定执行刷新 或 缓存信号至 [pendingSignal] 后续处理。
     *
     * 两种处理策略：
     * - **可见**：立即调用 [executeRefresh] 执行刷新
     * - **不可见**：调用 [handlePendingSignal] 将信号存入 [pendingSignal] 延迟到 [onFragmentReallyVisible]
     */
    private fun observeRefreshSignal() {
        val parent = parentFragment
        var ownerViewModel: NoniHomeViewModel? = null
        if (parent != null) {
            if (parent.isAdded) {
                ownerViewModel = StringUtils2.getViewModel(parent, NoniHomeViewModel::class.java) as NoniHomeViewModel?
            } else {
                StringUtils2.logWarning("ViewModel 必须要确保在Attach状态调用", WarningFactory.create())
            }
        }
        if (ownerViewModel == null) {
            NullReporter.reportNullError()
            return
        }
        // LiveData hands the latest value to a new observer once the view is started. Before
        // onResume the fragment is not really visible, so that value is cached and runs when
        // onResume reports visibility.
        ownerViewModel.refreshSignal.observe(viewLifecycleOwner) { refreshSignal ->
            if (isFragmentReallyVisible()) { executeRefresh(refreshSignal) }
            else { handlePendingSignal(refreshSignal) }
        }
    }

    /**
     * 执行刷新操作。
     * 先经 [shouldHandleSignal] 过滤，再取出 FirstTabSafeVo 并更新数据，
     * 随后通过 [onDataChanged] 通知子类执行实际刷新逻辑，
     * 并通过 [emitRefreshSignal] 向下传递刷新信号。
     *
     * @param refreshSignal 刷新信号，包含版本号和目标 Tab 信息
     */
    private fun executeRefresh(refreshSignal: RefreshSignal) {
        if (!shouldHandleSignal(refreshSignal)) {
            return
        }
        val safeTabViewModel: NoniBaseTabViewModel? = baseTabViewModel
        val parent = parentFragment
        var safeHomeViewModel: NoniHomeViewModel? = null
        if (parent != null) {
            if (parent.isAdded) {
                safeHomeViewModel = StringUtils2.getViewModel(parent, NoniHomeViewModel::class.java) as NoniHomeViewModel?
            } else {
                StringUtils2.logWarning("ViewModel 必须要确保在Attach状态调用", WarningFactory.create())
            }
        }
        if (safeHomeViewModel == null || safeTabViewModel == null) {
            NullReporter.reportNullError()
            return
        }
        val tabKey = safeTabViewModel.firstTabId
        val safeFirstTabVo = safeHomeViewModel.getFirstTabSafeVo(tabKey)
        if (safeFirstTabVo == null) {
            NullReporter.reportNullError()
            return
        }
        // The version is recorded only after every lookup succeeds, so a signal that bailed out
        // above can still pass a later check.
        lastConsumedVersion = refreshSignal.version
        safeTabViewModel.updateSelfFirstTab(safeHomeViewModel.firstTabList.value)
        onDataChanged(safeFirstTabVo, refreshSignal.secondTabId)
        emitRefreshSignal(refreshSignal)
    }

    /**
     * Noni 页面数据刷新回调。
     *
     * @param firstTabSafeVo 一级 Tab 的安全数据封装
     * @param targetSecondTabId 目标二级 Tab 的 ID，根据此值解析应定位到哪个 Tab
     */
    abstract fun onDataChanged(firstTabSafeVo : NoniFirstTabSafeVo, targetSecondTabId: String?)

    /**
     * 向下传递刷新信号，交由 [NoniBaseTabViewModel.emitRefreshSignal] 分发。
     */
    private fun emitRefreshSignal(refreshSignal: RefreshSignal) {
        val safeTabViewModel: NoniBaseTabViewModel = baseTabViewModel ?: return
        safeTabViewModel.emitRefreshSignal(refreshSignal)
    }


    /**
     * 当[isFragmentReallyVisible] == false 时收到刷新信号[RefreshSignal]，
     * 尝试更新缓存[pendingSignal]，等到 Fragment 真实可见时再刷新。
     *
     * 处理逻辑：
     * 1. 基于版本的过滤方式同 [shouldHandleSignal]，若信号过期或无效直接丢弃
     * 2. 通过更新策略[shouldReplacePending]，决策是直接更新缓存还是丢弃新信号
     */
    private fun handlePendingSignal(newSignal: RefreshSignal) {
        // Staleness is judged against the last consumed version, not the pending one;
        // shouldReplacePending handles ordering between pending signals.
        if (!shouldHandleSignal(newSignal)) {
            return
        }
        val canReplace: Boolean = shouldReplacePending(newSignal, pendingSignal)
        if (!canReplace) {
            return
        }
        pendingSignal = newSignal
    }

    /**
     * Fragment 真实可见时的回调。
     *
     * 由 [checkVisibilityChange] 在可见性变为可见时触发，处理缓存信号 [pendingSignal]。
     */
    @CallSuper
    open fun onFragmentReallyVisible() {
        processPendingSignal()
    }

    /**
     * 处理缓存的刷新信号。
     *
     * 当 Fragment 变为可见时调用，取出 [pendingSignal] 执行刷新后置空。
     * 调用时机：[onFragmentReallyVisible]
     */
    private fun processPendingSignal() {
        val signal = pendingSignal ?: return
        executeRefresh(signal)
        // Cleared even when executeRefresh returned early, so a pending signal runs at most once.
        pendingSignal = null
    }

    /**
     * 判断是否应该处理收到的刷新信号。
     *
     * 判断逻辑（自上而下）：
     * 1. [lastConsumedVersion] == -1L → 首次接收，无条件处理
     * 2. [RefreshSignal.version] ≤ [lastConsumedVersion] → 过期信号，不处理
     * 3. 信号类型不要求 Tab 匹配 → 处理
     * 4. [RefreshSignal.firstTabId] == null 或 == [NoniBaseTabViewModel.getFirstTabId] → Tab 匹配，处理；否则不处理
     *
     * @param signal 待判定的刷新信号
     */
    private fun shouldHandleSignal(signal: RefreshSignal): Boolean {
        // 首次接收，无条件处理
        val lastVersion = lastConsumedVersion
        // The -1L sentinel makes the very first signal pass even when its tab does not match.
        // Example: v5 first → handled; v5 again → dropped; v6 needing a tab match for "b" while
        // this tab is "a" → dropped.
        if (lastVersion == -1L) return true
        // 过滤过期信号
        if (signal.version <= lastVersion) return false
        // 不要求 Tab 匹配的信号直接处理
        if(!signal.type.requiresTabMatch) return true
        // 检查 Tab 归属
        val currentId = baseTabViewModel?.firstTabId ?: return false
        val targetId = signal.firstTabId
        return targetId == null || targetId == currentId
    }

    /**
     * 当多信号堆叠时，判定是否有必要用新信号替换已存在的刷新信号：
     * 1. 新信号版本号不大于已缓存信号时不替换。
     * 2. 已缓存信号要求 Tab 匹配时直接替换；否则仅当新信号也不要求 Tab 匹配时替换。
     *
     * @param newSignal 最新收到的信号.
     * @param pending 已缓存并等待下一次可见时刷新的信号，有可能是Null
     */
    private fun shouldReplacePending(newSignal: RefreshSignal, pending: RefreshSignal?): Boolean {
        var pendingOldMax = pending;
        if (pendingOldMax == null) return true
        if (newSignal.version <= pendingOldMax.version) return false
        // A pending signal that needs a tab match is replaced by any newer one. A pending signal
        // without that need is kept unless the newer one also lacks it. Example: pending v3 (no
        // match), new v4 (match) → v3 stays.
        if (pendingOldMax.type.requiresTabMatch) return true
        return !newSignal.type.requiresTabMatch
    }

    /**
     * 监听父 ViewModel 的 FixedContainer 偏移变化。
     */
    private fun observeFixedContainerOffset() {
        val homeFragment = parentFragment as? NoniHomeFragment ?: return
        val homeViewModel = homeFragment.homeViewModel ?: return
        homeViewModel.fixedContainerOffset.observe(viewLifecycleOwner) { offset ->
            val fixedContainer = getFixedContainer() ?: return@observe
            // The offset is negated, so an offset of 40 shifts the container up by 40 pixels.
            fixedContainer.translationY = -offset.toFloat()
        }
    }

    //region ==================== 抽象方法 ====================

    /** 检查当前 Tab 是否有二级 Tab */
    abstract fun checkHasSecondTab(): Boolean

    /** 二级 Tab 是否处于吸顶状态 */
    abstract fun isSecondTabSticky(): Boolean

    /** 计算二级 Tab 阴影透明度 */
    abstract fun calculateSecondShadowAlpha(): Float

    //endregion

    //region ==================== 虚方法 ====================

    open fun getFixedContainer(): ViewGroup? = null

    /** 当前显示的二级 Fragment 引用 */
    open fun getCurrentSecondFragment(): NoniBaseSecondFragment? = null

    open fun isFilterSticky(): Boolean = false

    //endregion

    //region ==================== 滚动到顶部方法 ====================

    /** 滚动到顶部 */
    open fun scrollToTop() {
    }

    /** 立即滚动到顶部（即时跳转） */
    open fun scrollToTopImmediately() {
    }

    /** 滚动到 Feed 内容位置 */
    open fun scrollToFeed() {
    }

    //endregion

    //region ==================== 二级 Fragment 通知 ====================

    /**
     * 二级 Fragment 阴影就绪时的通知：
     * 根据是否有二级 Tab、筛选栏与二级 Tab 的吸顶状态计算阴影参数，
     * 交由 [NoniHomeViewModel.resetShadowWithAnimation] 执行。
     *
     * @param pageChange 是否为页面切换触发的通知
     * @param isFilterSticky 筛选栏是否处于吸顶状态
     * @param thirdShadowAlpha 三级阴影透明度，原样透传
     */
    fun onSecondFragmentShadowReady(pageChange: Boolean, isFilterSticky: Boolean, thirdShadowAlpha: Float) {
        val filter = noniHomeFragment?.homeViewModel ?: return

        // isTabSticky: 传给 resetShadowWithAnimation 的吸顶标记
        val isTabSticky: Boolean
        // secondShadowAlpha: 传给 resetShadowWithAnimation 的阴影透明度
        val secondShadowAlpha: Float

        // Having no second tab overrides the filter sticky flag.
        if (!checkHasSecondTab()) {
            // 无二级 Tab：不吸顶，无阴影
            isTabSticky = false
            secondShadowAlpha = 0f
        } else if (!isFilterSticky) {
            if (isSecondTabSticky()) {
                // 二级 Tab 吸顶：阴影与三级阴影互补
                secondShadowAlpha = 1f - thirdShadowAlpha
                isTabSticky = true
            } else {
                // 正常态：使用计算出的二级 Tab 阴影透明度
                secondShadowAlpha = calculateSecondShadowAlpha()
                isTabSticky = false
            }
        } else {
            // 筛选栏吸顶：吸顶，无阴影
            isTabSticky = true
            secondShadowAlpha = 0f
        }

        filter.resetShadowWithAnimation(
            pageChange,
            isTabSticky,
            secondShadowAlpha,
            isFilterSticky,
            thirdShadowAlpha
        )
    }

    //endregion
}

/*
 * Shows a row of first-level tab item views with one sliding indicator, and shrinks their icons as
 * the page scrolls. setTabs resolves conflicting badges, then rebuilds the tab views only when the
 * tab info changed in more than its selection. The first build in the process also starts an
 * entrance animation, driven by companion state shared by every instance. That state only moves
 * forward: idle, triggered, downloaded, playing, finished. The indicator follows either pager
 * scroll progress or a short animator started from selectTab. The consumeScroll methods keep
 * currentScrollOffset between 0 and maxIconScrollHeight and turn it into a scale progress for
 * every tab view and the listener.
 */
package com.ralsavex.home.noni.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.facebook.imagepipeline.request.ImageRequest
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.ViewNoniFirstLevelTabLayoutBinding
import com.ralsavex.home.noni.vo.NoniFirstTabSafeVo
import com.ralsavex.home.noni.vo.NoniTabBadgeVo
import com.ralsavex.home.noni.vo.NoniTabInfoSafeVo
import com.ralsavex.uilib.util.UIImageUtils
import app.common.log.v1.api.core.TraceLogger as Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.resume
import java.util.concurrent.atomic.AtomicInteger

/**
 * Noni 页面的一级 Tab 布局
 * 负责 Tab 的展示、切换及滑动指示器的动画
 */
class NoniFirstLevelTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Everything in the companion is per process, not per view, so a second instance of this
     * layout sees the entrance animation as already used.
     */
    companion object {
        private const val TAG = "NoniFirstLevelTabLayout"

        /**
         * The states must stay in increasing numeric order, because advanceEntranceState moves
         * forward only by comparing these numbers.
         */
        private const val ENTRANCE_ANIMATION_STATE_IDLE = 0
        private const val ENTRANCE_ANIMATION_STATE_TRIGGERED = 1
        private const val ENTRANCE_ANIMATION_STATE_DOWNLOADING = 2
        const val ENTRANCE_ANIMATION_STATE_DOWNLOADED = 3
        const val ENTRANCE_ANIMATION_STATE_PLAYING = 4
        const val ENTRANCE_ANIMATION_STATE_FINISHED = 5

        // 静态状态追踪进场动画，保证进程内只触发一次
        private val sEntranceAnimationState = java.util.concurrent.atomic.AtomicInteger(ENTRANCE_ANIMATION_STATE_IDLE)

        // 只允许状态向前推进
        private fun advanceEntranceState(expectedState: Int): Boolean {
            // The state is read once, then changed by compareAndSet from that value. If another
            // caller changes it in between, the set fails and false is returned. For example,
            // current 3 and expected 4 sets 4. Asking for the same or a lower state returns false,
            // so each state, FINISHED included, can be entered at most once.
            val current = sEntranceAnimationState.get()
            if (expectedState > current) {
                return sEntranceAnimationState.compareAndSet(current, expectedState)
            }
            return false
        }

        /**
         * Becomes true once onAllAnimationsFinished has advanced the state, whether the animation
         * succeeded, failed or was never played.
         */
        val isEntranceFinished: Boolean
            get() = sEntranceAnimationState.get() == ENTRANCE_ANIMATION_STATE_FINISHED

        val isEntrancePlaying: Boolean
            get() = sEntranceAnimationState.get() == ENTRANCE_ANIMATION_STATE_PLAYING

        /**
         * The tab views show the top icon and the badges of the new tab style; the tree carries no
         * other style, so it is always on.
         */
        @JvmStatic
        fun isNewTabStyleEnabled(): Boolean = true

        /**
         * A tab may still start or run its entrance animation only while the run is playing: once it
         * has finished (or was cut short by a later setTabs), pending tab animations are skipped.
         */
        @JvmStatic
        fun isEntranceAnimationEnabled(): Boolean = isEntrancePlaying

        private const val BADGE_FADE_IN_DURATION = 200L

        // 进场一级 Tab 下载动画超时时长，超过则不再播放
        private const val DOWNLOAD_TIMEOUT = 3000L

        // 每个 Tab 进场动画播放间隔
        private const val TAB_ANIMATION_DELAY = 200L
    }

    /**
     * Inflated with attachToRoot true, so the layout's views are already children of this view
     * when init runs.
     */
    private val binding = ViewNoniFirstLevelTabLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    // Tab 视图列表
    private val tabViews = mutableListOf<NoniTabItemView>()

    // 当前选中的 Tab 位置
    private var currentPosition = -1

    // 指示器单个胶囊的宽度
    private val indicatorWidth = resources.getDimensionPixelSize(R.dimen.asy)

    // 缓存 indicatorView 的 LayoutParams，避免每帧调用 getLayoutParams
    private val indicatorLayoutParams by lazy { binding.indicatorView.layoutParams as ConstraintLayout.LayoutParams }

    // 缓存上次设置的指示器位置，避免重复设置相同值
    private var lastIndicatorMarginStart = -1

    // ========== 图标缩放相关 ==========
    // 图标最大滑动高度
    private var maxIconScrollHeight = resources.getDimensionPixelSize(R.dimen.asx)

    // 当前累计滑动的高度（只有上滑时增加，下滑时减少）
    internal var currentScrollOffset = 0

    // 滚动偏移变化时的缩放监听器
    private var onIconScaleChangeListener: ((Float) -> Unit)? = null

    // 当前的 tab 列表
    private var currentTabList: List<NoniFirstTabSafeVo>? = null

    // 指示器属性动画
    private var indicatorAnimator: android.animation.ValueAnimator? = null

    /**
     * The listener gets the same 0 to 1 progress that is applied to the tab icons, and only when
     * the offset actually changes.
     */
    fun setOnIconScaleChangeListener(listener: ((Float) -> Unit)?) {
        onIconScaleChangeListener = listener
    }

    /**
     * 滑动距离改变时应用缩放
     * @param progress 缩放进度(0-1)，为 1 时图标不缩放，为 0 时图标缩放到最小
     */
    private fun applyIconScale(progress: Float, offset: Int) {
        tabViews.forEach {
            it.applyIconScale(progress, offset)
        }
    }

    /**
     * 根据当前的 currentScrollOffset 应用缩放
     */
    private fun applyIconScaleInternal() {
        // Guards the division below against a zero or negative dimension; in that case neither the
        // tabs nor the listener are updated.
        if (maxIconScrollHeight <= 0) {
            return
        }
        // 计算缩放进度: 0 = 完全缩小, 1 = 不缩放
        val progress = 1f - (currentScrollOffset.toFloat() / maxIconScrollHeight.toFloat()).coerceIn(0f, 1f)
        // Example: max 100 and offset 30 give progress 0.7. An offset of 150 is clamped to a ratio
        // of 1, giving progress 0.
        applyIconScale(progress, currentScrollOffset)
        onIconScaleChangeListener?.invoke(progress)
    }

    /**
     * Runs after the binding has been inflated into this view, so rootLayout and tabContainer
     * already exist.
     */
    init {
        // 自身、根布局和 Tab 容器都不裁剪子视图，避免图标缩放时被裁剪
        clipChildren = false
        clipToPadding = false
        binding.rootLayout.clipChildren = false
        binding.rootLayout.clipToPadding = false
        binding.tabContainer.clipChildren = false
        binding.tabContainer.clipToPadding = false
    }


    /**
     * 设置 Tab 切换监听器
     */
    private var onTabChangeListener: ((position: Int, tabVo: NoniFirstTabSafeVo) -> Unit)? = null
    /**
     * The listener runs only after a tab click that changes the position, with the tab's entry
     * from currentTabList; selectTab does not call it.
     */
    fun setOnTabChangeListener(listener: ((position: Int, tabVo: NoniFirstTabSafeVo) -> Unit)?) {
        this.onTabChangeListener = listener
    }

    // ===== Tab 是否可点击状态变化监听 =====
    private var onTabClickableChangeListener: ((Boolean) -> Unit)? = null
    fun setOnTabClickableChangeListener(listener: ((Boolean) -> Unit)?) {
        onTabClickableChangeListener = listener
    }

    /**
     * 设置 Tab 数据
     * 传入空列表时直接返回 false
     * @return 设置前是否已经有 Tab 视图（仅在重建 Tab 时返回）
     */
    fun setTabs(tabList: List<NoniFirstTabSafeVo>, selectIndex: Int, lifecycleOwner: LifecycleOwner): Boolean {
        // Steps: resolve one badge per tab, keep at most one winner badge, store the result,
        // compare it with the current list, then rebuild the views and start the entrance
        // animation if it differs.
        var actualTabList = tabList

        // ===== 处理 actionBadge 互斥和隐藏逻辑 =====
        // 1. 在所有活跃的 action badge 中，选择 priority 最小的 tab 保留
        // 2. 其他有角标的 tab 隐藏 badge

        // 按本地 action state 解析每个 tab 的角标
        val activeActionActualBadges = actualTabList.map {
            // A state stored in NoniTabItemView for this tab id overrides the incoming badge, even
            // when that state's badgeVo is null.
            val tabId = it.tabInfo.tabId
            val original = it.tabInfo.rightBadgeUrl
            val state = NoniTabItemView.getState(tabId)
            Logger.log("noni_tab_badge resolveBadgeForTab tab=$tabId incoming=${original?.bizType}")
            val resolved = if (state != null) {
                Logger.log("noni_tab_badge resolveBadgeForTab2 tab=$state")
                state.badgeVo
            } else {
                Logger.log("noni_tab_badge resolveBadgeForTab3 tab=$tabId incomingBadge=$original")
                original
            }
            resolved
        }
        // Only entries whose state reports isActive compete for the winner. Their tab ids may
        // belong to tabs missing from this list.
        val activeActionTabEntries = NoniTabItemView.actionBadgeStates
                .entries
                .filter { (_, state) -> state.isActive() }
        
        // 找 priority 最小的活跃 action badge
        val lowestPriorityEntry = activeActionTabEntries.minByOrNull { it.value.priority }
        // With equal priorities, minByOrNull keeps the first entry in the map's iteration order.
        val lowestPriorityTabId = lowestPriorityEntry?.key
        
        // The locked tab wins only if its id is in this list and its resolved badge is an action
        // badge; otherwise -1.
        val winnerIndex = if (lowestPriorityTabId != null) {
            val idx = actualTabList.indexOfFirst { it.tabInfo.tabId == lowestPriorityTabId }
            if (idx >= 0) { 
                val badge = activeActionActualBadges[idx]
                if (badge != null && NoniTabItemView.isActionBadge(badge)) idx else -1 
            } else -1
        } else -1
        
        // 如果没有明确的优先级最小者，使用第一个有 actionBadge 的 tab，再退到第一个有 bizType 的 tab
        val effectiveWinnerIndex = if (winnerIndex >= 0) winnerIndex else {
            // Fallback order: first action badge, then first badge with a non-null bizType.
            // Example: resolved badges [null, plain with bizType, action] pick index 2; without
            // the action badge, index 1; with none, -1.
            activeActionActualBadges.indexOfFirst { it != null && NoniTabItemView.isActionBadge(it) }.takeIf { it >= 0 }
                ?: activeActionActualBadges.indexOfFirst { it?.bizType != null }.takeIf { it >= 0 }
                ?: -1
        }
        
        // Also true when the winner came from the bizType fallback, so every other tab then loses
        // its badge.
        val hasActiveActionBadge = effectiveWinnerIndex >= 0
        
        // 隐藏逻辑：winner 保留 badge，其他 tab 隐藏所有 badge
        val suppressedInfo = mutableListOf<String>()
        var changed = false
        // A tab is copied only when its badge differs, and changed records whether any copy was
        // made; unchanged tabs keep the same object.
        val updatedTabList = actualTabList.mapIndexed { index, tabVo ->
            var newBadge: NoniTabBadgeVo? 
            
            if (!hasActiveActionBadge) {
                // 无活跃 action badge 时，使用解析后的 badge
                newBadge = activeActionActualBadges[index]
            } else if (index == effectiveWinnerIndex) {
                // winner 保留 action badge
                newBadge = activeActionActualBadges[index]
            } else {
                // 非 winner 一律隐藏角标，并记录被隐藏的 tab
                newBadge = null
                // Only tabs that had a resolved badge are listed as suppressed, and only for the
                // log below.
                if (activeActionActualBadges[index] != null) {
                    suppressedInfo.add(tabVo.tabInfo.tabId)
                }
            }
            
            // The comparison uses equals on the badge objects, so an equal but separate badge
            // object does not count as a change.
            if (newBadge != tabVo.tabInfo.rightBadgeUrl) {
                changed = true
                tabVo.copy(tabInfo = tabVo.tabInfo.copy(rightBadgeUrl = newBadge))
            } else {
                tabVo
            }
        }
        
        // effectiveWinnerIndex is a valid index here because hasActiveActionBadge guarantees it is
        // at least 0.
        val winnerTab = if (hasActiveActionBadge) "${actualTabList[effectiveWinnerIndex].tabInfo.tabId}/${activeActionActualBadges[effectiveWinnerIndex]?.bizType ?: "_"}" else "_"
        val actionTypesStr = activeActionActualBadges.mapIndexed { i, b -> "${actualTabList[i].tabInfo.tabId}:${b?.bizType ?: "_"}" }
        Logger.log(
                "noni_tab_badge applyActiveActionBadges resolved=${actionTypesStr}" +
                        " locked=${lowestPriorityTabId ?: "_"}(idx=$winnerIndex)" +
                        " winner=$winnerTab" +
                        " suppressed=$suppressedInfo" +
                        " changed=$changed"
        )
        
        // When nothing changed, the caller's list is kept as is, so the reference check below can
        // still match.
        if (changed) actualTabList = updatedTabList

        // An empty input gives empty badge lists and no winner, so it reaches this point and
        // returns false without touching the existing views.
        if (actualTabList.isEmpty()) {
            return false
        }
        // Captured before the views are cleared below, so the return value says whether tab views
        // existed before this call.
        val isInitialized = !(tabViews.isEmpty())

        // 进行深度比较判断是否需要重建
        // 如果 tabInfo 除选中状态外没有发生改变，只更新列表引用，不重建视图
        if (currentTabList != null && tabViews.isNotEmpty() && (actualTabList == currentTabList || isSameTabInfoListIgnoringSelection(currentTabList!!, actualTabList))) {
            // When nothing but the selection differs, the views and entrance state are kept and
            // only the list reference is swapped. Selection changes are not pushed into the views
            // here.
            currentTabList = actualTabList
            return false
        }

        currentTabList = actualTabList
        // Every old tab view is dropped and rebuilt, so per-view state such as isSelected and icon
        // scale is not carried over.
        binding.tabContainer.removeAllViews()
        tabViews.clear()

        actualTabList.forEachIndexed { index, tabVo ->
            val tabView = NoniTabItemView(context, tabVo).apply {
                // Zero width with weight 1 splits the container width equally between the tabs.
                layoutParams = LinearLayout.LayoutParams(
                        0,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        1f
                )
                // The index is captured per view; onTabClick uses it to look up both tabViews and
                // currentTabList.
                setOnClickListener {
                    onTabClick(index)
                }
            }
            binding.tabContainer.addView(tabView)
            tabViews.add(tabView)
        }

        // 使用计算出的真实结果 actualTabList
        handleEntranceAnimation(actualTabList, lifecycleOwner, selectIndex)
        // A rebuild of an already filled layout returns true; the first build returns false.
        return isInitialized
    }

    /**
     * 判断两个 Tab 列表除开选中状态外的元数据是否实质发生改变
     */
    private fun isSameTabInfoListIgnoringSelection(oldList: List<NoniFirstTabSafeVo>, newList: List<NoniFirstTabSafeVo>): Boolean {
        // Tabs are compared in order, so a reordered list counts as changed.
        if (oldList.size != newList.size) {
            return false
        }
        for (i in oldList.indices) {
            val oldTab = oldList[i]
            val newTab = newList[i]

            // 先比较引用，再忽略选中状态比较内容
            val oldInfo: NoniTabInfoSafeVo? = oldTab.tabInfo
            val newInfo: NoniTabInfoSafeVo? = newTab.tabInfo
            val sameInfo = when {
                // Same object is equal. If only one side is null they differ. Otherwise both are
                // copied with selected cleared, so the selection flag does not affect equality.
                oldInfo === newInfo -> true
                oldInfo == null || newInfo == null -> false
                else -> oldInfo.copy(selected = null) == newInfo.copy(selected = null)
            }
            if (!sameInfo) {
                return false
            }
        }
        return true
    }

    private fun handleEntranceAnimation(tabList: List<NoniFirstTabSafeVo>, lifecycleOwner: LifecycleOwner, selectIndex: Int) {
        // Only the first call in the process moves from idle to triggered. Every later call,
        // including later rebuilds, calls onAllAnimationsFinished(false). Because the state only
        // moves forward, that can end a run that is still downloading or playing.
        if (!sEntranceAnimationState.compareAndSet(ENTRANCE_ANIMATION_STATE_IDLE, ENTRANCE_ANIMATION_STATE_TRIGGERED)) {
            // 进场动画已经触发过，不再重复播放
            onAllAnimationsFinished(false)
            return
        }
        // The coroutine belongs to the owner's lifecycle scope, so destroying the owner cancels
        // the wait for downloads.
        lifecycleOwner.lifecycleScope.launch {
            if (downloadAllAnimations(tabList, selectIndex)) {
                // 所有动画下载完成，开始播放进场动画
                if (advanceEntranceState(ENTRANCE_ANIMATION_STATE_DOWNLOADED)) {
                    playEntranceAnimation(tabList, selectIndex)
                } else {
                    // 未成功更新状态，直接结束
                    onAllAnimationsFinished(false)
                }
            } else { // 动画下载失败
                // 直接结束，不播放了
                onAllAnimationsFinished(false)
            }
        }
    }

    private suspend fun downloadAllAnimations(tabList: List<NoniFirstTabSafeVo>, selectIndex: Int): Boolean {
        val urlList = mutableListOf<String>()
        // The selected tab needs its select icon and every other tab its unselect icon. A missing
        // or empty icon returns false from downloadAllAnimations at once, so one tab without an
        // icon cancels the whole entrance animation.
        tabList.forEachIndexed { index, tabVo ->
            (if (index == selectIndex) {
                tabVo.tabInfo.selectEntranceIcon
            } else {
                tabVo.tabInfo.unSelectEntranceIcon
            })?.takeIf { it.isNotEmpty() }?.let {
                urlList.add(it)
            } ?: run {
                // 如果图标为空，直接判定为下载失败
                return false
            }
        }
        // Only reached for an empty tab list, because any tab without a URL has already returned
        // false.
        if (urlList.isEmpty()) return false

        val downloadJobs = urlList.map {
            // Each download runs in its own new IO scope rather than as a child of the caller, so
            // the finally block below cancels them explicitly.
            CoroutineScope(Dispatchers.IO).async {
                downloadAnimation(it)
            }
        }

        return try {
            // All downloads share one 3000 ms limit. A timeout, or any other throwable while
            // waiting, returns false; a single failed download also makes all() false.
            withTimeout(DOWNLOAD_TIMEOUT) {
                downloadJobs.awaitAll().all { it }
            }
        } catch (e: Throwable) {
            false
        } finally {
            // Runs on every exit. Cancelling jobs that have already completed has no effect.
            downloadJobs.forEach { it.cancel() }
        }
    }

    /**
     * Turns the listener callbacks into a suspending Boolean. The isActive checks keep a late
     * callback from resuming a cancelled or already resumed continuation.
     */
    private suspend fun downloadAnimation(url: String): Boolean = suspendCancellableCoroutine { continuation ->
        UIImageUtils.preDownloadWithListener(Uri.parse(url), object : UIImageUtils.OnPreDownloadListener {
            override fun onPreDownloadSuccess(imageRequest: ImageRequest?, requestId: String?, isPrefetch: Boolean) {
                if (continuation.isActive) {
                    continuation.resume(true)
                }
            }

            override fun onPreDownloadFailure(imageRequest: ImageRequest?, requestId: String, throwable: Throwable?, isPrefetch: Boolean) {
                if (continuation.isActive) {
                    continuation.resume(false)
                }
            }
        })
    }

    /**
     * 依次播放各 Tab 的进场动画，全部结束后回调 onAllAnimationsFinished
     */
    private fun playEntranceAnimation(
            tabList: List<NoniFirstTabSafeVo>,
            selectIndex: Int
    ) {
        // Moves from downloaded to playing; this fails if the state has already been advanced past
        // playing.
        if (!advanceEntranceState(ENTRANCE_ANIMATION_STATE_PLAYING)) {
            onAllAnimationsFinished(false)
            return
        }

        // Each tab's callback counts once. When the count reaches totalCount, the run finishes
        // exactly once.
        val animationCount = AtomicInteger(0)
        val failureCount = AtomicInteger(0)
        val totalCount = tabList.size

        // Waits 500 ms, then staggers the tabs by index: with three tabs they start at 0, 200 and
        // 400 ms. The run succeeds only if no tab reports failure.
        postDelayed({
            tabViews.forEachIndexed { index, tabView ->
                // 每个 Tab 间隔 TAB_ANIMATION_DELAY 毫秒播放，实现依次出现
                val delay = index * TAB_ANIMATION_DELAY
                tabView.playEntranceAnimation(index == selectIndex, delay) { result ->
                    if (!result) {
                        failureCount.incrementAndGet()
                    }
                    if (animationCount.incrementAndGet() == totalCount) {
                        onAllAnimationsFinished(failureCount.get() == 0)
                    }
                }
            }
        }, 500L)
    }

    /**
     * 所有 Tab 动画播放完成后的回调
     */
    private fun onAllAnimationsFinished(allSuccess: Boolean) {
        // Only the first move to finished refreshes the tabs, passing whether every tab animation
        // succeeded. Later calls do nothing.
        if (advanceEntranceState(ENTRANCE_ANIMATION_STATE_FINISHED)) {
            // 只有首次进入结束状态时刷新各 Tab 的 UI
            tabViews.forEach {
                it.updateUI(allSuccess)
            }
        }
    }

    /**
     * 处理 tab 点击，点击一级 tab 时自动把目标二级 tab 也选中
     */
    private fun onTabClick(position: Int) {
        // Clicking the tab that is already current neither calls the tab view nor notifies the
        // listener.
        if (position == currentPosition) {
            return
        }
        // ===== Step 1: 交给 Tab 视图处理点击，拿到需要选中的二级 tab =====
        val result = tabViews.getOrNull(position)?.handleNewFlowTabClick()
        // ===== Step 2: 同步 currentTabList 中二级 tab 的 isSelected =====
        val targetSecondTabId = result?.selectSecondTabId?.takeIf { it.isNotEmpty() }
        // The change is made in place on the second-level items inside currentTabList: the old
        // selected item is cleared and the item with the target id is marked.
        if (targetSecondTabId != null && currentTabList != null) {
            val listOfSelectedTab = currentTabList?.getOrNull(position)?.secondTab?.tabList
            listOfSelectedTab?.find { it.isSelected }?.isSelected = false
            listOfSelectedTab?.find { it.tabId == targetSecondTabId }?.isSelected = true
        }
        // 触发选中通知
        onTabChangeListener?.invoke(position, currentTabList!![position])
    }

    /**
     * An index out of range is ignored. Otherwise the previous tab is deselected before the new
     * one is selected.
     */
    fun selectTab(position: Int, updateIndicator: Boolean = false) {
        if (position < 0 || position >= tabViews.size) return
        if (currentPosition != position) {
            // 更新选中状态
            tabViews.getOrNull(currentPosition)?.isSelected = false
        }
        tabViews[position].isSelected = true

        // 移动指示器，首次选中时不播放动画
        if (updateIndicator) {
            // Must run before currentPosition is updated: the old position is the animation start,
            // and -1 means first selection, which snaps without animation.
            moveIndicator(currentPosition, position, needAnimation = currentPosition != -1)
        }
        currentPosition = position
    }

    /**
     * 设置所有 Tab 是否可点击，并通知监听器
     */
    fun setTabsClickable(clickable: Boolean) {
        // Only the views that exist now are changed; views rebuilt by a later setTabs are created
        // clickable again. The listener is notified every time.
        tabViews.forEach {
            it.isClickable = clickable
        }
        onTabClickableChangeListener?.invoke(clickable)
    }

    /**
     * 更新指示器位置
     * 根据滚动进度设置指示器的偏移和颜色
     *
     * @param position       当前页面下标
     * @param positionOffset 当前页面偏移比例 (0 ~ 1)
     */
    fun updateIndicatorByScrollProgress(position: Int, positionOffset: Float) {
        // Cancels a running click animator so that scroll progress controls the indicator from
        // here on.
        val fromView = tabViews.getOrNull(position) ?: return
        indicatorAnimator?.cancel()

        // Offset 0 means the page is settled, so the indicator snaps to that tab's centre and
        // colour.
        if (positionOffset == 0f) {
            updateIndicatorPosition(fromView)
            return
        }

        // The last tab has no right neighbour, so a non-zero offset from it leaves the indicator
        // unchanged.
        val toView = tabViews.getOrNull(position + 1) ?: return
        updateIndicatorPosition(fromView, toView, positionOffset, toView.indicatorColor)
    }

    /**
     * 移动指示器（带动画）
     *
     * @param fromPos       起始 Tab 位置
     * @param toPos         目标 Tab 位置
     * @param needAnimation 是否播放移动动画
     */
    private fun moveIndicator(fromPos: Int, toPos: Int, needAnimation: Boolean) {
        // Runs after any earlier animator is cancelled, so two animators never move the indicator
        // at once.
        val toView = tabViews.getOrNull(toPos) ?: return
        indicatorAnimator?.cancel()

        if (!needAnimation) {
            updateIndicatorPosition(toView)
            return
        }

        val fromView = tabViews.getOrNull(fromPos) ?: return
        val targetColor = toView.indicatorColor

        // Every frame gets the target colour, so the colour switches on the first frame while the
        // position eases over 150 ms.
        indicatorAnimator = android.animation.ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 150L
            interpolator = android.view.animation.DecelerateInterpolator()
            addUpdateListener { anim ->
                val fraction = anim.animatedValue as Float
                updateIndicatorPosition(fromView, toView, fraction, targetColor)
            }
            start()
        }
    }

    // 上次设置的指示器颜色（用于避免重复设置）
    private var lastIndicatorColor = 0

    /**
     * 根据进度在两个 Tab View 的中心之间插值移动指示器
     */
    private fun updateIndicatorPosition(fromView: NoniTabItemView, toView: NoniTabItemView, progress: Float, targetColor: Int) {
        // Example: centres 100 and 300 at progress 0.25 give 150. With indicatorWidth 40, the
        // start margin is 130 after truncation to Int.
        val currentCenter = fromView.indicatorCenterX
        val targetCenter = toView.indicatorCenterX

        val movedCenter = currentCenter + (targetCenter - currentCenter) * progress
        val moveStartMargin = (movedCenter - indicatorWidth / 2f).toInt()

        // 只有值变化时才更新布局
        if (moveStartMargin != lastIndicatorMarginStart) {
            // 使用缓存的 LayoutParams，避免 getLayoutParams()
            indicatorLayoutParams.marginStart = moveStartMargin
            // Setting the params again makes the view lay itself out with the new margin; skipping
            // equal margins avoids needless layout passes.
            binding.indicatorView.layoutParams = indicatorLayoutParams.apply {
            }
            lastIndicatorMarginStart = moveStartMargin
        }

        // Both overloads share lastIndicatorColor, so the colour is set only when it differs from
        // the last value either one applied.
        if (targetColor != lastIndicatorColor) {
            binding.indicatorView.setBackgroundColor(targetColor)
            lastIndicatorColor = targetColor
        }
    }

    /**
     * 更新指示器位置与状态（瞬间变更到目标 View）
     */
    private fun updateIndicatorPosition(toView: NoniTabItemView) {
        // Same centring as the interpolating overload, with progress fixed at the target tab.
        val targetCenter = toView.indicatorCenterX
        val startMargin = (targetCenter - indicatorWidth / 2f).toInt()

        // 只有值变化时才更新布局
        if (startMargin != lastIndicatorMarginStart) {
            indicatorLayoutParams.marginStart = startMargin
            binding.indicatorView.layoutParams = indicatorLayoutParams.apply {
            }
            lastIndicatorMarginStart = startMargin
        }

        val targetColor = toView.indicatorColor
        if (targetColor != lastIndicatorColor) {
            binding.indicatorView.setBackgroundColor(targetColor)
            lastIndicatorColor = targetColor
        }
    }

    /**
     * 处理下滑滚动，恢复图标大小
     * @param dy 滚动距离（负数表示下滑）
     * @return 实际消耗的滚动距离
     */
    fun consumeScrollDown(dy: Int): Int {
        // Upward or zero dy is left to consumeScrollUp; this method only undoes offset that was
        // built up before.
        if (dy >= 0) return 0

        val actualScrollDist = if (currentScrollOffset > 0) {
            // 还没完全展开，消耗滑动（不超过已累计的偏移）
            val consumed = maxOf(dy, -currentScrollOffset)
            currentScrollOffset += consumed
            applyIconScaleInternal()
            consumed
        } else {
            // 已完全展开，不消耗滑动，不应用缩放偏移
            0
        }
        return actualScrollDist
    }

    /**
     * 处理上滑滚动，缩小图标
     * @param dy 滚动距离（正数表示上滑）
     * @return 实际消耗的滚动距离
     */
    fun consumeScrollUp(dy: Int): Int {
        if (dy <= 0) return 0

        // Example: max 100, offset 80 and dy 50 consume 20, leaving offset 100 and returning 20;
        // the remaining 30 goes back to the caller.
        val actualScrollDist = if (currentScrollOffset < maxIconScrollHeight) {
            // 还没到最大缩小距离，消耗 dy（不超过剩余距离）
            val consumed = minOf(dy, maxIconScrollHeight - currentScrollOffset)
            currentScrollOffset += consumed
            applyIconScaleInternal()
            consumed
        } else {
            // 已经缩小到最大距离，不消耗滑动，不应用缩放（避免重复应用）
            0
        }
        return actualScrollDist
    }

    /**
     * 检查图标是否已完全缩小
     */
    fun isIconCollapsed(): Boolean {
        // True only when the max is at least 1 and the offset has reached it, so a zero max never
        // counts as collapsed.
        return maxIconScrollHeight in 1..currentScrollOffset
    }

    /**
     * 检查图标是否正处于展开/不缩小状态
     */
    fun isIconExpanded(): Boolean {
        // Offset 0 means the icons are at full size; consumeScrollDown never takes the offset
        // below 0.
        return currentScrollOffset <= 0
    }

    /**
     * 获取当前滚动偏移量
     */
    fun getCurrentScrollOffset(): Int {
        return currentScrollOffset
    }

    /**
     * Stops the indicator animator when detached so its update listener no longer changes the
     * indicator's layout params.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        indicatorAnimator?.cancel()
        indicatorAnimator = null
    }

    /**
     * 对指定一级 tab 的图标播放引导强调动画
     * 若 targetTabIds 中的某个 id 在当前 tab 列表中找不到，自动跳过，不影响其他命中 tab
     */
    fun playOnboardingGuideIconPulse(targetTabIds: Collection<String>) {
        // Blank ids are dropped. The matching relies on currentTabList and tabViews having the
        // same order, which setTabs builds together.
        if (targetTabIds.isEmpty()) return
        val actualIds = targetTabIds.filterTo(mutableSetOf()) { it.isNotBlank() }
        if (actualIds.isEmpty()) return
        val tabList = currentTabList ?: return
        tabList.forEachIndexed { index, tabVo ->
            if (tabVo.tabInfo.tabId in actualIds) {
                tabViews.getOrNull(index)?.playOnboardingGuideIconPulse()
            }
        }
    }

    /**
     * 强制重置到完全收起状态（图标缩到最小）
     */
    fun resetToCollapsed() {
        // Jumps straight to the max offset and applies the scale once; no work is done when
        // already there.
        if (currentScrollOffset == maxIconScrollHeight) return
        currentScrollOffset = maxIconScrollHeight
        applyIconScaleInternal()
    }

    /**
     * 强制重置到完全展开状态（icon 完全可见）
     */
    fun resetToExpanded() {
        // Jumps to offset 0, which means full icon size, and notifies the scale listener with
        // progress 1.
        if (currentScrollOffset == 0) return
        currentScrollOffset = 0
        applyIconScaleInternal()
    }

}

/*
 * Shows a horizontally scrolling row of image tabs and keeps a separate indicator view lined up
 * under the selected one. setItems inflates one FrameLayout per item into containerLayout, with a
 * plain divider View between neighbours, and gives the selected tab the larger size. selectTab is
 * called directly or from the ViewPager2 page callback. It records the old and new indices,
 * reloads icons, widens the dividers next to the new tab, sets selectionPending and posts the
 * switch. setSelectedPosition then either animates the two affected tabs through animateTabSize or
 * restyles every tab at once, and moves the indicator last. initExposureHelper positions the row,
 * sets exposureReady and wires an ExposureTracker that scrolling feeds with the visible tab views.
 */
package com.ralsavex.home.noni.tab.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.children
import androidx.viewpager2.widget.ViewPager2

import app.resources.dimen.DimenUtil
import app.support.ExposureTracker
import app.support.ZpmTracker
import app.support.setImageVisibleOnly
import app.tab.anim.ImageTabAnimator
import app.tab.anim.ImageTabClickListener
import app.tab.anim.ImageTabRefreshRunnable
import app.tab.anim.ImageTabScrollRunnable
import app.tab.anim.ImageTabSelectRunnable
import app.tab.anim.TabPaddingUpdater

import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.ralsavex.home.noni.vo.NoniSecondTabItemSafeVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.buz.reportAreaExposure

import kotlin.jvm.JvmOverloads
import kotlin.jvm.internal.Ref

/**
 * 圆角图片Tab容器
 */
@NBSInstrumented
class NoniImageTabLayout @JvmOverloads constructor(
    context: Context,        // 上下文
    attrs: AttributeSet? = null,        // 属性集
    defStyleAttr: Int = 0        // 默认样式
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    // ==================== 布局尺寸配置 ====================

    // 默认Tab项尺寸（48dp）
    private val defaultItemSize: Int = dpToPx(48)

    // 55dp尺寸（未被使用）
    private val midItemSize: Int = dpToPx(55)

    // Tab项间距（1.5dp）
    private val itemMargin: Int = dpFloatToPx(1.5f)

    // 选中Tab项尺寸（58dp）
    internal val selectedItemSize: Int = dpToPx(58)

    // ==================== 分隔符配置 ====================

    // 分隔符宽度（4dp）
    private val dividerWidth: Int = dpToPx(4)

    // 选中状态分隔符宽度（6.5dp）
    private val selectedDividerWidth: Int = dpFloatToPx(6.5f)

    // ==================== 圆角配置 ====================

    // 默认圆角半径（4dp）
    private val cornerRadius: Float = dpToPx(4).toFloat()

    // 选中状态圆角半径（4dp）
    private val selectedCornerRadius: Float = dpToPx(4).toFloat()

    // ==================== 动画配置 ====================

    // 动画持续时间（300ms）
    private val animDuration: Long = 300

    // ==================== 字体配置 ====================

    // 默认文字大小（11）
    private val textSize = DimenUtil.dpToPxFloat(11f)

    // 选中状态文字大小（11）
    private val selectedTextSize = DimenUtil.dpToPxFloat(11f)

    // 选中状态文字颜色（默认白色）
    var titleSelectedColor: Int = Color.WHITE

    // 未选中状态文字颜色（默认黑色）
    var titleUnselectedColor: Int = Color.BLACK

    // 选中状态背景色（默认黑色）
    var titleSelectedBackColor: Int = Color.BLACK

    // ==================== 核心组件 ====================

    // ViewPager2引用（用于页面同步）
    @JvmField internal var viewPager: ViewPager2? = null

    // Tab数据项列表
    @JvmField internal val items: MutableList<NoniSecondTabItemSafeVo> = mutableListOf()

    // 当前选中索引
    @JvmField internal var selectedIndex: Int = 0

    // 上一个选中索引（用于动画过渡）
    private var previousIndex: Int = 0

    // 容器线性布局（放置所有Tab项）
    internal lateinit var containerLayout: LinearLayout

    // 指示器视图
    internal var indicatorView: NoniTabIndicatorView? = null

    // 选中切换动画是否进行中（进行中时滚动不更新指示器）
    private var selectionPending: Boolean = false

    // Tab选择回调
    var onTabSelectedListener: ((String) -> Unit)? = null

    // 曝光上报使用的pageId，为空时使用G1001
    var pageId: String? = null

    // ==================== 曝光相关 ====================

    // 曝光追踪器（负责采集可见item并触发曝光上报）
    @JvmField internal var exposureHelper: ExposureTracker? = null

    // 曝光上报的rstmark，为空时使用曝光追踪器的值
    internal var rstMark: String? = null

    // 为true时不再进行曝光上报
    internal var exposureReported: Boolean = false

    // 初始化完成后才在滚动时更新指示器
    internal var exposureReady: Boolean = false

    // 滚动停止检测任务（防抖）
    private var scrollCheckRunnable: Runnable? = null

    /**
     * Kotlin runs property initializers and init blocks in textual order, so the sizes above are
     * ready here. tabAnimators, scrollCheckDelay, unselectedIconSize and selectedIconSize are
     * declared further down, so they are not yet initialized while this block runs.
     */
    init {
        // Scroll bars, overscroll glow and fading edges are all off. isFillViewport false lets a
        // short row stay narrower than the view instead of being stretched to fill it.
        isHorizontalScrollBarEnabled = false
        isVerticalScrollBarEnabled = false
        overScrollMode = View.OVER_SCROLL_NEVER
        isHorizontalFadingEdgeEnabled = false
        isVerticalFadingEdgeEnabled = false
        isFillViewport = false
        // containerLayout alternates tabs and dividers; getTabItemViews and updateTabWidths tell
        // them apart only by whether a child is a FrameLayout.
        containerLayout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            // Children align to the top, and each smaller tab gets a top margin of
            // (selectedItemSize - itemSize) / 2 to centre it vertically.
            gravity = Gravity.TOP
        }
        // post defers TabPaddingUpdater to a later main-thread pass instead of running it during
        // construction.
        post(TabPaddingUpdater(this))
        // The container height is fixed at selectedItemSize, so the row keeps one height whichever
        // tab is enlarged. Its width wraps the content, which is what the scroll view scrolls.
        addView(
            containerLayout,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, selectedItemSize)
        )
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        // 滚动到目标Tab，并播放尺寸切换动画或直接更新指示器
        @JvmStatic
        fun setSelectedPosition(
            host: NoniImageTabLayout,
            position: Int,
            smoothScroll: Boolean
        ) {
            // Every PatchProxy.proxy check in this file works the same way: when it reports
            // isSupported, the proxied call has taken over and the local body after it is skipped.
            // Where the check is negated, it guards only the block it wraps, and the rest of the
            // method still runs.
            if (PatchProxy.proxy(
                    arrayOf<Any>(
                        host,
                        position,
                        smoothScroll
                    ), null, changeQuickRedirect, true, 44789,
                    arrayOf(
                        NoniImageTabLayout::class.java,
                        Int::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType
                    ), Void.TYPE
                ).isSupported
            ) {
                return
            }
            // Only the upper bound is checked against the inflated tab views. selectTab has
            // already rejected negative indices and indices beyond items before posting.
            if (position >= host.getTabItemViews().size) return
            if (smoothScroll) {
                // scrollToTab：根据索引计算目标 View，居中对齐到容器中心
                host.scrollToTab(position, animate = true)
                // Captured now, so a later change to host.previousIndex does not alter which tab
                // this run shrinks.
                val previousIndex = host.previousIndex

                // Local function that runs once the size animations have ended. It clears
                // selectionPending so onScrollChanged may move the indicator again, then animates
                // the indicator to the new tab.
                fun performTabSelection() {
                    if (PatchProxy.proxy(
                            arrayOf<Any>(),
                            host,
                            changeQuickRedirect,
                            false,
                            44799,
                            arrayOf<Class<*>>(),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    // 重置动画执行中标志位
                    host.selectionPending = false
                    host.updateIndicator(animate = true)
                }

                if (PatchProxy.proxy(
                        arrayOf<Any>(
                            previousIndex,
                            position,
                            ::performTabSelection
                        ), host, changeQuickRedirect, false, 44778, arrayOf(
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            kotlin.jvm.functions.Function0::class.java
                        ), Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                val tabItemViews = host.getTabItemViews()

                // 取消之前的动画
                host.tabAnimators.keys.toList().forEach { idx ->
                    host.tabAnimators[idx]?.cancel()
                }
                // Cancelling a ValueAnimator also fires its onAnimationEnd. The listener then
                // removes its entry from tabAnimators and calls the earlier run's end callback.
                // Iterating a copy of the keys keeps those removals from disturbing the loop, and
                // clear drops whatever remains.
                host.tabAnimators.clear()

                // 重置所有非选中项的图标尺寸和布局
                tabItemViews.forEachIndexed { index, tabView ->
                    val tabData = host.items.getOrNull(index) ?: return@forEachIndexed
                    // The old and new tabs are skipped here because the two animations below
                    // resize them.
                    if (index == previousIndex || index == position) return@forEachIndexed

                    // 检查是否需要重置（宽度不匹配说明之前被选中过）
                    val currentLp = tabView.layoutParams as LinearLayout.LayoutParams
                    // A width equal to defaultItemSize means the tab is already in its unselected
                    // state. Any other width means it was left enlarged, for example by an
                    // animation cancelled just above.
                    if (currentLp.width == host.defaultItemSize) return@forEachIndexed

                    if (PatchProxy.proxy(
                            arrayOf<Any>(tabView, tabData, false),
                            host,
                            changeQuickRedirect,
                            false,
                            44780,
                            arrayOf(
                                FrameLayout::class.java,
                                NoniSecondTabItemSafeVo::class.java,
                                Boolean::class.javaPrimitiveType
                            ),
                            Void.TYPE
                        ).isSupported
                    ) return@forEachIndexed

                    // 更新布局参数
                    val itemSize = host.defaultItemSize // 未选中使用默认尺寸
                    // Centres the smaller tab in the selectedItemSize-high row; with 58dp and 48dp
                    // this is about 5dp in pixels, using integer division.
                    val topMargin = (host.selectedItemSize - itemSize) / 2
                    tabView.layoutParams = (tabView.layoutParams as LinearLayout.LayoutParams).apply {
                        width = itemSize
                        height = itemSize
                        this.topMargin = topMargin
                    }

                    // 更新名称容器布局
                    tabView.findViewById<FrameLayout>(R.id.aoo)?.apply {
                        // The R.id.aoo child returns to unselectedIconSize height with no side
                        // margins, the same values setItems gives unselected tabs.
                        layoutParams =
                            (layoutParams as FrameLayout.LayoutParams).apply {
                                height = host.unselectedIconSize
                                setMargins(0, 0, 0, 0)
                            }
                    }

                    // 调用 styleTabItem 重置样式
                    host.styleTabItem(tabView, tabData, isSelected = false)
                }

                // 启动新选中项放大和旧选中项缩小的动画
                val indicesToAnimate = listOf(previousIndex, position)
                // Counts how many of the two indices have a view. Each animation started below
                // delivers one end callback, so this is how many callbacks to wait for.
                val animatingIndices =
                    indicesToAnimate.filter { it in tabItemViews.indices }.size

                // 使用计数器追踪动画完成
                var completedAnimations = 0
                // Shared end callback for both animations. With two animations, the first end
                // brings the count to 1 and the second to 2, which reaches animatingIndices and
                // runs performTabSelection.
                fun onAnimationEnd() {
                    if (PatchProxy.proxy(
                            arrayOf<Any>(),
                            null,
                            changeQuickRedirect,
                            false,
                            44794,
                            arrayOf<Class<*>>(),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    completedAnimations++
                    if (completedAnimations >= animatingIndices) {
                        performTabSelection()
                    }
                }

                // Shrinks the old tab from selectedItemSize to defaultItemSize. animateIn false
                // makes animateTabSize target the unselected R.id.aoo height and zero margin.
                if (previousIndex in tabItemViews.indices) {
                    host.animateTabSize(
                        tabItemViews[previousIndex],
                        previousIndex,
                        host.selectedItemSize,
                        host.defaultItemSize,
                        animateIn = false,
                        ::onAnimationEnd
                    )
                }
                // Grows the new tab from defaultItemSize to selectedItemSize. animateIn true
                // targets selectedIconSize and itemMargin for R.id.aoo.
                if (position in tabItemViews.indices) {
                    host.animateTabSize(
                        tabItemViews[position],
                        position,
                        host.defaultItemSize,
                        host.selectedItemSize,
                        animateIn = true,
                        ::onAnimationEnd
                    )
                }
            } else {
                // ─── 瞬间切换：不走动画路径 ───
                host.selectionPending = false
                // Instant path: every tab gets its final size, R.id.aoo height, side margins and
                // style in one pass. No animators or end callbacks are involved, so
                // selectionPending is cleared up front.
                host.getTabItemViews().forEachIndexed { index, tabView ->
                    val tabData = host.items.getOrNull(index) ?: return@forEachIndexed
                    val isSelected = index == position
                    val itemSize = if (isSelected) host.selectedItemSize else host.defaultItemSize
                    tabView.layoutParams = (tabView.layoutParams as LinearLayout.LayoutParams).apply {
                        width = itemSize
                        height = itemSize
                        // The selected tab gets top margin 0; the others get half the size
                        // difference.
                        topMargin = (host.selectedItemSize - itemSize) / 2
                    }
                    tabView.findViewById<FrameLayout>(R.id.aoo)?.apply {
                        layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                            height = if (isSelected) host.selectedIconSize else host.unselectedIconSize
                            // Only the selected tab's R.id.aoo is inset by itemMargin left and
                            // right, matching the inset updateIconStyle gives the selected icon.
                            val m = if (isSelected) host.itemMargin else 0
                            setMargins(m, 0, m, 0)
                        }
                    }
                    host.styleTabItem(tabView, tabData, isSelected)
                }
                // The scroll is still animated on this path; only the resizing is instantaneous.
                // While it runs, onScrollChanged can keep the indicator aligned, since
                // selectionPending is already false.
                host.scrollToTab(position, animate = true)
                // Deferred with post, so the tab positions are read after this call returns rather
                // than straight after the layout params change.
                host.post { host.updateIndicator(animate = false) }
            }
        }

        /**
         * 定位到选中Tab并初始化曝光追踪器（创建ExposureTracker并开始扫描可见item）
         */
        @JvmStatic
        fun initExposureHelper(host: NoniImageTabLayout, selectedIndex: Int) {
            // Works on the views setItems has built. It scrolls the selected tab into place
            // without animation and snaps the indicator. It then sets the exposureReady flag that
            // onScrollChanged checks, and creates or resets the tracker.
            if (PatchProxy.proxy(
                    arrayOf<Any>(
                        host,
                        selectedIndex
                    ), null, changeQuickRedirect, true, 44786,
                    arrayOf(
                        NoniImageTabLayout::class.java,
                        Int::class.javaPrimitiveType
                    ), Void.TYPE
                ).isSupported
            ) {
                return
            }
            // 滚动到当前选中Tab并更新指示器位置（瞬间移动，不触发动画）
            host.scrollToTab(selectedIndex, animate = false)
            // The negated check wraps only the indicator update; the rest of the method still runs
            // either way.
            if (!PatchProxy.proxy(
                    arrayOf(),
                    host,
                    changeQuickRedirect,
                    false,
                    44768,
                    arrayOf(),
                    Void.TYPE
                ).isSupported
            ) {
                host.updateIndicator(animate = false)
            }
            // 标记可以接受滚动检测了
            host.exposureReady = true

            // Binds the whole row to section "300". setItems uses the same id for each icon's
            // bindSectionSortParams, and the exposure report below uses it too.
            ZPMManager.instance.bindSectionBox(host, "300")
            host.reportAreaExposure()

            if (!PatchProxy.proxy(
                    arrayOf(),
                    host,
                    changeQuickRedirect,
                    false,
                    44761,
                    arrayOf(),
                    Void.TYPE
                ).isSupported
            ) {
                // An existing tracker is reset and kept. A new one, built with 0.5f, is created
                // only when none exists, so repeated calls leave at most one tracker.
                host.exposureHelper?.reset()
                if (host.exposureHelper == null) {
                    // The callback gets the visible tab indices. It reports nothing when
                    // exposureReported is true, the index list is empty or no items are loaded.
                    host.exposureHelper = ExposureTracker(0.5f) { indices ->
                        if (!host.exposureReported && indices.isNotEmpty() && host.items.isNotEmpty()) {
                            // Both strings get "&" separators at the same points, so the n-th name
                            // lines up with the n-th index. Indices [0, 2] with names A and C give
                            // "0&2" and "A&C". An index with no item still gets its separator and
                            // an empty name slot.
                            val indexListBuilder = StringBuilder()
                            val tabListBuilder = StringBuilder()
                            indices.forEach { index ->
                                if (indexListBuilder.isNotEmpty()) {
                                    indexListBuilder.append("&")
                                    tabListBuilder.append("&")
                                }
                                indexListBuilder.append(index)
                                val item = host.items.getOrNull(index)
                                if (item != null) {
                                    tabListBuilder.append(item.tabName ?: "")
                                }
                            }

                            // rstmark uses rstMark first, then the tracker's _exposureSessionId,
                            // and an empty string when both are null.
                            val exposureParams = mutableMapOf(
                                "indexList" to indexListBuilder.toString(),
                                "rstmark" to (host.rstMark ?: host.exposureHelper?._exposureSessionId).orEmpty(),
                                "tabList" to tabListBuilder.toString()
                            )
                            // When pageId is null, the report goes out under "G1001".
                            val exposureContext = host.pageId ?: "G1001"
                            ZpmTracker.reportExposure(
                                exposureContext,
                                "300", exposureParams

                            )
                        }
                    }
                }
            }
            // Outside the negated block, so this acts on whatever tracker is present and passes
            // the current tab views.
            host.exposureHelper?.trackExposure(host, host.getTabItemViews())
        }
    }

    // ==================== 核心方法 ====================

    /**
     * 获取容器中的所有Tab项视图
     */
    @Suppress("UNCHECKED_CAST")
    private fun getTabItemViews(): List<FrameLayout> {
        val result = PatchProxy.proxy(
            arrayOf(),
            this,
            changeQuickRedirect,
            false,
            44772,
            arrayOf(),
            List::class.java
        )
        if (result.isSupported) return result.result as List<FrameLayout>
        // Dividers are plain Views, so filtering for FrameLayout yields only the tabs, left to
        // right. Their indices match items because setItems adds exactly one tab per item.
        return containerLayout.children.filterIsInstance<FrameLayout>().toList()
    }

    /**
     * 更新所有Tab项之间的分隔符宽度
     * 选中项前后的分隔符使用 selectedDividerWidth，其他分隔符使用 dividerWidth
     */
    private fun updateTabWidths() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                44773,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) return
        // 如果容器中没有Tab项，直接返回
        if (getTabItemViews().isEmpty()) return

        // 计数分隔符索引（跳过Tab项视图，只更新View宽度）
        var dividerIndex = 0

        // Dividers are numbered from 0 in row order; divider k sits between tab k and tab k+1.
        // With five tabs and selectedIndex 2, dividers 1 and 2 get selectedDividerWidth and 0 and
        // 3 get dividerWidth. With selectedIndex 0 only divider 0 widens. With the last tab
        // selected only the divider before it widens, since none follows the last tab.
        containerLayout.children.forEach { child ->
            if (child !is FrameLayout) {
                // 分隔符View（线性布局中不是FrameLayout的都是分隔符）
                val dividerLp = child.layoutParams as LinearLayout.LayoutParams
                // 选中项左侧分隔符：dividerIndex == selectedIndex - 1
                // 选中项右侧分隔符：dividerIndex == selectedIndex
                val targetWidth = when {
                    dividerIndex == selectedIndex - 1 -> selectedDividerWidth
                    dividerIndex == selectedIndex     -> selectedDividerWidth
                    else                              -> dividerWidth
                }
                // Layout params are reassigned only when the width actually changes.
                if (dividerLp.width != targetWidth) {
                    dividerLp.width = targetWidth
                    child.layoutParams = dividerLp
                }
                dividerIndex++
            }
        }
        // One requestLayout on the container after the loop covers every divider that changed.
        containerLayout.requestLayout()
    }

    /**
     * 根据选中状态更新指示器位置
     *
     * @param animate 是否使用动画过渡（true=动画移动，false=瞬间对齐）
     */
    internal fun updateIndicator(animate: Boolean) {
        if (PatchProxy.proxy(
                arrayOf<Any>(animate),
                this,
                changeQuickRedirect,
                false,
                44771,
                arrayOf(Boolean::class.java),
                Void.TYPE
            ).isSupported
        ) return
        // With no indicator view set, nothing is moved.
        val indicator = indicatorView ?: return
        val tabItemViews = getTabItemViews()
        if (selectedIndex >= tabItemViews.size) return
        val selectedTab = tabItemViews[selectedIndex]
        // 计算选中项中心在屏幕上的绝对X坐标
        val tabLocation = IntArray(2)
        selectedTab.getLocationOnScreen(tabLocation)
        val tabViewCenterX =
            tabLocation[0].toFloat() + selectedTab.width / 2f
        // 将 tabViewCenterX 转换为指示器坐标系
        val parentLocation = IntArray(2)
        // Both positions are screen coordinates, so subtracting the indicator's left edge gives
        // the tab centre in the indicator's own x space, whatever the scroll offset. A tab at
        // screen x 300 with width 116 has centre 358; an indicator at screen x 20 turns that into
        // 338.
        indicator.getLocationOnScreen(parentLocation)
        val parentX = parentLocation[0].toFloat()
        val targetIndicatorCenterX = tabViewCenterX - parentX

        if (!PatchProxy.proxy(
                arrayOf<Any>(targetIndicatorCenterX, animate),
                indicator,
                NoniTabIndicatorView.changeQuickRedirect,
                false,
                44845,
                arrayOf(Float::class.javaPrimitiveType, Boolean::class.java),
                Void.TYPE
            ).isSupported
        ) {
            // 已有有效位置时动画移动，否则直接定位
            if (animate && indicator.indicatorCenterX > 0f) {
                indicator.targetCenterX = targetIndicatorCenterX
                if (indicator.moveAnimator.isRunning) {
                    indicator.moveAnimator.cancel()
                }
                // A running move is cancelled, and the new one starts from the current
                // indicatorCenterX. A quick second selection therefore continues from where the
                // indicator is instead of jumping back.
                indicator.startCenterX = indicator.indicatorCenterX
                indicator.moveAnimator.start()
            } else {
                // Direct placement followed by a redraw; onScrollChanged takes this path on every
                // scroll step.
                indicator.indicatorCenterX = targetIndicatorCenterX
                indicator.invalidate()
            }
        }
    }

    /**
     * 滚动Tab容器，将选中项居中对齐到容器可视区域
     *
     * @param index   目标Tab项索引
     * @param animate 是否平滑滚动（true=动画滚动，false=瞬间滚动）
     */
    private fun scrollToTab(index: Int, animate: Boolean) {
        if (PatchProxy.proxy(
                arrayOf(index, animate),
                this,
                changeQuickRedirect,
                false,
                44769,
                arrayOf(Int::class.java, Boolean::class.java),
                Void.TYPE
            ).isSupported
        ) return
        val tabItemViews = getTabItemViews()
        if (index < 0 || index >= tabItemViews.size) return
        // targetView.left is the tab's x inside containerLayout, which is also the scroll
        // coordinate. It reflects the last layout pass. With left 600, view width 400 and
        // selectedItemSize 174: 600 - (400 - 174) / 2 = 487. Values past the end of the content
        // are clamped by HorizontalScrollView's scrollTo and smoothScrollTo.
        val targetView = tabItemViews[index]
        // 以选中尺寸居中，滚动距离不小于0
        val targetScrollX =
            (targetView.left - (width - selectedItemSize) / 2).coerceAtLeast(0)
        if (animate) {
            smoothScrollTo(targetScrollX, 0)
        } else {
            scrollTo(targetScrollX, 0)
        }
    }

    /**
     * 获取当前选中项中心在屏幕上的绝对X坐标
     *
     * @return 选中项中心绝对X坐标（像素值），选中索引越界时返回0f
     */
    fun getSelectedItemCenterX(): Float {
        val result = PatchProxy.proxy(
            arrayOf<Any>(),
            this,
            changeQuickRedirect,
            false,
            44767,
            arrayOf<Class<*>>(),
            Float::class.javaPrimitiveType
        )
        if (result.isSupported) return result.result as Float
        // Gives the same screen-space centre that updateIndicator computes before converting it to
        // the indicator's coordinates.
        val tabItemViews = getTabItemViews()
        if (selectedIndex >= tabItemViews.size) return 0f
        val selectedTab = tabItemViews[selectedIndex]
        val location = IntArray(2)
        selectedTab.getLocationOnScreen(location)
        return location[0].toFloat() + selectedTab.width / 2f
    }

    /**
     * 设置选中的Tab索引并播放状态切换动画
     *
     * @param index 目标索引
     * @param smoothScroll 为true时播放尺寸切换动画，为false时瞬间切换
     */
    fun selectTab(index: Int, smoothScroll: Boolean) {
        if (PatchProxy.proxy(
                arrayOf(
                    index,
                    smoothScroll
                ), this, changeQuickRedirect, false, 44775,
                arrayOf(
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType
                ), Void.TYPE
            ).isSupported
        ) return
        // Reselecting the current tab, or an index outside items, is ignored. A ViewPager2
        // callback for the tab already selected therefore does nothing.
        if (index == selectedIndex || index < 0 || index >= items.size) return

        // previousIndex must be set before selectedIndex changes, because setSelectedPosition
        // reads it as the tab to shrink.
        previousIndex = selectedIndex
        selectedIndex = index

        // 重新加载所有Tab的图标
        restoreUnselectedIcons()
        // 更新分隔符宽度
        updateTabWidths()

        // 设置动画执行中标志位
        selectionPending = true

        // Nothing in this method resizes or restyles tabs; that is left to the posted
        // ImageTabSelectRunnable. selectionPending, set above, keeps onScrollChanged from moving
        // the indicator until setSelectedPosition clears it.
        val action = ImageTabSelectRunnable(
            this,
            index,
            smoothScroll
        )

        post(action)
    }

    // 按选中状态设置图标边距和圆角
    private fun updateIconStyle(icon: SimpleDraweeView, isSelected: Boolean) {
        if (PatchProxy.proxy(
                arrayOf<Any>(
                    icon,
                    isSelected
                ), this, changeQuickRedirect, false, 44764,
                arrayOf(SimpleDraweeView::class.java, Boolean::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
        ) return
        // Selected icons are inset by itemMargin on all four sides. This leaves room for the
        // itemMargin-wide stroke that styleTabItem draws around the selected tab.
        val iconLp = icon.layoutParams as FrameLayout.LayoutParams
        val m = if (isSelected) itemMargin else 0
        iconLp.setMargins(m, m, m, m)
        icon.layoutParams = iconLp

        // Without a hierarchy the margins still apply and only rounding is skipped.
        val hierarchy = icon.hierarchy ?: return
        // selectedCornerRadius and cornerRadius are both set to 4dp, so in practice selection
        // changes only the inset. paintFilterBitmap turns on bitmap filtering when the rounded
        // image is drawn.
        val params = RoundingParams.fromCornersRadius(
            if (isSelected) selectedCornerRadius else cornerRadius
        ).apply {
            paintFilterBitmap = true
        }
        hierarchy.roundingParams = params
    }

    /**
     * 重新加载所有Tab的图标
     */
    fun restoreUnselectedIcons() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                44777,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) return
        // Reloads every tab's icon from its item, the selected one included, and skips views
        // without an item. setItems passes an extra 180 to setImageVisibleOnly; this call does
        // not.
        getTabItemViews().forEachIndexed { i, frameLayout ->
            val tabData = items.getOrNull(i) ?: return@forEachIndexed
            frameLayout.findViewById<SimpleDraweeView?>(R.id.bt1)?.also { icon ->
                icon.setImageVisibleOnly(tabData.tabIcon)
            }
        }
    }

    /**
     * 选中时隐藏遮罩，否则显示带底部圆角的半透明遮罩
     */
    private fun updateOverlay(overlay: View?, hasOverlay: Boolean) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(
                    overlay,
                    hasOverlay
                ), this, changeQuickRedirect, false, 44766,
                arrayOf(View::class.java, Boolean::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
        ) return
        // A missing R.id.fr6 view is ignored.
        overlay ?: return
        // A true flag hides the overlay. Callers pass isSelected, so only unselected tabs show it,
        // and each time it is shown a new drawable is built.
        if (hasOverlay) {
            overlay.visibility = View.GONE
        } else {
            overlay.visibility = View.VISIBLE
            // 构建遮罩背景：底部圆角，黑色60%透明度
            val radius = cornerRadius
            val drawable = GradientDrawable().apply {
                setColor(0x99000000.toInt())

                // 创建一个长度为8的浮点数组，用于存储每个角的x和y半径
                // 只设置了底部两个角（左下和右下）具有圆角半径
                // 每个角用两个值表示，一个是x半径，一个是y半径
                cornerRadii = floatArrayOf(
                    0f, 0f, // 左上角
                    0f, 0f, // 右上角
                    radius, radius, // 右下角
                    radius, radius  // 左下角
                )
            }
            overlay.background = drawable
        }
    }

    /**
     * 应用样式到Tab项视图
     *
     * @param itemView    Tab项视图
     * @param itemData    Tab数据对象
     * @param isSelected  是否为选中状态
     */
    internal fun styleTabItem(
        itemView: FrameLayout,
        itemData: NoniSecondTabItemSafeVo,
        isSelected: Boolean
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any>(
                    itemView,
                    itemData,
                    isSelected
                ), this, changeQuickRedirect, false, 44781,
                arrayOf(
                    FrameLayout::class.java,
                    NoniSecondTabItemSafeVo::class.java,
                    Boolean::class.javaPrimitiveType
                ), Void.TYPE
            ).isSupported
        ) return

        // 设置背景：选中时为圆角描边，未选中透明
        if (isSelected) {
            val bgDrawable = GradientDrawable().apply {
                // The qualified name is needed because inside apply, a bare cornerRadius would
                // mean the drawable's own property. GradientDrawable draws its stroke inset by
                // half its width. A radius of cornerRadius + itemMargin / 2 therefore puts the
                // stroke's inner edge at inset itemMargin with radius cornerRadius, matching the
                // selected icon's margins and rounding.
                cornerRadius = this@NoniImageTabLayout.cornerRadius + itemMargin / 2f
                setStroke(itemMargin, titleSelectedBackColor)
            }
            itemView.background = bgDrawable
        } else {
            // Unselected tabs get no background at all, not a transparent drawable.
            itemView.background = null
        }

        // 设置图标样式
        val iconView =
            itemView.findViewById<SimpleDraweeView>(R.id.bt1)
        iconView?.let {
            // Applies the same margins and rounding that setItems gives the icon at creation.
            updateIconStyle(it, isSelected)
        }

        // 设置名称容器样式（选中使用选中背景色，未选中透明）
        val nameContainer =
            itemView.findViewById<FrameLayout>(R.id.aoo)
        nameContainer?.also { container ->
            if (isSelected) {
                // Read outside apply, so this is the view's cornerRadius and not the drawable's.
                // Only the bottom two corners of the fill are rounded.
                val radius = cornerRadius
                val nameBgDrawable = GradientDrawable().apply {
                    setColor(titleSelectedBackColor)
                    cornerRadii = floatArrayOf(
                        0f, 0f,
                        0f, 0f,
                        radius, radius,
                        radius, radius
                    )
                }
                container.background = nameBgDrawable
            } else {
                container.background = null
            }
        }

        // 更新遮罩（选中时隐藏）
        updateOverlay(
            itemView.findViewById<View?>(R.id.fr6),
            isSelected
        )

        // 设置文字样式：选中/未选中的字号、颜色，选中加粗
        val tvName =
            itemView.findViewById<TextView>(R.id.fj9)
        // Sizes are in raw pixels because textSize and selectedTextSize are already converted from
        // dp. Both are 11dp, so selection changes colour and weight (600 versus 400), not size.
        tvName?.also {
            it.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                if (isSelected) selectedTextSize else textSize
            )
            it.setTextColor(
                if (isSelected) titleSelectedColor else titleUnselectedColor
            )
            UtilExport.VIEW.setTextFontWeight(
                it, if (isSelected) 600 else 400
            )
        }
    }

    // ==================== 生命周期管理 ====================

    override fun onDetachedFromWindow() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                44762,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) return
        super.onDetachedFromWindow()

        // 释放所有动画资源
        tabAnimators.values.toList().forEach { it.cancel() }
        // cancel runs each animator's end listener, which removes its map entry and invokes its
        // pending end callback. That is why the values are copied before iterating; clear then
        // empties the map.
        tabAnimators.clear()

        // 取消滚动检测任务
        scrollCheckRunnable?.let { removeCallbacks(it) }
        // With the callback removed and the reference dropped, a pending ImageTabRefreshRunnable
        // does not run after detach.
        scrollCheckRunnable = null
    }

    // ==================== 工具方法 ====================

    // 存储每个Tab的动画实例，用于管理与取消
    private val tabAnimators: MutableMap<Int, ValueAnimator> = mutableMapOf()

    /**
     * 为单个Tab项播放尺寸变化动画，结束后回调 onAnimationEnd
     * - 使用 ImageTabAnimator 处理每帧的尺寸更新
     */
    private fun animateTabSize(
        frameLayout: FrameLayout,
        position: Int,
        startSize: Int,
        endSize: Int,
        animateIn: Boolean,
        onAnimationEnd: () -> Unit
    ) {
        if (PatchProxy.proxy(
                arrayOf(
                    frameLayout,
                    position,
                    startSize,
                    endSize,
                    animateIn,
                    onAnimationEnd
                ), this, changeQuickRedirect, false, 44779,
                arrayOf(
                    FrameLayout::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    kotlin.jvm.functions.Function0::class.java
                ), Void.TYPE
            ).isSupported
        ) return

        // Returns before any animator is created when position has no item; onAnimationEnd is then
        // not invoked for this tab.
        val tabData = items.getOrNull(position) ?: return
        val nameContainer =
            frameLayout.findViewById<FrameLayout?>(R.id.aoo)
        val lp = frameLayout.layoutParams as LinearLayout.LayoutParams
        // Starts from the tab's real width when it is positive, so a tab caught mid-animation
        // resumes from where the cancelled animation left it. A non-positive width, such as
        // MATCH_PARENT (-1) or WRAP_CONTENT (-2), falls back to startSize.
        val currentItemSize = if (lp.width > 0) lp.width else startSize

        // 名称容器当前高度
        val nameContainerLp =
            nameContainer?.layoutParams as? FrameLayout.LayoutParams
        // Same approach for the R.id.aoo height. A positive current height is kept; otherwise it
        // starts from the state being left: unselectedIconSize when growing, selectedIconSize when
        // shrinking.
        val currentNameHeight = if (nameContainerLp != null && nameContainerLp.height > 0) {
            nameContainerLp.height
        } else {
            if (animateIn) unselectedIconSize else selectedIconSize
        }
        // 名称容器当前与目标的左右边距、目标高度
        val currentNameHorizontalMargin = nameContainerLp?.leftMargin
            ?: if (animateIn) 0 else itemMargin
        // The margin starts from the current leftMargin whenever the params exist; its fallback
        // applies only when R.id.aoo is missing or lacks FrameLayout params. A growing tab ends at
        // selectedIconSize and itemMargin, a shrinking one at unselectedIconSize and 0.
        val targetNameHeight =
            if (animateIn) selectedIconSize else unselectedIconSize
        val targetNameHorizontalMargin = if (animateIn) itemMargin else 0

        // 动画中的初始化状态标记
        val elementsInitializedRef = Ref.BooleanRef()

        // 使用 ImageTabAnimator 处理所有动画参数计算
        val addUpdateListenerAction =
            ImageTabAnimator(
                currentItemSize,
                endSize,
                this,
                frameLayout,
                nameContainer,
                elementsInitializedRef,
                tabData,
                animateIn,
                currentNameHeight,
                targetNameHeight,
                currentNameHorizontalMargin,
                targetNameHorizontalMargin
            )

        // The animator only produces a 0 to 1 fraction over animDuration (300 ms) with
        // deceleration. ImageTabAnimator is given the start and end values and is registered as
        // the update listener.
        val animator = ValueAnimator.ofFloat(
            0f,
            1f
        ).apply {
            duration = animDuration
            interpolator = DecelerateInterpolator()
            addUpdateListener(addUpdateListenerAction)

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (PatchProxy.proxy(
                            arrayOf(animation),
                            this,
                            changeQuickRedirect,
                            false,
                            44796,
                            arrayOf(Animator::class.java),
                            Void.TYPE
                        ).isSupported
                    ) return
                    // Also reached through cancel, because ValueAnimator.cancel ends the
                    // animation. The entry is removed first, then the caller's callback runs.
                    tabAnimators.remove(position)
                    onAnimationEnd.invoke()
                }
            })
        }

        // 存储动画实例
        tabAnimators[position] = animator
        // Stored under the tab index before starting, replacing any entry for that index.
        // setSelectedPosition and onDetachedFromWindow cancel animators through this map.
        animator.start()
    }

    /**
     * 将dp浮点值转换为像素
     */
    private fun dpFloatToPx(dp: Float): Int {
        val result = PatchProxy.proxy(
            arrayOf(dp),
            this,
            changeQuickRedirect,
            false,
            44784,
            arrayOf(Float::class.java),
            Int::class.javaPrimitiveType
        )
        if (result.isSupported) return result.result as Int
        // Used for fractional dp values such as itemMargin (1.5dp) and selectedDividerWidth
        // (6.5dp). Like dpToPx, it is called from property initializers during construction.
        return DimenUtil.dpToPxInt(dp)
    }

    private fun dpToPx(dp: Int): Int {
        val result = PatchProxy.proxy(
            arrayOf(dp),
            this,
            changeQuickRedirect,
            false,
            44783,
            arrayOf(Int::class.javaPrimitiveType),
            Int::class.javaPrimitiveType
        )
        if (result.isSupported) return result.result as Int
        return DimenUtil.dpIntToPx(dp)
    }

    // ==================== 滚动检测（检测暂停后执行曝光） ====================

    /**
     * 滚动时更新指示器位置并采集可见item，
     * 同时重置滚动检测定时器，在滚动暂停后再做处理
     */
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        if (PatchProxy.proxy(
                arrayOf(
                    l,
                    t,
                    oldl,
                    oldt
                ), this, changeQuickRedirect, false, 44782,
                arrayOf(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                ), Void.TYPE
            ).isSupported
        ) return
        // The base class is called first, and only then are the indicator and exposure handled.
        super.onScrollChanged(l, t, oldl, oldt)

        // 滚动时指示器跟随选中项
        if (exposureReady && !selectionPending) {
            // exposureReady is false after setItems until initExposureHelper sets it.
            // selectionPending is true from selectTab until the size change completes. The
            // indicator therefore tracks only scrolling outside a selection change.
            updateIndicator(animate = false)
        }

        // 防抖：采集可见item，取消上一次的检测任务，重新调度一个新的
        exposureHelper?.collectVisible(this, getTabItemViews())
        // Each scroll change replaces the pending check. A fling that reports every few
        // milliseconds keeps pushing it back, so ImageTabRefreshRunnable runs once, about
        // scrollCheckDelay (100 ms) after the last change.
        scrollCheckRunnable?.let { removeCallbacks(it) }

        val runnable = ImageTabRefreshRunnable(this)
        scrollCheckRunnable = runnable
        postDelayed(runnable, scrollCheckDelay)
    }

    // 滚动停止检测延迟
    private val scrollCheckDelay = 100L

    // 名称容器高度：未选中16dp，选中18dp
    private val unselectedIconSize = dpToPx(16)
    /**
     * Declared below init, so both are initialized after it and cannot be used inside init.
     */
    private val selectedIconSize = dpToPx(18)

    // ==================== 数据设置 ====================

    /**
     * 批量设置Tab数据项
     *
     * @param tabItems Tab数据列表
     */
    fun setItems(tabItems: List<NoniSecondTabItemSafeVo>) {
        if (PatchProxy.proxy(
                arrayOf(tabItems),
                this,
                changeQuickRedirect,
                false,
                44760,
                arrayOf(List::class.java),
                Void.TYPE
            ).isSupported
        ) return
        // Replaces items and every child view. exposureReady is cleared, and onScrollChanged stops
        // moving the indicator until initExposureHelper sets it again.
        items.clear()
        items.addAll(tabItems)
        containerLayout.removeAllViews()
        exposureReady = false

        // 自动选中数据源 isSelected 为 true 的项目 (如果存在)
        val activeIndex = tabItems.indexOfFirst { it.isSelected }.takeIf { it >= 0 } ?: 0
        // Both indices start at the first item flagged isSelected, or 0 when none is flagged,
        // including an empty list. A following selectTab treats this tab as the one to shrink.
        this.selectedIndex = activeIndex
        this.previousIndex = activeIndex

        tabItems.forEachIndexed { index, itemData ->
            val isSelected = index == selectedIndex

            // The proxy may supply the whole tab view; otherwise the block below builds it.
            val createResult = PatchProxy.proxy(
                arrayOf(
                    itemData,
                    index,
                    isSelected
                ), this, changeQuickRedirect, false, 44763,
                arrayOf(
                    NoniSecondTabItemSafeVo::class.java,
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType
                ), FrameLayout::class.java
            )
            val itemView = if (createResult.isSupported) {
                createResult.result as FrameLayout
            } else {
                // 先计算item尺寸：选中项大，未选中项小
                val itemSize: Int =
                    if (isSelected) selectedItemSize else defaultItemSize

                // ===== 构建Item =====
                val itemView =
                    LayoutInflater.from(context).inflate(R.layout.af_, null) as FrameLayout

                // 设置外层容器尺寸和居中 margin
                val initTopMargin = (selectedItemSize - itemSize) / 2
                // Tabs are square. The top margin is 0 for the selected tab and half the size
                // difference for the others, the same rule setSelectedPosition uses.
                val lp = LinearLayout.LayoutParams(itemSize, itemSize)
                lp.setMargins(0, initTopMargin, 0, 0) // 顶部居中
                itemView.layoutParams = lp

                // 设置背景：选中时为圆角描边
                if (isSelected) {
                    // The same stroke background styleTabItem builds; later selections restyle the
                    // tab through styleTabItem's copy of this logic.
                    val bgDrawable = GradientDrawable().apply {
                        cornerRadius = this@NoniImageTabLayout.cornerRadius + itemMargin / 2f
                        setStroke(itemMargin, titleSelectedBackColor)
                    }
                    itemView.background = bgDrawable
                } else {
                    itemView.background = null
                }

                // 设置图标
                val iconView =
                    itemView.findViewById<SimpleDraweeView>(R.id.bt1)
                // The 180 argument is passed only here; restoreUnselectedIcons reloads icons
                // without it.
                iconView.setImageVisibleOnly(itemData.tabIcon, 180)
                updateIconStyle(iconView, isSelected)

                // 设置名称容器样式：选中使用选中背景色，未选中透明
                val nameContainer =
                    itemView.findViewById<FrameLayout>(R.id.aoo)
                // The negated check wraps only the R.id.aoo styling; overlay, text and click setup
                // still run.
                if (!PatchProxy.proxy(
                        arrayOf(
                            nameContainer,
                            isSelected
                        ), this, changeQuickRedirect, false, 44765,
                        arrayOf(FrameLayout::class.java, Boolean::class.javaPrimitiveType),
                        Void.TYPE
                    ).isSupported
                ) {
                    if (nameContainer != null) {
                        if (isSelected) {
                            val radius = cornerRadius
                            val nameBgDrawable = GradientDrawable().apply {
                                setColor(titleSelectedBackColor)
                                cornerRadii = floatArrayOf(
                                    0f, 0f,
                                    0f, 0f,
                                    radius, radius,
                                    radius, radius
                                )
                            }
                            nameContainer.background = nameBgDrawable
                        } else {
                            nameContainer.background = null
                        }
                        // Unlike styleTabItem, creation also sets the R.id.aoo height and side
                        // margins. Later selections change these through setSelectedPosition and
                        // animateTabSize.
                        val nameLp =
                            nameContainer.layoutParams as FrameLayout.LayoutParams
                        val m = if (isSelected) itemMargin else 0
                        nameLp.setMargins(m, 0, m, 0)
                        nameLp.height =
                            if (isSelected) selectedIconSize else unselectedIconSize
                        nameContainer.layoutParams = nameLp
                    }
                }

                // 更新遮罩（选中时隐藏）
                updateOverlay(
                    itemView.findViewById<View?>(R.id.fr6),
                    isSelected
                )

                // 设置文字样式：根据选中状态
                val tvName = itemView.findViewById<TextView>(R.id.fj9)
                // The text is set only here; styleTabItem later changes its size, colour and
                // weight but never the text.
                tvName.text = itemData.tabName ?: ""
                tvName.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    if (isSelected) selectedTextSize else textSize
                )
                tvName.setTextColor(
                    if (isSelected) titleSelectedColor else titleUnselectedColor
                )
                UtilExport.VIEW.setTextFontWeight(tvName, if (isSelected) 600 else 400)

                // 点击Tab切换
                iconView.setOnClickListener(ImageTabClickListener(this, index))
                // ZPM 块位置参数绑定 (PostId)
                val paramsBuilder = ClickCommonParams.ClickCommonParamsBuilder()
                // The click listener and the section binding are attached to the icon view, not to
                // the tab FrameLayout. index is the tab's position in items. A null tabName is
                // bound as an empty string.
                paramsBuilder.postId = itemData.postId
                val clickParams = paramsBuilder.build()
                ZPMManager.instance.bindSectionSortParams(
                    iconView, "300", index,
                    itemData.tabName ?: "", "", clickParams
                )

                // The built view is the value of the else branch and becomes itemView.
                itemView
            }

            // 将Tab项添加到容器中
            containerLayout.addView(itemView)

            // 添加Tab之间的分隔符（除最后一项）
            // 右侧有选中的Tab 或 本身就是选中的Tab，分隔符宽度为selectedDividerWidth
            if (index < tabItems.size - 1) {
                // A divider follows every tab except the last, so n items give n tabs and n - 1
                // dividers. Divider k belongs to tab k on its left, as updateTabWidths expects.
                // Its height is 1 px because only its width spaces the tabs.
                val divider = View(context)
                val targetDividerWidth =
                    if (index == selectedIndex - 1 || index == selectedIndex) {
                        selectedDividerWidth
                    } else {
                        dividerWidth
                    }
                containerLayout.addView(
                    divider, LinearLayout.LayoutParams(targetDividerWidth, 1)
                )
            }
        }

        // post defers ImageTabScrollRunnable with activeIndex to a later main-thread pass. The new
        // children report left 0 until a layout pass places them.
        post(ImageTabScrollRunnable(this, activeIndex))
    }

    /**
     * 绑定ViewPager2，实现页面同步滚动
     *
     * @param viewPager ViewPager2实例
     */
    fun setViewPager(viewPager: ViewPager2) {
        if (PatchProxy.proxy(
                arrayOf<Any>(viewPager),
                this,
                changeQuickRedirect,
                false,
                44759,
                arrayOf(ViewPager2::class.java),
                Void.TYPE
            ).isSupported
        ) return
        // The pager is kept in the viewPager field. Its page callback below routes page changes
        // into selectTab.
        this.viewPager = viewPager
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (PatchProxy.proxy(
                        arrayOf<Any>(position),
                        this,
                        changeQuickRedirect,
                        false,
                        44801,
                        arrayOf(Int::class.javaPrimitiveType),
                        Void.TYPE
                    ).isSupported
                ) return
                // Every page change animates. A page equal to selectedIndex, or outside items, is
                // ignored inside selectTab.
                selectTab(position, smoothScroll = true)
            }
        })
    }
}

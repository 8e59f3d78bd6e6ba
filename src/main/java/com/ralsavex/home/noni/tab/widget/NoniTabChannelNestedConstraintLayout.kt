/*
 * Moves a header (secondTabTop), a tab row (secondTab) and a content container by translationY in
 * response to vertical nested scrolling from an inner list, and passes the rest of each scroll to
 * an outer nested-scrolling parent. As a parent it receives pre-scroll and scroll events from the
 * target. As a child it forwards them through childHelper, so the outer container sees one
 * continuous scroll chain. All movement is held in two offsets kept within [-height, 0], and
 * applyOffset turns them into translations and a progress callback. Heights come from layout
 * listeners added in onFinishInflate, and the outer container is looked up in onAttachedToWindow.
 */
package com.ralsavex.home.noni.tab.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewParent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.NestedScrollingChild3
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.NestedScrollingParent3
import androidx.core.view.NestedScrollingParentHelper
import androidx.core.view.ViewCompat
import com.dortefen.ralsavex.R
import com.ralsavex.home.noni.scroll.NoniChannelNestedScrollRecyclerView
import com.ralsavex.home.noni.scroll.NoniNestedConstraintLayout
import com.ralsavex.home.noni.scroll.NoniPassThroughNestedScrollView

/**
 * 内嵌 Channel 滚动 Tab ConstraintLayout
 *
 * 同时作为 NestedScrollingParent 与 NestedScrollingChild：滚动只改变 View 的 translationY。
 *
 * 滚动仲裁：
 * - 上滚：先交给父容器预消费，再上移 secondTabTop；过滤吸顶时再上移 secondTab。
 * - 下滚：先下移 secondTab；父容器未完全复原时交给父容器；子列表到顶后下移 secondTabTop；剩余交给父容器。
 *
 * 关键坐标：
 * - 初始状态：secondTabTop.translationY = 0
 * - 吸顶状态：secondTabTop.translationY = -secondTabTopHeight
 * - secondTab.translationY = secondTabTopOffset + secondTabOffset
 */
class NoniTabChannelNestedConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), NestedScrollingParent3, NestedScrollingChild3 {

    /**
     * ignore lives in the companion object and is kept for existing references. Each instance
     * tracks its own pre-scroll block in ignorePreScroll.
     */
    companion object {
        private const val TAG = "NScrollTabChannel"

        // 共享标志，仅为兼容保留；预滚动拦截使用实例字段 ignorePreScroll
        var ignore = false
    }

    /**
     * When isFilterSticky returns true, upward scroll left over after secondTabTop has fully
     * collapsed also slides secondTab off screen.
     */
    interface FilterStickyProvider {
        fun isFilterSticky(): Boolean
    }

    /**
     * parentHelper only records the accepted axes for getNestedScrollAxes; childHelper performs
     * all outward dispatch to the nearest ancestor that accepts the nested scroll.
     */
    private val parentHelper = NestedScrollingParentHelper(this)
    private val childHelper = NestedScrollingChildHelper(this)

    // 为 true 时吞掉本实例的全部嵌套预滚动（secondTab 高度变化后的两帧内）
    var ignorePreScroll = false
        /**
         * Only the secondTab layout listener sets this to true; it is cleared two animation frames
         * later or on detach.
         */
        private set

    private var secondTabTop: View? = null
    private var secondTab: View? = null
    private var contentContainer: View? = null

    /**
     * Stays 0 until the first layout. While it is <= 0, both scroll handlers take the fallback
     * path that only forwards scroll outward.
     */
    private var secondTabTopHeight: Int = 0
    /**
     * Applied directly as secondTabTop.translationY: 0 means fully shown and -secondTabTopHeight
     * means fully hidden.
     */
    private var secondTabTopOffset: Int = 0

    // secondTab 的高度与其额外偏移（<= 0）
    private var secondTabHeight: Int = 0
    /**
     * Added on top of secondTabTopOffset for secondTab's translation, so secondTab follows the
     * header and can also hide itself.
     */
    private var secondTabOffset: Int = 0

    // 父容器引用（用于检测是否需要驱动父容器复原）
    private var parentNestedLayout: NoniNestedConstraintLayout? = null

    // 过滤吸顶状态的判定源（通过 setFilterStickyProvider 注入；返回 true 时 secondTab 也吸收 dy）。
    private var filterStickyProvider: FilterStickyProvider? = null

    // 当前嵌套滚动的 target（用于拿到 childRvReachTop）
    private var nestedScrollTarget: View? = null

    // 复用的消费数组
    private val parentPreConsumed = IntArray(2)
    private val parentScrollConsumed = IntArray(2)
    private var onSecondTabTopOffsetChangeListener: ((Float, Int) -> Unit)? = null
    /**
     * Float.MIN_VALUE is the smallest positive float, while computed progress is either 0 or at
     * least 1/h, so the first computed value never matches this sentinel and is always reported.
     */
    private var lastSecondTabTopOffsetValue: Float = Float.MIN_VALUE

    init {
        // 允许它作为 Child（内嵌在父容器内）
        setNestedScrollingEnabled(true)
    }

    /**
     * 找到父容器 [NoniNestedConstraintLayout]（用于访问 secondPhaseFullyRestored）
     */
    private fun findParentNoniNestedConstraintLayout(): NoniNestedConstraintLayout? {
        // Walks past the immediate parent to the nearest matching ancestor. Returns null when none
        // exists, which the downward pre-scroll treats as the outer container already being
        // restored.
        var view: ViewParent? = parent
        while (view != null) {
            if (view is NoniNestedConstraintLayout) {
                return view
            }
            view = view.parent
        }
        return null
    }

    /**
     * 获取子 RecyclerView（用于判断是否滚到顶部）
     */
    private fun getChannelRecyclerView(): NoniChannelNestedScrollRecyclerView? {
        // The target is either the channel list itself or a pass-through wrapper that exposes its
        // own inner target. Any other target gives null, which keeps secondTabTop from being
        // pulled back down in pre-scroll.
        val target = nestedScrollTarget ?: return null
        return when (target) {
            is NoniChannelNestedScrollRecyclerView -> target
            is NoniPassThroughNestedScrollView -> target.nestedScrollTarget
            else -> null
        }
    }

    /**
     * For example, height 120 and offset -50 give 70 visible pixels; the result never drops below
     * 0.
     */
    private fun getSecondTabTopVisibleHeight(): Int = (secondTabTopHeight + secondTabTopOffset).coerceAtLeast(0)

    private fun getSecondTabVisibleHeight(): Int = (secondTabHeight + secondTabOffset).coerceAtLeast(0)

    /**
     * A missing provider counts as not sticky.
     */
    private fun isFilterSticky(): Boolean = filterStickyProvider?.isFilterSticky() == true

    override fun onAttachedToWindow() {
        // The ancestor chain is only complete once attached, so the outer container is resolved
        // here rather than at construction.
        super.onAttachedToWindow()
        // 查找父容器引用
        parentNestedLayout = findParentNoniNestedConstraintLayout()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        parentNestedLayout = null
        // Cleared so that a view attached again does not start with its pre-scroll swallowed.
        ignorePreScroll = false
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // These views are found by id after inflation. Any of them may be null, and every use
        // checks for that.
        secondTabTop = findViewById(R.id.a22)
        secondTab = findViewById(R.id.a2j)
        contentContainer = findViewById(R.id.z0)

        // secondTabTop 高度变化时，把 secondTabTopOffset 重新钳制到 [-高度, 0]
        secondTabTop?.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
            if (view == null) return@addOnLayoutChangeListener
            val h = view.height
            if (h != secondTabTopHeight) {
                secondTabTopHeight = h
                // Keeps the offset within the new height. For example, an offset of -80 with the
                // height shrinking to 60 becomes -60, so the header stays exactly fully hidden.
                secondTabTopOffset = secondTabTopOffset.coerceIn(-secondTabTopHeight, 0)
                applyOffset()
            }
        }

        // secondTab 高度变化时，重新钳制 secondTabOffset，并在接下来两帧内吞掉嵌套预滚动
        secondTab?.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
            if (view == null) return@addOnLayoutChangeListener
            val h = view.height
            if (h != secondTabHeight) {
                secondTabHeight = h
                // Same clamp for secondTab. For example, a tab that was fully hidden at -50 and is
                // now 40 tall is held at -40.
                secondTabOffset = secondTabOffset.coerceIn(-secondTabHeight, 0)
                applyOffset()
                // Set after applyOffset so the re-laid-out tab is positioned first. Until it is
                // cleared, onNestedPreScroll consumes every dy.
                ignorePreScroll = true
                // The two nested postOnAnimation calls clear ignorePreScroll only after two animation
                // frames. That gives the re-laid-out secondTab time to settle before scrolling
                // resumes.
                postOnAnimation {
                    postOnAnimation {
                        ignorePreScroll = false
                    }
                }
            }
        }
    }

    private fun applyOffset() {
        val top = secondTabTop ?: return
        val second = secondTab
        top.translationY = secondTabTopOffset.toFloat()
        // secondTab moves with the header plus its own offset, so it sits directly under whatever
        // part of secondTabTop is still visible.
        second?.translationY = (secondTabTopOffset + secondTabOffset).toFloat()
        //切换Container顶部位置
        contentContainer?.translationY =(getSecondTabTopVisibleHeight()+getSecondTabVisibleHeight()).toFloat()
        val h = secondTabTopHeight
        if (h > 0) {
            // secondTabTopVisibleHeight = secondTabTopHeight + secondTabTopOffset
            // 当 secondTabTopOffset 从 0 变为 -h 时：
            // secondTabTopVisibleHeight 从 h 变为 0
            // 显示比例应该从 1f 变为 0f
            // 显示比例 = (secondTabTopHeight + secondTabTopOffset) / secondTabTopHeight
            val secondTabTopVisibleHeight = secondTabTopHeight + secondTabTopOffset
            // Progress is reported only when the visible height is not negative.
            if (secondTabTopVisibleHeight >= 0) {
                val value = (secondTabTopVisibleHeight.toFloat() / h).coerceIn(0f, 1f)
                // The listener fires only on change. For example, h = 120 and offset -30 give
                // 90/120 = 0.75.
                if (value != lastSecondTabTopOffsetValue) {
                    lastSecondTabTopOffsetValue = value
                    onSecondTabTopOffsetChangeListener?.invoke(value, secondTabTopHeight)
                }
            }
        }
    }

    fun setOnSecondTabTopOffsetChangeListener(listener: ((progress: Float, maxOffset: Int) -> Unit)?) {
        onSecondTabTopOffsetChangeListener = listener
        // Resetting the sentinel makes the next applyOffset report the current progress to the new
        // listener even if that value has not changed.
        lastSecondTabTopOffsetValue = Float.MIN_VALUE
    }

    fun setFilterStickyProvider(provider: FilterStickyProvider) {
        filterStickyProvider = provider
    }

    /**
     * 判断 secondTab 是否已经完全吸顶
     * @return true 表示 secondTabTopOffset == -secondTabTopHeight（secondTabTop 完全移出视野）
     */
    fun isSecondTabSticky(): Boolean {
        // Also true before layout, when the height and the offset are both 0.
        return secondTabTopOffset == -secondTabTopHeight
    }

    /**
     * 如果 secondTab 部分可见（-secondTabHeight < secondTabOffset < 0），自动展开到完全可见。
     */
    fun expandSecondTabIfPartiallyVisible() {
        // Nothing to expand until secondTab has a laid-out height.
        if (secondTabHeight <= 0) return

        // A fully hidden (-height) or fully shown (0) tab is left as it is.
        if (secondTabOffset < 0 && secondTabOffset > -secondTabHeight) {
            secondTabOffset = 0
            applyOffset()
        }
    }

    fun getSecondTabTopHeight(): Int = secondTabTopHeight

    /**
     * 返回 secondTabTop 的整体偏移。
     * 注意：这里返回值的单位是像素，方向语义遵循 View.translationY。
     */
    fun getCurrentSecondTabTopOffset(): Int = secondTabTopOffset

    /**
     * 重置滚动偏置为默认状态
     * 将 secondTabTopOffset 和 secondTabOffset 都重置为 0
     */
    fun resetScrollOffset() {
        secondTabTopOffset = 0
        secondTabOffset = 0
        applyOffset()
    }

    /**
     * 重置为默认的折叠状态
     * 将 secondTabTopOffset 和 secondTabOffset 都设置为 -高度，使其完全滚出视野
     */
    fun resetToCollapsed() {
        // Uses the heights known now; before layout both are 0, so nothing moves.
        secondTabTopOffset = -secondTabTopHeight
        secondTabOffset = -secondTabHeight
        applyOffset()
    }

    // ---- NestedScrollingParent3 ----

    override fun getNestedScrollAxes(): Int = parentHelper.nestedScrollAxes

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        // Only vertical scrolls are accepted, but the target is recorded either way.
        val accepted = axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
        nestedScrollTarget = target
        return accepted
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        parentHelper.onNestedScrollAccepted(child, target, axes, type)
        // 作为 Child 又要把滚动交给 Outer；接受时就尝试 start nestedScroll 链路
        startNestedScroll(axes, type)
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        parentHelper.onStopNestedScroll(target, type)
        // Ends the outward chain for the same type when the inner chain ends.
        stopNestedScroll(type)
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // secondTab 高度刚变化时，吞掉全部 dy
        if (ignorePreScroll) {
            // Reporting all of dy as consumed stops the target from scrolling, and nothing is
            // forwarded outward.
            consumed[1] = dy
            return
        }
        val secondTop = secondTabTop
        // Without a measured header there is nothing to arbitrate, and dy goes straight to the
        // outer parent.
        if (secondTop == null || secondTabTopHeight <= 0) {
            // 回退：不关心 secondTab 仲裁，只负责把剩余交给 Outer
            if (dy != 0) {
                parentPreConsumed[0] = 0
                parentPreConsumed[1] = 0
                if (dispatchNestedPreScroll(0, dy, parentPreConsumed, null, type)) {
                    consumed[1] += parentPreConsumed[1]
                }
            }
            return
        }

        // From here on dy holds the part of the scroll that is still unconsumed.
        var dy = dy
        // Upward order: outer parent, then secondTabTop, then secondTab when filter-sticky. For
        // example, dy 100 with the parent taking 30 and 50 px of header visible uses 50 on the
        // header. The last 20 goes to secondTab if filter-sticky; otherwise it is left for the
        // target list.
        if (dy > 0) {
            // 1) 先交给父容器预消费
            parentPreConsumed[0] = 0
            parentPreConsumed[1] = 0
            if (dispatchNestedPreScroll(0, dy, parentPreConsumed, null, type)) {
                consumed[1] += parentPreConsumed[1]
                dy -= parentPreConsumed[1]
            }
            // The parent took everything, so the header stays where it is.
            if (dy <= 0) return

            // 2) 再上移 secondTabTop
            val maxMove = (secondTabTopHeight + secondTabTopOffset).coerceAtLeast(0)
            // The header can rise at most by its visible height, so the offset never passes
            // -secondTabTopHeight.
            val used = dy.coerceAtMost(maxMove)
            if (used > 0) {
                secondTabTopOffset -= used
                consumed[1] += used
                applyOffset()
                dy -= used
                if (dy <= 0) return
            }

            // 过滤吸顶时，继续上移 secondTab
            val second = secondTab
            // Reached only once the header is fully collapsed, because any remaining dy means
            // maxMove was used up.
            if (dy > 0 && second != null && secondTabHeight > 0 && isFilterSticky()) {
                val maxSecond = (secondTabHeight + secondTabOffset).coerceAtLeast(0)
                val usedSecond = dy.coerceAtMost(maxSecond)
                if (usedSecond > 0) {
                    secondTabOffset -= usedSecond
                    consumed[1] += usedSecond
                    applyOffset()
                }
            }
            return
        }

        // Downward order: secondTab, then the outer parent if it is not yet restored, then
        // secondTabTop once the list is at its top, then the outer parent again. For example, dy
        // -60 with secondTabOffset -20 uses 20 on the tab. With the outer container ready and the
        // list at top, a header at -100 takes the other 40 and ends at -60.
        if (dy < 0) {
            // 0) secondTab 有偏移时优先下移 secondTab（减小偏移）
            val second = secondTab
            if (second != null && secondTabHeight > 0 && secondTabOffset < 0) {
                val need = (-secondTabOffset).coerceAtLeast(0)
                val used = (-dy).coerceAtMost(need)
                if (used > 0) {
                    secondTabOffset += used
                    // Downward consumption is recorded as a negative number, matching the sign of
                    // dy.
                    consumed[1] -= used // 向下滚动为负值
                    applyOffset()
                    dy += used
                }
            }

            // 父容器未完全复原时，先交给父容器复原
            val outer = parentNestedLayout
            // A missing outer container counts as ready, so this step is skipped.
            val outerReady = outer?.isSecondPhaseFullyRestored() != false
            if (dy < 0 && !outerReady) {
                parentPreConsumed[0] = 0
                parentPreConsumed[1] = 0
                if (dispatchNestedPreScroll(0, dy, parentPreConsumed, null, type)) {
                    consumed[1] += parentPreConsumed[1]
                    dy -= parentPreConsumed[1]
                }
            }

            // 子列表到顶后，下移 secondTabTop 归位
            val recyclerView = getChannelRecyclerView()
            // The header is pulled down only when the list's scroll offset is 0 and its
            // childRvReachTop flag is not false; without a list, childAtTop is false.
            val childAtTop = recyclerView != null && recyclerView.computeVerticalScrollOffset() == 0
            val childReachTop = recyclerView?.childRvReachTop != false

            if (childAtTop && childReachTop && dy < 0) {
                val maxMove = (-secondTabTopOffset).coerceAtLeast(0)
                val used = (-dy).coerceAtMost(maxMove)
                if (used > 0) {
                    secondTabTopOffset += used
                    consumed[1] -= used
                    applyOffset()
                    dy += used
                }
            }

            // 剩余继续交给父容器
            if (dy != 0) {
                // Last step, so dy is not reduced by what the parent takes.
                parentPreConsumed[0] = 0
                parentPreConsumed[1] = 0
                if (dispatchNestedPreScroll(0, dy, parentPreConsumed, null, type)) {
                    consumed[1] += parentPreConsumed[1]
                }
            }
        }
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {
        // The older overload delegates with a scratch array whose result is discarded.
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, IntArray(2))
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray) {
        val secondTop = secondTabTop
        // Same fallback as in pre-scroll: leftover scroll is forwarded only.
        if (secondTop == null || secondTabTopHeight <= 0) {
            // 回退：不关心 secondTab 仲裁，只负责把剩余交给 Outer
            if (dyUnconsumed != 0) {
                parentScrollConsumed[0] = 0
                parentScrollConsumed[1] = 0
                dispatchNestedScroll(0, 0, 0, dyUnconsumed, null, type, parentScrollConsumed)
                consumed[1] += parentScrollConsumed[1]
            }
            return
        }

        // Downward leftover goes wholly to the outer parent; the header is restored only in
        // onNestedPreScroll.
        if(dyUnconsumed < 0){
            parentScrollConsumed[0] = 0
            parentScrollConsumed[1] = 0
            dispatchNestedScroll(0, 0, 0, dyUnconsumed, null, type, parentScrollConsumed)
            consumed[1] += parentScrollConsumed[1]
            return
        }
        if(dyUnconsumed > 0){
            parentScrollConsumed[0] = 0
            parentScrollConsumed[1] = 0
            // Upward leftover after the list scrolled goes to the outer parent first, then
            // collapses the header and, when filter-sticky, the tab.
            dispatchNestedScroll(0, 0, 0, dyUnconsumed, null, type, parentScrollConsumed)
            consumed[1] += parentScrollConsumed[1]
            // The outer parent's share is removed before this view takes any for itself.
            var remaining = dyUnconsumed - parentScrollConsumed[1]
            if (remaining > 0) {
                // 先UI吸顶
                val maxMove = (secondTabTopHeight + secondTabTopOffset).coerceAtLeast(0)
                val used = remaining.coerceAtMost(maxMove)
                if (used > 0) {
                    secondTabTopOffset -= used
                    consumed[1] += used
                    applyOffset()
                    remaining -= used
                }
            }

            // Any remaining amount after the tab reaches -secondTabHeight is neither consumed nor
            // forwarded.
            if (remaining > 0 && secondTabHeight > 0) {
                // 过滤吸顶时，继续上移 secondTab
                if (isFilterSticky()) {
                    val max = (secondTabHeight + secondTabOffset).coerceAtLeast(0)
                    val u = remaining.coerceAtMost(max)
                    if (u > 0) {
                        secondTabOffset -= u
                        consumed[1] += u
                        applyOffset()
                    }
                }
            }
            return
        }
    }

    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        // Flings are passed outward unchanged; this view consumes no fling velocity and fling does
        // not move the offsets here.
        return dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        return dispatchNestedPreFling(velocityX, velocityY)
    }

    override fun startNestedScroll(axes: Int, type: Int): Boolean {
        return childHelper.startNestedScroll(axes, type)
    }

    override fun stopNestedScroll(type: Int) {
        childHelper.stopNestedScroll(type)
    }

    override fun stopNestedScroll() {
        childHelper.stopNestedScroll()
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        childHelper.isNestedScrollingEnabled = enabled
    }

    override fun isNestedScrollingEnabled(): Boolean = childHelper.isNestedScrollingEnabled

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean {
        // A null consumed array is replaced with a scratch one, so the helper always gets an array
        // to write into.
        val target = consumed ?: IntArray(2)
        return childHelper.dispatchNestedPreScroll(dx, dy, target, offsetInWindow)
    }

    override fun hasNestedScrollingParent(): Boolean = childHelper.hasNestedScrollingParent()

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?, type: Int): Boolean {
        val target = consumed ?: IntArray(2)
        return childHelper.dispatchNestedPreScroll(dx, dy, target, offsetInWindow, type)
    }

    override fun hasNestedScrollingParent(type: Int): Boolean {
        return childHelper.hasNestedScrollingParent(type)
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ): Boolean {
        return childHelper.dispatchNestedScroll(
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            offsetInWindow
        )
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?,
        type: Int
    ): Boolean {
        return childHelper.dispatchNestedScroll(
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            offsetInWindow,
            type
        )
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?,
        type: Int,
        consumed: IntArray
    ) {
        // Writes the parent's consumption into the caller's consumed array, which is how
        // onNestedScroll learns what the outer container took.
        childHelper.dispatchNestedScroll(
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            offsetInWindow,
            type,
            consumed
        )
    }

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY)
    }

}

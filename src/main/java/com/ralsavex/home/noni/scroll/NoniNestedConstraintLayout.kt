/*
 * A ConstraintLayout that is both a nested-scrolling parent of an inner scroller and a
 * nested-scrolling child of an outer parent, splitting each vertical scroll among three consumers:
 * the outer parent, the tab layout's own scroll offset, and a local container offset. Upward
 * distance goes to the outer parent first, then to the tab layout until its icon is collapsed,
 * then to the container (only while the filter provider reports sticky). Downward distance unwinds
 * the container first and the tab layout second, and whatever is left goes to the outer parent.
 * Every change goes through applyOffset, which moves the tab container and top background, fades
 * the tabs and notifies the listener. Scroll callbacks do nothing until onFinishInflate has set
 * tabLayout.
 */
package com.ralsavex.home.noni.scroll

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.NestedScrollingChild3
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.NestedScrollingParent3
import androidx.core.view.NestedScrollingParentHelper
import androidx.core.view.ViewCompat
import app.resources.dimen.DimenUtil
import com.dortefen.ralsavex.R
import com.ralsavex.home.noni.view.NoniFirstLevelTabLayout
import kotlin.math.min

class NoniNestedConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), NestedScrollingParent3, NestedScrollingChild3 {

    companion object {
        private const val TAG = "NScrollNested"
    }

    private val parentHelper = NestedScrollingParentHelper(this)
    private val childHelper = NestedScrollingChildHelper(this)

    private lateinit var tabLayout: NoniFirstLevelTabLayout
    private var tabContainer: View? = null
    private var topBackground: View? = null

    /**
     * Upper bound of containerOffset. The shown code keeps containerOffset within
     * 0..containerMaxOffset: 0 means the container is fully expanded and the maximum means fully
     * collapsed.
     */
    private val containerMaxOffset: Int = DimenUtil.dpIntToPx(30)
    /**
     * Length of the last stretch of container travel over which the tabs fade out.
     */
    private val alphaFadeThreshold: Int = DimenUtil.dpIntToPx(4)
    private var containerOffset = 0

    /**
     * Scratch arrays reused for every dispatch to the outer parent. Each is zeroed just before use
     * so values left from a previous event are never read back.
     */
    private val parentPreConsumed = IntArray(2)
    private val parentScrollConsumed = IntArray(2)

    interface FilterStickyProvider {
        fun isFilterSticky(): Boolean
    }

    interface TotalOffsetChangeListener {
        fun onTotalOffsetChanged(offset: Int)
    }

    private var filterStickyProvider: FilterStickyProvider? = null
    private var totalOffsetChangeListener: TotalOffsetChangeListener? = null

    init {
        // Routed through the override below into childHelper. This works because childHelper is
        // initialised earlier in declaration order, and property initialisers and init blocks run
        // top to bottom.
        isNestedScrollingEnabled = true
    }

    /**
     * Until this runs, the lateinit tabLayout is unset and the isInitialized guards make the
     * scroll callbacks no-ops.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        topBackground = findViewById(R.id.dmh)
        tabLayout = findViewById(R.id.cny)
        tabContainer = findViewById(R.id.co0)
    }

    fun setFilterStickyProvider(provider: FilterStickyProvider) {
        filterStickyProvider = provider
    }

    private fun isFilterSticky(): Boolean {
        return filterStickyProvider?.isFilterSticky() ?: false
    }

    /**
     * Returns -1 when reading the offset throws, which includes reading tabLayout before
     * inflation.
     */
    private fun iconOffset(): Int {
        return try {
            tabLayout.currentScrollOffset
        } catch (e: Throwable) {
            -1
        }
    }

    private fun isSecondPhaseExpanded(): Boolean {
        return isContainerExpanded
    }

    private val isContainerExpanded: Boolean
        get() = containerOffset <= 0

    private val isContainerCollapsed: Boolean
        get() = containerOffset >= containerMaxOffset

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        // Infix `and` binds tighter than `!=`, so this tests whether the vertical bit is set.
        val supported = axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
        // Declining here means no further callbacks arrive for this gesture.
        if (!::tabLayout.isInitialized) return false

        return supported
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        parentHelper.onNestedScrollAccepted(child, target, axes, type)
        // Starting as a child with the same axes lets the outer parent share the distance this
        // view receives.
        startNestedScroll(axes, type)
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        if (!::tabLayout.isInitialized) return
        // Positive dy: the outer parent gets the first share, then this view. For example, dy=20
        // with the parent taking 5 leaves 15 for consumeScrollUpAndApply.
        if (dy > 0) {
            parentPreConsumed[0] = 0
            parentPreConsumed[1] = 0
            if (dispatchNestedPreScroll(0, dy, parentPreConsumed, null, type)) {
                if (parentPreConsumed[1] > 0) {
                    consumed[1] += parentPreConsumed[1]
                }
            }
            val remaining = dy - parentPreConsumed[1]
            // The parent took all of it, so tab and container are left unchanged.
            if (remaining == 0) return
            
            val totalConsumed = consumeScrollUpAndApply(remaining)
            consumed[1] += totalConsumed
        } else if (dy < 0) {
            // In pre-scroll, a downward move only unwinds the container. The tab icon re-expands
            // later in onNestedScroll, from distance the inner child could not use.
            if (!isSecondPhaseExpanded()) {
                val totalConsumed = consumeScrollDownSecondPhaseOnly(dy)
                consumed[1] += totalConsumed
                // Example: dy=-10 with containerOffset=4 consumes -4 here, and the remaining -6 is
                // offered to the outer parent.
                val remaining = dy - totalConsumed
                if (remaining != 0) {
                    parentPreConsumed[0] = 0
                    parentPreConsumed[1] = 0
                    if (dispatchNestedPreScroll(0, remaining, parentPreConsumed, null, type)) {
                        consumed[1] += parentPreConsumed[1]
                    }
                }
            } else {
                // Container already expanded: the whole downward move is offered to the outer
                // parent before the inner child scrolls.
                parentPreConsumed[0] = 0
                parentPreConsumed[1] = 0
                if (dispatchNestedPreScroll(0, dy, parentPreConsumed, null, type)) {
                    consumed[1] += parentPreConsumed[1]
                }
            }
        }
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        // Older overload, forwarded with a throwaway consumed array.
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, IntArray(2))
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray) {
        if (!::tabLayout.isInitialized) return
        val tab = tabLayout

        // The inner child reached its top. Unless both the icon and the container are expanded,
        // this view unwinds them and passes any leftover to the outer parent.
        if (dyUnconsumed < 0) {
            if (!tab.isIconExpanded() || !isSecondPhaseExpanded()) {
                val totalConsumed = consumeScrollDownAndApply(dyUnconsumed)
                consumed[1] = totalConsumed
                val remaining = dyUnconsumed - totalConsumed
                if (remaining != 0) {
                    parentScrollConsumed[0] = 0
                    parentScrollConsumed[1] = 0
                    dispatchNestedScroll(0, 0, 0, remaining, null, type, parentScrollConsumed)
                    consumed[1] += parentScrollConsumed[1]
                }
            } else {
                parentScrollConsumed[0] = 0
                parentScrollConsumed[1] = 0
                dispatchNestedScroll(0, 0, 0, dyUnconsumed, null, type, parentScrollConsumed)
                consumed[1] += parentScrollConsumed[1]
            }
        } else if (dyUnconsumed > 0) {
            // Upward leftover goes straight to the outer parent, since this view already took its
            // share in pre-scroll.
            parentScrollConsumed[0] = 0
            parentScrollConsumed[1] = 0
            dispatchNestedScroll(0, 0, 0, dyUnconsumed, null, type, parentScrollConsumed)
            consumed[1] += parentScrollConsumed[1]
        }
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        if (!::tabLayout.isInitialized) return
        parentHelper.onStopNestedScroll(target, type)
        stopNestedScroll(type)
    }

    /**
     * Takes positive distance, first for the tab icon and then, only while the filter is sticky,
     * for the container, and returns the part consumed. Example: containerMaxOffset=90,
     * containerOffset=80 and 25 left after the tab gives a container step of 10, leaving the
     * offset at 90.
     */
    private fun consumeScrollUpAndApply(dy: Int): Int {
        var totalConsumed = 0
        var remaining = dy

        val tab = tabLayout
        if (!tab.isIconCollapsed()) {
            val consumed = tab.consumeScrollUp(remaining)
            totalConsumed += consumed
            remaining -= consumed
            applyOffset()
            if (remaining <= 0) return totalConsumed
        }

        if (isFilterSticky() && !isContainerCollapsed) {
            val containerSpace = containerMaxOffset - containerOffset
            val containerConsumed = min(remaining, containerSpace)
            containerOffset += containerConsumed
            totalConsumed += containerConsumed
            applyOffset()
        }

        return totalConsumed
    }

    /**
     * dy is negative and so is the result. Example: dy=-30 with containerOffset=12 takes 12 from
     * the container (total -12) and offers -18 to the tab layout.
     */
    private fun consumeScrollDownAndApply(dy: Int): Int {
        var totalConsumed = 0
        var remaining = dy

        if (!isContainerExpanded) {
            val containerSpace = containerOffset
            val containerConsumed = min(-remaining, containerSpace)
            containerOffset -= containerConsumed
            totalConsumed -= containerConsumed
            remaining += containerConsumed
            applyOffset()
            // The container absorbed the whole move, so the tab layout is not asked.
            if (remaining >= 0) return totalConsumed
        }

        val tab = tabLayout
        if (!tab.isIconExpanded()) {
            val consumed = tab.consumeScrollDown(remaining)
            totalConsumed += consumed
            applyOffset()
        }

        return totalConsumed
    }

    /**
     * Same container step as above without the tab stage, for the pre-scroll path. The part it
     * cannot take is left for the caller to dispatch.
     */
    private fun consumeScrollDownSecondPhaseOnly(dy: Int): Int {
        var totalConsumed = 0
        val remaining = dy

        if (!isContainerExpanded) {
            val containerSpace = containerOffset
            val containerConsumed = min(-remaining, containerSpace)
            containerOffset -= containerConsumed
            totalConsumed -= containerConsumed
            applyOffset()
        }

        return totalConsumed
    }

    /**
     * The tab container moves up by the tab offset plus the container offset, while the top
     * background moves down by the container offset alone. Example: tab offset 40 and container 20
     * give translationY -60 and 20, and the listener receives 60.
     */
    private fun applyOffset() {
        val offsetPx = containerOffset
        val tab = tabLayout
        val totalOffsetPx = tab.currentScrollOffset + offsetPx

        tabContainer?.translationY = (-totalOffsetPx).toFloat()

        applyTabLayoutAlpha()

        topBackground?.translationY = offsetPx.toFloat()

        totalOffsetChangeListener?.onTotalOffsetChanged(totalOffsetPx)
    }

    /**
     * collapsedCount is the distance still left before full collapse. Alpha stays 1 until that
     * falls below the threshold, then drops linearly: 6 left of a 12 threshold gives 0.5. Tabs
     * stop taking clicks only at alpha 0, which is when the container is fully collapsed.
     */
    private fun applyTabLayoutAlpha() {
        val offsetPx = containerOffset
        val collapsedCount = containerMaxOffset - offsetPx
        
        val alpha: Float
        when {
            collapsedCount >= alphaFadeThreshold -> {
                alpha = 1f
            }
            collapsedCount <= 0 -> {
                alpha = 0f
            }
            else -> {
                alpha = collapsedCount.toFloat() / alphaFadeThreshold
            }
        }
        
        tabLayout.alpha = alpha
        tabLayout.setTabsClickable(alpha > 0f)
    }

    fun isSecondPhaseFullyRestored(): Boolean {
        return isSecondPhaseExpanded()
    }

    /**
     * Snaps a container stuck between its two ends back to fully expanded. It does nothing at 0 or
     * at the maximum.
     */
    fun expandSecondPhaseIfPartiallyVisible() {
        val containerCollapsed = containerOffset
        val containerExpanded = containerMaxOffset

        val isContainerPartiallyVisible =
            containerCollapsed > 0 && containerCollapsed < containerExpanded

        if (isContainerPartiallyVisible) {
            containerOffset = 0
            applyOffset()
        }
    }

    /**
     * Has no inflation guard, and applyOffset reads the lateinit tabLayout, so this must be called
     * only after onFinishInflate.
     */
    fun resetSecondPhaseScroll() {
        containerOffset = 0
        applyOffset()
    }

    /**
     * Collapses both stages: the tab layout through its own reset, and the container to its
     * maximum.
     */
    fun resetToCollapsed() {
        if (!::tabLayout.isInitialized) return
        tabLayout.resetToCollapsed()
        containerOffset = containerMaxOffset
        applyOffset()
    }

    /**
     * Expands both stages. applyOffset still runs when tabLayout is unset, so callers need the
     * view inflated.
     */
    fun scrollToTop() {
        containerOffset = 0
        if (::tabLayout.isInitialized) {
            tabLayout.resetToExpanded()
        }
        applyOffset()
    }

    fun setTotalOffsetChangeListener(listener: TotalOffsetChangeListener) {
        totalOffsetChangeListener = listener
    }
    /**
     * The enabled state lives in childHelper, which is what the dispatch methods below consult.
     */
    override fun setNestedScrollingEnabled(enabled: Boolean) {
        childHelper.isNestedScrollingEnabled = enabled
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return childHelper.isNestedScrollingEnabled
    }

    override fun startNestedScroll(axes: Int, type: Int): Boolean {
        return childHelper.startNestedScroll(axes, type)
    }

    override fun stopNestedScroll(type: Int) {
        childHelper.stopNestedScroll(type)
    }

    override fun hasNestedScrollingParent(type: Int): Boolean {
        return childHelper.hasNestedScrollingParent(type)
    }

    override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?, type: Int): Boolean {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type)
    }

    override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?, type: Int, consumed: IntArray) {
        childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed)
    }

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?, type: Int): Boolean {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type)
    }

    override fun hasNestedScrollingParent(): Boolean {
        return childHelper.hasNestedScrollingParent()
    }

    override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?): Boolean {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)
    }

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
    }

    /**
     * Reports the axes accepted through onNestedScrollAccepted.
     */
    override fun getNestedScrollAxes(): Int {
        return parentHelper.nestedScrollAxes
    }

    /**
     * Fling velocity from the inner child is neither claimed nor forwarded. Any non-touch scroll
     * steps the child dispatches still arrive through the typed scroll callbacks above.
     */
    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return false
    }

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY)
    }
}
